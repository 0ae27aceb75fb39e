/*
 * Binds the ProgressWebView and buy-now TextView of VipIntroductionPageActivity from a root view.
 * unbind nulls both fields and drops the target, so calling it a second time throws
 * IllegalStateException.
 */
package com.pelrolio.judicature.exam.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.widget.ProgressWebView;

public class VipIntroductionPageActivity_ViewBinding<T extends VipIntroductionPageActivity> implements Unbinder {
  protected T target;

  @UiThread
  public VipIntroductionPageActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Fails at bind time if either id is absent from the layout or refers to a view of a different
    // type.
    target.webView = Utils.findRequiredViewAsType(source, R.id.vip_introduction_page_webVIew, "field 'webView'", ProgressWebView.class);
    target.buyNowView = Utils.findRequiredViewAsType(source, R.id.vip_introduction_page_buyNow, "field 'buyNowView'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webView = null;
    target.buyNowView = null;

    this.target = null;
  }
}
