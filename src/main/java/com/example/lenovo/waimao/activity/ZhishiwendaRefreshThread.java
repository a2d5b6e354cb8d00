package com.example.lenovo.waimao.activity;

import com.example.lenovo.waimao.util.PostZhishiwendaUtil;

import java.util.Iterator;

/**
 * Collapses every question and requests a redraw through message 15.
 */
class ZhishiwendaRefreshThread
  extends Thread
{
  final ZhishiwendaRefreshListener listener;
  
  ZhishiwendaRefreshThread(ZhishiwendaRefreshListener paramZhishiwendaRefreshListener)
  {
    this.listener = paramZhishiwendaRefreshListener;
  }
  
  @Override
  public void run()
  {
    super.run();
    Iterator localIterator = this.listener.activity.items.iterator();
    while (localIterator.hasNext()) {
      ((PostZhishiwendaUtil.DataBean)localIterator.next()).setClick(false);
    }
    this.listener.activity.loadHandler.sendEmptyMessage(15);
  }
}
