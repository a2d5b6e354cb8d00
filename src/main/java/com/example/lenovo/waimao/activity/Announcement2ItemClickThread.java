package com.example.lenovo.waimao.activity;

import com.example.lenovo.waimao.util.ServiceUtil;

import java.util.Iterator;

/**
 * Collapses all announcements, then flips the tapped one, keeping at most one expanded.
 */
class Announcement2ItemClickThread
  extends Thread
{
  final Announcement2AdapterItemClickListener listener;
  final int position;
  
  Announcement2ItemClickThread(Announcement2AdapterItemClickListener paramAnnouncement2AdapterItemClickListener, int paramInt)
  {
    this.listener = paramAnnouncement2AdapterItemClickListener;
    this.position = paramInt;
  }
  
  @Override
  public void run()
  {
    super.run();
    ServiceUtil localServiceUtil = this.listener.owner.activity.announcements.get(this.position);
    // Captured before the reset loop, which would otherwise erase it.
    boolean bool = localServiceUtil.isClick();
    // collapse every item, then toggle the tapped one
    Iterator localIterator = this.listener.owner.activity.announcements.iterator();
    while (localIterator.hasNext()) {
      ((ServiceUtil)localIterator.next()).setClick(false);
    }
    if (bool) {
      localServiceUtil.setClick(false);
    } else {
      localServiceUtil.setClick(true);
    }
    // Message 15 asks the activity's handler to redraw on the main thread.
    this.listener.owner.activity.refreshHandler.sendEmptyMessage(15);
  }
}
