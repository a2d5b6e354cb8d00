/*
 * Click listener that closes VideoActivity by calling finish on the instance it was constructed
 * with.
 */
package com.example.lenovo.waimao.activity;

import android.view.View;

class VideoActivityFinishListener
  implements View.OnClickListener
{
  final VideoActivity activity;
  
  VideoActivityFinishListener(VideoActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View view)
  {
    this.activity.finish();
  }
}
