/*
 * A read-only notice record for getJiaoyisuoNotice's data list; Gson fills its four fields by
 * name, and any missing key stays null.
 */
package com.example.lenovo.waimao.util;

/**
 * 一条交易所公告
 */
public class JiaoyisuogonggaoUtil {
    private String title;
    private String url;
    private String time;
    private String img;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getTime() {
        return time;
    }

    public String getImg() {
        return img;
    }
}
