package com.example.lenovo.waimao.activity;

import android.view.View;

import com.example.lenovo.waimao.util.PostJiaoyisuogonggaoUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Retrofit callback that fills four title views from the notice list and reveals the content area,
 * or on failure the retry button.
 */
class ThirdPageCallback
  implements Callback<PostJiaoyisuogonggaoUtil>
{
  final ThirdPageActivity activity;
  
  ThirdPageCallback(ThirdPageActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onFailure(Call<PostJiaoyisuogonggaoUtil> call, Throwable t)
  {
    // On failure the content area is hidden and the retry button shown.
    this.activity.progressBar.setVisibility(View.GONE);
    this.activity.lltSuccessfully.setVisibility(View.GONE);
    this.activity.onlineErrorBtnRetry.setVisibility(View.VISIBLE);
  }
  
  @Override
  public void onResponse(Call<PostJiaoyisuogonggaoUtil> call, Response<PostJiaoyisuogonggaoUtil> response)
  {
    if (response.body() == null)
    {
      onFailure(call, new HttpException(response));
      return;
    }
    // Fills only as many of the four rows as there are notices.
    this.activity.notices = response.body().getData();
    if (this.activity.notices.size() > 0) this.activity.tvContent1.setText(this.activity.notices.get(0).getTitle());
    if (this.activity.notices.size() > 1) this.activity.tvContent2.setText(this.activity.notices.get(1).getTitle());
    if (this.activity.notices.size() > 2) this.activity.tvContent3.setText(this.activity.notices.get(2).getTitle());
    if (this.activity.notices.size() > 3) this.activity.tvContent4.setText(this.activity.notices.get(3).getTitle());
    this.activity.progressBar.setVisibility(View.GONE);
    this.activity.lltSuccessfully.setVisibility(View.VISIBLE);
    this.activity.onlineErrorBtnRetry.setVisibility(View.GONE);
  }
}
