package com.example.lenovo.waimao.activity;

/**
 * Pull-to-refresh goes back to page 1 and clears the adapter's data before reloading.
 */
class KuaixunRefreshListener implements com.scwang.smartrefresh.layout.d.c_2 {

    final KuaixunActivity activity;

    KuaixunRefreshListener(KuaixunActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a_(com.scwang.smartrefresh.layout.a.j refreshLayout) {
        activity.pageIndex = 1;
        // Checked for null because the adapter may not hold a list yet.
        if (activity.adapter.getData() != null) {
            activity.adapter.getData().clear();
        }
        activity.loadData();
    }
}
