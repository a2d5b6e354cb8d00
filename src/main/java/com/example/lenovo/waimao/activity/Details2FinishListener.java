package com.example.lenovo.waimao.activity;

import android.view.View;

/**
 * Closes the detail screen when clicked.
 */
class Details2FinishListener
  implements View.OnClickListener
{
  final Details2Activity activity;
  
  Details2FinishListener(Details2Activity paramDetails2Activity)
  {
    this.activity = paramDetails2Activity;
  }
  
  @Override
  public void onClick(View paramView)
  {
    this.activity.finish();
  }
}
