/*
 * Gson target of ApiService.getHotNews: a numeric code plus one page of articles, each with a
 * title, page address and thumbnail.
 */
package com.example.lenovo.waimao.util;

import java.util.List;

/**
 * 热门文章接口返回的数据
 */
public class PostRmwzUtil {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String pageUrl;
        /**
         * Named to match the JSON key i_thumbnail; renaming it without an annotation would break
         * the mapping and leave it null.
         */
        private String i_thumbnail;

        public String getTitle() {
            return title;
        }

        public String getPageUrl() {
            return pageUrl;
        }

        public String getI_thumbnail() {
            return i_thumbnail;
        }
    }
}
