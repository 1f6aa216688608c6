// Stand-in for the ByteDance (Pangle/CSJ) openadsdk: init, then start succeeds through the callback.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    private static boolean initialised;

    private TTAdSdk() {
    }

    public static void init(Context context, TTAdConfig config) {
        initialised = true;
    }

    public static void start(Callback callback) {
        if (initialised) {
            callback.success();
        } else {
            callback.fail(4000, "TTAdSdk.init was not called");
        }
    }
}
