package com.example.lenovo.waimao.activity;

import android.content.Intent;

import com.example.lenovo.waimao.adapter.VideoAdapter;
import com.example.lenovo.waimao.util.VideoBean;

/**
 * Opens the player for the tapped video, passing its id, thumbnail and title as extras.
 */
class VidioList2ItemClickListener
  implements VideoAdapter.VideoItemListener
{
  final VidioList2Activity activity;
  
  VidioList2ItemClickListener(VidioList2Activity paramVidioList2Activity)
  {
    this.activity = paramVidioList2Activity;
  }
  
  @Override
  public void onItemClick(int paramInt)
  {
    Intent localIntent = new Intent();
    localIntent.setClass(this.activity, VideoActivity.class);
    // The "url" extra carries the video id, not a full address; the player must read it that way.
    localIntent.putExtra("url", ((VideoBean)this.activity.videos.get(paramInt)).getVideoId());
    localIntent.putExtra("thumb", ((VideoBean)this.activity.videos.get(paramInt)).getPicUrl());
    localIntent.putExtra("title", ((VideoBean)this.activity.videos.get(paramInt)).getTitle());
    this.activity.startActivity(localIntent);
  }
}
