/*
 * One announcement with a title, body text and time, plus a click flag used only on the client;
 * its setters let list code change items in place.
 */
package com.example.lenovo.waimao.util;

/**
 * 一条公告
 */
public class ServiceUtil {
    private String title;
    private String text;
    private String time;
    // 是否展开, 不是接口的字段
    private boolean click;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean isClick() {
        return click;
    }

    /**
     * Changes only this object; whatever shows the list must still redraw the row for the change
     * to appear.
     */
    public void setClick(boolean click) {
        this.click = click;
    }
}
