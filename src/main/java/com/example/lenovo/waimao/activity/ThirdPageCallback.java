package com.example.lenovo.waimao.activity;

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
  
  ThirdPageCallback(ThirdPageActivity paramThirdPageActivity)
  {
    this.activity = paramThirdPageActivity;
  }
  
  @Override
  public void onFailure(Call<PostJiaoyisuogonggaoUtil> paramCall, Throwable paramThrowable)
  {
    // On failure the content area is hidden and the retry button shown.
    this.activity.progressBar.setVisibility(8);
    this.activity.lltSuccessfully.setVisibility(8);
    this.activity.onlineErrorBtnRetry.setVisibility(0);
  }
  
  @Override
  public void onResponse(Call<PostJiaoyisuogonggaoUtil> paramCall, Response<PostJiaoyisuogonggaoUtil> paramResponse)
  {
    if (paramResponse.body() == null)
    {
      onFailure(paramCall, new HttpException(paramResponse));
      return;
    }
    // Fills only as many of the four rows as there are notices.
    this.activity.notices = paramResponse.body().getData();
    if (this.activity.notices.size() > 0) this.activity.tvContent1.setText(this.activity.notices.get(0).getTitle());
    if (this.activity.notices.size() > 1) this.activity.tvContent2.setText(this.activity.notices.get(1).getTitle());
    if (this.activity.notices.size() > 2) this.activity.tvContent3.setText(this.activity.notices.get(2).getTitle());
    if (this.activity.notices.size() > 3) this.activity.tvContent4.setText(this.activity.notices.get(3).getTitle());
    this.activity.progressBar.setVisibility(8);
    this.activity.lltSuccessfully.setVisibility(0);
    this.activity.onlineErrorBtnRetry.setVisibility(8);
  }
}
