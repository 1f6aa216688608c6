// Stand-in for XUI's MarqueeView: a ViewFlipper showing its factory's views one after another, sliding up.
package com.xuexiang.xui.widget.textview.marqueen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

public class MarqueeView extends ViewFlipper {
    private MarqueeFactory<? extends View, ?> mFactory;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAnimDuration(500);
    }

    public MarqueeFactory<? extends View, ?> getMarqueeFactory() {
        return mFactory;
    }

    public void setMarqueeFactory(MarqueeFactory<? extends View, ?> factory) {
        if (mFactory == factory) return;
        if (mFactory != null) mFactory.detach(this);
        mFactory = factory;
        if (factory != null) factory.attach(this);
        reload();
    }

    /** Duration in ms of the slide between two items. */
    public void setAnimDuration(int duration) {
        setInAnimation(slide(1f, 0f, duration));
        setOutAnimation(slide(0f, -1f, duration));
    }

    private static Animation slide(float fromY, float toY, int duration) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(duration);
        return animation;
    }

    void reload() {
        removeAllViews();
        if (mFactory == null) return;
        for (View view : mFactory.getMarqueeViews()) {
            if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
            addView(view);
        }
    }
}
