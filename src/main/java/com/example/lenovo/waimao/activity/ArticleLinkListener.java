package com.example.lenovo.waimao.activity;

import android.content.Intent;
import android.net.Uri;

import com.example.lenovo.waimao.network.TextCallback;

/**
 * Opens the tapped article in Details2Activity. The base URL depends on the feed in use, and the
 * article URL is appended encoded as a query value.
 */
class ArticleLinkListener implements TextCallback {
    final SecondPageActivity activity;
    ArticleLinkListener(SecondPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String url) {
        Intent intent = new Intent();
        intent.putExtra("title", "详情");
        // The category feed and the hot feed use different detail endpoints, so this must match
        // the feed that was loaded.
        if (activity.useCategoryFeed) {
            intent.putExtra("url", "http://news-api.example/api/?service=App.Mixed_Hexun.Article&url=" + Uri.encode(url));
        }  else {
            intent.putExtra("url", "http://www.newsfeed.example/index.php/Home/interface5/fhw_rdnews?url=" + Uri.encode(url));//传递一个url到web，由web控件加载该url
        }
        intent.setClass(activity, Details2Activity.class);//从SecondPageActivity跳转到Details2Activity

        activity.startActivity(intent);//执行intent
    }

}
