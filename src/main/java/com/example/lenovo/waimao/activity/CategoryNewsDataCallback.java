/*
 * Retrofit callback for the category news feed in SecondPageActivity. Each returned row becomes a
 * CashCommodityUtil with its URL, title and time, is appended to the activity's commodities list,
 * and the adapter is then rebound. Every path ends in finishLoading, and onFailure also hides the
 * list and shows the retry button.
 */
package com.example.lenovo.waimao.activity;

import android.view.View;
import android.widget.Toast;

import com.example.lenovo.waimao.util.CashCommodityUtil;
import com.example.lenovo.waimao.util.PostJrjdUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

class CategoryNewsDataCallback implements Callback<PostJrjdUtil>{
    final SecondPageActivity activity;
    CategoryNewsDataCallback(SecondPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<PostJrjdUtil> call, Response<PostJrjdUtil> response) {
        // A null body, such as from a non-2xx status, is routed through onFailure, so the screen
        // shows the same retry state as after a network error.
        if (response.body() == null) {
            onFailure(call, new HttpException(response));
            return;
        }
        activity.fresh.setVisibility(View.VISIBLE);
        activity.onlineErrorBtnRetry.setVisibility(View.GONE);
        boolean success = false;
        // Only code 200 is read.
        if (response.body().getCode() == 200) {
            List<PostJrjdUtil.DataBean> articles = response.body().getData();
            if (articles != null && !articles.isEmpty()) {
                success = true;
            }
            if (success) {
                for (int i = 0; i < articles.size(); i++) {
                    CashCommodityUtil commodity = new CashCommodityUtil();

                    commodity.setUrl(articles.get(i).getEntityurl());
                    commodity.setTitle(articles.get(i).getTitle());
                    commodity.setTime(articles.get(i).getEntitytime());
                    // No image is taken from this feed, so the image field is set to an empty
                    // string.
                    commodity.setImg("");
                    // Rows are appended, so successive pages pile up in activity.commodities
                    // before the whole list is handed to setData.
                    activity.commodities.add(commodity);
                }
                activity.newsAdapter.setData(activity.commodities);
                activity. fresh.finishLoadMore(true);
            } else {
                // A null or empty page means there is nothing more to load: the footer is finished
                // as failed and a toast says that all data is loaded.
                activity. fresh.finishLoadMore(false);
                Toast.makeText(activity, "已经加载全部数据", Toast.LENGTH_SHORT).show();
            }

        } else {
            success = false;
        }
        activity.finishLoading(success);
    }

    @Override
    public void onFailure(Call<PostJrjdUtil> call, Throwable t) {
        activity.finishLoading(false);
        activity.fresh.setVisibility(View.GONE);
        activity.onlineErrorBtnRetry.setVisibility(View.VISIBLE);
    }
}
