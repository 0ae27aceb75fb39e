/*
 * Binds the three @BindView fields of VipShopWebActivity to views found by id and clears them
 * again on unbind.
 */
package com.pelrolio.judicature.exam.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.widget.ProgressWebView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class VipShopWebActivity_ViewBinding implements Unbinder {
  private VipShopWebActivity target;

  /**
   * Without an explicit root, the search starts at the window's decor view.
   */
  @UiThread
  public VipShopWebActivity_ViewBinding(VipShopWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipShopWebActivity_ViewBinding(VipShopWebActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, naming the
    // field in the message.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.vip_shop_webview, "field 'mWebView'", ProgressWebView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.vip_shop_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.shareButton = Utils.findRequiredViewAsType(source, R.id.ib_rightbtn, "field 'shareButton'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipShopWebActivity target = this.target;
    // unbind works once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fields are null, which is why the shop's chrome client checks refreshLayout.
    target.mWebView = null;
    target.refreshLayout = null;
    target.shareButton = null;
  }
}
