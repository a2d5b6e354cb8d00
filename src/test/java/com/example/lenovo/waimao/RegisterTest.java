/*
 * Tests the register and reset-password screens, each built from the intent that the login
 * screen's link starts. codeThenSubmit runs the flow both share: request an SMS code, watch the
 * code button count down, read the code from the server's log by phone number, submit a wrong
 * code, then the right one. toastAfterTap clears recorded toasts before each tap, so a wait cannot
 * match a toast from an earlier step. The network tests also check the proxy log for a CONNECT to
 * each screen's host on port 443.
 */
package com.example.lenovo.waimao;

import static com.example.lenovo.waimao.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.example.lenovo.waimao.activity.ForgetPasswordActivity;
import com.example.lenovo.waimao.activity.LoginActivity;
import com.example.lenovo.waimao.activity.RegistActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Register (RegistActivity) and reset password (ForgetPasswordActivity), opened from the
 * login screen's links: SMS code with the countdown, the field checks, the stand-in's refusal of a
 * wrong code and its answer over https (www.server.example / www.app-server.example).
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    /**
     * LoginTest.openFromMe supplies the login screen. The intent started by the tapped link is
     * then built and set up as the screen under test.
     */
    private static <T extends Activity> T openFromLogin(int link, Class<T> screen) {
        LoginActivity login = LoginTest.openFromMe();
        click(login.findViewById(link));
        return Robolectric.buildActivity(screen, shadowOf(login).getNextStartedActivity()).setup().get();
    }

    private static void fill(Activity screen, String phone, String password, String code) {
        ((EditText) screen.findViewById(R.id.et_phone_number)).setText(phone);
        ((EditText) screen.findViewById(R.id.et_password)).setText(password);
        ((EditText) screen.findViewById(R.id.et_note_verify)).setText(code);
    }

    /**
     * click idles the looper only once. The toast may depend on the server's answer, so waitFor
     * keeps idling until the text matches.
     */
    private static void toastAfterTap(Activity screen, int button, String toast) throws Exception {
        ShadowToast.reset();
        click(screen.findViewById(button));
        TestSupport.waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The countdown on the code button ("59 秒重新获取"), 60 while it reads "获取验证码". */
    private static int secondsLeft(TextView button) {
        String text = button.getText().toString();
        // For example, "59 秒重新获取" gives 59. Any other text makes parseInt throw.
        return text.equals("获取验证码") ? 60 : Integer.parseInt(text.replace(" 秒重新获取", ""));
    }

    /** Code request, countdown, a wrong code refused, then the right one accepted. */
    private static void codeThenSubmit(Activity screen, String phone, String done) throws Exception {
        fill(screen, phone, "", "");
        toastAfterTap(screen, R.id.tv_note_verify, "发送成功");
        TextView codeButton = screen.findViewById(R.id.tv_note_verify);
        // A value under 60, then one below left, shows the countdown is running. left > 40 shows
        // the first reading came within 20 s of the start.
        TestSupport.waitFor(() -> secondsLeft(codeButton) < 60);
        int left = secondsLeft(codeButton);
        assertTrue(left > 40);
        assertFalse(codeButton.isClickable());
        TestSupport.waitFor(() -> secondsLeft(codeButton) < left);
        String code = TestSupport.smsCode(phone);
        assertNotNull(code);

        // The wrong code is 000000, or 111111 when the issued code is itself 000000, so it never
        // equals the issued code.
        fill(screen, phone, "123456", code.equals("000000") ? "111111" : "000000");
        toastAfterTap(screen, R.id.tv_regist, "验证码错误");
        // A refused code leaves the screen open; the right code finishes it.
        assertFalse(screen.isFinishing());
        fill(screen, phone, "123456", code);
        toastAfterTap(screen, R.id.tv_regist, done);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void registerWithTheSmsCode() throws Exception {
        // The log size taken before the flow lets logFrom look only at lines written after that
        // point.
        long logStart = LoginTest.logSize();
        codeThenSubmit(openFromLogin(R.id.tv_go_regist, RegistActivity.class), "13900001234", "注册成功");
        assertTrue(LoginTest.logFrom(logStart).contains("CONNECT www.server.example:443"));
    }

    @Test
    public void resetPasswordWithTheSmsCode() throws Exception {
        // the seeded user keeps its password 123456
        long logStart = LoginTest.logSize();
        codeThenSubmit(openFromLogin(R.id.tv_go_forgetpassword, ForgetPasswordActivity.class), "13800000000", "操作成功");
        assertTrue(LoginTest.logFrom(logStart).contains("CONNECT www.app-server.example:443"));
    }

    @Test
    public void fieldChecksOnBothScreens() {
        Activity[] screens = {openFromLogin(R.id.tv_go_regist, RegistActivity.class),
                openFromLogin(R.id.tv_go_forgetpassword, ForgetPasswordActivity.class)};
        for (Activity screen : screens) {
            // Ten digits fail the phone check on the code button. The button keeps its text, so no
            // countdown started.
            fill(screen, "1380000000", "", "");
            click(screen.findViewById(R.id.tv_note_verify));
            assertEquals("手机号码格式错误", ShadowToast.getTextOfLatestToast());
            assertEquals("获取验证码", ((TextView) screen.findViewById(R.id.tv_note_verify)).getText().toString());
            // Each case breaks one field: an empty phone, a password of one space that is treated
            // as empty, and an empty code. Each must show its own toast, and the screen must stay
            // open afterwards.
            String[][] cases = {{"", "123456", "123456", "手机号码格式错误"}, {"13800000000", " ", "123456", "密码不能为空"},
                    {"13800000000", "123456", "", "验证码不能为空"}};
            for (String[] c : cases) {
                ShadowToast.reset();
                fill(screen, c[0], c[1], c[2]);
                click(screen.findViewById(R.id.tv_regist));
                assertEquals(c[3], ShadowToast.getTextOfLatestToast());
            }
            assertFalse(screen.isFinishing());
        }
    }
}
