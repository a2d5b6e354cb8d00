/*
 * A mutable title-and-address pair, held in PostIndexNewUtil's data list; either field is null
 * until it is set.
 */
package com.example.lenovo.waimao.util;

/**
 * 一条央行动态: 标题和文章地址
 */
public class IndexNew2Util {
    private String title;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
