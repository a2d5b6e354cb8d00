package com.example.lenovo.waimao;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * What the job tests share: waiting for the stand-in server's answers (stubs/server) on the main
 * looper, and reading the SMS codes that it logs.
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
}
