// Stand-in for the ToBid/WindMill ad SDK: an interstitial that loads at once and shows as a full-screen placeholder (start, end, close).
package com.windmill.sdk.interstitial;

import android.app.Activity;

import com.windmill.sdk.WMPlaceholder;
import com.windmill.sdk.WindMillAd;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

import java.util.HashMap;

public class WMInterstitialAd {
    private final WMInterstitialAdRequest request;
    private WMInterstitialAdListener listener;
    private boolean ready;

    public WMInterstitialAd(Activity activity, WMInterstitialAdRequest request) {
        this.request = request;
    }

    public void setInterstitialAdListener(WMInterstitialAdListener listener) {
        this.listener = listener;
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Reports to the listener before returning, without fetching anything. The WindMill SDK loads
     * over the network and calls back later.
     */
    public void loadAd() {
        WindMillError error = WindMillAd.sharedAds().loadError();
        if (error != null) {
            listener.onInterstitialAdLoadError(error, request.getPlacementId());
            return;
        }
        ready = true;
        listener.onInterstitialAdLoadSuccess(request.getPlacementId());
    }

    public void show(Activity activity, HashMap<String, String> options) {
        if (!ready) {
            listener.onInterstitialAdPlayError(new WindMillError(600001, "no ad loaded"), request.getPlacementId());
            return;
        }
        ready = false;
        AdInfo info = new AdInfo(request.getPlacementId());
        WMPlaceholder.showFullScreen(activity, () -> listener.onInterstitialAdClicked(info),
                () -> listener.onInterstitialAdPlayEnd(info), () -> listener.onInterstitialAdClosed(info));
        listener.onInterstitialAdPlayStart(info);
    }
}
