/*
 * Gson target of ApiService.getAnnouncements: a numeric code plus a list of ServiceUtil items.
 */
package com.example.lenovo.waimao.util;

import java.util.List;

/**
 * 公告接口返回的数据
 */
public class PostServiceUtil {
    private int code;
    private List<ServiceUtil> data;

    public int getCode() {
        return code;
    }

    public List<ServiceUtil> getData() {
        return data;
    }
}
