/*
 * Retrofit callback that appends one page of results to the activity's list. Each returned item is
 * rebuilt as a PostJrjdUtil.DataBean, with the title copied and the url stored as entityurl,
 * before it is added to the adapter; an empty page ends load-more. A missing body counts as a
 * failure, which hides the refresh layout and shows the retry button. Every path reports to
 * FirstPageActivity.onLoadFinished whether new items arrived.
 */
package com.example.lenovo.waimao.activity;

import android.view.View;
import android.widget.Toast;

import com.example.lenovo.waimao.util.PostJrjdUtil;
import com.example.lenovo.waimao.util.PostJrrdUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * 今日热点的数据
 */
class JrrdDataCallback implements Callback<PostJrrdUtil> {
    final FirstPageActivity activity;

    @Override
    public void onResponse(Call<PostJrrdUtil> call, Response<PostJrrdUtil> response) {
        if (response.body() == null) {
            onFailure(call, new HttpException(response));
            return;
        }
        activity.fresh.setVisibility(View.VISIBLE);
        activity.onlineErrorBtnRetry.setVisibility(View.GONE);

        boolean hasData = false;
        // For any code other than 200 the list and the load-more state stay unchanged, and hasData
        // stays false.
        if (response.body().getCode() == 200) {
            List<PostJrrdUtil.DataBean> data = response.body().getData();
            List<PostJrjdUtil.DataBean> dataBeans = new ArrayList<>();
            // A null or empty data list means there is no further page.
            hasData = data != null && !data.isEmpty();
            if (hasData) { //判断data是否有数据
                for (int i = 0; i < data.size(); i++) {
                    PostJrjdUtil.DataBean dataBean = new PostJrjdUtil.DataBean();
                    dataBean.setTitle(data.get(i).getTitle());
                    dataBean.setEntityurl(data.get(i).getUrl());
                    dataBeans.add(dataBean);
                }
                activity.adapter.addItems(dataBeans);
                activity.fresh.finishLoadMore(true);
            } else {
                activity.fresh.finishLoadMore(false);
                Toast.makeText(activity, "已经加载全部数据", Toast.LENGTH_SHORT).show();
            }
        }
        FirstPageActivity.onLoadFinished(activity, hasData);
    }

    @Override
    public void onFailure(Call<PostJrrdUtil> call, Throwable t) {
        FirstPageActivity.onLoadFinished(activity, false);
        activity.fresh.setVisibility(View.GONE);
        activity.onlineErrorBtnRetry.setVisibility(View.VISIBLE);
    }

    JrrdDataCallback(FirstPageActivity activity) {
        this.activity = activity;
    }
}
