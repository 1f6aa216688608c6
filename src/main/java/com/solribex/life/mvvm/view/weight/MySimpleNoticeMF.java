/*
 * Builds one single-line TextView per notice string for the marquee; every item shares a colour
 * resolved once from a colour resource and one text size.
 */
package com.solribex.life.mvvm.view.weight;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.xuexiang.xui.widget.textview.marqueen.MarqueeFactory;

/**
 * One-line notices for the marquee, in one colour and size (sp).
 */
public class MySimpleNoticeMF extends MarqueeFactory<TextView, String> {
    private final int textColor;
    private final int textSize;

    public MySimpleNoticeMF(Context context, @ColorRes int colorRes, int textSize) {
        super(context);
        // The colour is resolved here, so a colour resource that doesn't exist fails at
        // construction rather than at the first notice.
        this.textColor = ContextCompat.getColor(context, colorRes);
        this.textSize = textSize;
    }

    @Override
    public TextView generateMarqueeItemView(String data) {
        TextView textView = new TextView(mContext);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextColor(textColor);
        // With COMPLEX_UNIT_SP, a textSize of 14 scales with the user's font size setting.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        textView.setText(data);
        return textView;
    }
}
