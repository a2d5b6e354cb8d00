/*
 * Runs on its own thread to give the announcement list accordion behaviour. The tapped item's
 * expanded flag is flipped, every other item is collapsed, and then message 15 is sent to the
 * activity's refreshHandler so the list is redrawn.
 */
package com.example.lenovo.waimao.activity;

import com.example.lenovo.waimao.util.ServiceUtil;

import java.util.Iterator;

class Announcement2ItemClickThread
  extends Thread
{
  final Announcement2AdapterItemClickListener listener;
  final int position;
  
  Announcement2ItemClickThread(Announcement2AdapterItemClickListener listener, int position)
  {
    this.listener = listener;
    this.position = position;
  }
  
  @Override
  public void run()
  {
    super.run();
    ServiceUtil announcement = this.listener.owner.activity.announcements.get(this.position);
    // Read before the loop, because the loop also clears this item's flag; a second tap on an open
    // item therefore closes it.
    boolean wasExpanded = announcement.isClick();
    // collapse every item, then toggle the tapped one
    Iterator<ServiceUtil> iterator = this.listener.owner.activity.announcements.iterator();
    while (iterator.hasNext()) {
      iterator.next().setClick(false);
    }
    if (wasExpanded) {
      announcement.setClick(false);
    } else {
      announcement.setClick(true);
    }
    this.listener.owner.activity.refreshHandler.sendEmptyMessage(15);
  }
}
