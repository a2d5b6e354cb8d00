/*
 * Shows the news layout, whose only wiring is the back image; it gets a click listener that is
 * handed this activity.
 */
package com.example.lenovo.waimao.activity;

import android.os.Bundle;
import android.widget.ImageView;

import com.example.lenovo.waimao.R;
import com.example.lenovo.waimao.config.BaseActivity;

public class NewsActivity extends BaseActivity {
    private ImageView backButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);
        backButton = (ImageView) findViewById(R.id.iv_back);
        backButton.setOnClickListener(new NewsBackClickListener(this));
    }
}
