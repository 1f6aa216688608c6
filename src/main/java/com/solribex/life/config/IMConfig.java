package com.solribex.life.config;

import android.app.Activity;
import android.content.SharedPreferences;

import com.solribex.mylibrary.utils.L;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.xuexiang.xutil.data.SPUtils;

public class IMConfig {
    //腾讯云IM SDKAppID
    public static final int SDK_APP_ID = 0; // YOUR_IM_SDK_APP_ID

    public static int getSdkAppID() {
        return SDK_APP_ID;
    }

    /**
     * 退出登录: logs out of IM, clears the stored login and returns RESULT_OK, so the home screen shows
     * the login prompt again.
     */
    public static void logout(Activity activity) {
        TUILogin.logout(new TUICallback() {
            @Override
            public void onSuccess() {
                L.d("IMConfig", "退出IM成功");
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                L.d("IMConfig", "退出IM失败-code:" + errorCode + " desc:" + errorMessage);
            }
        });
        SharedPreferences sp = SPUtils.getDefaultSharedPreferences();
        SPUtils.put(sp, "userid", "");
        SPUtils.put(sp, "TOKEN", "");
        SPUtils.put(sp, "userSig", "");
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
