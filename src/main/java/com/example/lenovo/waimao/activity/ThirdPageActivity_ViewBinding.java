/*
 * Connects a ThirdPageActivity to its inflated layout. The constructor finds each view by id under
 * source and casts it into the matching activity field. It gives the twelve clickable views their
 * own listener objects, each built with this binding and the target. The clickable views are also
 * held in the binding's own fields, so unbind can remove their listeners after it has already
 * nulled the activity's fields. unbind then drops the target, so a second call fails.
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

/**
 * @description : 用于控件绑定
 */
public class ThirdPageActivity_ViewBinding<T extends ThirdPageActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind; null means the bindings are gone.
   */
  protected T target;

  /**
   * These twelve references let unbind reach each clickable view after the target's fields have
   * been set to null.
   */
  private View viewTvLookMore;

  private View viewTvContent1;

  private View viewTvContent2;

  private View viewTvContent3;

  private View viewTvContent4;

  private View viewIvJinrongshuzhai;

  private View viewIvShipinbaike;

  private View viewIvXinshourumen;

  private View viewIvGaoshoujinjie;

  private View viewIvJiaoyijinnang;

  private View viewIvContentYinanjieda;

  private View viewOnlineErrorBtnRetry;

  
  /**
   * Must run on the main thread, after the layout holding every id below has been inflated under
   * source.
   */
  @UiThread
  public ThirdPageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under source, and the text names the field and
    // method in that error. castView does the same when the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_look_more, "field 'tvLookMore' and method 'onViewClicked'");
    target.tvLookMore = Utils.castView(view, R.id.tv_look_more, "field 'tvLookMore'", TextView.class);
    viewTvLookMore = view;
    view.setOnClickListener(new ThirdPageLookMoreClickListener(this, target));
    // The four content rows are bound the same way as the look-more text, one after another, each
    // with its own listener object.
    view = Utils.findRequiredView(source, R.id.tv_content1, "field 'tvContent1' and method 'onViewClicked'");
    target.tvContent1 = Utils.castView(view, R.id.tv_content1, "field 'tvContent1'", TextView.class);
    viewTvContent1 = view;
    view.setOnClickListener(new ThirdPageContent1ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_content2, "field 'tvContent2' and method 'onViewClicked'");
    target.tvContent2 = Utils.castView(view, R.id.tv_content2, "field 'tvContent2'", TextView.class);
    viewTvContent2 = view;
    view.setOnClickListener(new ThirdPageContent2ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_content3, "field 'tvContent3' and method 'onViewClicked'");
    target.tvContent3 = Utils.castView(view, R.id.tv_content3, "field 'tvContent3'", TextView.class);
    viewTvContent3 = view;
    view.setOnClickListener(new ThirdPageContent3ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_content4, "field 'tvContent4' and method 'onViewClicked'");
    target.tvContent4 = Utils.castView(view, R.id.tv_content4, "field 'tvContent4'", TextView.class);
    viewTvContent4 = view;
    view.setOnClickListener(new ThirdPageContent4ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_jinrongshuzhai, "field 'ivJinrongshuzhai' and method 'onViewClicked'");
    target.ivJinrongshuzhai = Utils.castView(view, R.id.iv_jinrongshuzhai, "field 'ivJinrongshuzhai'", ImageView.class);
    viewIvJinrongshuzhai = view;
    view.setOnClickListener(new ThirdPageBookDigestClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_shipinbaike, "field 'ivShipinbaike' and method 'onViewClicked'");
    target.ivShipinbaike = Utils.castView(view, R.id.iv_shipinbaike, "field 'ivShipinbaike'", ImageView.class);
    viewIvShipinbaike = view;
    view.setOnClickListener(new ThirdPageVideoClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_xinshourumen, "field 'ivXinshourumen' and method 'onViewClicked'");
    target.ivXinshourumen = Utils.castView(view, R.id.iv_xinshourumen, "field 'ivXinshourumen'", ImageView.class);
    viewIvXinshourumen = view;
    view.setOnClickListener(new ThirdPageBeginnerClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_gaoshoujinjie, "field 'ivGaoshoujinjie' and method 'onViewClicked'");
    target.ivGaoshoujinjie = Utils.castView(view, R.id.iv_gaoshoujinjie, "field 'ivGaoshoujinjie'", ImageView.class);
    viewIvGaoshoujinjie = view;
    view.setOnClickListener(new ThirdPageAdvancedClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_jiaoyijinnang, "field 'ivJiaoyijinnang' and method 'onViewClicked'");
    target.ivJiaoyijinnang = Utils.castView(view, R.id.iv_jiaoyijinnang, "field 'ivJiaoyijinnang'", ImageView.class);
    viewIvJiaoyijinnang = view;
    view.setOnClickListener(new ThirdPageTradingTipsClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_content_yinanjieda, "field 'ivContentYinanjieda' and method 'onViewClicked'");
    target.ivContentYinanjieda = Utils.castView(view, R.id.iv_content_yinanjieda, "field 'ivContentYinanjieda'", ImageView.class);
    viewIvContentYinanjieda = view;
    view.setOnClickListener(new ThirdPageQaClickListener(this, target));
    // The content layout and the progress bar are only looked up and cast in one step, since no
    // listener is set on them.
    target.lltSuccessfully = Utils.findRequiredViewAsType(source, R.id.llt_successfully, "field 'lltSuccessfully'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.online_error_btn_retry, "field 'onlineErrorBtnRetry' and method 'onViewClicked'");
    target.onlineErrorBtnRetry = Utils.castView(view, R.id.online_error_btn_retry, "field 'onlineErrorBtnRetry'", RelativeLayout.class);
    viewOnlineErrorBtnRetry = view;
    view.setOnClickListener(new ThirdPageRetryClickListener(this, target));
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Activity fields are cleared first; the listener removal below still works because it uses
    // this binding's own view fields.
    target.tvLookMore = null;
    target.tvContent1 = null;
    target.tvContent2 = null;
    target.tvContent3 = null;
    target.tvContent4 = null;
    target.ivJinrongshuzhai = null;
    target.ivShipinbaike = null;
    target.ivXinshourumen = null;
    target.ivGaoshoujinjie = null;
    target.ivJiaoyijinnang = null;
    target.ivContentYinanjieda = null;
    target.lltSuccessfully = null;
    target.onlineErrorBtnRetry = null;
    target.progressBar = null;

    // Removing each listener drops the click hook the constructor set, and nulling the reference
    // stops this binding from holding the view.
    viewTvLookMore.setOnClickListener(null);
    viewTvLookMore = null;
    viewTvContent1.setOnClickListener(null);
    viewTvContent1 = null;
    viewTvContent2.setOnClickListener(null);
    viewTvContent2 = null;
    viewTvContent3.setOnClickListener(null);
    viewTvContent3 = null;
    viewTvContent4.setOnClickListener(null);
    viewTvContent4 = null;
    viewIvJinrongshuzhai.setOnClickListener(null);
    viewIvJinrongshuzhai = null;
    viewIvShipinbaike.setOnClickListener(null);
    viewIvShipinbaike = null;
    viewIvXinshourumen.setOnClickListener(null);
    viewIvXinshourumen = null;
    viewIvGaoshoujinjie.setOnClickListener(null);
    viewIvGaoshoujinjie = null;
    viewIvJiaoyijinnang.setOnClickListener(null);
    viewIvJiaoyijinnang = null;
    viewIvContentYinanjieda.setOnClickListener(null);
    viewIvContentYinanjieda = null;
    viewOnlineErrorBtnRetry.setOnClickListener(null);
    viewOnlineErrorBtnRetry = null;

    this.target = null;
  }
}
