/*
 * Shows a paged list of questions and answers under a header view, with pull to refresh and load
 * more from SmartRefreshLayout. page is the page number loadQuestions requests. finishLoading ends
 * both kinds of refresh and hides the progress bar; on failure it also moves page back by one. The
 * first request starts from setupRecyclerView once the adapter is in place, and the retry button
 * starts over from page 1.
 */
package com.example.lenovo.waimao.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.lenovo.waimao.R;
import com.example.lenovo.waimao.adapter.ZhishiwendaAdapter;
import com.example.lenovo.waimao.config.ApiClient;
import com.example.lenovo.waimao.config.BaseActivity;
import com.example.lenovo.waimao.util.PostZhishiwendaUtil;
import com.example.lenovo.waimao.view.XCRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @description : 知识问答
 */
public class ZhishiwendaActivity extends BaseActivity {


    int page = 1; //当前页码
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rcv_content)
    XCRecyclerView rcvContent;
    @BindView(R.id.online_error_btn_retry)
    RelativeLayout onlineErrorBtnRetry;
    @BindView(R.id.llt_successfully)
    LinearLayout lltSuccessfully;
    @BindView(R.id.refresh)
    SmartRefreshLayout fresh;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    private View headView;

    List<PostZhishiwendaUtil.DataBean> items = new ArrayList<>();//知识问答列表数据

    ZhishiwendaAdapter qaAdapter;

    Handler loadHandler = new ZhishiwendaHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhishiwenda);
        ButterKnife.bind(this);
        setupRecyclerView();
        setupRefresh();
        // Load more stays off while the list does not fill the screen, so a short first page
        // cannot trigger a request for the next one.
        fresh.setEnableLoadMoreWhenContentNotFull(false);
    }

    private void setupRecyclerView() {
        rcvContent.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rcvContent.setHasFixedSize(true);
        // Inflating against rcvContent with attachToRoot false gives the header layout params from
        // the list without adding it; addHeaderView then puts it in.
        headView = LayoutInflater.from(this).inflate(R.layout.zhishiwenda_head, rcvContent, false);
        rcvContent.addHeaderView(headView);
        qaAdapter = new ZhishiwendaAdapter(this);
        rcvContent.setAdapter(qaAdapter);
        qaAdapter.setOnItemClickListener(new ZhishiwendaItemClickListener(this));
        loadQuestions();
    }

    final void loadQuestions() {
        // ZhishiwendaDataCallback receives this activity and the response once the enqueued call
        // completes; page is read at the moment of the call.
        ApiClient.getInstance().getZhishiwendaService().getZhishiwenda("App.Mixed_Cngold.Qa", "11", page).enqueue(new ZhishiwendaDataCallback(this));
    }

    final void finishLoading(boolean success) {
        if (!success) {
            // A failed page is asked for again next time. For example, if a caller raised page
            // from 2 to 3 before a failed load, page is back at 2, so raising it again asks for
            // page 3 once more.
            page--;
        }
        // Both calls run whatever started the load, since this one method ends pull to refresh and
        // load more alike.
        fresh.finishRefresh();
        fresh.finishLoadMore();
        progressBar.setVisibility(View.GONE);
    }

    /**
     * 下拉，上拉刷新
     */
    private void setupRefresh() {
        fresh.setOnRefreshListener(new ZhishiwendaRefreshListener(this));
        fresh.setOnLoadMoreListener(new ZhishiwendaLoadMoreListener(this));
    }


    @OnClick({R.id.iv_back, R.id.online_error_btn_retry, R.id.llt_successfully})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back: //返回
                ZhishiwendaActivity.this.finish();
                break;
            // Retry reloads the questions from their first page.
            case R.id.online_error_btn_retry://无数据
                page = 1;
                // Both the adapter's list and items are emptied, since either may hold rows from
                // earlier pages.
                if (qaAdapter.getItems() != null) {
                    qaAdapter.getItems().clear();
                }
                items.clear();
                progressBar.setVisibility(View.VISIBLE);
                loadQuestions();
                break;
        }
    }
}
