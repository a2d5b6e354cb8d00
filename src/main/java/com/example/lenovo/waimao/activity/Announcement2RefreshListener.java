/*
 * Answers a swipe-to-refresh by scheduling Announcement2RefreshRunnable on the activity's handler
 * two seconds later; that runnable clears the list and requests it again.
 */
package com.example.lenovo.waimao.activity;

import android.support.v4.widget.SwipeRefreshLayout;

class Announcement2RefreshListener
  implements SwipeRefreshLayout.OnRefreshListener
{
  final Announcement2Activity activity;
  
  Announcement2RefreshListener(Announcement2Activity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onRefresh()
  {
    this.activity.handler.postDelayed(new Announcement2RefreshRunnable(this), 2000L);
  }
}
