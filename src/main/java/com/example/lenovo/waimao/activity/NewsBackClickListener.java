/*
 * Click listener that closes NewsActivity by calling its finish method.
 */
package com.example.lenovo.waimao.activity;

import android.view.View;

class NewsBackClickListener implements View.OnClickListener {

    final NewsActivity activity;

    NewsBackClickListener(NewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
