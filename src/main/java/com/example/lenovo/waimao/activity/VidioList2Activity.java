/*
 * Lists videos in a vertical RecyclerView through VideoAdapter, with a back button and a fixed
 * heading. initViews runs before loadVideos, so the list and adapter exist before the request is
 * posted. The response goes to VidioList2ResponseHandler, which is given this activity, and item
 * taps go to VidioList2ItemClickListener.
 */
package com.example.lenovo.waimao.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.lenovo.waimao.R;
import com.example.lenovo.waimao.adapter.VideoAdapter;
import com.example.lenovo.waimao.config.BaseActivity;
import com.example.lenovo.waimao.util.VideoBean;
import com.loopj.android.http.AsyncHttpClient;

import java.util.ArrayList;
import java.util.List;

/**
 * @description : 视频列表
 */
public class VidioList2Activity extends BaseActivity {

    TextView titleText;
    ImageView backButton;
    ProgressBar progressBar;
    RecyclerView videoList;

    VideoAdapter videoAdapter;  //视频列表的适配器

    List<VideoBean> videos;  //视频列表数据

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vidiolist2);

        initViews();
        loadVideos();
    }

    private void initViews() {
        backButton = findViewById(R.id.go_back);
        backButton.setOnClickListener(new VidioList2FinishListener(this));
        titleText = findViewById(R.id.vidio_title);
        progressBar = findViewById(R.id.progress_bar);
        videoList = findViewById(R.id.vidio_listt);
        titleText.setText("视频百科");
        // The adapter and data list are only created when absent, so running initViews again keeps
        // the existing ones.
        if (videoAdapter == null) videoAdapter = new VideoAdapter(this);
        if (videos == null) videos = new ArrayList<VideoBean>();
        videoList.setAdapter(videoAdapter);
        videoList.setLayoutManager(new LinearLayoutManager(this));
        videoAdapter.setListener(new VidioList2ItemClickListener(this));
    }

    /**
     * 加载视频列表
     */
    private void loadVideos() {
        // The POST carries no parameters and returns at once; a new client is made for each call.
        new AsyncHttpClient().post("http://203.0.113.10/index.php/home/interface5/qwsp", new VidioList2ResponseHandler(this));
    }
}
