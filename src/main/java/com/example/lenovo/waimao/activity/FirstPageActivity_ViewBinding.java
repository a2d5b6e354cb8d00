/*
 * Butter Knife binding for FirstPageActivity. The constructor finds each view in the source view,
 * casts it, stores it in the target's field, and attaches click listeners to the two tabs and the
 * retry view. The three clickable views are also kept here so unbind can detach their listeners.
 * unbind nulls every bound field and reference, and it works only once: after it, target is null
 * and a second call throws IllegalStateException.
 */
package com.example.lenovo.waimao.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.example.lenovo.waimao.R;
import com.example.lenovo.waimao.view.XCRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FirstPageActivity_ViewBinding<T extends FirstPageActivity> implements Unbinder {
  protected T target;

  private View jinrijiaodianView;

  private View jinriredianView;

  private View retryView;

  @UiThread
  public FirstPageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is missing or the
    // view has another type.
    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
    View view;
    // Clickable views are found as plain Views first and kept for unbind, then cast into the
    // field. The description names both the field and the method for error messages.
    view = Utils.findRequiredView(source, R.id.tv_jinrijiaodian, "field 'tvJinrijiaodian' and method 'onViewClicked'");
    target.tvJinrijiaodian = Utils.castView(view, R.id.tv_jinrijiaodian, "field 'tvJinrijiaodian'", RadioButton.class);
    jinrijiaodianView = view;
    // Each tab listener is built with this binding and the target activity.
    jinrijiaodianView.setOnClickListener(new FirstPageHighlightsTabClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_jinriredian, "field 'tvJinriredian' and method 'onViewClicked'");
    target.tvJinriredian = Utils.castView(view, R.id.tv_jinriredian, "field 'tvJinriredian'", RadioButton.class);
    jinriredianView = view;
    jinriredianView.setOnClickListener(new FirstPageHotTabClickListener(this, target));
    target.rcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'rcvContent'", XCRecyclerView.class);
    target.fresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'fresh'", SmartRefreshLayout.class);
    target.lltSuccessfully = Utils.findRequiredViewAsType(source, R.id.llt_successfully, "field 'lltSuccessfully'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.online_error_btn_retry, "field 'onlineErrorBtnRetry' and method 'onViewClicked'");
    target.onlineErrorBtnRetry = Utils.castView(view, R.id.online_error_btn_retry, "field 'onlineErrorBtnRetry'", RelativeLayout.class);
    retryView = view;
    retryView.setOnClickListener(new FirstPageRetryClickListener(this, target));
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // this.target is nulled at the end of unbind, so a repeated call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.convenientBanner = null;
    target.tvJinrijiaodian = null;
    target.tvJinriredian = null;
    target.rcvContent = null;
    target.fresh = null;
    target.lltSuccessfully = null;
    target.onlineErrorBtnRetry = null;
    target.progressBar = null;

    // The listeners are built with the activity, so they are detached before the references are
    // dropped, leaving the views holding nothing that points at the activity.
    jinrijiaodianView.setOnClickListener(null);
    jinrijiaodianView = null;
    jinriredianView.setOnClickListener(null);
    jinriredianView = null;
    retryView.setOnClickListener(null);
    retryView = null;

    this.target = null;
  }
}
