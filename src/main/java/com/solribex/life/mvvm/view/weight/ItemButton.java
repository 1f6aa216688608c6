/*
 * Inflates a row layout into itself and configures it once from the ItemButton XML attributes;
 * afterwards only getTvRightText exposes a child, for changing the right text at runtime.
 */
package com.solribex.life.mvvm.view.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solribex.life.R;
import com.solribex.life.databinding.MediaViewItemButtonBinding;

/**
 * A settings row: left icon and text, right text and arrow, optional top and bottom lines.
 */
public class ItemButton extends RelativeLayout {
    private final MediaViewItemButtonBinding binding;

    public ItemButton(Context context) {
        this(context, null);
    }

    public ItemButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing this with attachToParent true adds the inflated views under this RelativeLayout.
        binding = MediaViewItemButtonBinding.inflate(LayoutInflater.from(context), this, true);
        // attrs is null from the one-argument constructor; every getter then returns its default,
        // so the row keeps the arrow and bottom line and hides the top line.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ItemButton);
        Drawable icon = ta.getDrawable(R.styleable.ItemButton_ib_left_icon);
        // The icon and right text become visible only when set; otherwise their visibility stays
        // as the layout gives it.
        if (icon != null) {
            binding.itemBtnIvLeftIcon.setImageDrawable(icon);
            binding.itemBtnIvLeftIcon.setVisibility(VISIBLE);
        }
        binding.itemBtnTvLeftText.setText(ta.getString(R.styleable.ItemButton_ib_left_text));
        String rightText = ta.getString(R.styleable.ItemButton_ib_right_text);
        if (rightText != null) {
            binding.itemBtnTvRightText.setText(rightText);
            binding.itemBtnTvRightText.setVisibility(VISIBLE);
        }
        binding.itemBtnIvRightIcon.setVisibility(ta.getBoolean(R.styleable.ItemButton_ib_arrow_visible, true) ? VISIBLE : GONE);
        binding.itemBtnTopline.setVisibility(ta.getBoolean(R.styleable.ItemButton_ib_top_line, false) ? VISIBLE : GONE);
        binding.itemBtnUnderline.setVisibility(ta.getBoolean(R.styleable.ItemButton_ib_bottom_line, true) ? VISIBLE : GONE);
        // Recycling returns the array to the system, so no attribute may be read after this.
        ta.recycle();
    }

    public TextView getTvRightText() {
        return binding.itemBtnTvRightText;
    }
}
