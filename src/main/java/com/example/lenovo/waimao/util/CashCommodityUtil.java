/*
 * A mutable holder for one list row, filled through its setters and read through its getters.
 */
package com.example.lenovo.waimao.util;

/**
 * 列表的一行: 标题, 时间, 图片和文章地址
 */
public class CashCommodityUtil {
    private String title;
    private String time;
    private String img;
    /**
     * Each field stays null until it is set, so readers must handle null for any of the four.
     */
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
