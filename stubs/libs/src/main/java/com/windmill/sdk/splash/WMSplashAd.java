// Stand-in for the ToBid/WindMill ad SDK: a splash ad that loads at once, shows the placeholder in the container for a few seconds, then closes.
package com.windmill.sdk.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.windmill.sdk.WMPlaceholder;
import com.windmill.sdk.WindMillAd;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

public class WMSplashAd {
    private final Activity activity;
    private final WMSplashAdRequest request;
    private final WMSplashAdListener listener;
    private boolean ready;

    public WMSplashAd(Activity activity, WMSplashAdRequest request, WMSplashAdListener listener) {
        this.activity = activity;
        this.request = request;
        this.listener = listener;
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Loads, shows and reports before this method returns. The WindMill SDK fetches the splash ad
     * over the network and reports later.
     */
    public void loadAdAndShow(ViewGroup container) {
        String placementId = request.getPlacementId();
        WindMillError error = WindMillAd.sharedAds().loadError();
        if (error != null) {
            listener.onSplashAdFailToLoad(error, placementId);
            return;
        }
        ready = true;
        listener.onSplashAdSuccessLoad(placementId);
        AdInfo info = new AdInfo(placementId);
        View ad = WMPlaceholder.view(activity, 0);
        ad.setOnClickListener(v -> listener.onSplashAdClicked(info));
        container.addView(ad);
        listener.onSplashAdSuccessPresent(info);
        WMPlaceholder.later(() -> {
            if (!request.isDisableAutoHideAd()) {
                container.removeView(ad);
            }
            listener.onSplashClosed(info, null);
        });
    }
}
