/*
 * Handler for the web page screen that shows a short "cache cleared" toast when it receives a
 * message whose what is zero; it ignores every other message.
 */
package com.example.lenovo.waimao.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class CacheClearedHandler extends Handler {
    final MyWebview webview;
    CacheClearedHandler(MyWebview webview) {
        this.webview = webview;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 0x00) {
            Toast.makeText(webview, "已清除缓存", Toast.LENGTH_SHORT).show();
        }
    }
}
