/*
 * Gson target of ApiService.getBanners: a numeric code plus the banner list, and data is null when
 * that key is missing.
 */
package com.example.lenovo.waimao.util;

import java.util.List;

/**
 * 首页轮播图接口返回的数据
 */
public class PostBannerUtil {
    private int code;
    private List<GetBannerData> data;

    public int getCode() {
        return code;
    }

    public List<GetBannerData> getData() {
        return data;
    }
}
