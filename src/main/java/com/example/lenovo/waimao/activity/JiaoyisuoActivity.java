/*
 * Shows a paged list of notices in a RecyclerView under a swipe-to-refresh layout, titled from the
 * intent's "title" extra. initViews attaches the adapter to the items list, shows the refresh
 * spinner and posts the first load two seconds later. Refresh, scroll, retry and item taps are
 * handled by listener classes that each receive the activity. loadData always requests the page
 * held in pageIndex, so whatever changes pageIndex decides which page is fetched next.
 */
package com.example.lenovo.waimao.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.lenovo.waimao.R;
import com.example.lenovo.waimao.adapter.CashMoreAdapter;
import com.example.lenovo.waimao.config.ApiClient;
import com.example.lenovo.waimao.config.BaseActivity;
import com.example.lenovo.waimao.network.ApiService;
import com.example.lenovo.waimao.util.CashCommodityUtil;
import com.example.lenovo.waimao.view.XCRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class JiaoyisuoActivity extends BaseActivity {

    private ImageView ivBack;
    private TextView tvTitle;
    private String title;

    XCRecyclerView recyclerView;
    /**
     * Passed to the adapter's constructor in initViews.
     */
    List<CashCommodityUtil> items = new ArrayList<>();
    LinearLayoutManager layoutManager;
    CashMoreAdapter adapter;
    int lastVisiblePosition;
    SwipeRefreshLayout refreshLayout;
    Handler handler = new Handler();
    /**
     * Starts at 1; loadData sends its current value as the page number.
     */
    int pageIndex = 1;
    String responseCode = null;
    private String keyword = null;
    RelativeLayout errorRetryLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jiaoyisuo);
        initViews();
    }

    private void initViews() {
        recyclerView = (XCRecyclerView) findViewById(R.id.rcv_content);
        refreshLayout = findViewById(R.id.refresh);
        errorRetryLayout = (RelativeLayout) findViewById(R.id.online_error_btn_retry);
        errorRetryLayout.setOnClickListener(new JiaoyisuoRefreshClickListener(this));
        ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(new JiaoyisuoCloseListener(this));
        tvTitle = findViewById(R.id.tv_title);
        title = getIntent().getStringExtra("title");
        tvTitle.setText(title);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        refreshLayout.setProgressBackgroundColorSchemeResource(android.R.color.white);
        refreshLayout.setColorSchemeResources(
                android.R.color.holo_blue_light, android.R.color.holo_red_light,
                android.R.color.holo_orange_light, android.R.color.holo_green_light);
        // Converts 24 dp to pixels for the spinner's end offset; on a screen with density 2.0 that
        // gives 48 px.
        refreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources()
                        .getDisplayMetrics()));

        adapter = new CashMoreAdapter(this, items);
        recyclerView.setAdapter(adapter);
        adapter.setListener(new JiaoyisuoItemClickListener(this));
        // The spinner shows at once, but the first request starts only when the task posted two
        // seconds later runs.
        refreshLayout.setRefreshing(true);
        refreshLayout.postDelayed(new JiaoyisuoInitialLoadTask(this), 2000);

        refreshLayout.setOnRefreshListener(new JiaoyisuoSwipeRefreshListener(this));
        recyclerView.setOnScrollListener(new JiaoyisuoScrollListener(this));
    }

    final void loadData() {
        // Builds the service from the shared Retrofit instance on each call and enqueues the
        // request. The callback therefore runs later, after loadData has returned.
        ApiClient.getInstance().getRetrofit().create(ApiService.class).getJiaoyisuoNotice("App.Mixed_Cngold.Jysgg", pageIndex).enqueue(new JiaoyisuoResponseCallback(this));
    }
}
