/*
 * Click listener that closes the details screen by calling finish on the Details2Activity it was
 * built with.
 */
package com.example.lenovo.waimao.activity;

import android.view.View;

class Details2FinishListener
  implements View.OnClickListener
{
  final Details2Activity activity;
  
  Details2FinishListener(Details2Activity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View view)
  {
    this.activity.finish();
  }
}
