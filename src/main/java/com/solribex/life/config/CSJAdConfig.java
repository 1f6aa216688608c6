/*
 * Starts the ad SDK and then two content SDKs, recording in static flags whether each content SDK
 * reported a successful start. init builds the ad config and calls start, and both callbacks,
 * success and fail, go on to initPlaylet and initShortVideo. As a result the content SDKs start
 * even when the ad SDK fails. Each content SDK reads the same settings file name and sets its own
 * flag only inside its own start listener, so both flags stay false until those listeners have
 * run.
 */
package com.solribex.life.config;

import android.app.Application;

import com.bytedance.sdk.djx.DJXSdk;
import com.bytedance.sdk.djx.DJXSdkConfig;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPSdkConfig;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.solribex.life.R;
import com.solribex.mylibrary.utils.L;

public class CSJAdConfig {

    private static final String TAG = "CSJAdConfig";
    /**
     * Set to true only by the short-video start listener and never reset to false here.
     */
    public static Boolean initShortVideo = false;
    /**
     * Set to true only by the DJX start listener after a successful start.
     */
    public static Boolean initPlaylet = false;

    public static String CSJ_APPID = "YOUR_CSJ_APP_ID";
    /**
     * Built once when the class loads, from the value CSJ_APPID has at that moment, so reassigning
     * CSJ_APPID later does not change this file name.
     */
    public static String SDK_SETTINGS_CONFIG = "SDK_Setting_" + CSJ_APPID + ".json";

    private static CSJAdConfig sInstance;

    /**
     * Lazy singleton; synchronized stops two threads from each creating an instance.
     */
    public static synchronized CSJAdConfig getInstance() {
        if (sInstance == null) {
            sInstance = new CSJAdConfig();
        }
        return sInstance;
    }

    /**
     * 初始化穿山甲
     *
     * @param application context
     */
    public void init(final Application application) {
        // 头条广告SDK注册
        TTAdSdk.init(
            application,
            new TTAdConfig.Builder()
                .appId(CSJ_APPID)
                .appName(application.getString(R.string.app_name1))
                .useMediation(false)
                .debug(false)
                .build());
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                L.d(TAG, "广告-初始化完成");
                initPlaylet(application);
                initShortVideo(application);
            }

            @Override
            public void fail(int code, String msg) {
                L.d(TAG, "广告-初始化失败:" + msg);
                initPlaylet(application);
                initShortVideo(application);
            }
        });
    }

    /**
     * Starts the DJX SDK with debug off and newUser set to true. A failed start only logs msg and
     * leaves initPlaylet false, and this method does not retry.
     */
    public void initPlaylet(Application application){
        DJXSdkConfig config = new DJXSdkConfig.Builder()
            .debug(false)//是否开启debug模式
            .newUser(true)//是否是新用户：true-新用户，false-老用户
            .build();
        DJXSdk.init(application, SDK_SETTINGS_CONFIG, config);
        DJXSdk.start(new DJXSdk.StartListener() {
            @Override
            public void onStartComplete(boolean success, String msg) {
                if (success) {
                    L.d(TAG, "短剧-初始化成功");
                    initPlaylet = true;
                } else {
                    L.d(TAG, "短剧-初始化失败1:" + msg);
                }
            }
        });
    }

    /**
     * Same pattern as initPlaylet, but for DPSdk and the initShortVideo flag, using the same
     * settings file.
     */
    public void initShortVideo(Application application){
        // Dpsdk配置
        DPSdkConfig config = new DPSdkConfig.Builder()
            .debug(false)//是否开启debug模式
            .newUser(true)//是否是新用户：true-新用户，false-老用户
            .build();
        DPSdk.init(application, SDK_SETTINGS_CONFIG, config);
        DPSdk.start(new DPSdk.StartListener() {
            @Override
            public void onStartComplete(boolean success, String msg) {
                if (success) {
                    L.d("穿山甲", "短视频-初始化成功");
                    initShortVideo = true;
                } else {
                    L.d("穿山甲", "短视频-初始化失败1:" + msg);
                }
            }
        });
    }
}
