/*
 * Loads a detail page from the URL in the launching intent's "url" extra and shows it in a scroll
 * view. initViews binds the views, attaches the back and retry listeners, reads the URL and calls
 * loadDetail. The retry listener also receives this activity, so it can reach loadDetail. Each
 * load sends a GET whose reply goes to Details2ResponseHandler.
 */
package com.example.lenovo.waimao.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.example.lenovo.waimao.R;
import com.example.lenovo.waimao.config.BaseActivity;
import com.loopj.android.http.AsyncHttpClient;

public class Details2Activity extends BaseActivity {

    ScrollView scrollView;
    TextView contentText;

    ProgressBar progressBar;
    RelativeLayout errorRetry;

    String code;
    private ImageView backButton;
    String url;
    String content;

    Activity activity;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details2);
        activity=this;
        initViews();
    }

    private void initViews() {

        backButton = findViewById(R.id.img_back);
        backButton.setOnClickListener(new Details2FinishListener(this));
scrollView = findViewById(R.id.sv_content);
        contentText = findViewById(R.id.tv_content);

        progressBar=findViewById(R.id.progressBar_t);
        errorRetry=findViewById(R.id.online_error_btn_retry);
        errorRetry.setOnClickListener(new Details2RetryClickListener(this));

        // Read once here and reused by every later loadDetail call, including retries.
        url=getIntent().getStringExtra("url");

        loadDetail();
    }

    final void loadDetail() {
        AsyncHttpClient client = new AsyncHttpClient();
        // 1000*10 gives a 10,000 ms (ten-second) timeout for this client.
        client.setTimeout(1000*10);
        client.get(url, new Details2ResponseHandler(this));

    }

    @Override
    protected void onDestroy() {
        // Cleared on destroy so the field no longer references the destroyed screen.
        activity=null;
        super.onDestroy();
    }
}
