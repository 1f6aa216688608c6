// Stand-in for XUI's MarqueeFactory: turns data items into the views a MarqueeView flips through.
package com.xuexiang.xui.widget.textview.marqueen;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class MarqueeFactory<T extends View, E> {
    protected Context mContext;
    protected List<E> mDataList = new ArrayList<>();
    private final List<T> mViews = new ArrayList<>();
    private MarqueeView mMarqueeView;

    public MarqueeFactory(Context context) {
        mContext = context;
    }

    /** The view that shows one data item. */
    protected abstract T generateMarqueeItemView(E data);

    public List<E> getData() {
        return mDataList;
    }

    /** Replaces the items; an attached MarqueeView shows the new views at once. */
    public void setData(List<E> data) {
        mDataList = data == null ? new ArrayList<>() : data;
        mViews.clear();
        for (E item : mDataList) mViews.add(generateMarqueeItemView(item));
        if (mMarqueeView != null) mMarqueeView.reload();
    }

    public List<T> getMarqueeViews() {
        return mViews;
    }

    void attach(MarqueeView view) {
        if (mMarqueeView != null && mMarqueeView != view) mMarqueeView.setMarqueeFactory(null);
        mMarqueeView = view;
    }

    void detach(MarqueeView view) {
        if (mMarqueeView == view) mMarqueeView = null;
    }
}
