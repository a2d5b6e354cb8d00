package com.example.lenovo.waimao.util;

/**
 * One video of the list: its address (the "videoID" field), cover picture and title.
 */
public class VideoBean {

    private String videoId;
    private String picUrl;
    private String title;

    public VideoBean(String videoId, String picUrl, String title) {
        this.videoId = videoId;
        this.picUrl = picUrl;
        this.title = title;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getTitle() {
        return title;
    }
}
