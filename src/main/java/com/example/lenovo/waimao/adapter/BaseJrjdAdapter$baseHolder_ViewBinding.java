/*
 * Looks up the tv_content TextView in a row view and stores it in
 * BaseJrjdAdapter.baseHolder.tvContent, throwing if the view is absent or mistyped. unbind nulls
 * it and drops target, so a second unbind throws IllegalStateException.
 */
package com.example.lenovo.waimao.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.lenovo.waimao.R;

public class BaseJrjdAdapter$baseHolder_ViewBinding<T extends BaseJrjdAdapter.baseHolder> implements Unbinder {
  protected T target;

  @UiThread
  public BaseJrjdAdapter$baseHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvContent = null;

    this.target = null;
  }
}
