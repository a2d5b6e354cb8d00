/*
 * Back-button handler for the GreenHands WebView. It steps back through the page history while
 * there is any and closes the activity only when there is none.
 */
package com.example.lenovo.waimao.activity;

import android.view.View;

class GreenHandsBackClickListener implements View.OnClickListener {

    final GreenHandsActivity activity;

    GreenHandsBackClickListener(GreenHandsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.webView.canGoBack()) {
            activity.webView.goBack();
        } else {
            activity.finish();
        }
    }
}
