/*
 * Closes the given JiaoyisuoActivity, by calling its finish method, whenever the attached view is
 * clicked.
 */
package com.example.lenovo.waimao.activity;

import android.view.View;

class JiaoyisuoCloseListener implements View.OnClickListener {

    final JiaoyisuoActivity activity;

    JiaoyisuoCloseListener(JiaoyisuoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
