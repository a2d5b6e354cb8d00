/*
 * Answers message 15, the redraw request the question threads send, by logging and calling
 * notifyDataSetChanged on the activity's qaAdapter; every other code is ignored.
 */
package com.example.lenovo.waimao.activity;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

class ZhishiwendaHandler
  extends Handler
{
  final ZhishiwendaActivity activity;
  
  ZhishiwendaHandler(ZhishiwendaActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void handleMessage(Message msg)
  {
    if (msg.what == 15)
    {
      Log.i("johjklgsjt", "jklfsgjfgggggggg");
      this.activity.qaAdapter.notifyDataSetChanged();
    }
  }
}
