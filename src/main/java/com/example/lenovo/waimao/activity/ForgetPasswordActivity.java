/*
 * Password-reset screen: the user enters an 11-character phone number, requests an SMS code, then
 * submits the phone, a new password and the code. A code request disables the code label, runs the
 * countdown on a new thread and posts the phone number. Submission checks phone, password and code
 * in that order, stops at the first failure with a toast, then posts all three. Replies go to
 * ForgetPasswordSendCodeResponseHandler and ForgetPasswordResponseHandler, which receive this
 * activity; responseCode and responseMsg are package-private so they can reach them.
 */
package com.example.lenovo.waimao.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.lenovo.waimao.R;
import com.example.lenovo.waimao.config.BaseActivity;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;

public class ForgetPasswordActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_phone_number)
    EditText etPhoneNumber;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_note_verify)
    EditText etNoteVerify;
    @BindView(R.id.tv_note_verify)
    TextView tvNoteVerify;
    @BindView(R.id.tv_regist)
    TextView tvRegist;
    String responseCode = null;

    private String phone;
    private String password;
    private String verifyCode;

    String responseMsg = null;
    /**
     * Seconds left before the code can be requested again; ForgetPasswordCountdownThread and the
     * handler count it down.
     */
    int countdown = 60;

    /**
     * One countdown object is created with the activity and reused. Each tap wraps it in a new
     * Thread, so its run method executes there while this object itself is never started.
     */
    Thread countdownThread = new ForgetPasswordCountdownThread(this);


    /**
     * Built at construction on the main thread, so the countdown's messages are handled on the UI
     * thread where the label can be updated.
     */
    Handler handler = new ForgetPasswordCountdownHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        ButterKnife.bind(this);
    }


    @OnClick({R.id.iv_back, R.id.tv_note_verify, R.id.tv_regist})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_note_verify:
                phone = etPhoneNumber.getText().toString().trim();
                // Only the trimmed length is checked: a 10-character entry is rejected, and any 11
                // characters pass, digits or not.
                if (TextUtils.isEmpty(phone) || phone.length() != 11) {
                    Toast.makeText(this, "手机号码格式错误", Toast.LENGTH_SHORT).show();
                } else {
                    // The label stays unclickable until the countdown ends, so one countdown runs
                    // at a time.
                    tvNoteVerify.setClickable(false);
                    new Thread(countdownThread).start();
                    sendSmsCode();
                }
                break;
            case R.id.tv_regist:
                phone = etPhoneNumber.getText().toString().trim();
                password = etPassword.getText().toString().trim();
                verifyCode = etNoteVerify.getText().toString().trim();
                // Repeats the phone check because the field may have been edited since the code
                // was requested.
                if (TextUtils.isEmpty(phone) || phone.length() != 11) {
                    Toast.makeText(this, "手机号码格式错误", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(password)) {
                    Toast.makeText(this, "密码不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(verifyCode)) {
                    Toast.makeText(this, "验证码不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                submitRetrieve();
                break;
        }
    }

    /**
     * Reads the phone field set in onViewClicked just before this call, so that assignment must
     * come first.
     */
    private void sendSmsCode() {
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        params.put("phone", phone);
        // Sends the SMS code for the entered phone; the reply goes to
        // ForgetPasswordSendCodeResponseHandler.
        client.post("https://www.app-server.example/index.php/home/sms/sendSms", params,
                new ForgetPasswordSendCodeResponseHandler(this));
    }

    /**
     * phone, password and verifyCode are all assigned in onViewClicked right before this call.
     */
    private void submitRetrieve() {
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        params.put("phone", phone);
        params.put("password", password);
        params.put("code", verifyCode);
        client.post("https://www.app-server.example/index.php/home/user/retrieve", params,
                new ForgetPasswordResponseHandler(this));
    }
}
