/*
 * Binds JsWebViewFragment's toolbar, progress web view and refresh layout from an inflated view
 * tree into the fragment's fields, and clears them on unbind. Each lookup fails at once when its
 * id is absent or the view has another type. unbind runs only once: a second call throws because
 * target is already null.
 */
package com.pelrolio.judicature.exam.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.widget.ProgressWebView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class JsWebViewFragment_ViewBinding implements Unbinder {
  private JsWebViewFragment target;

  @UiThread
  public JsWebViewFragment_ViewBinding(JsWebViewFragment target, View source) {
    this.target = target;

    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'commonToolbar'", Toolbar.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mine_webview, "field 'mWebView'", ProgressWebView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.mine_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JsWebViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonToolbar = null;
    target.mWebView = null;
    target.refreshLayout = null;
  }
}
