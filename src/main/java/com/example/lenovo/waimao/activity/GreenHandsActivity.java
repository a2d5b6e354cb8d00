/*
 * Shows a web page in a WebView, taking its title and address from the launching intent's "title"
 * and "url" extras. onCreate binds the views and then configures and loads the page. Back steps
 * through the WebView's history before it leaves the screen.
 */
package com.example.lenovo.waimao.activity;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.lenovo.waimao.R;
import com.example.lenovo.waimao.config.BaseActivity;

public class GreenHandsActivity extends BaseActivity {
    WebView webView;
    private ImageView ivBack;
    /**
     * Must be read from the intent before setupWebView runs, since that method loads it.
     */
    private String url;
    private TextView tvTitle;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_green_hands);
        webView = (WebView) findViewById(R.id.web);
        ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(new GreenHandsBackClickListener(this));
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        url = intent.getStringExtra("url");
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText(title);
        setupWebView();
    }

    private void setupWebView() {
        WebSettings settings = webView.getSettings();
        // A wide viewport combined with overview mode scales the page to fit the screen width
        // instead of showing it at full layout width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        //启用javascript
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(url);
        webView.setWebViewClient(new GreenHandsWebViewClient(GreenHandsActivity.this));
        webView.setWebChromeClient(new GreenHandsChromeClient(GreenHandsActivity.this));
    }

    @Override
    public void onBackPressed() {
        // Each back press steps one page back in the WebView history; the activity closes only
        // when no history is left.
        if (webView.canGoBack()) {
            webView.goBack();

        } else {
            super.onBackPressed();
        }
    }
}
