/*
 * Load-more handler for the article list. It advances the activity's shared page counter, then
 * fetches that page from the feed chosen by the useCategoryFeed flag.
 */
package com.example.lenovo.waimao.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

class ArticleLoadMoreListener implements com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {

    final SecondPageActivity activity;
    ArticleLoadMoreListener(SecondPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        activity.page++;
        if (activity.useCategoryFeed) {
            activity.loadCategoryNews();
        }  else  {
            activity.loadHotNews();
        }
    }
}
