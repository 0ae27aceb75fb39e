/*
 * Binds WebViewActivity's root layout, WebView and toolbar title to views looked up by id, and
 * clears them on unbind. The one-argument constructor searches the activity's decor view.
 * findRequiredViewAsType fails when an id is missing or has the wrong view type. The first unbind
 * nulls the three fields and the stored activity, so any second call throws IllegalStateException.
 */
package com.pelrolio.judicature.exam.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrolio.judicature.exam.R;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity activity;

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    this.activity = target;
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.activity_web_view, "field 'linearLayout'", LinearLayout.class);
    target.mineWebview = Utils.findRequiredViewAsType(source, R.id.mine_webview, "field 'mineWebview'", WebView.class);
    target.tvToolbar = Utils.findRequiredViewAsType(source, R.id.tv_toolbar, "field 'tvToolbar'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewActivity target = this.activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;
    target.linearLayout = null;
    target.mineWebview = null;
    target.tvToolbar = null;
  }
}
