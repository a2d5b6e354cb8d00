/*
 * Retry button handler that shows the progress bar again, then calls the activity's loadDetail to
 * repeat the page request.
 */
package com.example.lenovo.waimao.activity;

import android.view.View;

class Details2RetryClickListener
  implements View.OnClickListener
{
  final Details2Activity activity;
  
  Details2RetryClickListener(Details2Activity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View view)
  {
    this.activity.progressBar.setVisibility(View.VISIBLE);
    this.activity.loadDetail();
  }
}
