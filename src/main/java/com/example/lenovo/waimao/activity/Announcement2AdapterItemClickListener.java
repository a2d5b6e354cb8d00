/*
 * Forwards an announcement row tap to a new Announcement2ItemClickThread, which flips that row's
 * expanded flag off the main thread and then asks the activity to redraw.
 */
package com.example.lenovo.waimao.activity;

import com.example.lenovo.waimao.adapter.ServiceAdapter;

class Announcement2AdapterItemClickListener
  implements ServiceAdapter.ServiceItemListener
{
  final Announcement2DataCallback owner;
  
  Announcement2AdapterItemClickListener(Announcement2DataCallback callback)
  {
    this.owner = callback;
  }
  
  @Override
  public void onItemClick(int position)
  {
    new Announcement2ItemClickThread(this, position).start();
  }
}
