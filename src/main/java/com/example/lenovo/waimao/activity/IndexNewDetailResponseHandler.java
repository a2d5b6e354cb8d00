/*
 * Handles the news-detail HTTP reply. onSuccess parses the JSON into the activity's code and
 * content fields and calls showContent only when code reads "200". A failed request shows a
 * network-failure toast instead.
 */
package com.example.lenovo.waimao.activity;

import android.widget.Toast;

import com.loopj.android.http.AsyncHttpResponseHandler;

import org.json.JSONException;
import org.json.JSONObject;

class IndexNewDetailResponseHandler extends AsyncHttpResponseHandler {

    final IndexNewDetailActivity activity;

    IndexNewDetailResponseHandler(IndexNewDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String json) {
        super.onSuccess(json);
        try {
            JSONObject object = new JSONObject(json);
            // The numeric "code" is stored as text in the code field and compared with "200"
            // below.
            activity.code = String.valueOf(object.getInt("code"));
            activity.content = object.getString("data");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Writing the test as "200".equals keeps it false, rather than throwing, when code is
        // still null after a parse error.
        if ("200".equals(activity.code)) {
            activity.showContent();
        }
    }

    @Override
    public void onFailure(Throwable e) {
        super.onFailure(e);
        Toast.makeText(activity, "网络连接失败", Toast.LENGTH_SHORT).show();
    }
}
