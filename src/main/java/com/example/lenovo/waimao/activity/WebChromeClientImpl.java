package com.example.lenovo.waimao.activity;

import android.content.Intent;
import android.net.Uri;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

/**
 * Opens a file picker for the page's file input; MyWebview.onActivityResult (request 101) hands
 * the picked file to the kept callback.
 */
class WebChromeClientImpl extends WebChromeClient {

    final MyWebview webview;

    WebChromeClientImpl(MyWebview webview) {
        this.webview = webview;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // A callback still waiting gets no file, so the page can ask again.
        if (webview.filePathCallbacks != null) {
            webview.filePathCallbacks.onReceiveValue(null);
        }
        webview.filePathCallbacks = filePathCallback;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        webview.startActivityForResult(intent, 101);
        return true;
    }
}
