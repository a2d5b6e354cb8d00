/*
 * Tests the login screen, reached through the Me tab's login entry. Each test gets a new screen
 * from a field initializer, and tapLogin fills both fields before pressing login. A valid login
 * must save the user's id, phone and name under UserPrefs and close the screen. Field checks must
 * refuse bad input before any request, and a wrong password must come back as a refusal from the
 * server. The log file named by the "standin.log" system property is read by offset, so only this
 * run's lines are checked.
 */
package com.example.lenovo.waimao;

import static com.example.lenovo.waimao.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.widget.EditText;

import com.example.lenovo.waimao.activity.FourthPageActivity;
import com.example.lenovo.waimao.activity.LoginActivity;
import com.example.lenovo.waimao.config.UserPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The login screen (LoginActivity) opened from the "Me" tab's login entry: field checks,
 * the stand-in's refusal and answer over https (www.app-server.example), the saved user, the links.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * JUnit makes a new test instance for each test method, so every test starts with a fresh
     * login screen and a fresh Me tab.
     */
    private final LoginActivity login = openFromMe();

    static LoginActivity openFromMe() {
        FourthPageActivity me = MeTest.openMeTab().get();
        click(me.findViewById(R.id.iv_go_login));
        // The login screen is built from the intent that the Me tab's click recorded.
        return Robolectric.buildActivity(LoginActivity.class, shadowOf(me).getNextStartedActivity()).setup().get();
    }

    private void tapLogin(String phone, String password) {
        ((EditText) login.findViewById(R.id.et_phone_number)).setText(phone);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        click(login.findViewById(R.id.tv_login));
    }

    @Test
    public void loginSavesTheUserAndCloses() throws Exception {
        // The log keeps lines from earlier runs, so its size is taken first and only the bytes
        // written after this point are searched.
        long logStart = logSize();
        // The phone has spaces around it, but the saved phone has none, so the input is trimmed
        // before it is used.
        tapLogin(" 13800000000 ", "123456");
        TestSupport.waitFor(login::isFinishing);
        SharedPreferences prefs = login.getSharedPreferences(UserPrefs.PREF_NAME, 0);
        assertTrue(prefs.getBoolean(UserPrefs.KEY_IS_LOGIN, false));
        assertEquals("1", prefs.getString(UserPrefs.KEY_USER_ID, null));
        assertEquals("13800000000", prefs.getString(UserPrefs.KEY_USER_PHONE, null));
        assertEquals("演示用户", prefs.getString(UserPrefs.KEY_USER_NAME, null));
        // A CONNECT line for port 443 shows the request went through the proxy as an HTTPS tunnel.
        assertTrue(logFrom(logStart).contains("CONNECT www.app-server.example:443"));
    }

    /** The stand-in's log (it keeps the lines of earlier runs): its size, and what came after an offset. */
    static long logSize() throws Exception {
        return Files.size(Paths.get(System.getProperty("standin.log")));
    }

    static String logFrom(long offset) throws Exception {
        // Decodes only the bytes after the offset; for example, a log of 1000 bytes at the start
        // that has grown to 1300 yields the last 300 bytes. The int cast limits this to logs under
        // 2 GB.
        byte[] all = Files.readAllBytes(Paths.get(System.getProperty("standin.log")));
        return new String(all, (int) offset, all.length - (int) offset, "UTF-8");
    }

    @Test
    public void fieldChecksThenServerRefusal() throws Exception {
        // An empty phone, 10 digits and 12 digits all get the same format toast; the 11-digit
        // phone is the one accepted elsewhere.
        String[][] bad = {{"", "123456"}, {"1380000000", "123456"}, {"138000000001", "123456"}};
        for (String[] input : bad) {
            // Without this reset, the previous case's toast would already match and the assertion
            // could pass with no new toast.
            ShadowToast.reset();
            tapLogin(input[0], input[1]);
            assertEquals("手机号码格式错误", ShadowToast.getTextOfLatestToast());
        }
        // A password of spaces only counts as empty.
        tapLogin("13800000000", "  ");
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());

        // A wrong password reaches the server; the refusal arrives later, so the test waits for
        // its toast. The screen stays open and nothing is saved.
        tapLogin("13800000000", "654321");
        TestSupport.waitFor(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        SharedPreferences prefs = login.getSharedPreferences(UserPrefs.PREF_NAME, 0);
        assertFalse(prefs.getBoolean(UserPrefs.KEY_IS_LOGIN, false));
        assertNull(prefs.getString(UserPrefs.KEY_USER_NAME, null));
    }

    @Test
    public void linksToRegisterAndResetAndBack() {
        // Each link records its own started intent, which is popped and checked in turn.
        click(login.findViewById(R.id.tv_go_regist));
        assertEquals("com.example.lenovo.waimao.activity.RegistActivity",
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        click(login.findViewById(R.id.tv_go_forgetpassword));
        assertEquals("com.example.lenovo.waimao.activity.ForgetPasswordActivity",
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        click(login.findViewById(R.id.iv_back));
        assertTrue(login.isFinishing());
    }
}
