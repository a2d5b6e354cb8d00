package com.example.lenovo.waimao.activity;

import android.widget.Toast;

/**
 * Dismisses the feedback loading dialog and confirms submission with a toast.
 */
class FeedBackDismissRunnable
  implements Runnable
{
  final FeedBackActivity activity;
  
  FeedBackDismissRunnable(FeedBackActivity paramFeedBackActivity)
  {
    this.activity = paramFeedBackActivity;
  }
  
  @Override
  public void run()
  {
    this.activity.loadingDialog.dismiss();
    Toast.makeText(this.activity, "提交成功！", 0).show();
  }
}
