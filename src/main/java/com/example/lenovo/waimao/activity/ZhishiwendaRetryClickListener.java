package com.example.lenovo.waimao.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife debounced click forwarding to the activity's view handler.
 */
class ZhishiwendaRetryClickListener
  extends DebouncingOnClickListener
{
  final ZhishiwendaActivity_ViewBinding binding;
  final ZhishiwendaActivity activity;
  
  ZhishiwendaRetryClickListener(ZhishiwendaActivity_ViewBinding binding, ZhishiwendaActivity activity)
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
