package com.example.lenovo.waimao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;

/**
 * The build's done-criterion: every layout in src/main/res/layout inflates in the app's theme, with
 * no missing resource or view class.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyLayoutInflates() throws Exception {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        int inflated = 0;
        for (Field layout : R.layout.class.getFields()) {
            // R also holds the libraries' layouts: only the app's own are checked
            if (!new File("src/main/res/layout", layout.getName() + ".xml").exists()) {
                continue;
            }
            inflated++;
            try {
                assertNotNull(inflater.inflate(layout.getInt(null), new FrameLayout(context), false));
            } catch (RuntimeException e) {
                throw new AssertionError("layout " + layout.getName() + ": " + e, e);
            }
        }
        assertEquals(new File("src/main/res/layout").list().length, inflated);
    }
}
