/*
 * Runnable that closes the feedback screen's loading dialog and then shows a short toast reporting
 * that the submission succeeded.
 */
package com.example.lenovo.waimao.activity;

import android.widget.Toast;

class FeedBackDismissRunnable
  implements Runnable
{
  final FeedBackActivity activity;
  
  FeedBackDismissRunnable(FeedBackActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void run()
  {
    this.activity.loadingDialog.dismiss();
    Toast.makeText(this.activity, "提交成功！", Toast.LENGTH_SHORT).show();
  }
}
