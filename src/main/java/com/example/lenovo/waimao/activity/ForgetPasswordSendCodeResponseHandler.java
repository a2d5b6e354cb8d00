/*
 * Handles the server reply by copying the JSON body's code and msg onto the activity. It then
 * shows a success toast for code "200", or the server's msg otherwise. Network errors and
 * unparsable replies both end in a connection-failure toast.
 */
package com.example.lenovo.waimao.activity;

import android.widget.Toast;

import com.loopj.android.http.AsyncHttpResponseHandler;

import org.json.JSONException;
import org.json.JSONObject;

class ForgetPasswordSendCodeResponseHandler extends AsyncHttpResponseHandler {
    final ForgetPasswordActivity activity;

    @Override
    public void onSuccess(String content) {
        super.onSuccess(content);
        try {
            JSONObject jsonObject = new JSONObject(content);
            activity.responseCode = "" + jsonObject.getString("code");
            activity.responseMsg = "" + jsonObject.getString("msg");
        } catch (JSONException e) {
            e.printStackTrace();
            // A reply that does not parse counts as a failure, not as the earlier reply's result.
            onFailure(e);
            return;
        }
        // getString also returns numeric JSON values as text, so a numeric 200 still matches
        // "200".
        if (activity.responseCode.equals("200")) {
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

    ForgetPasswordSendCodeResponseHandler(ForgetPasswordActivity activity) {
        this.activity = activity;
    }
}
