/*
 * Fills BaseKuaixunAdapter.baseHolder's time and title TextViews from the row view by id, throwing
 * if either is absent or not a TextView. unbind nulls both fields and clears target, so it
 * succeeds only once; a second call throws IllegalStateException.
 */
package com.example.lenovo.waimao.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.lenovo.waimao.R;

public class BaseKuaixunAdapter$baseHolder_ViewBinding<T extends BaseKuaixunAdapter.baseHolder> implements Unbinder {
  protected T target;

  @UiThread
  public BaseKuaixunAdapter$baseHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTime = null;
    target.tvTitle = null;

    this.target = null;
  }
}
