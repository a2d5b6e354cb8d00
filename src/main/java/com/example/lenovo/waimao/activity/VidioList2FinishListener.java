/*
 * Click listener that ends VidioList2Activity by calling finish on the instance it was given.
 */
package com.example.lenovo.waimao.activity;

import android.view.View;

class VidioList2FinishListener
  implements View.OnClickListener
{
  final VidioList2Activity activity;
  
  VidioList2FinishListener(VidioList2Activity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View view)
  {
    this.activity.finish();
  }
}
