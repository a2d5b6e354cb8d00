/*
 * Retrofit callback for the exchange announcement list. A reply with a body shows the list and
 * records its code. On code "200" it appends each entry to the activity's items as a
 * CashCommodityUtil, and it sets the adapter's enabled flag and load state from the page number
 * and the count. A missing body or a network error goes to onFailure, which shows the retry layout
 * instead. Both paths stop the refresh spinner.
 */
package com.example.lenovo.waimao.activity;

import android.view.View;

import com.example.lenovo.waimao.util.CashCommodityUtil;
import com.example.lenovo.waimao.util.PostJiaoyisuogonggaoUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

class JiaoyisuoResponseCallback implements Callback<PostJiaoyisuogonggaoUtil> {

    final JiaoyisuoActivity activity;

    JiaoyisuoResponseCallback(JiaoyisuoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<PostJiaoyisuogonggaoUtil> call, Response<PostJiaoyisuogonggaoUtil> response) {
        // A reply without a body, such as one with an HTTP error status, is treated as a failure
        // through an HttpException built from it.
        if (response.body() == null) {
            onFailure(call, new HttpException(response));
            return;
        }
        activity.recyclerView.setVisibility(View.VISIBLE);
        activity.errorRetryLayout.setVisibility(View.GONE);
        activity.responseCode = String.valueOf(response.body().getCode());
        PostJiaoyisuogonggaoUtil responseInfo = response.body();
        // This check comes before the code check, so a later page with no entries turns off
        // load-more and sets state 2 whatever code the reply carries.
        if (activity.pageIndex > 1 && responseInfo.getData().size() == 0) {
            activity.adapter.setEnabled(false);
            activity.adapter.setLoadState(2);
        }
        if (activity.responseCode.equals("200")) {
            if (responseInfo.getData().size() > 0) {
                activity.adapter.setEnabled(true);
                activity.adapter.setLoadState(0);
            }
            for (int i = 0; i < responseInfo.getData().size(); i++) {
                CashCommodityUtil item = new CashCommodityUtil();
                item.setUrl(responseInfo.getData().get(i).getUrl());
                item.setTitle(responseInfo.getData().get(i).getTitle());
                item.setTime(responseInfo.getData().get(i).getTime());
                item.setImg(responseInfo.getData().get(i).getImg());
                activity.items.add(item);
            }
            // E.g. a first page that leaves 10 items in the list disables load-more and sets state
            // 3.
            if (activity.items.size() < 15 && activity.pageIndex == 1) {
                activity.adapter.setEnabled(false);
                activity.adapter.setLoadState(3);
            }
            // Two seconds later the load state is set to 0, even if one of the branches above has
            // just set it to 3.
            activity.handler.postDelayed(new JiaoyisuoLoadStateTask(this), 2000);
        }
        activity.adapter.notifyDataSetChanged();
        activity.refreshLayout.setRefreshing(false);
    }

    @Override
    public void onFailure(Call<PostJiaoyisuogonggaoUtil> call, Throwable t) {
        // A failed later page sets state 4, while a failed first page sets state 3.
        if (activity.pageIndex > 1) {
            activity.adapter.setLoadState(4);
        } else {
            activity.adapter.setLoadState(3);
        }
        activity.refreshLayout.setRefreshing(false);
        activity.recyclerView.setVisibility(View.GONE);
        activity.errorRetryLayout.setVisibility(View.VISIBLE);
    }
}
