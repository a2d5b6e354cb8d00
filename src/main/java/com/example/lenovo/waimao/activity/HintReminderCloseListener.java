/*
 * Closes the given HintReminderActivity, by calling its finish method, whenever the view this
 * listener is attached to is clicked.
 */
package com.example.lenovo.waimao.activity;

import android.view.View;

class HintReminderCloseListener implements View.OnClickListener {

    final HintReminderActivity activity;

    HintReminderCloseListener(HintReminderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
