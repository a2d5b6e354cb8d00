/*
 * Connects a ZhishiwendaActivity to its inflated layout. Seven views are found by id and cast into
 * the activity's fields. The back button, the retry area and the content layout each get their own
 * listener, built with this binding and the target. unbind clears the fields, removes those three
 * listeners and drops the target.
 */
package com.example.lenovo.waimao.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.lenovo.waimao.R;
import com.example.lenovo.waimao.view.XCRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * @description : 用于控件绑定
 */
public class ZhishiwendaActivity_ViewBinding<T extends ZhishiwendaActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the listeners after the activity's fields have been set to null.
   */
  private View viewIvBack;

  private View viewOnlineErrorBtnRetry;

  private View viewLltSuccessfully;

  
  @UiThread
  public ZhishiwendaActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new ZhishiwendaBackClickListener(this, target));
    // These three views and the progress bar only need a typed lookup, since no listener is
    // attached to them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'rcvContent'", XCRecyclerView.class);
    target.fresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'fresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.online_error_btn_retry, "field 'onlineErrorBtnRetry' and method 'onViewClicked'");
    target.onlineErrorBtnRetry = Utils.castView(view, R.id.online_error_btn_retry, "field 'onlineErrorBtnRetry'", RelativeLayout.class);
    viewOnlineErrorBtnRetry = view;
    view.setOnClickListener(new ZhishiwendaRetryClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.llt_successfully, "field 'lltSuccessfully' and method 'onViewClicked'");
    target.lltSuccessfully = Utils.castView(view, R.id.llt_successfully, "field 'lltSuccessfully'", LinearLayout.class);
    viewLltSuccessfully = view;
    view.setOnClickListener(new ZhishiwendaContentClickListener(this, target));
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after a finished unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.tvTitle = null;
    target.rcvContent = null;
    target.fresh = null;
    target.onlineErrorBtnRetry = null;
    target.lltSuccessfully = null;
    target.progressBar = null;

    // Listener removal uses the binding's own references, because the activity fields were nulled
    // just above.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewOnlineErrorBtnRetry.setOnClickListener(null);
    viewOnlineErrorBtnRetry = null;
    viewLltSuccessfully.setOnClickListener(null);
    viewLltSuccessfully = null;

    this.target = null;
  }
}
