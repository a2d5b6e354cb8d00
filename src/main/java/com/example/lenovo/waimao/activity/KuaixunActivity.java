/*
 * Shows a paged news list under a SmartRefreshLayout, titled from the intent's "title" extra.
 * onCreate binds the views, loads page pageIndex at once, and installs refresh and load-more
 * listeners that receive the activity. Every load goes through loadData. finishRefresh stops both
 * refresh indicators and the progress bar and, when told a load failed, steps pageIndex back by
 * one.
 */
package com.example.lenovo.waimao.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.lenovo.waimao.R;
import com.example.lenovo.waimao.adapter.PostKuaixunAdapter;
import com.example.lenovo.waimao.config.ApiClient;
import com.example.lenovo.waimao.config.BaseActivity;
import com.example.lenovo.waimao.view.XCRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 快讯
 */
public class KuaixunActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.xcv_recycle)
    XCRecyclerView xcvRecycle;
    @BindView(R.id.fresh)
    SmartRefreshLayout fresh;
    @BindView(R.id.online_error_btn_retry)
    RelativeLayout onlineErrorBtnRetry;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    PostKuaixunAdapter adapter;
    /**
     * The page number that loadData requests; starts at 1.
     */
    int pageIndex = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kuaixun);
        ButterKnife.bind(this);
        initViews();
        initRefresh();
    }

    private void initViews() {
        tvTitle.setText(getIntent().getStringExtra("title"));
        xcvRecycle.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        adapter = new PostKuaixunAdapter(this);
        xcvRecycle.setAdapter(adapter);
        loadData();
    }

    @OnClick({R.id.iv_back, R.id.online_error_btn_retry})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.online_error_btn_retry:
                // Retry reloads the list from its first page, as pull-to-refresh does.
                if (progressBar != null) {
                    progressBar.setVisibility(View.VISIBLE);
                }
                // Runs a new instance of the same listener that a pull gesture triggers, passing
                // the layout itself, so a retry behaves exactly like pull-to-refresh.
                new KuaixunRefreshListener(this).onRefresh(fresh);
                break;
        }
    }

    final void loadData() {
        // Asynchronous: it returns at once, and the callback, which is given the activity, handles
        // the reply later.
        ApiClient.getInstance().getApiService().getKuaixun(pageIndex).enqueue(new KuaixunResponseCallback(this));
    }

    final void finishRefresh(boolean success) {
        // Example: a failed load that ends here with pageIndex at 3 leaves it at 2.
        if (!success) {
            pageIndex--;
        }
        // These fields are null after unbinding, so a call that arrives late skips the views.
        if (fresh != null) {
            fresh.finishRefresh();
            fresh.finishLoadMore();
        }
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    private void initRefresh() {
        fresh.setOnLoadMoreListener(new KuaixunLoadMoreListener(this));
        fresh.setOnRefreshListener(new KuaixunRefreshListener(this));
    }
}
