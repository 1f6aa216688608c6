/*
 * Lays its adapter's items out in one grid row whose column count equals the item count, so each
 * item gets an equal share of the width.
 */
package com.solribex.life.mvvm.view.weight;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of menu entries (a MenuAdapter) sharing the width equally.
 */
public class SmartMenu extends RecyclerView {

    public SmartMenu(Context context) {
        this(context, null);
    }

    public SmartMenu(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        // The span is at least one column, because GridLayoutManager rejects a span below 1, which
        // an empty or null adapter would otherwise give.
        int span = adapter == null ? 1 : Math.max(1, adapter.getItemCount());
        setLayoutManager(new GridLayoutManager(getContext(), span));
        super.setAdapter(adapter);
    }
}
