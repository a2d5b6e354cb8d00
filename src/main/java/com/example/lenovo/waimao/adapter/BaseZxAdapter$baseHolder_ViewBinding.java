/*
 * Binds the four views of a BaseZxAdapter.baseHolder from a row view by id, and later clears them.
 * The constructor fills the holder's fields. unbind nulls those fields and drops the target, so a
 * second unbind call returns at once.
 */
package com.example.lenovo.waimao.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.lenovo.waimao.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class BaseZxAdapter$baseHolder_ViewBinding<T extends BaseZxAdapter.baseHolder> implements Unbinder {
  protected T target;

  @UiThread
  public BaseZxAdapter$baseHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or if the view has a
    // different type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.rivContent = Utils.findRequiredViewAsType(source, R.id.riv_content, "field 'rivContent'", RoundedImageView.class);
    target.lltCell = Utils.findRequiredViewAsType(source, R.id.llt_cell, "field 'lltCell'", LinearLayout.class);
  }

  // Clears the bound views
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) {
      return;
    }
    target.tvTitle = null;
    target.tvTime = null;
    target.rivContent = null;
    target.lltCell = null;
    this.target = null;
  }
}
