package com.example.lenovo.waimao.activity;

import android.widget.Toast;

import com.example.lenovo.waimao.util.PostZhishiwendaUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Handles question pages: appends data, ends load-more and reports whether anything arrived.
 */
class ZhishiwendaDataCallback
  implements Callback<PostZhishiwendaUtil>
{
  final ZhishiwendaActivity activity;
  
  ZhishiwendaDataCallback(ZhishiwendaActivity paramZhishiwendaActivity)
  {
    this.activity = paramZhishiwendaActivity;
  }
  
  @Override
  public void onFailure(Call<PostZhishiwendaUtil> paramCall, Throwable paramThrowable)
  {
    // Failure hides the list and shows retry.
    this.activity.finishLoading(false);
    this.activity.fresh.setVisibility(8);
    this.activity.onlineErrorBtnRetry.setVisibility(0);
  }
  
  @Override
  public void onResponse(Call<PostZhishiwendaUtil> paramCall, Response<PostZhishiwendaUtil> paramResponse)
  {
    if (paramResponse.body() == null) {
      onFailure(paramCall, new HttpException(paramResponse));
      return;
    }
    SmartRefreshLayout localSmartRefreshLayout = this.activity.fresh;
    boolean bool = false;
    localSmartRefreshLayout.setVisibility(0);
    this.activity.onlineErrorBtnRetry.setVisibility(8);
    if (paramResponse.body().getCode() == 200)
    {
      List<PostZhishiwendaUtil.DataBean> localList = paramResponse.body().getData();
      if ((localList != null) && (!localList.isEmpty())) {
        bool = true;
      } else {
        bool = false;
      }
      if (bool)
      {
        this.activity.items.addAll(this.activity.items.size(), localList);
        this.activity.qaAdapter.addItems(localList);
        this.activity.fresh.finishLoadMore(true);
      }
      else
      {
        this.activity.fresh.finishLoadMore(false);
        Toast.makeText(this.activity, "已经加载全部数据", 0).show();
      }
    }
    // Non-200 codes leave the flag false, reported like an empty result.
    this.activity.finishLoading(bool);
  }
}
