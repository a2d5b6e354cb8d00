/*
 * Collects feedback text. An empty entry is rejected with a toast; otherwise a loading dialog
 * appears and FeedBackDismissRunnable is posted to run two seconds later, with no network call
 * made here. The activity is its own click listener for the back and submit buttons. onDestroy
 * empties the handler's queue and dismisses any dialog, so nothing pending outlives the screen.
 */
package com.example.lenovo.waimao.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.example.lenovo.waimao.R;
import com.example.lenovo.waimao.config.BaseActivity;
import com.example.lenovo.waimao.view.LoadingDialog;

public class FeedBackActivity extends BaseActivity implements View.OnClickListener {
    private ImageView backButton;
    private EditText feedbackInput;
    private Button submitButton;
    LoadingDialog loadingDialog;
    private Handler handler=new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        initViews();
    }

    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        backButton.setOnClickListener(this);
        feedbackInput = findViewById(R.id.et_feed_back);
        submitButton = findViewById(R.id.btn_submit);
        submitButton.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_submit:
                if (feedbackInput.getText().toString().equals("") || feedbackInput.getText().toString() == null){
                    Toast.makeText(FeedBackActivity.this, "提交内容不能为空！", Toast.LENGTH_SHORT).show();
                    return;

                }
                // A new dialog is made on each tap, and the field keeps the latest so onDestroy
                // can dismiss it.
                loadingDialog = new LoadingDialog(FeedBackActivity.this,false,"提交中…");
                loadingDialog.show();
                // FeedBackDismissRunnable runs after 2000 ms; leaving in that time drops it (onDestroy).
                handler.postDelayed(new FeedBackDismissRunnable(this),2*1000);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending runnable and message on this handler, not just one.
        handler.removeCallbacksAndMessages(null);
        // Still null if submit was never tapped, so the check prevents a NullPointerException.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
