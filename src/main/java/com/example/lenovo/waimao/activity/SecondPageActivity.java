/*
 * Shows a paged article list with four tabs, a banner text request, pull-to-refresh and load-more.
 * Three tabs set a category id and call loadCategoryNews, while the fourth switches
 * useCategoryFeed off and calls loadHotNews. Each tab click resets page to 1 and clears the
 * adapter's items before loading. The enqueued callbacks receive this activity. finishLoading ends
 * refresh and load-more and hides the progress bar. Back must be pressed twice within two seconds
 * to leave.
 */
package com.example.lenovo.waimao.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.lenovo.waimao.R;
import com.example.lenovo.waimao.adapter.CashCommodityAdapter;
import com.example.lenovo.waimao.config.ApiClient;
import com.example.lenovo.waimao.config.BaseActivity;
import com.example.lenovo.waimao.util.CashCommodityUtil;
import com.example.lenovo.waimao.view.XCRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 资讯页面，包含金属，要闻，专栏，热门文章几个分类，默认要闻
 */
public class SecondPageActivity extends BaseActivity {
    List<CashCommodityUtil> commodities = new ArrayList<>();

    @BindView(R.id.rb_yaowen)
    RadioButton rbYaowen;
    @BindView(R.id.rb_jinshu)
    RadioButton rbJinshu;
    @BindView(R.id.rb_zhuanlan)
    RadioButton rbZhuanlan;
    @BindView(R.id.rb_remenwenzhang)
    RadioButton rbRemenwenzhang;
    @BindView(R.id.rcv_content)
    XCRecyclerView rcvContent;
    @BindView(R.id.refresh)
    SmartRefreshLayout fresh;
    @BindView(R.id.online_error_btn_retry)
    RelativeLayout onlineErrorBtnRetry;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.tv_paomadeng)
    TextView tvPaomadeng;
    CashCommodityAdapter newsAdapter;
    //要闻 133438801
    //金属 133122262
    //专栏 153718493
    //热门文章
    private String categoryId = "133438801";
    /**
     * Current page. It is reset to 1 on each tab switch and stepped back by finishLoading after a
     * failed load.
     */
    int page = 1;
    /**
     * Records which feed the last tab chose: true after any of the three category tabs, false
     * after the hot-article tab.
     */
    boolean useCategoryFeed = true;
    /**
     * Time of the last back press that showed the exit toast. 0 means there has been none yet.
     */
    private long lastBackPressTime = 0L;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_page);
        ButterKnife.bind(this);
        setupRecyclerView();
        setupRefresh();
        loadBanner();
        // setupRecyclerView already started the first category load. setChecked does not invoke
        // the click listener, so this only marks the tab and causes no second load.
        rbYaowen.setChecked(true);
    }

    private void setupRecyclerView() {
        rcvContent.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rcvContent.setHasFixedSize(true);
        newsAdapter = new CashCommodityAdapter(this);
        rcvContent.setAdapter(newsAdapter);
        // Article taps go to ArticleLinkListener, which receives this activity.
        newsAdapter.setListener(new ArticleLinkListener(this));
        // Loads page 1 of the default category id set where the field is declared.
        loadCategoryNews();
    }

    @OnClick({R.id.rb_yaowen, R.id.rb_jinshu, R.id.rb_zhuanlan, R.id.rb_remenwenzhang, R.id.online_error_btn_retry})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rb_yaowen:
                useCategoryFeed = true;
                progressBar.setVisibility(View.VISIBLE);
                categoryId = "133438801";
                page = 1;
                // The adapter's list is emptied in place, so the new category starts from an empty
                // list. A null list is skipped.
                if (newsAdapter.getItems() != null) {
                    newsAdapter.getItems().clear();
                }
                loadCategoryNews();

                break;
            case R.id.rb_jinshu:
                useCategoryFeed = true;
                progressBar.setVisibility(View.VISIBLE);
                categoryId = "133122262";
                page = 1;
                if (newsAdapter.getItems() != null) {
                    newsAdapter.getItems().clear();
                }
                loadCategoryNews();
                break;
            case R.id.rb_zhuanlan:
                useCategoryFeed = true;
                progressBar.setVisibility(View.VISIBLE);
                categoryId = "153718493";
                page = 1;
                if (newsAdapter.getItems() != null) {
                    newsAdapter.getItems().clear();
                }
                loadCategoryNews();
                break;
            case R.id.rb_remenwenzhang:
                // categoryId is not changed here, so it keeps whatever the last category tab set.
                useCategoryFeed = false;
                progressBar.setVisibility(View.VISIBLE);
                page = 1;
                if (newsAdapter.getItems() != null) {
                    newsAdapter.getItems().clear();
                }
                loadHotNews();
                break;
            case R.id.online_error_btn_retry:
                // Retry reloads the last chosen feed from its first page, as pull-to-refresh does.
                progressBar.setVisibility(View.VISIBLE);
                new ArticleRefreshListener(this).onRefresh(fresh);
                break;
        }
    }

    private void setupRefresh() {
        //设置刷新
        fresh.setOnRefreshListener(new ArticleRefreshListener(this));
        //设置加载更多
        fresh.setOnLoadMoreListener(new ArticleLoadMoreListener(this));
    }

    final void loadCategoryNews() {
        // Requests the current categoryId and page. The first argument is a fixed string passed as
        // is.
        ApiClient.getInstance().getApiService().getCategoryNews("App.Mixed_Hexun.Zx", categoryId, page).enqueue(new CategoryNewsDataCallback(this));
    }

    final void loadHotNews() {
        // Requests the current page of the hot-article feed, independent of categoryId.
        ApiClient.getInstance().getApiService().getHotNews(page).enqueue(new RmwzDataCallback(this));
    }

    private void loadBanner() {
        // Banner data is requested once, from onCreate.
        ApiClient.getInstance().getApiService().getJrkx().enqueue(new KxDataCallback(this));
    }

    /**
     * When a load did not succeed, page is stepped back by one (for example, 3 becomes 2).
     * The progress bar is hidden either way.
     */
    final void finishLoading(boolean success) {
        if (!success) {
            page--;
        }
        // Both finish calls run whatever action was in progress, so this one method serves
        // refresh, load-more and tab loads.
        fresh.finishRefresh();
        fresh.finishLoadMore();
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // A second press within 2000 ms of the toast exits. A press 1500 ms later passes to super,
        // while one 2500 ms later shows the toast again and restarts the window.
        if (lastBackPressTime != 0L) {
            if (System.currentTimeMillis() - lastBackPressTime <= 2000L) {
                super.onBackPressed();
                return;
            }
        }
        Toast.makeText(this, "再按一次返回退出程序", Toast.LENGTH_SHORT).show();
        lastBackPressTime = System.currentTimeMillis();
    }
}
