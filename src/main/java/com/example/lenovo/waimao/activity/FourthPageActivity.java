/*
 * Runs the personal page, which shows either a go-to-login image or the stored user name. Taps on
 * its rows open other screens, start delayed tasks behind a loading dialog, or raise a logout
 * prompt. refreshLoginState reads the login state from SharedPreferences on every resume and
 * activity result and caches it in loggedIn. The click handler reads that cache to decide whether
 * login-only rows act or show a toast. The two delayed tasks are posted on this activity's Handler
 * and receive the activity, which lets them reach loadingDialog. Back must be pressed twice within
 * two seconds to leave.
 */
package com.example.lenovo.waimao.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.lenovo.waimao.R;
import com.example.lenovo.waimao.config.BaseActivity;
import com.example.lenovo.waimao.config.UserPrefs;
import com.example.lenovo.waimao.view.LoadingDialog;

public class FourthPageActivity extends BaseActivity {

    @BindView(R.id.iv_touxiang)
    ImageView ivTouxiang;
    @BindView(R.id.iv_go_login)
    ImageView ivGoLogin;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.llt_xitongxiaoxi)
    LinearLayout lltXitongxiaoxi;
    @BindView(R.id.llt_huancunqingli)
    LinearLayout lltHuancunqingli;
    @BindView(R.id.llt_banbenjiance)
    LinearLayout lltBanbenjiance;
    @BindView(R.id.llt_yijianfankui)
    LinearLayout lltYijianfankui;
    @BindView(R.id.llt_fengxiantishi)
    LinearLayout lltFengxiantishi;
    @BindView(R.id.llt_tuichudenglu)
    LinearLayout lltTuichudenglu;
    /**
     * Stays false until the first onResume runs refreshLoginState. The branches that need a login
     * read only this copy, never the preferences directly.
     */
    boolean loggedIn = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fourth_page);
        ButterKnife.bind(this);
    }

    /**
     * All seven ids are routed to this one method, so each id needs a case below; an id with no
     * case would do nothing.
     */
    @OnClick({R.id.iv_go_login, R.id.llt_xitongxiaoxi, R.id.llt_huancunqingli, R.id.llt_banbenjiance, R.id.llt_yijianfankui, R.id.llt_fengxiantishi, R.id.llt_tuichudenglu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // While logged in, refreshLoginState hides this image, and this guard makes any tap a
            // no-op as well.
            case R.id.iv_go_login:
                if (!loggedIn) {
                    Intent intent = new Intent();
                    intent.setClass(this, LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.llt_xitongxiaoxi:
                if (loggedIn) {
                    Intent intent = new Intent();
                    intent.setClass(this, NewsActivity.class);
                    startActivity(intent);
                } else {
                    Toast.makeText(this, "请先登录", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.llt_huancunqingli:
                // The dialog goes into a field, where the task posted below can reach it through
                // the activity it is given. A second tap within the two seconds overwrites the
                // field with a new dialog.
                loadingDialog = new LoadingDialog(this, false, "清除中…");
                loadingDialog.show();
                handler.postDelayed(new FourthPageClearCacheTask(this), 2000);
                break;
            case R.id.llt_banbenjiance:
                loadingDialog = new LoadingDialog(this, false, "检测中…");
                loadingDialog.show();
                handler.postDelayed(new FourthPageVersionCheckTask(this), 2000);
                break;
            case R.id.llt_yijianfankui:
                Intent feedbackIntent = new Intent();
                feedbackIntent.setClass(this, FeedBackActivity.class);
                startActivity(feedbackIntent);
                break;
            case R.id.llt_fengxiantishi:
                Intent hintReminderIntent = new Intent();
                hintReminderIntent.setClass(this, HintReminderActivity.class);
                startActivity(hintReminderIntent);
                break;
            // Logout needs confirmation first, and only the confirm listener acts on it. When
            // logged out, the tap does nothing.
            case R.id.llt_tuichudenglu:
                if (loggedIn) {
                    PromptDialog promptDialog = new PromptDialog(this, "", "是否退出账号", "取消", "确定");

                    promptDialog.setConfirmListener(new FourthPageLogoutCallback(this));
                    promptDialog.show();
                }
                break;
        }
    }

    LoadingDialog loadingDialog;
    /**
     * Created during construction on the main thread, so tasks posted to it run on the UI thread,
     * where the dialog may be touched.
     */
    private Handler handler = new Handler();
    /**
     * Zero means there has been no earlier back press; onBackPressed treats it as "first press".
     */
    private long lastBackPressTime = 0;

    /**
     * Package-visible so classes outside the activity can refresh the header. A missing preference
     * counts as logged out, with an empty user name.
     */
    final void refreshLoginState() {
        final SharedPreferences sp = getSharedPreferences(UserPrefs.PREF_NAME, MODE_PRIVATE);
        final boolean isLogin = sp.getBoolean(UserPrefs.KEY_IS_LOGIN, false);
        loggedIn = isLogin;
        if (isLogin) {
            // 已登录
            ivGoLogin.setVisibility(View.GONE);
            tvNickName.setVisibility(View.VISIBLE);
            tvNickName.setText(sp.getString(UserPrefs.KEY_USER_NAME, ""));
        } else {
            // 未登录
            ivGoLogin.setVisibility(View.VISIBLE);
            tvNickName.setVisibility(View.GONE);
            tvNickName.setText("点击注册登录");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshLoginState();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        refreshLoginState();
    }

    @Override
    public void onBackPressed() {
        // Example: a press at t=10000 ms only shows the toast and records 10000. A second press at
        // 11500 is 1500 ms later, within 2000, so the activity closes. A second press at 12500 is
        // too late, so it shows the toast again and restarts the wait from 12500.
        if (lastBackPressTime != 0 && System.currentTimeMillis() - lastBackPressTime <= 2000) {
            super.onBackPressed();
        } else {
            Toast.makeText(this, "再按一次返回退出程序", Toast.LENGTH_SHORT).show();
            lastBackPressTime = System.currentTimeMillis();
        }
    }
}
