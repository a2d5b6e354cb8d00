/*
 * Connects a LoginActivity to its layout. The constructor looks up each required view under the
 * source view and stores it in the activity's field, and it attaches a click listener to the four
 * clickable ones. unbind reverses this once: it nulls the activity's fields, detaches the
 * listeners and then drops the target, so a second call throws.
 */
package com.example.lenovo.waimao.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.example.lenovo.waimao.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared as the last step of unbind. A null here is how unbind
   * detects that it has already run.
   */
  protected T target;

  /**
   * Kept apart from the activity's fields because unbind nulls those first and still needs these
   * views to remove their listeners.
   */
  private View ivBackView;
  private View tvLoginView;
  private View tvGoRegistView;
  private View tvGoForgetpasswordView;

  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source. The description string only goes
    // into that error message.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView also fails if the view that was found is not an ImageView.
    target.ivBack = butterknife.internal.Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new LoginBackClickListener(this, target));

    // The two input fields get no listener, so unbind needs no saved view reference for them.
    target.etPhoneNumber = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", EditText.class);
    target.etPassword = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = butterknife.internal.Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new LoginSubmitClickListener(this, target));

    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_go_regist, "field 'tvGoRegist' and method 'onViewClicked'");
    target.tvGoRegist = butterknife.internal.Utils.castView(view, R.id.tv_go_regist, "field 'tvGoRegist'", TextView.class);
    tvGoRegistView = view;
    view.setOnClickListener(new LoginGoRegistClickListener(this, target));

    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_go_forgetpassword, "field 'tvGoForgetpassword' and method 'onViewClicked'");
    target.tvGoForgetpassword = butterknife.internal.Utils.castView(view, R.id.tv_go_forgetpassword, "field 'tvGoForgetpassword'", TextView.class);
    tvGoForgetpasswordView = view;
    view.setOnClickListener(new LoginGoForgetPasswordClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Makes unbind single-use, because its last step sets target to null and a repeat call lands
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.etPhoneNumber = null;
    target.etPassword = null;
    target.tvLogin = null;
    target.tvGoRegist = null;
    target.tvGoForgetpassword = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvGoRegistView.setOnClickListener(null);
    tvGoRegistView = null;
    tvGoForgetpasswordView.setOnClickListener(null);
    tvGoForgetpasswordView = null;

    this.target = null;
  }
}
