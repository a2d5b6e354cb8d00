/*
 * Forwards its view's click to ZhishiwendaActivity.onViewClicked. The DebouncingOnClickListener
 * base drops clicks that arrive while an earlier one is still being handled, and the stored
 * binding is never read here.
 */
package com.example.lenovo.waimao.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ZhishiwendaContentClickListener
  extends DebouncingOnClickListener
{
  final ZhishiwendaActivity_ViewBinding binding;
  final ZhishiwendaActivity activity;
  
  ZhishiwendaContentClickListener(ZhishiwendaActivity_ViewBinding paramZhishiwendaActivity_ViewBinding, ZhishiwendaActivity paramZhishiwendaActivity)
  {
    this.binding = paramZhishiwendaActivity_ViewBinding;
    this.activity = paramZhishiwendaActivity;
  }
  
  @Override
  public void doClick(View paramView)
  {
    this.activity.onViewClicked(paramView);
  }
}
