/*
 * Pairs a numeric code with a list of IndexNew2Util items; data stays null until it is filled.
 */
package com.example.lenovo.waimao.util;

import java.util.List;

/**
 * 央行动态接口返回的数据
 */
public class PostIndexNewUtil {
    private int code;
    private List<IndexNew2Util> data;

    public int getCode() {
        return code;
    }

    public List<IndexNew2Util> getData() {
        return data;
    }
}
