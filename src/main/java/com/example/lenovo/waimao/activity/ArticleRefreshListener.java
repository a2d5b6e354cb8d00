/*
 * Pull-to-refresh handler for the article list. It resets paging to page 1, empties the adapter's
 * current items and reloads from the feed chosen by useCategoryFeed.
 */
package com.example.lenovo.waimao.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class ArticleRefreshListener implements OnRefreshListener {
    final SecondPageActivity activity;

    ArticleRefreshListener(SecondPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        activity.page = 1;
        // A null item list is skipped, because calling clear on it would throw.
        if (activity.newsAdapter.getItems() != null) {
            activity.newsAdapter.getItems().clear();
        }
        if (activity.useCategoryFeed) {
            activity.loadCategoryNews();
        }  else {
            activity.loadHotNews();
        }
    }
}
