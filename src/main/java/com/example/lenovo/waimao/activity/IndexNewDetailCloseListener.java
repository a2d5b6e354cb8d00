/*
 * Closes the given IndexNewDetailActivity, by calling its finish method, whenever the attached
 * view is clicked.
 */
package com.example.lenovo.waimao.activity;

import android.view.View;

class IndexNewDetailCloseListener implements View.OnClickListener {

    final IndexNewDetailActivity activity;

    IndexNewDetailCloseListener(IndexNewDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
