package com.example.lenovo.waimao.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps tapped links inside the screen's WebView instead of handing them to a browser.
 */
class HintReminderWebViewClient extends WebViewClient {

    final HintReminderActivity activity;

    HintReminderWebViewClient(HintReminderActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
