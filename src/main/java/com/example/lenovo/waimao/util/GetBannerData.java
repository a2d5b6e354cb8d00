/*
 * A read-only banner record with no setters; Gson fills it from each entry of PostBannerUtil's
 * data list.
 */
package com.example.lenovo.waimao.util;

/**
 * 一张轮播图: 图片地址和文章地址
 */
public class GetBannerData {
    private String url;
    private String img;

    public String getUrl() {
        return url;
    }

    public String getImg() {
        return img;
    }
}
