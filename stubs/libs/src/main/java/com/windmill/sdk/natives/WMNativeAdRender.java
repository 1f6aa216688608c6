// Stand-in for the ToBid/WindMill ad SDK: a self-render layout for native ads (the stand-in's ads are all express, so it calls none).
package com.windmill.sdk.natives;

import android.content.Context;
import android.view.View;

public interface WMNativeAdRender<T> {
    View createView(Context context, int viewType);

    void renderAdView(View view, T ad);
}
