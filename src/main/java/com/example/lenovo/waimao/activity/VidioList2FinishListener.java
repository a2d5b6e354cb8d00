package com.example.lenovo.waimao.activity;

import android.view.View;

/**
 * Closes the video list screen when clicked.
 */
class VidioList2FinishListener
  implements View.OnClickListener
{
  final VidioList2Activity activity;
  
  VidioList2FinishListener(VidioList2Activity paramVidioList2Activity)
  {
    this.activity = paramVidioList2Activity;
  }
  
  @Override
  public void onClick(View paramView)
  {
    this.activity.finish();
  }
}
