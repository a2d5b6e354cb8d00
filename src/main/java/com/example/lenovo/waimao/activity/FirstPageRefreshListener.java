/*
 * Pull-to-refresh handler that restarts paging at page 1, empties the adapter's current items and
 * reloads whichever feed the activity's showHighlights flag selects. It shares page and adapter
 * with the load-more listener.
 */
package com.example.lenovo.waimao.activity;

/**
 * 刷新监听
 */
class FirstPageRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    final FirstPageActivity activity;

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
        //下拉刷新
        activity.page = 1;
        if (activity.adapter.getItems() != null) {
            activity.adapter.getItems().clear();
        }

        if (activity.showHighlights) {
            activity.loadHighlights();
        } else {
            activity.loadHot();
        }
    }

    FirstPageRefreshListener(FirstPageActivity activity) {
        this.activity = activity;
    }
}
