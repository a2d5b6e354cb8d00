/*
 * Turns an article address reported through TextCallback into a Details2Activity launch. It passes
 * a fixed title and an API url whose query carries the address as its url parameter. Nothing is
 * checked before launch, so an empty address still opens the screen, with an empty parameter.
 */
package com.example.lenovo.waimao.activity;

import android.content.Intent;
import android.net.Uri;

import com.example.lenovo.waimao.network.TextCallback;

class FirstPageArticleClickListener
  implements TextCallback
{
  final FirstPageActivity activity;
  
  FirstPageArticleClickListener(FirstPageActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onResult(String url)
  {
    Intent intent = new Intent();
    intent.putExtra("title", "详情");
    // The address is encoded, so characters like '&' in it stay inside the url parameter.
    intent.putExtra("url", "http://api.example/api/?service=App.Mixed_Hexun.Article&url=" + Uri.encode(url));
    intent.setClass(this.activity, Details2Activity.class);
    this.activity.startActivity(intent);
  }
}
