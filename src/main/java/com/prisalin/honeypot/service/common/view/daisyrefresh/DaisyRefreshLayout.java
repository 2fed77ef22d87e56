/*
 * A frame layout that judges whole gestures on its first child. A downward drag beyond the touch
 * slop while the child is at its top calls onRefresh, and an upward drag while it is at its bottom
 * calls onLoadMore. Separately, a RecyclerView child calls onAutoLoad when a downward scroll
 * reaches its end.
 */
package com.prisalin.honeypot.service.common.view.daisyrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 刷新布局：内容到顶后下拉触发刷新，到底后上拉触发加载更多；
 * 子控件为RecyclerView时，滚动到底部自动触发自动加载。
 */
public class DaisyRefreshLayout extends FrameLayout {
    private OnRefreshListener onRefreshListener;
    private OnLoadMoreListener onLoadMoreListener;
    private OnAutoLoadListener onAutoLoadListener;
    private final int touchSlop;
    /**
     * The Y of the last ACTION_DOWN; it is compared with the ACTION_UP to get the drag distance.
     */
    private float downY;

    public interface OnRefreshListener {
        void onRefresh();
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public interface OnAutoLoadListener {
        void onAutoLoad();
    }

    public DaisyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.onRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.onLoadMoreListener = listener;
    }

    public void setOnAutoLoadListener(OnAutoLoadListener listener) {
        this.onAutoLoadListener = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only the first child is checked, and only after inflation, so a child added later gets
        // no scroll listener.
        if (getChildCount() > 0 && getChildAt(0) instanceof RecyclerView) {
            ((RecyclerView) getChildAt(0)).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // canScrollVertically(1) returning false means the end is reached. Each
                    // downward scroll that lands at the end calls the listener, so it may see
                    // repeats.
                    if (dy > 0 && !recyclerView.canScrollVertically(1) && onAutoLoadListener != null) {
                        onAutoLoadListener.onAutoLoad();
                    }
                }
            });
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && getChildCount() > 0) {
            View child = getChildAt(0);
            float dy = ev.getY() - downY;
            // dy is positive when the finger moved down. Example with a slop of 16 px: down at 100
            // and up at 160 gives 60, which refreshes if the child cannot scroll up; up at 110
            // gives 10 and does nothing.
            if (dy > touchSlop && !child.canScrollVertically(-1) && onRefreshListener != null) {
                onRefreshListener.onRefresh();
            } else if (dy < -touchSlop && !child.canScrollVertically(1) && onLoadMoreListener != null) {
                onLoadMoreListener.onLoadMore();
            }
        }
        // Events are passed on unchanged, so the child still scrolls normally during the drag.
        return super.dispatchTouchEvent(ev);
    }
}
