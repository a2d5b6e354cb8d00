package com.example.lenovo.waimao.activity;

import android.support.v7.widget.RecyclerView;

/**
 * Scroll listener that only calls the base methods.
 */
class Announcement2ScrollListener
  extends RecyclerView.OnScrollListener
{
  final Announcement2Activity activity;
  
  Announcement2ScrollListener(Announcement2Activity paramAnnouncement2Activity)
  {
    this.activity = paramAnnouncement2Activity;
  }
  
  @Override
  public void onScrollStateChanged(RecyclerView paramRecyclerView, int paramInt)
  {
    super.onScrollStateChanged(paramRecyclerView, paramInt);
  }
  
  @Override
  public void onScrolled(RecyclerView paramRecyclerView, int paramInt1, int paramInt2)
  {
    super.onScrolled(paramRecyclerView, paramInt1, paramInt2);
  }
}
