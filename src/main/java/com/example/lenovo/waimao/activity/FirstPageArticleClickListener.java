package com.example.lenovo.waimao.activity;

import android.content.Intent;
import android.net.Uri;

import com.example.lenovo.waimao.network.TextCallback;

/**
 * Opens the detail screen for an article address returned by the text callback.
 */
class FirstPageArticleClickListener
  implements TextCallback
{
  final FirstPageActivity activity;
  
  FirstPageArticleClickListener(FirstPageActivity paramFirstPageActivity)
  {
    this.activity = paramFirstPageActivity;
  }
  
  @Override
  public void onResult(String paramString)
  {
    Intent localIntent = new Intent();
    localIntent.putExtra("title", "详情");
    // The address is encoded, so characters like '&' in it stay inside the url parameter.
    localIntent.putExtra("url", "http://api.example/api/?service=App.Mixed_Hexun.Article&url=" + Uri.encode(paramString));
    localIntent.setClass(this.activity, Details2Activity.class);
    this.activity.startActivity(localIntent);
  }
}
