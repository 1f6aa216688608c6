/*
 * Sets up the analytics SDK through a lazily created singleton in two steps. preInit turns logging
 * off and registers the app key and channel. init later does the full setup for phone devices with
 * the same key and channel, and turns on automatic page collection.
 */
package com.solribex.life.config;

import android.app.Application;

import com.solribex.mylibrary.utils.L;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

public class UmConfig {

    private static UmConfig sInstance;

    public static final String um_appkey = "YOUR_UMENG_APP_KEY";

    public static synchronized UmConfig getInstance() {
        if (sInstance == null) {
            sInstance = new UmConfig();
        }
        return sInstance;
    }

    public void preInit(Application applicationContext){
        L.d("友盟", "友盟-预始化");
        UMConfigure.setLogEnabled(false);
        UMConfigure.preInit(applicationContext, um_appkey, "Umeng");
    }

    public void init(Application applicationContext){
        L.d("友盟", "友盟-正式是初始化");
        UMConfigure.init(applicationContext, um_appkey, "Umeng",UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }
}
