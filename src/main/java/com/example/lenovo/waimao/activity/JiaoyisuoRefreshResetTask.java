/*
 * Restarts paging from the first page. It sets pageIndex back to 1 and clears the items before
 * loadData, then notifies the adapter so the cleared rows disappear at once.
 */
package com.example.lenovo.waimao.activity;

class JiaoyisuoRefreshResetTask implements Runnable {

    final JiaoyisuoSwipeRefreshListener listener;

    JiaoyisuoRefreshResetTask(JiaoyisuoSwipeRefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.pageIndex = 1;
        listener.activity.items.clear();
        listener.activity.loadData();
        listener.activity.adapter.notifyDataSetChanged();
    }
}
