/*
 * Opens VideoActivity for a tapped row, passing the video id as "url", the picture url as "thumb"
 * and the title, all read from the activity's videos list at that position.
 */
package com.example.lenovo.waimao.activity;

import android.content.Intent;

import com.example.lenovo.waimao.adapter.VideoAdapter;

class VidioList2ItemClickListener
  implements VideoAdapter.VideoItemListener
{
  final VidioList2Activity activity;
  
  VidioList2ItemClickListener(VidioList2Activity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onItemClick(int position)
  {
    Intent intent = new Intent();
    intent.setClass(this.activity, VideoActivity.class);
    // The position must be a valid index into videos, the same list the response handler gives to
    // videoAdapter.
    intent.putExtra("url", this.activity.videos.get(position).getVideoId());
    intent.putExtra("thumb", this.activity.videos.get(position).getPicUrl());
    intent.putExtra("title", this.activity.videos.get(position).getTitle());
    this.activity.startActivity(intent);
  }
}
