/*
 * Handles the news reply for IndexFragment. On success it parses the JSON with Gson and stores the
 * code as text. For code 200 it rebuilds newsList and attaches a new adapter with a click
 * listener; other codes show an error toast, and connection failures show a connection toast. Both
 * paths return early once the fragment has no activity, since its context and views cannot be used
 * then.
 */
package com.example.lenovo.waimao.fragment;

import android.widget.Toast;

import com.google.gson.Gson;
import com.example.lenovo.waimao.adapter.BankStateAdapter;
import com.example.lenovo.waimao.util.IndexNew2Util;
import com.example.lenovo.waimao.util.PostIndexNewUtil;
import com.loopj.android.http.AsyncHttpResponseHandler;

class NewsResponseHandler extends AsyncHttpResponseHandler {
    final IndexFragment fragment;

    NewsResponseHandler(IndexFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String json) {
        super.onSuccess(json);
        // getActivity returns null once the fragment is detached, e.g. when the user leaves before
        // the reply arrives.
        if (fragment.getActivity() == null) {
            return;
        }
        PostIndexNewUtil response = new Gson().fromJson(json, PostIndexNewUtil.class);
        // The code is turned into text for the comparison, so 200 becomes "200" and takes the
        // success branch.
        fragment.code = String.valueOf(response.getCode());
        if (fragment.code.equals("200")) {
            fragment.newsList.clear();
            for (int i = 0; i < response.getData().size(); i++) {
                IndexNew2Util newsItem = response.getData().get(i);
                // newsList is cleared above, so each reply replaces the items instead of adding to them.
                newsItem.setTitle(response.getData().get(i).getTitle());
                newsItem.setUrl(response.getData().get(i).getUrl());
                fragment.newsList.add(newsItem);
            }
            // A new adapter is built and attached on every successful reply, replacing the
            // previous one.
            fragment.adapter = new BankStateAdapter(fragment.getActivity(), fragment.newsList);
            fragment.recyclerView.setAdapter(fragment.adapter);
            fragment.adapter.notifyDataSetChanged();
            // The listener gets this handler, which it uses to reach the fragment's newsList and
            // start the detail activity.
            fragment.adapter.setListener(new NewsItemClickListener(this));
        } else {
            Toast.makeText(fragment.getActivity(), "获取数据失败！", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Throwable error, String content) {
        super.onFailure(error, content);
        if (fragment.getActivity() == null) {
            return;
        }
        Toast.makeText(fragment.getActivity(), "连接异常！", Toast.LENGTH_SHORT).show();
    }
}
