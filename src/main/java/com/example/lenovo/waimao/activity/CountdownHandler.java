/*
 * Main-thread half of the verification-code countdown. Each message shows the remaining seconds
 * and, while the count is above zero, starts another one-second tick. At zero it restores the
 * button text, resets the counter to 60 and makes the button clickable again.
 */
package com.example.lenovo.waimao.activity;

import android.os.Handler;
import android.os.Message;

class CountdownHandler extends Handler {
    final RegistActivity activity;

    CountdownHandler(RegistActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.tvNoteVerify.setText(msg.arg1 + " 秒重新获取");

        if (msg.arg1 > 0) {
            new Thread(activity.countdownThread).start();
            activity.tvNoteVerify.setClickable(false);
        } else {
            activity.tvNoteVerify.setText("获取验证码");
            activity.countdownSeconds = 60;
            activity.tvNoteVerify.setClickable(true);
        }
    }
}
