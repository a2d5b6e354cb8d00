/*
 * WebChromeClient for the GreenHands WebView. Its onProgressChanged override is empty, so progress
 * updates run no code here.
 */
package com.example.lenovo.waimao.activity;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class GreenHandsChromeClient extends WebChromeClient {

    final GreenHandsActivity activity;

    GreenHandsChromeClient(GreenHandsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
    }
}
