package com.example.lenovo.waimao.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife debounced click forwarding to the activity, which dispatches on the clicked view.
 */
class ThirdPageTradingTipsClickListener
  extends DebouncingOnClickListener
{
  final ThirdPageActivity_ViewBinding binding;
  final ThirdPageActivity activity;
  
  ThirdPageTradingTipsClickListener(ThirdPageActivity_ViewBinding binding, ThirdPageActivity activity)
  {
    this.binding = binding;
    this.activity = activity;
  }
  
  @Override
  public void doClick(View view)
  {
    this.activity.onViewClicked(view);
  }
}
