/*
 * Finds the news screen's views inside a source view and stores six of them in the target
 * activity's fields. It attaches click listeners only to the back image and the retry layout.
 * unbind clears the six fields, detaches both listeners and drops the target. A second unbind
 * throws, because the target is already null.
 */
package com.example.lenovo.waimao.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.lenovo.waimao.R;
import com.example.lenovo.waimao.view.XCRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class KuaixunActivity_ViewBinding<T extends KuaixunActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the listener after target.ivBack has been cleared.
   */
  private View viewIvBack;

  private View viewOnlineErrorBtnRetry;

  @UiThread
  public KuaixunActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new KuaixunBackClickListener(this, target));
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.xcvRecycle = Utils.findRequiredViewAsType(source, R.id.xcv_recycle, "field 'xcvRecycle'", XCRecyclerView.class);
    // Must be bound before the activity's initRefresh runs, because that method sets listeners on
    // it.
    target.fresh = Utils.findRequiredViewAsType(source, R.id.fresh, "field 'fresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.online_error_btn_retry, "field 'onlineErrorBtnRetry' and method 'onViewClicked'");
    target.onlineErrorBtnRetry = Utils.castView(view, R.id.online_error_btn_retry, "field 'onlineErrorBtnRetry'", RelativeLayout.class);
    viewOnlineErrorBtnRetry = view;
    view.setOnClickListener(new KuaixunRetryClickListener(this, target));
    // Bound last; finishRefresh and the retry click both check it for null before using it.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.tvTitle = null;
    target.xcvRecycle = null;
    target.fresh = null;
    target.onlineErrorBtnRetry = null;
    target.progressBar = null;

    // Detaching the listeners means the views no longer keep this binding and the activity
    // reachable.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewOnlineErrorBtnRetry.setOnClickListener(null);
    viewOnlineErrorBtnRetry = null;

    this.target = null;
  }
}
