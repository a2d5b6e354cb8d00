/*
 * Receives one page of questions. A 200 code with a non-empty list appends it to both items and
 * qaAdapter and ends load-more as successful. A 200 with no data ends load-more as failed and
 * shows an all-loaded toast. Any non-null body shows the list and hides retry, and finishLoading
 * is told whether questions arrived. A null body or network failure calls finishLoading(false),
 * hides the list and shows retry.
 */
package com.example.lenovo.waimao.activity;

import android.view.View;
import android.widget.Toast;

import com.example.lenovo.waimao.util.PostZhishiwendaUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

class ZhishiwendaDataCallback
  implements Callback<PostZhishiwendaUtil>
{
  final ZhishiwendaActivity activity;
  
  ZhishiwendaDataCallback(ZhishiwendaActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onFailure(Call<PostZhishiwendaUtil> call, Throwable t)
  {
    this.activity.finishLoading(false);
    this.activity.fresh.setVisibility(View.GONE);
    this.activity.onlineErrorBtnRetry.setVisibility(View.VISIBLE);
  }
  
  @Override
  public void onResponse(Call<PostZhishiwendaUtil> call, Response<PostZhishiwendaUtil> response)
  {
    if (response.body() == null) {
      onFailure(call, new HttpException(response));
      return;
    }
    boolean hasQuestions = false;
    this.activity.fresh.setVisibility(View.VISIBLE);
    this.activity.onlineErrorBtnRetry.setVisibility(View.GONE);
    if (response.body().getCode() == 200)
    {
      List<PostZhishiwendaUtil.DataBean> questions = response.body().getData();
      if ((questions != null) && (!questions.isEmpty())) {
        hasQuestions = true;
      } else {
        hasQuestions = false;
      }
      if (hasQuestions)
      {
        // Inserting at items.size() is a plain append, so earlier pages stay ahead of the new one.
        this.activity.items.addAll(this.activity.items.size(), questions);
        this.activity.qaAdapter.addItems(questions);
        this.activity.fresh.finishLoadMore(true);
      }
      else
      {
        this.activity.fresh.finishLoadMore(false);
        Toast.makeText(this.activity, "已经加载全部数据", Toast.LENGTH_SHORT).show();
      }
    }
    this.activity.finishLoading(hasQuestions);
  }
}
