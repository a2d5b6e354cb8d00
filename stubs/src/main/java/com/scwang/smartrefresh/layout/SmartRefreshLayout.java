package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Stand-in for SmartRefreshLayout 1.x, which no registry reachable here serves: holds one content
 * view; a pull down while the content is at its top calls the refresh listener on release, a pull up
 * while it is at its end calls the load-more listener (if enabled). No second call until finished.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean loadMoreWhenContentNotFull = true;
    private boolean refreshing;
    private boolean loading;
    private final int touchSlop;
    private float downY;
    /** 1 while pulling down, -1 while pulling up, 0 otherwise. */
    private int direction;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    public SmartRefreshLayout finishRefresh() {
        refreshing = false;
        return this;
    }

    public SmartRefreshLayout finishLoadMore() {
        loading = false;
        return this;
    }

    /** false = no load more while the content fits without scrolling */
    public SmartRefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled) {
        loadMoreWhenContentNotFull = enabled;
        return this;
    }

    public SmartRefreshLayout finishLoadMore(boolean success) {
        return finishLoadMore();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return track(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Keep the gesture when no child takes the down event.
        return track(ev) || ev.getActionMasked() == MotionEvent.ACTION_DOWN;
    }

    private boolean track(MotionEvent ev) {
        View content = getChildAt(0);
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                direction = 0;
                return false;
            case MotionEvent.ACTION_MOVE:
                if (direction == 0 && content != null && !refreshing && !loading) {
                    if (dy > touchSlop && refreshListener != null && !content.canScrollVertically(-1)) {
                        direction = 1;
                    } else if (dy < -touchSlop && (loadMoreWhenContentNotFull || content.canScrollVertically(-1)) && loadMoreListener != null
                            && !content.canScrollVertically(1)) {
                        direction = -1;
                    }
                }
                if (direction != 0) {
                    content.setTranslationY(dy / 2);
                }
                return direction != 0;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int pulled = direction;
                direction = 0;
                if (pulled == 0) {
                    return false;
                }
                content.setTranslationY(0);
                if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    if (pulled > 0) {
                        refreshing = true;
                        refreshListener.onRefresh(this);
                    } else {
                        loading = true;
                        loadMoreListener.onLoadMore(this);
                    }
                }
                return true;
        }
        return direction != 0;
    }
}
