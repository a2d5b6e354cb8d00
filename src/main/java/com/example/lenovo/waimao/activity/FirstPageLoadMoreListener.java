package com.example.lenovo.waimao.activity;

/**
 * 加载更多的监听
 */
class FirstPageLoadMoreListener implements com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {
    final FirstPageActivity activity;

    @Override
    public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
        //上拉加载更多
        activity.page = activity.page + 1;
        if (activity.showHighlights) {
            activity.loadHighlights();
        } else {
            // Fewer than 7 items in the hot feed means the first page was already short, so no
            // further page is requested and load-more is closed.
            if (activity.adapter.getItems().size() < 7) { // 判断推荐的数据是否已经加载完毕
                // Passing false ends the load-more gesture without asking the server again.
                activity.fresh.finishLoadMore(false);
            } else {
                activity.loadHot();
            }
        }
    }

    FirstPageLoadMoreListener(FirstPageActivity activity) {
        this.activity = activity;
    }
}
