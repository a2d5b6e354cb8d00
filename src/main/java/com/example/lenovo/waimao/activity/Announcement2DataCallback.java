/*
 * Handles the Retrofit reply for the announcement list. On code 200 it copies each entry's title,
 * text and time into new ServiceUtil objects and appends them to the activity's shared
 * announcements list. Every outcome ends by binding a new ServiceAdapter over that list with a
 * fresh item listener, so rows stay tappable: success, a non-200 code, an empty body or a network
 * failure. Announcement2RefreshRunnable clears the list before it requests again.
 */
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

class Announcement2DataCallback
  implements Callback<PostServiceUtil>
{
  final Announcement2Activity activity;
  
  Announcement2DataCallback(Announcement2Activity activity)
  {
    this.activity = activity;
  }
  
  /**
   * Failure says so and binds whatever the list holds, so a pull can load it again.
   */
  @Override
  public void onFailure(Call<PostServiceUtil> call, Throwable t)
  {
    Toast.makeText(this.activity, "网络连接失败", Toast.LENGTH_SHORT).show();
    this.activity.adapter = new ServiceAdapter(this.activity, this.activity.announcements);
    this.activity.recyclerView.setAdapter(this.activity.adapter);
    this.activity.adapter.setListener(new Announcement2AdapterItemClickListener(this));
  }
  
  @Override
  public void onResponse(Call<PostServiceUtil> call, Response<PostServiceUtil> response)
  {
    // Retrofit leaves the body null for an error status, so that case goes through onFailure: the
    // user gets the toast and the current list is bound again.
    if (response.body() == null) {
      onFailure(call, new HttpException(response));
      return;
    }
    // The code is kept as text on the activity. Any value other than "200" skips the copy and
    // header steps but still rebinds the adapter below.
    this.activity.responseCode = String.valueOf(response.body().getCode());
    if (this.activity.responseCode.equals("200"))
    {
      int i = 0;
      // This appends rather than replaces, so each reply adds its entries after whatever the list
      // already holds.
      while (i < response.body().getData().size())
      {
        ServiceUtil announcement = new ServiceUtil();
        announcement.setTitle(response.body().getData().get(i).getTitle());
        announcement.setText(response.body().getData().get(i).getText());
        announcement.setTime(response.body().getData().get(i).getTime());
        this.activity.announcements.add(announcement);
        i += 1;
      }
      // The header and footer are added by the first successful response only.
      if (this.activity.headerView == null) {
        this.activity.headerView = LayoutInflater.from(this.activity).inflate(R.layout.announcement_head, this.activity.recyclerView, false);
        this.activity.recyclerView.addHeaderView(this.activity.headerView);
        View footerView = LayoutInflater.from(this.activity).inflate(R.layout.foot, this.activity.recyclerView, false);
        this.activity.recyclerView.addFooterView(footerView);
      }
    }
    this.activity.adapter = new ServiceAdapter(this.activity, this.activity.announcements);
    this.activity.recyclerView.setAdapter(this.activity.adapter);
    this.activity.adapter.setListener(new Announcement2AdapterItemClickListener(this));
  }
}
