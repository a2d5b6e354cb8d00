/*
 * Triggers load-more paging for the exchange list. onScrolled keeps lastVisiblePosition current.
 * When scrolling stops with the last row visible, onScrollStateChanged sets load state 1 and posts
 * JiaoyisuoLoadMoreTask after 1.5 seconds.
 */
package com.example.lenovo.waimao.activity;

import android.support.v7.widget.RecyclerView;

class JiaoyisuoScrollListener extends RecyclerView.OnScrollListener {

    final JiaoyisuoActivity activity;

    JiaoyisuoScrollListener(JiaoyisuoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int state) {
        super.onScrollStateChanged(recyclerView, state);
        // Nothing happens while load-more is disabled or a pull-to-refresh is running.
        if (activity.adapter.isEnabled() && !activity.refreshLayout.isRefreshing()) {
            // E.g. with 16 adapter items, the last visible position must be 15.
            if (state == RecyclerView.SCROLL_STATE_IDLE && activity.lastVisiblePosition + 1 == activity.adapter.getItemCount()) {
                activity.adapter.setLoadState(1);
                activity.handler.postDelayed(new JiaoyisuoLoadMoreTask(this), 1500);
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        activity.lastVisiblePosition = activity.layoutManager.findLastVisibleItemPosition();
    }
}
