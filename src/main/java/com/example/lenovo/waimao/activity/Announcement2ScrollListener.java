/*
 * Overrides both scroll callbacks of RecyclerView.OnScrollListener but only forwards each to the
 * base implementation, so registering it adds no behaviour. The activity reference is stored but
 * never read here.
 */
package com.example.lenovo.waimao.activity;

import android.support.v7.widget.RecyclerView;

class Announcement2ScrollListener
  extends RecyclerView.OnScrollListener
{
  final Announcement2Activity activity;
  
  Announcement2ScrollListener(Announcement2Activity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onScrollStateChanged(RecyclerView recyclerView, int newState)
  {
    super.onScrollStateChanged(recyclerView, newState);
  }
  
  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy)
  {
    super.onScrolled(recyclerView, dx, dy);
  }
}
