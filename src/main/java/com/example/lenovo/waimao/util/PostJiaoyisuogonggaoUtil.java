/*
 * Gson target of ApiService.getJiaoyisuoNotice: the numeric code and one page of notices, with
 * null data when that key is absent.
 */
package com.example.lenovo.waimao.util;

import java.util.List;

/**
 * 交易所公告接口返回的数据
 */
public class PostJiaoyisuogonggaoUtil {
    private int code;
    private List<JiaoyisuogonggaoUtil> data;

    public int getCode() {
        return code;
    }

    public List<JiaoyisuogonggaoUtil> getData() {
        return data;
    }
}
