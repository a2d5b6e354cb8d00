/*
 * Closes the given Announcement2Activity, by calling its finish method, whenever the view this
 * listener is attached to is clicked.
 */
package com.example.lenovo.waimao.activity;

import android.view.View;

class Announcement2CloseListener implements View.OnClickListener {

    final Announcement2Activity activity;

    Announcement2CloseListener(Announcement2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
