/*
 * Restarts the question list on a refresh pull. The page goes back to 1, the adapter's list (when
 * present) and the activity's items are emptied, and loadQuestions is called. A
 * ZhishiwendaRefreshThread then clears the expanded flags and asks for a redraw.
 */
package com.example.lenovo.waimao.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class ZhishiwendaRefreshListener
  implements OnRefreshListener
{
  final ZhishiwendaActivity activity;
  
  ZhishiwendaRefreshListener(ZhishiwendaActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onRefresh(RefreshLayout refreshLayout)
  {
    this.activity.page = 1;
    if (this.activity.qaAdapter.getItems() != null) {
      this.activity.qaAdapter.getItems().clear();
    }
    this.activity.items.clear();
    this.activity.loadQuestions();
    new ZhishiwendaRefreshThread(this).start();
  }
}
