package com.example.lenovo.waimao.activity;

import android.view.View;

/**
 * Retry click: shows the spinner and reloads the detail.
 */
class Details2ShowListener
  implements View.OnClickListener
{
  final Details2Activity activity;
  
  Details2ShowListener(Details2Activity paramDetails2Activity)
  {
    this.activity = paramDetails2Activity;
  }
  
  @Override
  public void onClick(View paramView)
  {
    this.activity.progressBar.setVisibility(0);
    this.activity.loadDetail();
  }
}
