/*
 * Handles the password-reset HTTP reply. onSuccess parses the JSON and stores its code in the
 * activity; for any code but "200" it also stores msg. It then either closes the screen with a
 * success toast or toasts that msg. A JSON parse error is passed to onFailure, which shows a
 * network-failure toast.
 */
package com.example.lenovo.waimao.activity;

import android.widget.Toast;

import com.loopj.android.http.AsyncHttpResponseHandler;

import org.json.JSONException;
import org.json.JSONObject;

class ForgetPasswordResponseHandler extends AsyncHttpResponseHandler {

    final ForgetPasswordActivity activity;

    ForgetPasswordResponseHandler(ForgetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        super.onSuccess(response);
        try {
            JSONObject object = new JSONObject(response);
            // getString also accepts a numeric code, so 200 in the reply becomes the text "200"
            // used in the comparisons.
            activity.responseCode = "" + object.getString("code");
            if (activity.responseCode.equals("200")) {
                String phone = "" + object.getString("phone");
                String user = "" + object.getString("user");
            } else {
                activity.responseMsg = "" + object.getString("msg");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A reply that does not parse counts as a failure, not as the earlier reply's result.
            onFailure(e);
            return;
        }
        // This point is reached only after a successful parse, so responseCode holds this reply's
        // value.
        if (activity.responseCode.equals("200")) {
            Toast.makeText(activity, "操作成功", Toast.LENGTH_SHORT).show();
            activity.finish();
        } else {
            Toast.makeText(activity, activity.responseMsg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Throwable e) {
        super.onFailure(e);
        Toast.makeText(activity, "网络连接失败", Toast.LENGTH_SHORT).show();
    }
}
