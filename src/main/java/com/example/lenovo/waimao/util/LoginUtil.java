/*
 * A read-only holder of a numeric code plus the user's id, phone and name; with no setters or
 * constructor, only reflection such as a JSON converter fills it.
 */
package com.example.lenovo.waimao.util;

/**
 * 登录接口返回的数据
 */
public class LoginUtil {
    private int code;
    private String user_id;
    private String user_phone;
    private String user_user;

    public int getCode() {
        return code;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_phone() {
        return user_phone;
    }

    public String getUser_user() {
        return user_user;
    }
}
