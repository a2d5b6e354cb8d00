/*
 * Performs a single countdown tick off the UI thread. It sleeps one second, decrements the
 * activity's shared countdown field and posts the new value to the activity's handler in arg1. An
 * interrupt skips both the decrement and the message.
 */
package com.example.lenovo.waimao.activity;

import android.os.Message;

/**
 * 倒计时
 */
class ForgetPasswordCountdownThread extends Thread {
    final ForgetPasswordActivity activity;

    @Override
    public void run() {
        try {
            Thread.sleep(1000L);
            activity.countdown--;
            Message msg = activity.handler.obtainMessage();
            msg.arg1 = activity.countdown;
            activity.handler.sendMessage(msg);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    ForgetPasswordCountdownThread(ForgetPasswordActivity activity) {
        this.activity = activity;
    }

}
