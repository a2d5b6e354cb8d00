/*
 * Gson target of ApiService.getJrrd: a numeric code plus entries of a title and an address.
 */
package com.example.lenovo.waimao.util;

import java.util.List;

/**
 * 今日热点接口返回的数据
 */
public class PostJrrdUtil {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Read-only; Gson sets title and url by field name and leaves either null when its key is
     * absent.
     */
    public static class DataBean {
        private String title;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }
}
