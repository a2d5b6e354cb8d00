/*
 * Wires the eight views of BaseZhishixueyuanAdapter.baseHolder from the row view by id: two
 * title/content/time groups, the tv_huifu text and the llt_hide_cell layout. Each lookup throws if
 * its view is absent or of another type, so the row layout must contain all eight ids. unbind
 * clears every field and then target, which makes a second unbind throw IllegalStateException.
 */
package com.example.lenovo.waimao.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.lenovo.waimao.R;

public class BaseZhishixueyuanAdapter$baseHolder_ViewBinding<T extends BaseZhishixueyuanAdapter.baseHolder> implements Unbinder {
  protected T target;

  @UiThread
  public BaseZhishixueyuanAdapter$baseHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
    target.tvContent1 = Utils.findRequiredViewAsType(source, R.id.tv_content1, "field 'tvContent1'", TextView.class);
    target.tvTime1 = Utils.findRequiredViewAsType(source, R.id.tv_time1, "field 'tvTime1'", TextView.class);
    target.tvHuifu = Utils.findRequiredViewAsType(source, R.id.tv_huifu, "field 'tvHuifu'", TextView.class);
    // lltHideCell is bound as a LinearLayout, so the layout's llt_hide_cell must be a LinearLayout
    // or a subclass of it.
    target.lltHideCell = Utils.findRequiredViewAsType(source, R.id.llt_hide_cell, "field 'lltHideCell'", LinearLayout.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
    target.tvContent2 = Utils.findRequiredViewAsType(source, R.id.tv_content2, "field 'tvContent2'", TextView.class);
    target.tvTime2 = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'tvTime2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle1 = null;
    target.tvContent1 = null;
    target.tvTime1 = null;
    target.tvHuifu = null;
    target.lltHideCell = null;
    target.tvTitle2 = null;
    target.tvContent2 = null;
    target.tvTime2 = null;

    this.target = null;
  }
}
