/*
 * Gson target shared by getJrjd and getCategoryNews: a numeric code plus one page of entries, each
 * with a title, article address and time.
 */
package com.example.lenovo.waimao.util;

import java.util.List;

/**
 * 今日焦点 / 资讯分类接口返回的数据
 */
public class PostJrjdUtil {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Static, so Gson can build entries without a PostJrjdUtil instance; field names must match
     * the JSON keys exactly, including the lower-case entityurl and entitytime.
     */
    public static class DataBean {
        private String title;
        private String entityurl;
        private String entitytime;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getEntityurl() {
            return entityurl;
        }

        public void setEntityurl(String entityurl) {
            this.entityurl = entityurl;
        }

        public String getEntitytime() {
            return entitytime;
        }
    }
}
