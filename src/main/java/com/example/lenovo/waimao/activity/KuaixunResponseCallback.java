/*
 * Retrofit callback for the news-flash list. A code-200 reply with entries appends them to the
 * adapter and finishes load-more as successful. A code-200 reply with no entries finishes it as
 * unsuccessful and toasts that all data is loaded. Every path ends in finishRefresh, which gets
 * true only when entries were added. A failed request shows the retry button.
 */
package com.example.lenovo.waimao.activity;

import android.view.View;
import android.widget.Toast;

import com.example.lenovo.waimao.util.PostKuaixun;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class KuaixunResponseCallback implements Callback<PostKuaixun> {

    final KuaixunActivity activity;

    KuaixunResponseCallback(KuaixunActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<PostKuaixun> call, Response<PostKuaixun> response) {
        // The retry button may be null, so it is checked before its visibility is changed.
        if (activity.onlineErrorBtnRetry != null) {
            activity.onlineErrorBtnRetry.setVisibility(View.GONE);
        }
        boolean hasData = false;
        if (response.body() != null && response.body().getCode() == 200) {
            List<PostKuaixun.DataBean> data = response.body().getData();
            hasData = data != null && !data.isEmpty();
            if (hasData) {
                activity.adapter.addItems(data);
                activity.fresh.finishLoadMore(true);
            } else {
                activity.fresh.finishLoadMore(false);
                Toast.makeText(activity, "已经加载全部数据", Toast.LENGTH_SHORT).show();
            }
        }
        activity.finishRefresh(hasData);
    }

    @Override
    public void onFailure(Call<PostKuaixun> call, Throwable t) {
        if (activity.onlineErrorBtnRetry != null) {
            activity.onlineErrorBtnRetry.setVisibility(View.VISIBLE);
        }
        activity.finishRefresh(false);
    }
}
