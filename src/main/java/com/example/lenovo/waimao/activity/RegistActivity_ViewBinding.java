/*
 * Binds RegistActivity to its layout. Three input fields are assigned to the activity, and the
 * back, send-code and register views are also given click listeners. References to those three
 * views are kept so unbind can detach the listeners. unbind runs once, clearing the fields, then
 * the listeners, then the target.
 */
package com.example.lenovo.waimao.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.example.lenovo.waimao.R;

public class RegistActivity_ViewBinding<T extends RegistActivity> implements Unbinder {
  /**
   * Null once unbind has run, which makes a second unbind throw.
   */
  protected T target;

  private View ivBackView;
  /**
   * Saved because unbind nulls target.tvNoteVerify before it detaches this view's listener.
   */
  private View tvNoteVerifyView;
  private View tvRegistView;

  @UiThread
  public RegistActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the id is not found under source. The description string only feeds the error
    // message.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = butterknife.internal.Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new RegistBackClickListener(this, target));

    // findRequiredViewAsType does the lookup and the type check together, for views that need no
    // listener.
    target.etPhoneNumber = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", EditText.class);
    target.etPassword = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etNoteVerify = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.et_note_verify, "field 'etNoteVerify'", EditText.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_note_verify, "field 'tvNoteVerify' and method 'onViewClicked'");
    target.tvNoteVerify = butterknife.internal.Utils.castView(view, R.id.tv_note_verify, "field 'tvNoteVerify'", TextView.class);
    tvNoteVerifyView = view;
    view.setOnClickListener(new RegistSendCodeClickListener(this, target));

    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_regist, "field 'tvRegist' and method 'onViewClicked'");
    target.tvRegist = butterknife.internal.Utils.castView(view, R.id.tv_regist, "field 'tvRegist'", TextView.class);
    tvRegistView = view;
    view.setOnClickListener(new RegistSubmitClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.etPhoneNumber = null;
    target.etPassword = null;
    target.etNoteVerify = null;
    target.tvNoteVerify = null;
    target.tvRegist = null;

    // Detaching releases the listeners, which were constructed with this binding and the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvNoteVerifyView.setOnClickListener(null);
    tvNoteVerifyView = null;
    tvRegistView.setOnClickListener(null);
    tvRegistView = null;

    this.target = null;
  }
}
