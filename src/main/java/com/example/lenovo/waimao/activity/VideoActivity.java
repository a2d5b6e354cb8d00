/*
 * Plays one video whose address, cover image and title arrive as the intent extras "url", "thumb"
 * and "title". The player is set up and the cover loaded in onResume, and every video is released
 * in onPause. Each return to the screen therefore prepares the player again. A handler message
 * with code 1 is queued in onCreate, and any copy still pending is removed in onDestroy.
 */
package com.example.lenovo.waimao.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.bumptech.glide.Glide;
import com.example.lenovo.waimao.R;
import com.example.lenovo.waimao.config.BaseActivity;

/**
 * @description : 点击视频列表播放器
 */
public class VideoActivity extends BaseActivity {

    JZVideoPlayerStandard videoPlayer;//视频播放器
    LinearLayout titleBar;  //标题栏视图
    ImageView backButton;
    TextView titleText;
    private String videoUrl, thumbUrl;  //视频地址  封面地址
    Configuration screenConfig;
    int orientation;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        initViews();//初始化视图
        // delayHandler is a field initialised at construction, so it already exists here. The
        // empty message with code 1 goes to VideoActivityHandler.
        delayHandler.sendEmptyMessage(1);
    }
    @SuppressLint("HandlerLeak")
    Handler delayHandler = new VideoActivityHandler(this);

    private void initViews() {
        videoPlayer = findViewById(R.id.jiaozi);
        titleText = findViewById(R.id.video_tv);
        titleBar = findViewById(R.id.video_title);
        backButton = findViewById(R.id.video_back);
        backButton.setOnClickListener(new VideoActivityFinishListener(this));
        Intent intent = getIntent();
        videoUrl = intent.getStringExtra("url");
        thumbUrl = intent.getStringExtra("thumb");
        String title = intent.getStringExtra("title");
        titleText.setText(title);
        screenConfig = getResources().getConfiguration();
    }

    @Override
    protected void onResume() {
        super.onResume();
        JZVideoPlayer.setVideoImageDisplayType(JZVideoPlayer.VIDEO_IMAGE_DISPLAY_TYPE_FILL_PARENT);
        // setUp is repeated on each resume because onPause has released all videos.
        // SCREEN_WINDOW_NORMAL starts the player at its in-page size.
        videoPlayer.setUp(videoUrl, JZVideoPlayer.SCREEN_WINDOW_NORMAL, new Object[0]);
        // Glide loads the cover from thumbUrl into the player's thumbnail view on every resume.
        Glide.with(this).asDrawable().load(thumbUrl).into(videoPlayer.thumbImageView);
    }

    @Override
    public void onBackPressed() {
        // When JZVideoPlayer.backPress() returns true, the press is consumed and the activity stays open.
        if (JZVideoPlayer.backPress()) return;
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a code-1 message that has not been handled yet, so it is not delivered after the
        // activity is destroyed.
        delayHandler.removeMessages(1);
    }
}
