/*
 * Retrofit callback for the 今日焦点 feed of FirstPageActivity. A 200 response with rows appends them
 * to the adapter and finishes the load-more footer as successful. An empty page finishes the
 * footer as failed and shows an "all loaded" toast. A missing body or a network error goes to
 * onFailure, which hides the list and shows the retry button. Both paths report the outcome
 * through FirstPageActivity.onLoadFinished.
 */
package com.example.lenovo.waimao.activity;

import android.view.View;
import android.widget.Toast;

import com.example.lenovo.waimao.util.PostJrjdUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * 成功获取到 今日焦点 的返回数据
 */
class JrjdDataCallback implements Callback<PostJrjdUtil> {
    final FirstPageActivity activity;

    @Override
    public void onResponse(Call<PostJrjdUtil> call, Response<PostJrjdUtil> response) {
        if (response.body() == null) {
            onFailure(call, new HttpException(response));
            return;
        }
        activity.fresh.setVisibility(View.VISIBLE);
        activity.onlineErrorBtnRetry.setVisibility(View.GONE);

        boolean hasData;
        // A non-200 code counts as no data but leaves the footer unfinished and the list visible.
        if (response.body().getCode() == 200) {
            List<PostJrjdUtil.DataBean> data = response.body().getData();
            hasData = data != null && !data.isEmpty();
            if (hasData) { //判断data是否有数据
                activity.adapter.addItems(data);
                activity.fresh.finishLoadMore(true);
            } else {
                activity.fresh.finishLoadMore(false);
                Toast.makeText(activity, "已经加载全部数据", Toast.LENGTH_SHORT).show();
            }
        } else {
            hasData = false;
        }
        FirstPageActivity.onLoadFinished(activity, hasData);
    }

    @Override
    public void onFailure(Call<PostJrjdUtil> call, Throwable throwable) {
        FirstPageActivity.onLoadFinished(activity, false);
        activity.fresh.setVisibility(View.GONE);
        activity.onlineErrorBtnRetry.setVisibility(View.VISIBLE);
    }

    JrjdDataCallback(FirstPageActivity activity) {
        this.activity = activity;
    }
}
