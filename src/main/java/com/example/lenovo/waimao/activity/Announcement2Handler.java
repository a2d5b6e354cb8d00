/*
 * Refreshes the activity's list adapter when a message with what equal to 15 arrives; messages
 * with any other what value are ignored.
 */
package com.example.lenovo.waimao.activity;

import android.os.Handler;
import android.os.Message;

class Announcement2Handler extends Handler {

    final Announcement2Activity activity;

    Announcement2Handler(Announcement2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 15) {
            activity.adapter.notifyDataSetChanged();
        }
    }
}
