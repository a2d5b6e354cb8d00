/*
 * On a load-more pull it raises the activity's page number by one before calling loadQuestions, so
 * that call sees the next page number.
 */
package com.example.lenovo.waimao.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class ZhishiwendaLoadMoreListener
  implements OnLoadMoreListener
{
  final ZhishiwendaActivity activity;
  
  ZhishiwendaLoadMoreListener(ZhishiwendaActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onLoadMore(RefreshLayout refreshLayout)
  {
    this.activity.page += 1;
    this.activity.loadQuestions();
  }
}
