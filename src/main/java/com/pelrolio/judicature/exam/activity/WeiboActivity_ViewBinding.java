/*
 * Binds WeiboActivity's toolbar title, frame layout and WebView to views looked up by id, and
 * clears them on unbind. The one-argument constructor searches the activity's decor view.
 * findRequiredViewAsType fails when an id is missing or has another view type. unbind nulls the
 * fields and the stored activity, so a second call throws IllegalStateException.
 */
package com.pelrolio.judicature.exam.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrolio.judicature.exam.R;

public class WeiboActivity_ViewBinding implements Unbinder {
  private WeiboActivity activity;

  @UiThread
  public WeiboActivity_ViewBinding(WeiboActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public WeiboActivity_ViewBinding(WeiboActivity target, View source) {
    this.activity = target;
    target.tvToolbar = Utils.findRequiredViewAsType(source, R.id.tv_toolbar, "field 'tvToolbar'", TextView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeiboActivity target = this.activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;
    target.tvToolbar = null;
    target.frameLayout = null;
    target.webView = null;
  }
}
