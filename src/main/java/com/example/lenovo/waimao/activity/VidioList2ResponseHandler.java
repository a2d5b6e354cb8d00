/*
 * Parses the video list reply. For each element of the top-level data array it takes the cover,
 * plus the title and videoID of the first knowledgeList entry, and appends a VideoBean to the
 * activity's videos list. That list is then handed to videoAdapter. A JSON error goes through
 * onFailure, which hides the progress bar and shows a failure toast. The progress bar is hidden
 * again after either path.
 */
package com.example.lenovo.waimao.activity;

import android.view.View;
import android.widget.Toast;

import com.example.lenovo.waimao.util.VideoBean;
import com.loopj.android.http.AsyncHttpResponseHandler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class VidioList2ResponseHandler
  extends AsyncHttpResponseHandler
{
  final VidioList2Activity activity;
  
  VidioList2ResponseHandler(VidioList2Activity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onFailure(Throwable t)
  {
    super.onFailure(t);
    this.activity.progressBar.setVisibility(View.GONE);
    Toast.makeText(this.activity, "网络连接失败", Toast.LENGTH_SHORT).show();
  }
  
  @Override
  public void onSuccess(String content)
  {
    super.onSuccess(content);
    try
    {
      JSONArray data = new JSONObject(content).getJSONArray("data");
      int i = 0;
      while (i < data.length())
      {
        // Each element is turned back into text and reparsed as its own JSONObject.
        JSONObject item = new JSONObject(data.get(i).toString());
        String cover = item.optString("cover");
        // only the first entry of each knowledge list is shown; an entry without one is skipped
        JSONArray knowledgeList = item.optJSONArray("knowledgeList");
        if ((knowledgeList == null) || (knowledgeList.length() == 0))
        {
          i += 1;
          continue;
        }
        item = new JSONObject(knowledgeList.get(0).toString());
        String title = item.optString("title");
        String videoId = item.optString("videoID");
        // The VideoBean constructor takes video id, cover and title in that order, matching the
        // getters the item click listener reads.
        this.activity.videos.add(new VideoBean(videoId, cover, title));
        i += 1;
      }
      this.activity.videoAdapter.setItems(this.activity.videos);
    }
    catch (JSONException e)
    {
      onFailure(e);
    }
    this.activity.progressBar.setVisibility(View.GONE);
  }
}
