package com.example.lenovo.waimao.activity;

import android.text.Html;
import android.text.method.LinkMovementMethod;

import com.example.lenovo.waimao.util.MImageGetter;
import com.loopj.android.http.AsyncHttpResponseHandler;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Renders the detail HTML on success, or shows the retry view on failure.
 */
class Details2ResponseHandler
  extends AsyncHttpResponseHandler
{
  final Details2Activity activity;
  
  Details2ResponseHandler(Details2Activity paramDetails2Activity)
  {
    this.activity = paramDetails2Activity;
  }
  
  @Override
  public void onFailure(Throwable paramThrowable)
  {
    super.onFailure(paramThrowable);
    this.activity.scrollView.setVisibility(8);
    this.activity.errorRetry.setVisibility(0);
    this.activity.progressBar.setVisibility(8);
  }
  
  @Override
  public void onSuccess(String paramString)
  {
    super.onSuccess(paramString);
    // Skips the update when the activity's own reference is null.
    if (this.activity.activity == null) {
      return;
    }
    try
    {
      JSONObject localJSONObject = new JSONObject(paramString);
      // The title field holds the response code string, not a visible title.
      this.activity.title = String.valueOf(localJSONObject.getInt("code"));
      this.activity.content = localJSONObject.getString("data");
    }
    catch (JSONException localJSONException)
    {
      localJSONException.printStackTrace();
    }
    // If parsing failed, title keeps its earlier value, or null, which counts as not 200.
    if ("200".equals(this.activity.title))
    {
      MImageGetter localMImageGetter = new MImageGetter(this.activity.contentText, this.activity);
      this.activity.contentText.setText(Html.fromHtml(this.activity.content, localMImageGetter, null));
      this.activity.contentText.setClickable(true);
      this.activity.contentText.setMovementMethod(LinkMovementMethod.getInstance());
    }
    // The content area is shown even when the code is not 200.
    this.activity.scrollView.setVisibility(0);
    this.activity.errorRetry.setVisibility(8);
    this.activity.progressBar.setVisibility(8);
  }
}
