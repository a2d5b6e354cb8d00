/*
 * Handles the login HTTP reply. onSuccess maps the JSON onto LoginUtil with Gson and keeps its
 * code as text. On "200" it saves the user id, phone and name as logged in through UserPrefs and
 * closes the screen. Otherwise it reads msg from the same JSON and toasts it. A failed request
 * shows a network-failure toast.
 */
package com.example.lenovo.waimao.activity;

import android.widget.Toast;

import com.example.lenovo.waimao.config.UserPrefs;
import com.example.lenovo.waimao.util.LoginUtil;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;

import org.json.JSONException;
import org.json.JSONObject;

class LoginResponseHandler extends AsyncHttpResponseHandler {

    final LoginActivity activity;

    LoginResponseHandler(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        super.onSuccess(response);
        LoginUtil loginUtil = new Gson().fromJson(response, LoginUtil.class);
        activity.responseCode = String.valueOf(loginUtil.getCode());
        if (activity.responseCode.equals("200")) {
            String userId = loginUtil.getUser_id();
            String phone = loginUtil.getUser_phone();
            String user = loginUtil.getUser_user();
            UserPrefs.saveUser(activity, userId, phone, user, true);
            activity.finish();
        } else {
            // If msg cannot be read, the error is only logged, and the toast shows the responseMsg
            // value the activity already held.
            try {
                JSONObject object = new JSONObject(response);
                activity.responseMsg = "" + object.getString("msg");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Toast.makeText(activity, activity.responseMsg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Throwable e) {
        super.onFailure(e);
        Toast.makeText(activity, "网络连接失败", Toast.LENGTH_SHORT).show();
    }
}
