/*
 * Finds the personal-page views inside a source view and assigns nine of them to the target
 * activity's fields. It attaches a separate click listener, given this binding and the target, to
 * each of the seven clickable ones. Their ids match the cases handled by the activity's
 * onViewClicked. The constructor fills the fields the activity reads after binding. unbind
 * reverses it: it clears the target's fields, detaches the seven listeners and drops the target,
 * so a second unbind throws.
 */
package com.example.lenovo.waimao.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.lenovo.waimao.R;

public class FourthPageActivity_ViewBinding<T extends FourthPageActivity> implements Unbinder {
  /**
   * Becomes null at the end of unbind; unbind checks it first to reject a repeated call.
   */
  protected T target;

  /**
   * Each clickable view is held here as well as in the target. unbind nulls the target's fields
   * before detaching listeners, so it needs these references to do that.
   */
  private View viewIvGoLogin;

  private View viewLltTuichudenglu;

  private View viewLltXitongxiaoxi;

  private View viewLltHuancunqingli;

  private View viewLltBanbenjiance;

  private View viewLltYijianfankui;

  private View viewLltFengxiantishi;

  @UiThread
  public FourthPageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The avatar and nick-name views get no listener, so the typed finder assigns them directly.
    // Each clickable view is instead found once as a View, then cast for the field, kept, and
    // wired.
    target.ivTouxiang = Utils.findRequiredViewAsType(source, R.id.iv_touxiang, "field 'ivTouxiang'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_go_login, "field 'ivGoLogin' and method 'onViewClicked'");
    target.ivGoLogin = Utils.castView(view, R.id.iv_go_login, "field 'ivGoLogin'", ImageView.class);
    viewIvGoLogin = view;
    view.setOnClickListener(new FourthPageGoLoginClickListener(this, target));
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llt_xitongxiaoxi, "field 'lltXitongxiaoxi' and method 'onViewClicked'");
    target.lltXitongxiaoxi = Utils.castView(view, R.id.llt_xitongxiaoxi, "field 'lltXitongxiaoxi'", LinearLayout.class);
    viewLltXitongxiaoxi = view;
    view.setOnClickListener(new FourthPageMessagesClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.llt_huancunqingli, "field 'lltHuancunqingli' and method 'onViewClicked'");
    target.lltHuancunqingli = Utils.castView(view, R.id.llt_huancunqingli, "field 'lltHuancunqingli'", LinearLayout.class);
    viewLltHuancunqingli = view;
    view.setOnClickListener(new FourthPageClearCacheClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.llt_banbenjiance, "field 'lltBanbenjiance' and method 'onViewClicked'");
    target.lltBanbenjiance = Utils.castView(view, R.id.llt_banbenjiance, "field 'lltBanbenjiance'", LinearLayout.class);
    viewLltBanbenjiance = view;
    view.setOnClickListener(new FourthPageVersionCheckClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.llt_yijianfankui, "field 'lltYijianfankui' and method 'onViewClicked'");
    target.lltYijianfankui = Utils.castView(view, R.id.llt_yijianfankui, "field 'lltYijianfankui'", LinearLayout.class);
    viewLltYijianfankui = view;
    view.setOnClickListener(new FourthPageFeedbackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.llt_fengxiantishi, "field 'lltFengxiantishi' and method 'onViewClicked'");
    target.lltFengxiantishi = Utils.castView(view, R.id.llt_fengxiantishi, "field 'lltFengxiantishi'", LinearLayout.class);
    viewLltFengxiantishi = view;
    view.setOnClickListener(new FourthPageRiskHintClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.llt_tuichudenglu, "field 'lltTuichudenglu' and method 'onViewClicked'");
    target.lltTuichudenglu = Utils.castView(view, R.id.llt_tuichudenglu, "field 'lltTuichudenglu'", LinearLayout.class);
    viewLltTuichudenglu = view;
    view.setOnClickListener(new FourthPageLogoutClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivTouxiang = null;
    target.ivGoLogin = null;
    target.tvNickName = null;
    target.lltXitongxiaoxi = null;
    target.lltHuancunqingli = null;
    target.lltBanbenjiance = null;
    target.lltYijianfankui = null;
    target.lltFengxiantishi = null;
    target.lltTuichudenglu = null;

    // The listener objects reference this binding and the target, so detaching them stops the
    // views from keeping the activity reachable after unbind.
    viewIvGoLogin.setOnClickListener(null);
    viewIvGoLogin = null;
    viewLltXitongxiaoxi.setOnClickListener(null);
    viewLltXitongxiaoxi = null;
    viewLltHuancunqingli.setOnClickListener(null);
    viewLltHuancunqingli = null;
    viewLltBanbenjiance.setOnClickListener(null);
    viewLltBanbenjiance = null;
    viewLltYijianfankui.setOnClickListener(null);
    viewLltYijianfankui = null;
    viewLltFengxiantishi.setOnClickListener(null);
    viewLltFengxiantishi = null;
    viewLltTuichudenglu.setOnClickListener(null);
    viewLltTuichudenglu = null;

    this.target = null;
  }
}
