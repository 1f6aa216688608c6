// Stand-in for the ToBid/WindMill ad SDK: one loaded native ad, an express placeholder view (rendered, exposed once on screen, clickable).
package com.windmill.sdk.natives;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.windmill.sdk.WMPlaceholder;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

public class WMNativeAdData {
    public interface NativeAdInteractionListener {
        void onADExposed(AdInfo info);

        void onADClicked(AdInfo info);

        void onADRenderSuccess(AdInfo info, View view, float width, float height);

        void onADError(AdInfo info, WindMillError error);
    }

    private static final int HEIGHT_DP = 120;
    private final Context context;
    private final AdInfo info;
    private NativeAdInteractionListener listener;
    private TextView view;

    WMNativeAdData(Context context, AdInfo info) {
        this.context = context;
        this.info = info;
    }

    public void setInteractionListener(NativeAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Always true here, so self-render layouts are never used. In the WindMill SDK it depends on
     * the loaded ad.
     */
    public boolean isExpressAd() {
        return true;
    }

    public void render() {
        View ad = getExpressAdView();
        if (listener != null) {
            listener.onADRenderSuccess(info, ad, ad.getLayoutParams().width, ad.getLayoutParams().height);
        }
    }

    public View getExpressAdView() {
        if (view == null) {
            view = WMPlaceholder.view(context, HEIGHT_DP);
            view.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onADClicked(info);
                }
            });
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (listener != null) {
                        listener.onADExposed(info);
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
        return view;
    }
}
