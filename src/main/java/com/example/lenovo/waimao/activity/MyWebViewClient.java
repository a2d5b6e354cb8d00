/*
 * WebViewClient for MyWebview. When a page finishes loading, it shows the web view and hides the
 * progress bar and the placeholder text. Ordinary links load in the same view, while app-scheme
 * links are handed to the system.
 */
package com.example.lenovo.waimao.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

class MyWebViewClient extends WebViewClient {
    final MyWebview webview;
    MyWebViewClient(MyWebview webview) {
        this.webview = webview;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {

        webview. webView.setVisibility(View.VISIBLE);
        webview.progressBar.setVisibility(View.GONE);
        webview.contentText.setVisibility(View.GONE);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        try {
            // weixin, alipays, intent and mqqapi URLs are sent out as ACTION_VIEW intents. If
            // starting the intent throws, for example because no app matches, false is returned so
            // the web view handles the URL itself.
            if (url.startsWith("weixin://") || url.startsWith("alipays://")
            || url.startsWith("intent://") || url.startsWith("mqqapi://")) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                webview.startActivity(intent);
                return true;
            }
        } catch (Exception e) {
            return false;
        }
        view.loadUrl(url);
        return true;
    }
}
