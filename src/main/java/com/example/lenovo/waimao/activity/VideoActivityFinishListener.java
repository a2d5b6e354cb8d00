package com.example.lenovo.waimao.activity;

import android.view.View;

/**
 * Closes the video screen when clicked.
 */
class VideoActivityFinishListener
  implements View.OnClickListener
{
  final VideoActivity activity;
  
  VideoActivityFinishListener(VideoActivity paramVideoActivity)
  {
    this.activity = paramVideoActivity;
  }
  
  @Override
  public void onClick(View paramView)
  {
    this.activity.finish();
  }
}
