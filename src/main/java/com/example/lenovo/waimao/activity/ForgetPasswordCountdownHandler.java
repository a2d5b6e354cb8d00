/*
 * Drives the verification-code label's countdown. Each message carries the seconds left in arg1,
 * and while that is above zero the handler starts the activity's countdownThread again and keeps
 * the label unclickable.
 */
package com.example.lenovo.waimao.activity;

import android.os.Handler;
import android.os.Message;

class ForgetPasswordCountdownHandler extends Handler {

    final ForgetPasswordActivity activity;

    ForgetPasswordCountdownHandler(ForgetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.tvNoteVerify.setText(msg.arg1 + " 秒重新获取");
        // E.g. arg1 5 shows "5 秒重新获取" and schedules the next tick; at 0 the label text is reset,
        // countdown returns to 60 and clicks are allowed again.
        if (msg.arg1 > 0) {
            new Thread(activity.countdownThread).start();
            activity.tvNoteVerify.setClickable(false);
        } else {
            activity.tvNoteVerify.setText("获取验证码");
            activity.countdown = 60;
            activity.tvNoteVerify.setClickable(true);
        }
    }
}
