/*
 * When the refresh layout asks for more rows, moves to the next page, e.g. from 2 to 3, and loads
 * it with loadData.
 */
package com.example.lenovo.waimao.activity;

class KuaixunLoadMoreListener implements com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {

    final KuaixunActivity activity;

    KuaixunLoadMoreListener(KuaixunActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        activity.pageIndex++;
        activity.loadData();
    }
}
