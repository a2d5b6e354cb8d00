/*
 * Shows an announcement list in a pull-to-refresh recycler view, fetched with Retrofit. initViews
 * wires the back button, the list layout and the refresh spinner, shows the spinner at once and
 * posts AnnouncementRefreshTask to run two seconds later. Refresh, scroll and reply handling sit
 * in helper classes that each receive this activity, and requestAnnouncements is the one place
 * that builds and sends the request. The package-private fields (announcements, adapter,
 * responseCode, refreshHandler) are state those helpers can reach.
 */
package com.example.lenovo.waimao.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import com.example.lenovo.waimao.R;
import com.example.lenovo.waimao.adapter.ServiceAdapter;
import com.example.lenovo.waimao.config.BaseActivity;
import com.example.lenovo.waimao.network.ApiService;
import com.example.lenovo.waimao.util.ServiceUtil;
import com.example.lenovo.waimao.view.XCRecyclerView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Announcement2Activity extends BaseActivity {
    XCRecyclerView recyclerView;

    ServiceAdapter adapter;
    Handler handler=new Handler();
    View headerView;
    List<ServiceUtil> announcements = new ArrayList<ServiceUtil>();
    private String keyword=null;
    String responseCode = null;


    private ImageView backButton;

    SwipeRefreshLayout swipeRefresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_announcement2);
        initViews();

    }

    private void initViews() {
        recyclerView=findViewById(R.id.rcv_content);

        backButton = findViewById(R.id.iv_back);
        backButton.setOnClickListener(new ImageView.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //SwipeRefreshLayout
        swipeRefresh = findViewById(R.id.refresh);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        //SwipeRefreshLayout
        swipeRefresh.setProgressBackgroundColorSchemeResource(android.R.color.white);
        swipeRefresh.setColorSchemeResources(android.R.color.holo_blue_light,android.R.color.holo_red_light,android.R.color.holo_orange_light,android.R.color.holo_green_light);
        // The spinner's end offset is 24 dp converted to pixels for this screen's density, e.g. 72
        // px at density 3.0, with a start offset of 0 and no scaling.
        swipeRefresh.setProgressViewOffset(false,0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,24,getResources().getDisplayMetrics()));
        // The spinner is shown before any data arrives. The posted task goes onto the layout's
        // message queue and runs on the UI thread 2000 ms later.
        swipeRefresh.setRefreshing(true);
        swipeRefresh.postDelayed(new AnnouncementRefreshTask(this), 2000);


        swipeRefresh.setOnRefreshListener(new Announcement2RefreshListener(this));

        recyclerView.setOnScrollListener(new Announcement2ScrollListener(this));

    }

    /**
     * Created during construction on the main thread, so the messages it receives are handled on
     * the UI thread.
     */
    Handler refreshHandler = new Announcement2Handler(this);

    final void requestAnnouncements() {
        // Each call builds a new Retrofit instance and service. The Gson converter maps the body
        // onto ApiService's declared types, and enqueue runs the request in the background, then
        // hands the result to Announcement2DataCallback.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://www.app-server.example/index.php/home/interface2/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        ApiService service = retrofit.create(ApiService.class);
        service.getAnnouncements().enqueue(new Announcement2DataCallback(this));
    }

}
