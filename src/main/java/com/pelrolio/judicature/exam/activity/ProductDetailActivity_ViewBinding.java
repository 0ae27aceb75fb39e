/*
 * Binds the web view, refresh layout and jump button of ProductDetailActivity by ID onto its
 * fields, and unbind sets them back to null. The one-argument constructor searches the window's
 * decor view, so the content layout must be set first. A missing view, or a view of another type,
 * throws during binding.
 */
package com.pelrolio.judicature.exam.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.widget.ProgressWebView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ProductDetailActivity_ViewBinding implements Unbinder {
  private ProductDetailActivity target;

  @UiThread
  public ProductDetailActivity_ViewBinding(ProductDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductDetailActivity_ViewBinding(ProductDetailActivity target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mine_webview, "field 'mWebView'", ProgressWebView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.mine_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mainJump = Utils.findRequiredViewAsType(source, R.id.main_jump, "field 'mainJump'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDetailActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.refreshLayout = null;
    target.mainJump = null;
  }
}
