// Stand-in for the ToBid/WindMill ad SDK: the SDK entry; ads load only after startWithAppId.
package com.windmill.sdk;

import android.content.Context;

public class WindMillAd {
    private static final WindMillAd INSTANCE = new WindMillAd();
    private boolean started;

    public static WindMillAd sharedAds() {
        return INSTANCE;
    }

    public void setAdult(boolean adult) {
    }

    public void setPersonalizedAdvertisingOn(boolean on) {
    }

    public void setDebugEnable(boolean enable) {
    }

    public void startWithAppId(Context context, String appId) {
        started = true;
    }

    /** The error a request gets before startWithAppId, or null once the SDK is started. */
    public WindMillError loadError() {
        return started ? null : new WindMillError(600000, "WindMillAd.startWithAppId was not called");
    }
}
