/*
 * One tick of the countdown. It sleeps one second off the main thread, decrements the activity's
 * seconds counter and posts the new value to countdownHandler, which updates the UI.
 */
package com.example.lenovo.waimao.activity;

import android.os.Message;

class CountdownThread extends Thread {
    final RegistActivity activity;

    CountdownThread(RegistActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(1000);
            activity.countdownSeconds--;
            Message m = activity.countdownHandler.obtainMessage();
            m.arg1 = activity.countdownSeconds;
            activity.countdownHandler.sendMessage(m);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
