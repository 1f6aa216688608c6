// Stand-in for SmartRefreshLayout 1.x: hosts one content view; a pull down refreshes, a pull up or scrolling to the end loads more.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * No header or footer view is ever drawn. The content itself shifts by half the drag and slides
 * back on release, whereas the library shows a header or footer that stays open until
 * finishRefresh or finishLoadMore.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mEnableRefresh = true, mEnableLoadMore = true, mRefreshing, mLoading;
    private final int mTouchSlop, mTrigger;
    private float mDownY;
    private int mPullDirection; // 1 pulling down, -1 pulling up, 0 not dragging
    private View mWatched;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTrigger = (int) (60 * getResources().getDisplayMetrics().density);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    public void setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
    }

    public void setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
    }

    @Override
    public void finishRefresh() {
        // This only clears the flag, whereas the library also animates its header closed.
        mRefreshing = false;
    }

    @Override
    public void finishLoadMore() {
        mLoading = false;
    }

    /** Starts a refresh as a pull down does; false when disabled, busy or without a listener. */
    public boolean autoRefresh() {
        if (!mEnableRefresh || mRefreshing || mRefreshListener == null) return false;
        mRefreshing = true;
        // The listener is called at once and synchronously here, whereas the library first
        // animates its header open and calls it afterwards.
        mRefreshListener.onRefresh(this);
        return true;
    }

    /** Starts loading more as a pull up does; false when disabled, busy or without a listener. */
    public boolean autoLoadMore() {
        if (!mEnableLoadMore || mLoading || mLoadMoreListener == null) return false;
        mLoading = true;
        mLoadMoreListener.onLoadMore(this);
        return true;
    }

    /** The view that scrolls: the first list or scroll view inside the content, else the content itself. */
    private View scrollTarget() {
        if (getChildCount() == 0) return null;
        View found = findScrollable(getChildAt(0));
        return found != null ? found : getChildAt(0);
    }

    private static View findScrollable(View view) {
        if (view instanceof RecyclerView || view instanceof AbsListView || view instanceof ScrollView
                || view instanceof NestedScrollView) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findScrollable(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View target = scrollTarget();
        if (target != null && target != mWatched) {
            mWatched = target;
            // Reaching the end while scrolling down loads more.
            target.setOnScrollChangeListener((v, x, y, oldX, oldY) -> {
                if (y > oldY && !v.canScrollVertically(1)) autoLoadMore();
            });
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return track(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        track(event);
        return true;
    }

    private boolean track(MotionEvent event) {
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        View target = scrollTarget();
        if (content == null) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                mPullDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - mDownY;
                if (mPullDirection == 0 && Math.abs(dy) > mTouchSlop) {
                    if (dy > 0 && mEnableRefresh && !mRefreshing && !target.canScrollVertically(-1)) mPullDirection = 1;
                    else if (dy < 0 && mEnableLoadMore && !mLoading && !target.canScrollVertically(1)) mPullDirection = -1;
                }
                if (mPullDirection != 0) {
                    content.setTranslationY(mPullDirection > 0 ? Math.max(0, dy / 2) : Math.min(0, dy / 2));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float offset = content.getTranslationY();
                // The content snaps back within 200 ms even when a refresh has just started,
                // unlike the library, which keeps its header shown while refreshing.
                content.animate().translationY(0).setDuration(200).start();
                if (mPullDirection != 0 && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    if (offset >= mTrigger) autoRefresh();
                    else if (offset <= -mTrigger) autoLoadMore();
                }
                mPullDirection = 0;
                break;
            default:
                break;
        }
        return mPullDirection != 0;
    }
}
