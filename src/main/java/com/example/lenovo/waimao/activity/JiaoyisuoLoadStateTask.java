/*
 * Delayed task posted by JiaoyisuoResponseCallback after a code-200 reply; it sets the adapter's
 * load state back to 0.
 */
package com.example.lenovo.waimao.activity;

class JiaoyisuoLoadStateTask implements Runnable {

    final JiaoyisuoResponseCallback callback;

    JiaoyisuoLoadStateTask(JiaoyisuoResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.activity.adapter.setLoadState(0);
    }
}
