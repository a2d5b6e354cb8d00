package com.example.lenovo.waimao.activity;

import android.content.res.Configuration;
import android.os.Handler;
import android.os.Message;

/**
 * Polls the stored configuration every 500 ms and toggles the title bar by orientation.
 */
class VideoActivityHandler
  extends Handler
{
  final VideoActivity activity;
  
  VideoActivityHandler(VideoActivity paramVideoActivity)
  {
    this.activity = paramVideoActivity;
  }
  
  @Override
  public void handleMessage(Message paramMessage)
  {
    super.handleMessage(paramMessage);
    if (paramMessage.what == 1)
    {
      this.activity.orientation = this.activity.screenConfig.orientation;
      int i = this.activity.orientation;
      Configuration localConfiguration = this.activity.screenConfig;
      // hide the title bar in landscape, show it otherwise
      if (i == 2) {
        this.activity.titleBar.setVisibility(8);
      } else {
        this.activity.titleBar.setVisibility(0);
      }
      // Re-arms itself, so polling continues until the delay handler's messages are removed.
      this.activity.delayHandler.sendEmptyMessageDelayed(1, 500L);
    }
  }
}
