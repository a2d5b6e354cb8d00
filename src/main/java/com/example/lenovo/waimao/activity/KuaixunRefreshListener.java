/*
 * Pull-to-refresh handler. It resets pageIndex to 1 and empties the adapter's item list, if one
 * exists, before reloading, so the first page is not appended after the old rows.
 */
package com.example.lenovo.waimao.activity;

class KuaixunRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {

    final KuaixunActivity activity;

    KuaixunRefreshListener(KuaixunActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        activity.pageIndex = 1;
        if (activity.adapter.getItems() != null) {
            activity.adapter.getItems().clear();
        }
        activity.loadData();
    }
}
