/*
 * Sets up process-wide services when the app starts and exposes them through static fields: the UI
 * and utility libraries, the shared HTTP client, the WeChat API handle, and the ToBidAdConfig and
 * UmConfig setup. The HTTP client reads the stored token on every request, so a new or cleared
 * token applies without rebuilding the client.
 */
package com.solribex.life.config;

import android.app.Application;
import android.text.TextUtils;

import com.solribex.life.BuildConfig;
import com.solribex.life.ad.ToBidAdConfig;
import com.solribex.life.net.BaserUrl;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xuexiang.xui.XUI;
import com.xuexiang.xutil.XUtil;
import com.xuexiang.xutil.data.SPUtils;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import rxhttp.RxHttpPlugins;

public class MyApplication extends Application {
    public static MyApplication instance;
    //微信
    public static IWXAPI wxApi;
    //商品详情页进入次数, 每3次弹一次广告
    public static int inCount = 3;

    public static MyApplication getInstance() {
        return instance;
    }

    //1: 《app_name1》, 2: 《app_name2》
    public static int getAppType() {
        // For example, a flavor ending in "2" yields 2, and one ending in "1" or anything else
        // yields 1.
        return BuildConfig.FLAVOR.endsWith("2") ? 2 : 1;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance() returns null until this line runs.
        instance = this;
        XUI.init(this);
        XUtil.init(this);
        initHttp();
        wxApi = WXAPIFactory.createWXAPI(this, PublicConfig.wx_appid, true);
        wxApi.registerApp(PublicConfig.wx_appid);
        ToBidAdConfig.getInstance().initAd(this);
        UmConfig.getInstance().preInit(this);
    }

    /**
     * Every request carries the token the login stored, read when the request is made.
     */
    private void initHttp() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    String token = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "TOKEN", "");
                    Request request = chain.request();
                    // An empty or absent token sends the request unchanged, with no Authorization
                    // header.
                    if (!TextUtils.isEmpty(token)) {
                        request = request.newBuilder().header("Authorization", "Bearer " + token).build();
                    }
                    return chain.proceed(request);
                })
                .build();
        RxHttpPlugins.init(client);
        RxHttpPlugins.setDefaultDomain(BaserUrl.base_url);
    }
}
