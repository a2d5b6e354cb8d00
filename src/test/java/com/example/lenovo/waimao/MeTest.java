/*
 * Tests the Me tab, built from the launcher's fifth tab intent and kept as a controller so tests
 * can drive its lifecycle. Logged out, it shows the login entry: system messages are refused with
 * a toast, and the logout entry does nothing. After a real login through LoginActivity and a
 * pause/resume, it shows the saved name and opens messages. Logout asks in a dialog, and only
 * confirming it clears the preferences. The clear-cache and version-check entries each show a
 * loading dialog for about two seconds, then a prompt dialog.
 */
package com.example.lenovo.waimao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.example.lenovo.waimao.TestSupport.click;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.lenovo.waimao.activity.FeedBackActivity;
import com.example.lenovo.waimao.activity.FourthPageActivity;
import com.example.lenovo.waimao.activity.HintReminderActivity;
import com.example.lenovo.waimao.activity.LoginActivity;
import com.example.lenovo.waimao.activity.NewsActivity;
import com.example.lenovo.waimao.config.UserPrefs;
import com.example.lenovo.waimao.view.LoadingDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The "Me" tab (FourthPageActivity): user from the preferences, its entries, logout, back. */
@RunWith(RobolectricTestRunner.class)
public class MeTest {

    /**
     * The controller is kept, not only the activity, so a test can pause and resume the page.
     */
    private final ActivityController<FourthPageActivity> me = openMeTab();
    private final FourthPageActivity page = me.get();

    /** The launcher's fifth tab, started from its intent. */
    static ActivityController<FourthPageActivity> openMeTab() {
        return Robolectric.buildActivity(FourthPageActivity.class, TestSupport.tabIntent("我的")).setup();
    }

    /**
     * Pops the next recorded start; null means the last click started nothing.
     */
    private Intent next() {
        return shadowOf(page).getNextStartedActivity();
    }

    private void assertOpens(int id, Class<? extends Activity> screen) {
        click(page.findViewById(id));
        assertEquals(screen.getName(), next().getComponent().getClassName());
    }

    /**
     * Whichever button is clicked, the dialog must close.
     */
    private void confirm(boolean yes) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(yes ? R.id.tv_confirm : R.id.tv_cancel));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void loggedOutEntries() {
        View login = page.findViewById(R.id.iv_go_login);
        assertEquals(View.VISIBLE, login.getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.tv_nick_name).getVisibility());
        assertOpens(R.id.iv_go_login, LoginActivity.class);
        assertOpens(R.id.llt_yijianfankui, FeedBackActivity.class);
        assertOpens(R.id.llt_fengxiantishi, HintReminderActivity.class);

        // Logged out, messages are refused with a toast and no screen starts.
        click(page.findViewById(R.id.llt_xitongxiaoxi));
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertNull(next());
        click(page.findViewById(R.id.llt_tuichudenglu));
        // Logout while logged out opens no dialog.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void loginShowsUserThenLogoutAfterConfirm() throws Exception {
        click(page.findViewById(R.id.iv_go_login));
        // The login goes through the real login screen, so the preferences are written by the app,
        // not by the test.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next()).setup().get();
        ((EditText) login.findViewById(R.id.et_phone_number)).setText("13800000000");
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        click(login.findViewById(R.id.tv_login));
        TestSupport.waitFor(login::isFinishing);
        // Pausing and resuming lets the page pick up the login saved by the other screen.
        me.pause().resume();

        TextView name = page.findViewById(R.id.tv_nick_name);
        assertEquals(View.VISIBLE, name.getVisibility());
        assertEquals("演示用户", name.getText().toString());
        assertEquals(View.GONE, page.findViewById(R.id.iv_go_login).getVisibility());
        assertOpens(R.id.llt_xitongxiaoxi, NewsActivity.class);

        click(page.findViewById(R.id.llt_tuichudenglu));
        assertEquals("是否退出账号", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_conten)).getText().toString());
        // Cancelling leaves the user logged in and the name on show.
        confirm(false);
        assertEquals("演示用户", name.getText().toString());
        click(page.findViewById(R.id.llt_tuichudenglu));
        confirm(true);
        SharedPreferences prefs = page.getSharedPreferences(UserPrefs.PREF_NAME, 0);
        // The read defaults to true, so this passes only if false was actually stored, not if the
        // key was merely missing.
        assertFalse(prefs.getBoolean(UserPrefs.KEY_IS_LOGIN, true));
        assertNull(prefs.getString(UserPrefs.KEY_USER_NAME, null));
        assertEquals(View.GONE, name.getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.iv_go_login).getVisibility());
        // After logout, messages are locked again and nothing starts.
        click(page.findViewById(R.id.llt_xitongxiaoxi));
        assertNull(next());
    }

    @Test
    public void clearCacheAndVersionCheckShowLoadingThenPrompt() {
        int[] entries = {R.id.llt_huancunqingli, R.id.llt_banbenjiance};
        String[] prompts = {"缓存已清除", "已经是最新版本"};
        // Both entries follow the same flow, differing only in the prompt text.
        for (int i = 0; i < 2; i++) {
            click(page.findViewById(entries[i]));
            Dialog loading = ShadowDialog.getLatestDialog();
            assertTrue(loading instanceof LoadingDialog);
            assertTrue(loading.isShowing());
            // At 1900 ms the loading dialog still shows, and at 2100 ms it has closed, so the
            // delay lies between those two times.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
            assertTrue(loading.isShowing());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            assertFalse(loading.isShowing());
            // The prompt replaces the loading dialog as the latest dialog.
            Dialog prompt = ShadowDialog.getLatestDialog();
            assertEquals(prompts[i], ((TextView) prompt.findViewById(R.id.tv_conten)).getText().toString());
            // The prompt is closed before the next entry, so the next latest dialog is that
            // entry's new loading dialog.
            confirm(true);
        }
    }

    @Test
    public void secondBackPressWithinTwoSecondsLeaves() throws Exception {
        TestSupport.assertSecondBackPressLeaves(page);
    }
}
