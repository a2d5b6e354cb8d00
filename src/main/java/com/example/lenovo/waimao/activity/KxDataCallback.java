/*
 * Retrofit callback that puts the title of the first returned row into tvPaomadeng. It reports
 * success to finishLoading only when a 200 response has at least one row. A null body goes to
 * onFailure, which reports failure, hides the list and shows the retry button.
 */
package com.example.lenovo.waimao.activity;

import android.view.View;

import com.example.lenovo.waimao.util.PostJrkxUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

class KxDataCallback implements Callback<PostJrkxUtil>{
    final SecondPageActivity activity;
    KxDataCallback(SecondPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<PostJrkxUtil> call, Response<PostJrkxUtil> response) {
        if (response.body() == null) {
            onFailure(call, new HttpException(response));
            return;
        }
        activity.fresh.setVisibility(View.VISIBLE);
        activity.onlineErrorBtnRetry.setVisibility(View.GONE);
        boolean success = false;
        // Unlike the article callbacks, this one finishes no load-more footer; only the text view
        // changes.
        if (response.body().getCode() == 200) {
            List<PostJrkxUtil.DataBean> headlines = response.body().getData();
            if (headlines != null && !headlines.isEmpty()) {
                success = true;
            }
            if (success) {
                // Only the first row is used; the rest of the page is ignored.
                activity.tvPaomadeng.setText(headlines.get(0).getTitle());
            }
        } else {
            success = false;
        }
        activity.finishLoading(success);
    }

    @Override
    public void onFailure(Call<PostJrkxUtil> call, Throwable t) {
        activity.finishLoading(false);
        activity.fresh.setVisibility(View.GONE);
        activity.onlineErrorBtnRetry.setVisibility(View.VISIBLE);
    }

}
