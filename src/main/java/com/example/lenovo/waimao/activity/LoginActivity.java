/*
 * Collects a phone number and password, checks them locally, and posts them to a remote login
 * endpoint. The back, forgot-password and register taps either finish the screen or open other
 * screens. onViewClicked runs the input checks and stores the trimmed values in fields that login
 * reads, so login runs only after both values pass. The reply goes to a response handler that is
 * given the activity.
 */
package com.example.lenovo.waimao.activity;

import android.content.Intent;
import android.os.Bundle;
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

public class LoginActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_go_forgetpassword)
    TextView tvGoForgetpassword;
    @BindView(R.id.et_phone_number)
    EditText etPhoneNumber;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.tv_go_regist)
    TextView tvGoRegist;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    String responseCode = null;
    String responseMsg = null;
    /**
     * Filled from the trimmed inputs just before login is called, and read by it.
     */
    private String phone;
    private String password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_back, R.id.tv_go_forgetpassword, R.id.tv_go_regist, R.id.tv_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_go_forgetpassword:
                Intent intent = new Intent();
                intent.setClass(this, ForgetPasswordActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_go_regist:
                Intent registIntent = new Intent();
                registIntent.setClass(this, RegistActivity.class);
                startActivity(registIntent);
                break;
            case R.id.tv_login:
                phone = etPhoneNumber.getText().toString().trim();
                password = etPassword.getText().toString().trim();
                // Examples: a 10-character phone entry shows the phone-format toast. An
                // 11-character entry with an empty password shows the empty-password toast. Only
                // 11 characters plus a non-empty password reach login; the check counts characters
                // only.
                if (!TextUtils.isEmpty(phone) && phone.length() == 11) {
                    if (!TextUtils.isEmpty(password)) {
                        login();
                    } else {
                        Toast.makeText(this, "密码不能为空", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, "手机号码格式错误", Toast.LENGTH_SHORT).show();
                }

                break;
        }
    }

    private void login() {
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        params.put("phone", phone);
        params.put("password", password);
        // Sent as form parameters in a POST. The call returns at once, and the handler receives
        // the reply later.
        client.post("https://www.app-server.example/index.php/home/user/login", params, new LoginResponseHandler(this));
    }
}
