/*
 * Checks the feedback screen reached from the "Me" page, with time driven by Robolectric's paused
 * main looper. The test takes the intent that the Me page's entry click recorded and builds
 * FeedBackActivity from it. It then checks three cases: empty text is refused before any dialog
 * appears; real text shows a LoadingDialog that two seconds later closes with a success toast
 * while the screen stays open; and leaving during those two seconds closes the dialog with the
 * screen, with no toast coming afterwards.
 */
package com.example.lenovo.waimao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.example.lenovo.waimao.activity.FeedBackActivity;
import com.example.lenovo.waimao.activity.FourthPageActivity;
import com.example.lenovo.waimao.view.LoadingDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Feedback (FeedBackActivity, opened from the "Me" page). */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    @Test
    public void emptyTextIsRefusedOtherwiseLoadingThenSubmitted() {
        FourthPageActivity me = Robolectric.buildActivity(FourthPageActivity.class).setup().get();
        me.findViewById(R.id.llt_yijianfankui).performClick();
        // Takes the intent that the click recorded, so the feedback screen is built with the same
        // extras the Me page put in.
        Intent started = shadowOf(me).getNextStartedActivity();
        assertEquals(FeedBackActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<FeedBackActivity> screen = Robolectric.buildActivity(FeedBackActivity.class, started).setup();
        FeedBackActivity feedback = screen.get();

        feedback.findViewById(R.id.btn_submit).performClick();
        assertEquals("提交内容不能为空！", ShadowToast.getTextOfLatestToast());
        // No dialog at all shows that the empty-text check runs before the loading dialog is
        // created.
        assertNull(ShadowDialog.getLatestDialog());

        ((EditText) feedback.findViewById(R.id.et_feed_back)).setText("希望增加夜间模式");
        feedback.findViewById(R.id.btn_submit).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof LoadingDialog);
        assertTrue(loading.isShowing());

        // Advances the looper clock by two seconds, which runs the delayed close; without this the
        // dialog would still show and no success toast would exist.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(loading.isShowing());
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
        // A successful submit leaves the screen open.
        assertFalse(feedback.isFinishing());

        // left within the two seconds: the dialog goes with the screen, no toast comes later
        feedback.findViewById(R.id.btn_submit).performClick();
        Dialog second = ShadowDialog.getLatestDialog();
        // The count is taken before leaving, so any toast posted later by the pending delayed work
        // would show up as a difference.
        int toasts = ShadowToast.shownToastCount();
        feedback.findViewById(R.id.iv_back).performClick();
        assertTrue(feedback.isFinishing());
        // The back click only marks the activity as finishing; driving the controller to destroy
        // is what takes the dialog down with the window.
        screen.pause().stop().destroy();
        assertFalse(second.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(toasts, ShadowToast.shownToastCount());
    }
}
