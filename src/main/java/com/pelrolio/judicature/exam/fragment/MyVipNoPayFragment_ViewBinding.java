/*
 * Fills MyVipNoPayFragment's three @BindView fields by looking each id up in the given root view
 * and casting it to the field's type; unbind sets them back to null.
 */
package com.pelrolio.judicature.exam.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.widget.ProgressWebView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyVipNoPayFragment_ViewBinding<T extends MyVipNoPayFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MyVipNoPayFragment_ViewBinding(T target, View source) {
    this.target = target;

    // If an id is absent or the view is of another type, findRequiredViewAsType throws with a
    // message naming the field.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.my_vip_nopay_root, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.buyNow = Utils.findRequiredViewAsType(source, R.id.my_vip_nopay_buyNow, "field 'buyNow'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.my_vip_nopay_webView, "field 'mWebView'", ProgressWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means the fields were already cleared, so a second unbind throws rather than
    // silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this runs, the fragment's refreshLayout null check in chromeClient is what keeps late
    // progress callbacks from failing.
    target.refreshLayout = null;
    target.buyNow = null;
    target.mWebView = null;

    this.target = null;
  }
}
