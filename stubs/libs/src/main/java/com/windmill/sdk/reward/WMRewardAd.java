// Stand-in for the ToBid/WindMill ad SDK: a reward video that loads at once and plays as a full-screen placeholder (start, end + reward, close).
package com.windmill.sdk.reward;

import android.app.Activity;

import com.windmill.sdk.WMPlaceholder;
import com.windmill.sdk.WindMillAd;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

import java.util.HashMap;

public class WMRewardAd {
    private final WMRewardAdRequest request;
    private WMRewardAdListener listener;
    private boolean ready;

    public WMRewardAd(Activity activity, WMRewardAdRequest request) {
        this.request = request;
    }

    public void setRewardedAdListener(WMRewardAdListener listener) {
        this.listener = listener;
    }

    public boolean isReady() {
        return ready;
    }

    public void loadAd() {
        WindMillError error = WindMillAd.sharedAds().loadError();
        if (error != null) {
            listener.onVideoAdLoadError(error, request.getPlacementId());
            return;
        }
        ready = true;
        listener.onVideoAdLoadSuccess(request.getPlacementId());
    }

    /** Plays the loaded ad once; closing it before the end forfeits the reward. */
    public void show(Activity activity, HashMap<String, String> options) {
        if (!ready) {
            listener.onVideoAdPlayError(new WindMillError(600001, "no ad loaded"), request.getPlacementId());
            return;
        }
        ready = false;
        AdInfo info = new AdInfo(request.getPlacementId());
        WMPlaceholder.showFullScreen(activity, () -> listener.onVideoAdClicked(info), () -> {
            listener.onVideoAdPlayEnd(info);
            listener.onVideoRewarded(info, new WMRewardInfo(true));
        }, () -> listener.onVideoAdClosed(info));
        listener.onVideoAdPlayStart(info);
    }
}
