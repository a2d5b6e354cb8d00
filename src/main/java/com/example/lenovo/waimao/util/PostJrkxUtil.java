/*
 * Gson target of ApiService.getJrkx: a numeric code and entries that carry only a title.
 */
package com.example.lenovo.waimao.util;

import java.util.List;

/**
 * 资讯页跑马灯的快讯数据
 */
public class PostJrkxUtil {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Static nested, so Gson can create each entry without an outer instance.
     */
    public static class DataBean {
        private String title;

        public String getTitle() {
            return title;
        }
    }
}
