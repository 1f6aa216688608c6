// Stand-in for the ToBid/WindMill ad SDK: a banner view that loads a placeholder at once and reports it shown once on screen.
package com.windmill.sdk.banner;

import android.app.Activity;
import android.widget.FrameLayout;

import com.windmill.sdk.WMPlaceholder;
import com.windmill.sdk.WindMillAd;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

public class WMBannerView extends FrameLayout {
    private WMBannerAdListener listener;
    private AdInfo info;

    public WMBannerView(Activity activity) {
        super(activity);
    }

    public void setAutoAnimation(boolean autoAnimation) {
    }

    public void setAdListener(WMBannerAdListener listener) {
        this.listener = listener;
    }

    public boolean isReady() {
        return info != null;
    }

    /**
     * Loads synchronously, so the listener hears of success or failure before loadAd returns,
     * unlike the real SDK's network load.
     */
    public void loadAd(WMBannerAdRequest request) {
        WindMillError error = WindMillAd.sharedAds().loadError();
        if (error != null) {
            listener.onAdLoadError(error, request.getPlacementId());
            return;
        }
        AdInfo loaded = new AdInfo(request.getPlacementId());
        removeAllViews();
        addView(WMPlaceholder.view(getContext(), 50));
        setOnClickListener(v -> listener.onAdClicked(loaded));
        info = loaded;
        listener.onAdLoadSuccess(request.getPlacementId());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (info != null) {
            listener.onAdShown(info);
        }
    }
}
