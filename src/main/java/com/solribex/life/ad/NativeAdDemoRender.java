package com.solribex.life.ad;

import android.content.Context;
import android.view.View;

import com.windmill.sdk.natives.WMNativeAdData;
import com.windmill.sdk.natives.WMNativeAdRender;

/**
 * Implements the SDK's native-ad renderer with createView returning null and renderAdView doing
 * nothing, so it supplies no layout of its own.
 */
public class NativeAdDemoRender implements WMNativeAdRender<WMNativeAdData> {


    @Override
    public View createView(Context context, int viewType) {
        return null;
    }

    @Override
    public void renderAdView(View view, WMNativeAdData ad) {
    }
}
