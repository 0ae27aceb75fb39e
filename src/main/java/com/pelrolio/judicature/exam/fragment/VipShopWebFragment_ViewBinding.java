/*
 * Binds the web view and refresh layout of the shop web fragment to its fields by id when
 * constructed on the UI thread, and clears both fields in unbind, which throws if called a second
 * time.
 */
package com.pelrolio.judicature.exam.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.widget.ProgressWebView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class VipShopWebFragment_ViewBinding implements Unbinder {
    private VipShopWebFragment target;

    @UiThread
    public VipShopWebFragment_ViewBinding(VipShopWebFragment target, View source) {
        this.target = target;

        // Throws at bind time if either id is missing or of another type, so initView can use both
        // fields without null checks.
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.vip_shop_webview, "field 'mWebView'", ProgressWebView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.vip_shop_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VipShopWebFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mWebView = null;
        target.refreshLayout = null;
    }
}
