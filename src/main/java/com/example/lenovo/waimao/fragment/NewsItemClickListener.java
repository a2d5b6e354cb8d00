/*
 * Opens the detail screen for a tapped news item. It reaches the fragment through the response
 * handler that created it, reads the URL of the item at the clicked position in newsList, and
 * passes it to IndexNewDetailActivity as the "url" extra.
 */
package com.example.lenovo.waimao.fragment;

import android.content.Intent;

import com.example.lenovo.waimao.activity.IndexNewDetailActivity;
import com.example.lenovo.waimao.adapter.BankStateAdapter;

class NewsItemClickListener implements BankStateAdapter.BankStateItemListener {
    private final NewsResponseHandler handler;

    NewsItemClickListener(NewsResponseHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent();
        intent.setClass(handler.fragment.getActivity(), IndexNewDetailActivity.class);
        // The position indexes newsList, the same list the adapter was built from.
        intent.putExtra("url", handler.fragment.newsList.get(position).getUrl());
        handler.fragment.startActivity(intent);
    }
}
