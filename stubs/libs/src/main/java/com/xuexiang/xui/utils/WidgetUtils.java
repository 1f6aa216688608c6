// Stand-in for XUI's WidgetUtils: sets a RecyclerView up as a vertical list with dividers or as a grid with spacing.
package com.xuexiang.xui.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class WidgetUtils {
    private WidgetUtils() {
    }

    /** Vertical list with a transparent gap of dividerHeight px between rows. */
    public static void initRecyclerView(RecyclerView recyclerView, int dividerHeight) {
        initRecyclerView(recyclerView, dividerHeight, 0);
    }

    /** Vertical list with a divider of dividerHeight px in the given colour between rows. */
    public static void initRecyclerView(RecyclerView recyclerView, int dividerHeight, int dividerColor) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        if (dividerHeight > 0) recyclerView.addItemDecoration(new Divider(dividerHeight, dividerColor));
    }

    public static void initGridRecyclerView(RecyclerView recyclerView, int spanCount) {
        initGridRecyclerView(recyclerView, spanCount, 0);
    }

    /** Grid of spanCount columns with spacing px between cells. */
    public static void initGridRecyclerView(RecyclerView recyclerView, int spanCount, int spacing) {
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), spanCount));
        if (spacing > 0) recyclerView.addItemDecoration(new Spacing(spacing));
    }

    private static final class Divider extends RecyclerView.ItemDecoration {
        private final int height;
        private final Paint paint = new Paint();

        Divider(int height, int color) {
            this.height = height;
            paint.setColor(color);
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            outRect.set(0, 0, 0, position < state.getItemCount() - 1 ? height : 0);
        }

        @Override
        public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            if (paint.getColor() == 0) return;
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                if (parent.getChildAdapterPosition(child) >= state.getItemCount() - 1) continue;
                float top = child.getBottom() + child.getTranslationY();
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + height, paint);
            }
        }
    }

    private static final class Spacing extends RecyclerView.ItemDecoration {
        private final int half;

        Spacing(int spacing) {
            half = spacing / 2;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            outRect.set(half, half, half, half);
        }
    }
}
