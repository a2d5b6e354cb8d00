/*
 * Data for the banner and both feeds arrives through Retrofit callbacks built with this activity,
 * and onLoadFinished is their route back. finishLoading ends both the refresh and load-more
 * states, hides the progress bar and, on failure, lowers page by one. Tab clicks set
 * showHighlights, show the progress bar, reset page to 1, empty the adapter's list and request the
 * chosen feed. Switching to highlights also restores the default channel id. Refresh and load-more
 * gestures go to FirstPageRefreshListener and FirstPageLoadMoreListener. Back must be pressed
 * twice within two seconds to leave.
 */
package com.example.lenovo.waimao.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.example.lenovo.waimao.R;
import com.example.lenovo.waimao.adapter.PostJrjdAdapter;
import com.example.lenovo.waimao.config.ApiClient;
import com.example.lenovo.waimao.config.BaseActivity;
import com.example.lenovo.waimao.network.ApiService;
import com.example.lenovo.waimao.util.GetBannerData;
import com.example.lenovo.waimao.view.XCRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * Home page with a banner and two tabs, highlights (paged by channel) and hot, sharing one list
 * and adapter.
 */
public class FirstPageActivity extends BaseActivity {
    @BindView(R.id.convenientBanner)
    ConvenientBanner convenientBanner;
    @BindView(R.id.tv_jinrijiaodian)
    RadioButton tvJinrijiaodian;
    @BindView(R.id.tv_jinriredian)
    RadioButton tvJinriredian;
    @BindView(R.id.rcv_content)
    XCRecyclerView rcvContent;
    @BindView(R.id.refresh)
    SmartRefreshLayout fresh;
    @BindView(R.id.llt_successfully)
    LinearLayout lltSuccessfully;
    @BindView(R.id.online_error_btn_retry)
    RelativeLayout onlineErrorBtnRetry;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    PostJrjdAdapter adapter;
    /**
     * Highlights are requested with this channel id plus the page number; the hot feed uses
     * neither.
     */
    private String channelId = "176491596";
    /**
     * Starts at 1. A failed load lowers it, so a failed first load leaves it at 0 until a tab
     * click resets it.
     */
    int page = 1;
    /**
     * True while the highlights tab is shown, false for the hot tab.
     */
    boolean showHighlights = true;

    // 供回调类结束刷新与加载状态
    static void onLoadFinished(FirstPageActivity activity, boolean succeed) {
        activity.finishLoading(succeed);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_page);
        ButterKnife.bind(this);
        initViews();
        initRefresh();
        // setChecked changes only the radio state and fires no click listener. The highlights feed
        // was already requested in initViews, so no second load starts here.
        tvJinrijiaodian.setChecked(true);
    }

    private void initViews() {
        rcvContent.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Tells RecyclerView that the list's own size does not depend on its items, so item
        // changes need not relayout the parent.
        rcvContent.setHasFixedSize(true);
        adapter = new PostJrjdAdapter(this);
        rcvContent.setAdapter(adapter);
        adapter.setOnItemClickListener(new FirstPageArticleClickListener(this));
        loadBanner();
        loadHighlights();
    }

    @OnClick({R.id.tv_jinrijiaodian, R.id.tv_jinriredian, R.id.online_error_btn_retry})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_jinrijiaodian:
                showHighlights = true;
                progressBar.setVisibility(View.VISIBLE);
                channelId = "176491596";
                page = 1;
                // The adapter's list may be null before any data arrives, so it is cleared only
                // when present.
                if (null != adapter.getItems())
                    adapter.getItems().clear();
                loadHighlights();
                break;
            case R.id.tv_jinriredian:
                showHighlights = false;
                progressBar.setVisibility(View.VISIBLE);
                page = 1;
                if (null != adapter.getItems())
                    adapter.getItems().clear();
                loadHot();
                break;
            case R.id.online_error_btn_retry:
                // Retry reloads the shown tab from its first page, as pull-to-refresh does.
                progressBar.setVisibility(View.VISIBLE);
                new FirstPageRefreshListener(this).onRefresh(fresh);
                break;
        }
    }

    private void initRefresh() {
        fresh.setOnRefreshListener(new FirstPageRefreshListener(this));
        fresh.setOnLoadMoreListener(new FirstPageLoadMoreListener(this));
    }

    private void loadBanner() {
        ApiClient.getInstance().getRetrofit().create(ApiService.class)
                .getBanners()
                .enqueue(new BannerDataCallback(this));
    }

    final void loadHighlights() {
        // The method name string selects the server action, and channelId and page select the
        // channel and page of the highlights feed.
        ApiClient.getInstance().getApiService().getJrjd("App.Mixed_Hexun.Zx", channelId, page)
                .enqueue(new JrjdDataCallback(this));
    }

    final void loadHot() {
        ApiClient.getInstance().getApiService().getJrrd("App.Mixed_Hexun.rd")
                .enqueue(new JrrdDataCallback(this));
    }

    private void finishLoading(boolean succeed) {
        if (!succeed) {
            // A failed load undoes one page step, e.g. page 3 becomes 2.
            page--;
        }
        // Both finish calls run whichever action triggered the load, since one completion path
        // serves refresh and load-more.
        fresh.finishRefresh();
        fresh.finishLoadMore();
        progressBar.setVisibility(View.GONE);
    }

    public void showBanner(List<GetBannerData> banners) {
        convenientBanner.setPages(new BannerHolderCreator(this), banners);
        // The listener gets the same list as the banner, so a click position indexes the shown
        // item.
        convenientBanner.setOnItemClickListener(new BannerItemClickListener(this, banners));
    }

    /**
     * 实现按两次退出APP
     */
    private long lastBackPressTime = 0;

    @Override
    public void onBackPressed() {
        // The first press (time still 0), or a press more than 2000 ms after the last, only shows
        // the toast and records the time. For example, presses at 10,000 and 11,500 ms exit, while
        // presses at 10,000 and 12,500 ms only show the toast again.
        if (0 == lastBackPressTime || System.currentTimeMillis() - lastBackPressTime > 2000) {
            Toast.makeText(this, "再按一次返回退出程序", Toast.LENGTH_SHORT).show();
            lastBackPressTime = System.currentTimeMillis();
            return;
        }
        super.onBackPressed();
    }
}
