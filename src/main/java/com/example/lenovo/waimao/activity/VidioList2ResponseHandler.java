package com.example.lenovo.waimao.activity;

import android.widget.Toast;

import com.example.lenovo.waimao.util.VideoBean;
import com.loopj.android.http.AsyncHttpResponseHandler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses the video list response and appends one entry per data element.
 */
class VidioList2ResponseHandler
  extends AsyncHttpResponseHandler
{
  final VidioList2Activity activity;
  
  VidioList2ResponseHandler(VidioList2Activity paramVidioList2Activity)
  {
    this.activity = paramVidioList2Activity;
  }
  
  @Override
  public void onFailure(Throwable paramThrowable)
  {
    super.onFailure(paramThrowable);
    this.activity.progressBar.setVisibility(8);
    // Hides the spinner and shows a short toast on network failure.
    Toast.makeText(this.activity, "网络连接失败", 0).show();
  }
  
  @Override
  public void onSuccess(String paramString)
  {
    super.onSuccess(paramString);
    try
    {
      JSONArray localJSONArray = new JSONObject(paramString).getJSONArray("data");
      int i = 0;
      while (i < localJSONArray.length())
      {
        JSONObject localJSONObject = new JSONObject(localJSONArray.get(i).toString());
        String str1 = localJSONObject.optString("cover");
        // only the first entry of each knowledge list is shown; an entry without one is skipped
        JSONArray localKnowledgeList = localJSONObject.optJSONArray("knowledgeList");
        if ((localKnowledgeList == null) || (localKnowledgeList.length() == 0))
        {
          i += 1;
          continue;
        }
        localJSONObject = new JSONObject(localKnowledgeList.get(0).toString());
        String str2 = localJSONObject.optString("title");
        String str3 = localJSONObject.optString("videoID");
        // Appends without clearing, so repeated loads accumulate duplicates.
        this.activity.videos.add(new VideoBean(str3, str1, str2));
        i += 1;
      }
      this.activity.videoAdapter.setItems(this.activity.videos);
    }
    catch (JSONException localJSONException)
    {
      onFailure(localJSONException);
    }
    // Runs whether or not parsing succeeded, so the spinner always hides.
    this.activity.progressBar.setVisibility(8);
  }
}
