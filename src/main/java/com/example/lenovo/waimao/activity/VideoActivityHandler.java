/*
 * Handles message 1 by reading the orientation from screenConfig, hiding the title bar in
 * landscape and showing it otherwise. It then posts message 1 to delayHandler after 500 ms, so the
 * check repeats as long as that message comes back here. Other message codes are ignored.
 */
package com.example.lenovo.waimao.activity;

import android.content.res.Configuration;
import android.os.Handler;
import android.os.Message;
import android.view.View;

class VideoActivityHandler
  extends Handler
{
  final VideoActivity activity;
  
  VideoActivityHandler(VideoActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void handleMessage(Message msg)
  {
    super.handleMessage(msg);
    if (msg.what == 1)
    {
      this.activity.orientation = this.activity.screenConfig.orientation;
      // hide the title bar in landscape, show it otherwise
      if (this.activity.orientation == Configuration.ORIENTATION_LANDSCAPE) {
        this.activity.titleBar.setVisibility(View.GONE);
      } else {
        this.activity.titleBar.setVisibility(View.VISIBLE);
      }
      this.activity.delayHandler.sendEmptyMessageDelayed(1, 500L);
    }
  }
}
