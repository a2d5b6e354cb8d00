package com.example.lenovo.waimao.activity;

import com.example.lenovo.waimao.util.PostZhishiwendaUtil;

import java.util.Iterator;

/**
 * Collapses all questions, then flips the tapped one, leaving at most one expanded.
 */
class ZhishiwendaClickThread
  extends Thread
{
  final ZhishiwendaItemClickListener listener;
  final int position;
  
  ZhishiwendaClickThread(ZhishiwendaItemClickListener paramZhishiwendaItemClickListener, int paramInt)
  {
    this.listener = paramZhishiwendaItemClickListener;
    this.position = paramInt;
  }
  
  @Override
  public void run()
  {
    super.run();
    PostZhishiwendaUtil.DataBean localDataBean = (PostZhishiwendaUtil.DataBean)this.listener.activity.items.get(this.position);
    // Read before the reset loop, or the item would always appear collapsed.
    boolean bool = localDataBean.isClick();
    // collapse every item, then toggle the tapped one
    Iterator localIterator = this.listener.activity.items.iterator();
    while (localIterator.hasNext()) {
      ((PostZhishiwendaUtil.DataBean)localIterator.next()).setClick(false);
    }
    if (bool) {
      localDataBean.setClick(false);
    } else {
      localDataBean.setClick(true);
    }
    // Adapter updates must happen on the main thread, so the redraw is posted as message 15.
    this.listener.activity.loadHandler.sendEmptyMessage(15);
  }
}
