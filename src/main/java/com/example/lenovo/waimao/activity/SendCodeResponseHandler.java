package com.example.lenovo.waimao.activity;

import android.widget.Toast;

import com.loopj.android.http.AsyncHttpResponseHandler;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the verification-code request. The server's "code" goes into responseCode and "msg" into
 * responseMsg, and the result is judged by code 200.
 */
class SendCodeResponseHandler extends AsyncHttpResponseHandler {
    final RegistActivity activity;
    SendCodeResponseHandler(RegistActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        super.onSuccess(response);
        try {
            JSONObject jsonObject = new JSONObject(response);

            activity.responseCode = jsonObject.getString("code") + "";

            activity.responseMsg = jsonObject.getString("msg") + "";

        } catch (JSONException e) {
            e.printStackTrace();
            // A reply that does not parse counts as a failure, not as the earlier reply's result.
            onFailure(e);
            return;
        }

        if ((activity.responseCode).equals("200")) {
            Toast.makeText(activity, "发送成功", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity, activity.responseMsg, Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onFailure(Throwable error) {
        super.onFailure(error);
        Toast.makeText(activity, "网络连接失败", Toast.LENGTH_SHORT).show();
    }
}
