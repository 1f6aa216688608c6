// Stand-in for the ByteDance short-video (dp) content SDK: init, start succeeds, and a factory of placeholder widgets.
package com.bytedance.sdk.dp;

import android.content.Context;

public final class DPSdk {
    public interface StartListener {
        void onStartComplete(boolean success, String msg);
    }

    private static boolean initialised;
    private static boolean started;

    private DPSdk() {
    }

    public static void init(Context context, String settingsFile, DPSdkConfig config) {
        initialised = true;
    }

    public static void start(StartListener listener) {
        started = initialised;
        listener.onStartComplete(started, started ? "success" : "DPSdk.init was not called");
    }

    public static boolean isStartSuccess() {
        return started;
    }

    public static IDPWidgetFactory factory() {
        return params -> new DPDrawWidget();
    }
}
