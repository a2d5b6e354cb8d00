/*
 * On pull-to-refresh, waits two seconds on the activity's handler and then runs
 * JiaoyisuoRefreshResetTask to reload from the first page.
 */
package com.example.lenovo.waimao.activity;

import android.support.v4.widget.SwipeRefreshLayout;

class JiaoyisuoSwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final JiaoyisuoActivity activity;

    JiaoyisuoSwipeRefreshListener(JiaoyisuoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.handler.postDelayed(new JiaoyisuoRefreshResetTask(this), 2000);
    }
}
