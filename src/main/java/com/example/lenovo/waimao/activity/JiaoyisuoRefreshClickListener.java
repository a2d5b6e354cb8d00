/*
 * Retry click handler. It turns the refresh spinner on before fetching again, so the scroll
 * listener skips load-more while loadData runs.
 */
package com.example.lenovo.waimao.activity;

import android.view.View;

class JiaoyisuoRefreshClickListener implements View.OnClickListener {

    final JiaoyisuoActivity activity;

    JiaoyisuoRefreshClickListener(JiaoyisuoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.refreshLayout.setRefreshing(true);
        activity.loadData();
    }
}
