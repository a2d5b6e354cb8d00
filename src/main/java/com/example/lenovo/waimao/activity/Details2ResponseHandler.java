/*
 * Handles the async HTTP reply for the details page by storing the JSON code and data fields on
 * the activity. On code 200 the data is rendered as HTML, with MImageGetter loading inline images
 * and links made tappable. Success always shows the scroll view and hides the retry button and
 * progress bar. Failure hides the scroll view and progress bar and shows the retry button, which
 * Details2RetryClickListener uses to call loadDetail again.
 */
package com.example.lenovo.waimao.activity;

import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;

import com.example.lenovo.waimao.util.MImageGetter;
import com.loopj.android.http.AsyncHttpResponseHandler;

import org.json.JSONException;
import org.json.JSONObject;

class Details2ResponseHandler
  extends AsyncHttpResponseHandler
{
  final Details2Activity activity;
  
  Details2ResponseHandler(Details2Activity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onFailure(Throwable error)
  {
    super.onFailure(error);
    this.activity.scrollView.setVisibility(View.GONE);
    this.activity.errorRetry.setVisibility(View.VISIBLE);
    this.activity.progressBar.setVisibility(View.GONE);
  }
  
  @Override
  public void onSuccess(String json)
  {
    super.onSuccess(json);
    // When the activity field is null the reply is dropped without touching any view.
    if (this.activity.activity == null) {
      return;
    }
    try
    {
      JSONObject reply = new JSONObject(json);
      // The response code is kept as text in the code field.
      this.activity.code = String.valueOf(reply.getInt("code"));
      this.activity.content = reply.getString("data");
    }
    catch (JSONException e)
    {
      e.printStackTrace();
    }
    // If parsing failed, code keeps its earlier value, or null, which counts as not 200.
    if ("200".equals(this.activity.code))
    {
      this.activity.contentText.setText(Html.fromHtml(this.activity.content, new MImageGetter(this.activity.contentText, this.activity), null));
      this.activity.contentText.setClickable(true);
      this.activity.contentText.setMovementMethod(LinkMovementMethod.getInstance());
    }
    this.activity.scrollView.setVisibility(View.VISIBLE);
    this.activity.errorRetry.setVisibility(View.GONE);
    this.activity.progressBar.setVisibility(View.GONE);
  }
}
