/*
 * Runs the registration screen. ButterKnife binds the views, and onViewClicked either finishes,
 * requests an SMS code or submits the registration after checking the input. Both requests are
 * asynchronous HTTP posts whose results go to response-handler classes that receive this activity.
 * Sending a code also starts a countdown on a new thread, alongside a handler.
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

public class RegistActivity extends BaseActivity {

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

    /**
     * Captured from the inputs on each click and read by the request builders, so each request
     * sends the trimmed values from the click that triggered it.
     */
    private String phone, password, verifyCode;

    String responseCode = null;
    String responseMsg = null;

    int countdownSeconds = 60;
    //专门用来执行倒数进程的线程
    Thread countdownThread = new CountdownThread(this);
    Handler countdownHandler = new CountdownHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regist);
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
                // Accepts only a non-empty trimmed value of exactly 11 characters. Digits are not
                // checked, so 12345abcdef passes.
                if (TextUtils.isEmpty(phone) || phone.length() != 11) {
                    Toast.makeText(this, "手机号码格式错误", Toast.LENGTH_SHORT).show();
                } else {
                    // The countdown starts before the SMS request is sent and does not depend on
                    // its result. The label stays unclickable until it ends, so one runs at a time.
                    tvNoteVerify.setClickable(false);
                    // Wraps the shared Runnable in a fresh Thread each time. The field's own
                    // Thread object is not started here and serves only as the Runnable.
                    new Thread(countdownThread).start();
                    requestSmsCode();
                }
                break;
            case R.id.tv_regist:
                phone = etPhoneNumber.getText().toString().trim();
                password = etPassword.getText().toString().trim();
                verifyCode = etNoteVerify.getText().toString().trim();
                // The checks run in order and stop at the first failure: phone length, then
                // password, then code.
                if (TextUtils.isEmpty(phone) || phone.length() != 11) {
                    Toast.makeText(this, "手机号码格式错误", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(password)) {
                    Toast.makeText(this, "密码不能为空", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(verifyCode)) {
                    Toast.makeText(this, "验证码不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    registerUser();
                }
                break;

        }
    }

    private void requestSmsCode() {
        // Only the phone number is posted, and the outcome goes to SendCodeResponseHandler.
        final String url = "https://www.server.example/index.php/home/sms/sendSms";
        AsyncHttpClient client = new AsyncHttpClient();

        RequestParams params = new RequestParams();
        params.put("phone", phone);
        client.post(url, params, new SendCodeResponseHandler(this));
    }

    private void registerUser() {
        final String url = "https://www.server.example/index.php/home/user/register";
        AsyncHttpClient client = new AsyncHttpClient();

        // Phone, password and code are posted as form fields under those names.
        RequestParams params = new RequestParams();
        params.put("phone", phone);
        params.put("password", password);
        params.put("code", verifyCode);
        client.post(url, params, new RegisterResponseHandler(this));
    }

}
