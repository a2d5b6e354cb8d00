/*
 * WebChromeClient for the HintReminder WebView. Its onProgressChanged override has an empty body,
 * so page progress updates run no code here.
 */
package com.example.lenovo.waimao.activity;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class HintReminderChromeClient extends WebChromeClient {

    final HintReminderActivity activity;

    HintReminderChromeClient(HintReminderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
    }
}
