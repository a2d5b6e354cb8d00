package com.example.lenovo.waimao.activity;

/**
 * Load-more asks for the next page by adding one to the index.
 */
class KuaixunLoadMoreListener implements com.scwang.smartrefresh.layout.d.a_2 {

    final KuaixunActivity activity;

    KuaixunLoadMoreListener(KuaixunActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.scwang.smartrefresh.layout.a.j refreshLayout) {
        activity.pageIndex++;
        activity.loadData();
    }
}
