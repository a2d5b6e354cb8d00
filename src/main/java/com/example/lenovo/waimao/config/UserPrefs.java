/*
 * Keeps the login flag and the user's id, phone and name under fixed keys in one private
 * preferences file, so other code can read them back by the same names.
 */
package com.example.lenovo.waimao.config;

import android.content.Context;

/**
 * The logged-in user, kept in SharedPreferences.
 */
public class UserPrefs {

    /**
     * Readers must use the same file name and keys, or they will not find the saved values.
     */
    public static final String PREF_NAME = "user";
    public static final String KEY_IS_LOGIN = "isLogin";
    public static final String KEY_USER_ID = "userId";
    public static final String KEY_USER_PHONE = "userPhone";
    public static final String KEY_USER_NAME = "userName";

    // putString with a null value removes the stored one.
    public static void saveUser(Context context, String userId, String phone, String user, boolean isLogin) {
        // apply stores all four values in one edit, updating memory at once and writing to disk in
        // the background.
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
                .putString(KEY_USER_ID, userId)
                .putString(KEY_USER_PHONE, phone)
                .putString(KEY_USER_NAME, user)
                .putBoolean(KEY_IS_LOGIN, isLogin)
                .apply();
    }
}
