/*
 * Shows a fixed remote image in a WebView, with a back image that closes the screen. onCreate
 * binds the views and then runs setupWebView, which sets the fit-to-width options and loads the
 * address.
 */
package com.example.lenovo.waimao.activity;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import com.example.lenovo.waimao.R;
import com.example.lenovo.waimao.config.BaseActivity;

public class HintReminderActivity extends BaseActivity {
    private WebView webView;
    private ImageView ivBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hint_reminder);
        webView = (WebView) findViewById(R.id.web);
        ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(new HintReminderCloseListener(this));
        setupWebView();
    }

    private void setupWebView() {
        WebSettings settings = webView.getSettings();
        // A wide viewport with overview mode scales the loaded content down to the screen width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        //启用javascript
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("http://203.0.113.10:19001/assets/imgs/guide/risk-text.png?16");
        webView.setWebViewClient(new HintReminderWebViewClient(this));
        webView.setWebChromeClient(new HintReminderChromeClient(this));
    }
}
