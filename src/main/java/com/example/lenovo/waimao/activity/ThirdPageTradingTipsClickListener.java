/*
 * Debounced listener that hands its view's click to ThirdPageActivity.onViewClicked. The Butter
 * Knife base swallows further clicks until the current one is done, so several quick taps give one
 * call.
 */
package com.example.lenovo.waimao.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ThirdPageTradingTipsClickListener
  extends DebouncingOnClickListener
{
  final ThirdPageActivity_ViewBinding binding;
  final ThirdPageActivity activity;
  
  ThirdPageTradingTipsClickListener(ThirdPageActivity_ViewBinding paramThirdPageActivity_ViewBinding, ThirdPageActivity paramThirdPageActivity)
  {
    this.binding = paramThirdPageActivity_ViewBinding;
    this.activity = paramThirdPageActivity;
  }
  
  @Override
  public void doClick(View paramView)
  {
    this.activity.onViewClicked(paramView);
  }
}
