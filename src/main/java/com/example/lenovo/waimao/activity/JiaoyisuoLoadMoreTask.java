/*
 * Advances pageIndex by 15 and loads again, so the index runs 1, 16, 31 and so on;
 * JiaoyisuoScrollListener posts this task.
 */
package com.example.lenovo.waimao.activity;

class JiaoyisuoLoadMoreTask implements Runnable {

    final JiaoyisuoScrollListener listener;

    JiaoyisuoLoadMoreTask(JiaoyisuoScrollListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.pageIndex = listener.activity.pageIndex + 15;
        listener.activity.loadData();
    }
}
