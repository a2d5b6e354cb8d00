/*
 * Retrofit callback for the PostRmwzUtil article feed in SecondPageActivity. Each returned row
 * becomes a CashCommodityUtil with its page URL, title and thumbnail, is appended to the
 * activity's commodities list, and the adapter is then rebound. A 200 response with rows finishes
 * the load-more footer as successful. An empty or null list finishes it as failed and shows an
 * "all loaded" toast. A null body goes through onFailure, which hides the list and shows the retry
 * button. Every path ends in finishLoading.
 */
package com.example.lenovo.waimao.activity;

import android.view.View;
import android.widget.Toast;

import com.example.lenovo.waimao.util.CashCommodityUtil;
import com.example.lenovo.waimao.util.PostRmwzUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Same paging rules as CategoryNewsDataCallback, but with page URLs and thumbnails. This feed has no time,
 * so the time is left empty.
 */
class RmwzDataCallback implements Callback<PostRmwzUtil>{
    final SecondPageActivity activity;
    RmwzDataCallback(SecondPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<PostRmwzUtil> call, Response<PostRmwzUtil> response) {
        // A null body, such as from a non-2xx status, takes the same failure path as a network
        // error.
        if (response.body() == null) {
            onFailure(call, new HttpException(response));
            return;
        }
        activity.fresh.setVisibility(View.VISIBLE);
        activity.onlineErrorBtnRetry.setVisibility(View.GONE);
        boolean success = false;
        // Only code 200 is read.
        if (response.body().getCode() == 200) {
            List<PostRmwzUtil.DataBean> articles = response.body().getData();
            if (articles != null && !articles.isEmpty()) {
                success = true;
            }
            if (success) {
                for (int i = 0; i < articles.size(); i++) {
                    CashCommodityUtil commodity = new CashCommodityUtil();

                    commodity.setUrl(articles.get(i).getPageUrl());
                    commodity.setTitle(articles.get(i).getTitle());
                    commodity.setTime("");
                    commodity.setImg(articles.get(i).getI_thumbnail());
                    // Rows accumulate across pages in activity.commodities, and the whole list is
                    // passed to setData after the loop.
                    activity.commodities.add(commodity);
                }
                activity.newsAdapter.setData(activity.commodities);
                activity. fresh.finishLoadMore(true);
            } else {
                activity. fresh.finishLoadMore(false);
                Toast.makeText(activity, "已经加载全部数据", Toast.LENGTH_SHORT).show();
            }

        } else {
            // A non-200 code reports failure but, unlike onFailure, keeps the list visible and
            // leaves the footer unfinished.
            success = false;
        }
        activity.finishLoading(success);
    }

    @Override
    public void onFailure(Call<PostRmwzUtil> call, Throwable t) {
        activity.finishLoading(false);
        activity.fresh.setVisibility(View.GONE);
        activity.onlineErrorBtnRetry.setVisibility(View.VISIBLE);
    }

}
