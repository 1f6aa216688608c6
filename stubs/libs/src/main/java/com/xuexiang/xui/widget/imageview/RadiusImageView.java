// Stand-in for XUI's RadiusImageView: an ImageView clipped to rounded corners.
package com.xuexiang.xui.widget.imageview;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

public class RadiusImageView extends ImageView {

    public RadiusImageView(Context context) {
        this(context, null);
    }

    public RadiusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fixed 8 dp radius. XUI's RadiusImageView reads radius, circle and border from XML
        // attributes.
        final float radius = 8 * getResources().getDisplayMetrics().density;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
    }
}
