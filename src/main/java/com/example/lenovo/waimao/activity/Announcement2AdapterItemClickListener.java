package com.example.lenovo.waimao.activity;

import com.example.lenovo.waimao.adapter.ServiceAdapter;

/**
 * Hands the tapped announcement position to a background toggle thread.
 */
class Announcement2AdapterItemClickListener
  implements ServiceAdapter.ServiceItemListener
{
  final Announcement2DataCallback owner;
  
  Announcement2AdapterItemClickListener(Announcement2DataCallback paramAnnouncement2DataCallback)
  {
    this.owner = paramAnnouncement2DataCallback;
  }
  
  @Override
  public void onItemClick(int paramInt)
  {
    new Announcement2ItemClickThread(this, paramInt).start();
  }
}
