package com.example.lenovo.waimao.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.example.lenovo.waimao.R;
import com.example.lenovo.waimao.adapter.ServiceAdapter;
import com.example.lenovo.waimao.util.PostServiceUtil;
import com.example.lenovo.waimao.util.ServiceUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Copies announcements into the activity list and installs a new adapter on every response.
 */
class Announcement2DataCallback
  implements Callback<PostServiceUtil>
{
  final Announcement2Activity activity;
  
  Announcement2DataCallback(Announcement2Activity paramAnnouncement2Activity)
  {
    this.activity = paramAnnouncement2Activity;
  }
  
  /**
   * Failure says so and binds whatever the list holds, so a pull can load it again.
   */
  @Override
  public void onFailure(Call<PostServiceUtil> paramCall, Throwable paramThrowable)
  {
    Toast.makeText(this.activity, "网络连接失败", 0).show();
    this.activity.adapter = new ServiceAdapter(this.activity, this.activity.announcements);
    this.activity.recyclerView.setAdapter(this.activity.adapter);
    this.activity.adapter.setListener(new Announcement2AdapterItemClickListener(this));
  }
  
  @Override
  public void onResponse(Call<PostServiceUtil> paramCall, Response<PostServiceUtil> paramResponse)
  {
    if (paramResponse.body() == null) {
      onFailure(paramCall, new HttpException(paramResponse));
      return;
    }
    // The numeric code is compared as a string, so only exactly 200 passes.
    this.activity.type = String.valueOf(paramResponse.body().getCode());
    if (this.activity.type.equals("200"))
    {
      int i = 0;
      while (i < paramResponse.body().getData().size())
      {
        ServiceUtil localServiceUtil = new ServiceUtil();
        localServiceUtil.setTitle(((ServiceUtil)paramResponse.body().getData().get(i)).getTitle());
        localServiceUtil.setText(((ServiceUtil)paramResponse.body().getData().get(i)).getText());
        localServiceUtil.setTime(((ServiceUtil)paramResponse.body().getData().get(i)).getTime());
        this.activity.announcements.add(localServiceUtil);
        i += 1;
      }
      // The header and footer are added by the first successful response only.
      if (this.activity.emptyView == null) {
        this.activity.emptyView = LayoutInflater.from(this.activity).inflate(R.layout.announcement_head, this.activity.recyclerView, false);
        this.activity.recyclerView.addHeaderView(this.activity.emptyView);
        View localView = LayoutInflater.from(this.activity).inflate(R.layout.foot, this.activity.recyclerView, false);
        this.activity.recyclerView.addFooterView(localView);
      }
    }
    // Runs even for non-200 codes, binding whatever the list already holds.
    this.activity.adapter = new ServiceAdapter(this.activity, this.activity.announcements);
    this.activity.recyclerView.setAdapter(this.activity.adapter);
    this.activity.adapter.setListener(new Announcement2AdapterItemClickListener(this));
  }
}
