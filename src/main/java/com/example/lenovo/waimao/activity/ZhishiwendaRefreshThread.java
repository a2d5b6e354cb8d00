/*
 * Background pass that marks every question in the activity's items list as collapsed, then sends
 * message 15 to loadHandler so the list is redrawn; the refresh listener starts it right after
 * clearing items.
 */
package com.example.lenovo.waimao.activity;

import com.example.lenovo.waimao.util.PostZhishiwendaUtil;

import java.util.Iterator;

class ZhishiwendaRefreshThread
  extends Thread
{
  final ZhishiwendaRefreshListener listener;
  
  ZhishiwendaRefreshThread(ZhishiwendaRefreshListener listener)
  {
    this.listener = listener;
  }
  
  @Override
  public void run()
  {
    super.run();
    Iterator<PostZhishiwendaUtil.DataBean> iterator = this.listener.activity.items.iterator();
    while (iterator.hasNext()) {
      iterator.next().setClick(false);
    }
    this.listener.activity.loadHandler.sendEmptyMessage(15);
  }
}
