/*
 * Gson target of ApiService.getKuaixun: a numeric code plus one page of entries, each with a time
 * and a title.
 */
package com.example.lenovo.waimao.util;

import java.util.List;

/**
 * 快讯接口返回的数据
 */
public class PostKuaixun {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Static, so Gson can construct it on its own; a field stays null when its key is missing.
     */
    public static class DataBean {
        private String time;
        private String title;

        public String getTime() {
            return time;
        }

        public String getTitle() {
            return title;
        }
    }
}
