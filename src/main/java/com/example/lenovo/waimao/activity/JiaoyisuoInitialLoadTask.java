/*
 * Runnable that sets the adapter's load state to 3 before calling the activity's loadData for the
 * first time.
 */
package com.example.lenovo.waimao.activity;

class JiaoyisuoInitialLoadTask implements Runnable {

    final JiaoyisuoActivity activity;

    JiaoyisuoInitialLoadTask(JiaoyisuoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.adapter.setLoadState(3);
        // Request the exchange announcement data.
        activity.loadData();
    }
}
