/*
 * Retrofit callback for the banner request that switches the activity between its content area and
 * its retry button. A missing body is sent on to onFailure, which shows the retry button. A body
 * with code 200 passes its data to showBanner and then starts auto-turning.
 */
package com.example.lenovo.waimao.activity;

import android.view.View;

import com.example.lenovo.waimao.util.PostBannerUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * 轮播图返回的数据里面
 */
class BannerDataCallback implements Callback<PostBannerUtil> {
    final FirstPageActivity activity;

    @Override
    public void onResponse(Call<PostBannerUtil> call, Response<PostBannerUtil> response) {
        // Retrofit leaves the body null for non-2xx replies, so these are wrapped in HttpException
        // and handled as failures.
        if (response.body() == null) {
            onFailure(call, new HttpException(response));
            return;
        }
        // Any response with a body, even one whose code is not 200, restores the content area and
        // hides the retry button.
        activity.lltSuccessfully.setVisibility(View.VISIBLE);
        activity.onlineErrorBtnRetry.setVisibility(View.GONE);
        PostBannerUtil reply = response.body();
        if (reply.getCode() == 200) {
            activity.showBanner(reply.getData());
            activity.convenientBanner.startTurning(3000L);
        }
    }

    @Override
    public void onFailure(Call<PostBannerUtil> call, Throwable throwable) {
        activity.lltSuccessfully.setVisibility(View.GONE);
        activity.onlineErrorBtnRetry.setVisibility(View.VISIBLE);
    }

    BannerDataCallback(FirstPageActivity activity) {
        this.activity = activity;
    }

}
