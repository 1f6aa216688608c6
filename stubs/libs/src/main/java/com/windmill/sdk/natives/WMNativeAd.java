// Stand-in for the ToBid/WindMill ad SDK: native (feed) ads that load at once as express placeholders.
package com.windmill.sdk.natives;

import android.app.Activity;

import com.windmill.sdk.WindMillAd;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

import java.util.ArrayList;
import java.util.List;

public class WMNativeAd {
    public interface NativeAdLoadListener {
        void onError(WindMillError error, String placementId);

        void onFeedAdLoad(String placementId);
    }

    private final Activity activity;
    private final WMNativeAdRequest request;
    private final List<WMNativeAdData> ads = new ArrayList<>();

    public WMNativeAd(Activity activity, WMNativeAdRequest request) {
        this.activity = activity;
        this.request = request;
    }

    /**
     * Fills exactly adCount placeholders and reports before returning. The WindMill SDK loads over
     * the network and reports later.
     */
    public void loadAd(NativeAdLoadListener listener) {
        WindMillError error = WindMillAd.sharedAds().loadError();
        if (error != null) {
            listener.onError(error, request.getPlacementId());
            return;
        }
        ads.clear();
        for (int i = 0; i < request.getAdCount(); i++) {
            ads.add(new WMNativeAdData(activity, new AdInfo(request.getPlacementId())));
        }
        listener.onFeedAdLoad(request.getPlacementId());
    }

    public List<WMNativeAdData> getNativeADDataList() {
        return ads;
    }
}
