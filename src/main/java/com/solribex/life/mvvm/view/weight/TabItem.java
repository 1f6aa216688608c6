/*
 * A tab button built as a RelativeLayout that inflates tab_item_button into itself, keeps its
 * text, icon and red-dot children, then applies ItemButton XML attributes. Each setter updates a
 * cached field and the matching child, and the getters expose the children for direct styling.
 * initView must run before initAttrs, because attribute handling writes straight into the child
 * views.
 */
package com.solribex.life.mvvm.view.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solribex.life.R;

public class TabItem extends RelativeLayout {
    private TextView itemNameTv;
    private ImageView itemIconIv;
    private View redView;
    Drawable itemIcon;
    String itemTxt;
    /**
     * Stays 0 until setTextColor is called.
     */
    int itemTvColor = 0;

    public TabItem(Context context) {
        this(context, null);
    }

    public TabItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The one- and two-argument constructors chain here with null attrs and style 0.
     */
    public TabItem(Context context, AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);
        initView(context);
        initAttrs(context, attrs);
    }


    private void initView(Context context) {
        View v = View.inflate(context, R.layout.tab_item_button, this);
        itemNameTv = v.findViewById(R.id.item_txt);
        itemIconIv = v.findViewById(R.id.item_icon);
        redView = v.findViewById(R.id.red_view);
    }

    public void initAttrs(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ItemButton);
        int count = ta.getIndexCount();
        // getIndexCount and getIndex cover only the attributes set on this view, so any attribute
        // left out keeps the layout's default.
        for (int i = 0; i < count; i++) {
            int attr = ta.getIndex(i);
            // ib_arrow_visible sets the red dot's visibility
            if (attr == R.styleable.ItemButton_ib_arrow_visible) {
                redView.setVisibility(ta.getBoolean(attr, true) ? View.VISIBLE : View.GONE);
            } else if (attr == R.styleable.ItemButton_ib_left_icon) {
                itemIcon = ta.getDrawable(attr);
                itemIconIv.setImageDrawable(itemIcon);
            } else if (attr == R.styleable.ItemButton_ib_left_text) {
                setTxt(ta.getString(attr));
            }
        }
        // Must come after the loop, because a recycled TypedArray can no longer be read.
        ta.recycle();
    }

    public void setShowRed(boolean isShow) {
        redView.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public boolean isShowRed() {
        // Only VISIBLE counts as shown, so GONE or INVISIBLE both return false.
        return redView.getVisibility() == View.VISIBLE;
    }

    public Drawable getIcon() {
        return itemIcon;
    }

    public void setIcon(Drawable icon) {
        this.itemIcon = icon;
        // A null icon is stored, so getIcon returns null, but the image view keeps its previous
        // drawable and visibility.
        if (itemIcon != null) {
            itemIconIv.setImageDrawable(itemIcon);
            itemIconIv.setVisibility(View.VISIBLE);
        }
    }

    public void setTxt(String s) {
        this.itemTxt = s;
        itemNameTv.setText(s);
    }

    public void setTextColor(int color) {
        itemTvColor = color;
        itemNameTv.setTextColor(color);
    }

    public TextView getItemTv() {
        return itemNameTv;
    }

    public View getRedView() {
        return redView;
    }

    public ImageView getItemIcon() {
        return itemIconIv;
    }
}
