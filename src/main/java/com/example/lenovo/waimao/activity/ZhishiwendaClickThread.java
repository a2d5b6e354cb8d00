/*
 * Worker thread for a tapped question. It flips that item's expanded flag, collapses every other
 * item in the activity's items list, and sends message 15 to loadHandler. Message 15 is the code
 * ZhishiwendaHandler answers with notifyDataSetChanged on qaAdapter.
 */
package com.example.lenovo.waimao.activity;

import com.example.lenovo.waimao.util.PostZhishiwendaUtil;

import java.util.Iterator;

class ZhishiwendaClickThread
  extends Thread
{
  final ZhishiwendaItemClickListener listener;
  final int position;
  
  ZhishiwendaClickThread(ZhishiwendaItemClickListener listener, int position)
  {
    this.listener = listener;
    this.position = position;
  }
  
  @Override
  public void run()
  {
    super.run();
    PostZhishiwendaUtil.DataBean question = this.listener.activity.items.get(this.position);
    // Captured before the loop clears every flag, so tapping an open question closes it.
    boolean wasExpanded = question.isClick();
    // collapse every item, then toggle the tapped one
    Iterator<PostZhishiwendaUtil.DataBean> iterator = this.listener.activity.items.iterator();
    while (iterator.hasNext()) {
      iterator.next().setClick(false);
    }
    if (wasExpanded) {
      question.setClick(false);
    } else {
      question.setClick(true);
    }
    this.listener.activity.loadHandler.sendEmptyMessage(15);
  }
}
