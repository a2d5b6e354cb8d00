package com.example.lenovo.waimao.activity;

/**
 * Ends both refresh indicators, clears the announcements and requests them again.
 */
class Announcement2RefreshRunnable
  implements Runnable
{
  final Announcement2RefreshListener listener;
  
  Announcement2RefreshRunnable(Announcement2RefreshListener listener)
  {
    this.listener = listener;
  }
  
  @Override
  public void run()
  {
    this.listener.activity.recyclerView.refreshComplete();
    this.listener.activity.recyclerView.loadMoreComplete();
    this.listener.activity.announcements.clear();
    this.listener.activity.requestAnnouncements();
    this.listener.activity.swipeRefresh.setRefreshing(false);
    // Notifies right after clearing; the new data arrives later through the callback, which also
    // sets the adapter when no answer has come yet.
    if (this.listener.activity.adapter != null) {
      this.listener.activity.adapter.notifyDataSetChanged();
    }
  }
}
