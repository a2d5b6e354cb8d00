package com.example.lenovo.waimao;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

/**
 * What the job tests share: waiting for the stand-in server's answers (stubs/server) on the main
 * looper, pulling a refresh layout with real touch events, and reading the SMS codes that it logs.
 */
public final class Jobs {
    private Jobs() {
    }

    /** Idles the main looper until {@code done} holds, failing after 20 s. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the server's answer");
            }
            Thread.sleep(50);
        }
    }

    /** Drags a refresh layout's content down (refresh) or up (load more) by a third of its height. */
    public static void pull(View layout, boolean down) {
        float x = layout.getWidth() / 2f;
        float from = layout.getHeight() / 2f;
        float by = (down ? 1 : -1) * layout.getHeight() / 3f;
        long start = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 10, MotionEvent.ACTION_MOVE, x, from + by * i / 10, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(start, start + 110, MotionEvent.ACTION_UP, x, from + by, 0));
    }

    /** The last SMS code that the stand-in server issued for the phone, from its log. */
    public static String smsCode(String phone) throws Exception {
        String code = null;
        for (String line : Files.readAllLines(Paths.get(System.getProperty("standin.log")))) {
            if (line.startsWith("SMS " + phone + " ")) {
                code = line.substring(line.lastIndexOf(' ') + 1);
            }
        }
        return code;
    }
}
