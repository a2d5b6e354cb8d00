/*
 * Binds SecondPageActivity to its layout. The four tab radio buttons and the retry area are each
 * found, stored in the activity and given their own click listener. The list, refresh layout,
 * progress bar and banner text are only stored. The clickable views are also kept in this binding,
 * so unbind can detach their listeners after the activity's fields are nulled. unbind can run
 * once: it ends by clearing target, and a second call throws IllegalStateException.
 */
package com.example.lenovo.waimao.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.example.lenovo.waimao.R;
import com.example.lenovo.waimao.view.XCRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SecondPageActivity_ViewBinding<T extends SecondPageActivity> implements Unbinder {
  /**
   * Null after unbind, which the check at the start of unbind relies on.
   */
  protected T target;

  /**
   * One saved view per listener attached in the constructor. Views without a listener need none.
   */
  private View rbYaowenView;
  private View rbJinshuView;
  private View rbZhuanlanView;
  private View rbRemenwenzhangView;
  private View onlineErrorBtnRetryView;

  @UiThread
  public SecondPageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and castView then throws if the view is not a
    // RadioButton. The strings only label those errors.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.rb_yaowen, "field 'rbYaowen' and method 'onViewClicked'");
    target.rbYaowen = butterknife.internal.Utils.castView(view, R.id.rb_yaowen, "field 'rbYaowen'", RadioButton.class);
    rbYaowenView = view;
    // Each tab gets its own listener class, constructed with this binding and the activity.
    view.setOnClickListener(new SecondPageHeadlinesTabClickListener(this, target));

    view = butterknife.internal.Utils.findRequiredView(source, R.id.rb_jinshu, "field 'rbJinshu' and method 'onViewClicked'");
    target.rbJinshu = butterknife.internal.Utils.castView(view, R.id.rb_jinshu, "field 'rbJinshu'", RadioButton.class);
    rbJinshuView = view;
    view.setOnClickListener(new SecondPageMetalsTabClickListener(this, target));

    view = butterknife.internal.Utils.findRequiredView(source, R.id.rb_zhuanlan, "field 'rbZhuanlan' and method 'onViewClicked'");
    target.rbZhuanlan = butterknife.internal.Utils.castView(view, R.id.rb_zhuanlan, "field 'rbZhuanlan'", RadioButton.class);
    rbZhuanlanView = view;
    view.setOnClickListener(new SecondPageColumnsTabClickListener(this, target));

    view = butterknife.internal.Utils.findRequiredView(source, R.id.rb_remenwenzhang, "field 'rbRemenwenzhang' and method 'onViewClicked'");
    target.rbRemenwenzhang = butterknife.internal.Utils.castView(view, R.id.rb_remenwenzhang, "field 'rbRemenwenzhang'", RadioButton.class);
    rbRemenwenzhangView = view;
    view.setOnClickListener(new SecondPageHotArticlesTabClickListener(this, target));

    // rcvContent must be of the XCRecyclerView type, or the typed lookup fails.
    target.rcvContent = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'rcvContent'", XCRecyclerView.class);
    target.fresh = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.refresh, "field 'fresh'", SmartRefreshLayout.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.online_error_btn_retry, "field 'onlineErrorBtnRetry' and method 'onViewClicked'");
    // The retry target is cast to RelativeLayout to match the activity's field type.
    target.onlineErrorBtnRetry = butterknife.internal.Utils.castView(view, R.id.online_error_btn_retry, "field 'onlineErrorBtnRetry'", RelativeLayout.class);
    onlineErrorBtnRetryView = view;
    view.setOnClickListener(new SecondPageRetryClickListener(this, target));

    target.progressBar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.tvPaomadeng = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_paomadeng, "field 'tvPaomadeng'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Activity fields are nulled first, so the activity stops holding views after unbind.
    target.rbYaowen = null;
    target.rbJinshu = null;
    target.rbZhuanlan = null;
    target.rbRemenwenzhang = null;
    target.rcvContent = null;
    target.fresh = null;
    target.onlineErrorBtnRetry = null;
    target.progressBar = null;
    target.tvPaomadeng = null;

    // Listeners are removed through the saved views, because the activity's fields are already
    // null at this point.
    rbYaowenView.setOnClickListener(null);
    rbYaowenView = null;
    rbJinshuView.setOnClickListener(null);
    rbJinshuView = null;
    rbZhuanlanView.setOnClickListener(null);
    rbZhuanlanView = null;
    rbRemenwenzhangView.setOnClickListener(null);
    rbRemenwenzhangView = null;
    onlineErrorBtnRetryView.setOnClickListener(null);
    onlineErrorBtnRetryView = null;

    // Last step, which marks this binding as spent.
    this.target = null;
  }
}
