package com.example.lenovo.waimao.activity;

import android.widget.Toast;

import com.loopj.android.http.AsyncHttpResponseHandler;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the register response: status 200 toasts success and closes the screen, anything else
 * shows the server's msg.
 */
class RegisterResponseHandler extends AsyncHttpResponseHandler {
    final RegistActivity activity;
    RegisterResponseHandler(RegistActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        super.onSuccess(response);
        try {
            JSONObject jsonObject = new JSONObject(response);

            activity.responseCode = jsonObject.getString("code") + "";

            if ((activity.responseCode).equals("200")) {
                // phone and user are read here, so a 200 response missing either field throws
                // JSONException and counts as a failure.
                String phone = jsonObject.getString("phone") + "";
                String user = jsonObject.getString("user") + "";
            } else {
                activity.responseMsg = jsonObject.getString("msg") + "";
            }

        } catch (JSONException e) {
            e.printStackTrace();
            // A reply that does not parse counts as a failure, not as the earlier reply's result.
            onFailure(e);
            return;
        }

        if ((activity.responseCode).equals("200")) {
            Toast.makeText(activity, "注册成功", Toast.LENGTH_SHORT).show();
            activity.finish();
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
