/*
 * Screen that shows one web page in a BrowserLayout. handleExtras stores the address, title and
 * bar flag, and initView applies them, so initView depends on those fields being filled. Back
 * first walks the page history. Transitions and EventBus are turned off, and the network callbacks
 * do nothing.
 */
package com.pelrolio.judicature.exam.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.library.base.BaseAppCompatActivity;
import com.pelrolio.library.netstatus.NetUtils;
import com.pelrolio.library.widgets.BrowserLayout;

import app.binding2.CommonWebBinding;
import event.EventMessage;

/**
 * Web page screen: opens the address in "BUNDLE_KEY_URL", titled by "BUNDLE_KEY_TITLE", with the
 * back/forward/refresh bar unless "BUNDLE_KEY_SHOW_BOTTOM_BAR" is false.
 */
public class BaseWebActivity extends BaseAppCompatActivity {
    public static final String BUNDLE_KEY_URL = "BUNDLE_KEY_URL";
    public static final String BUNDLE_KEY_TITLE = "BUNDLE_KEY_TITLE";
    public static final String BUNDLE_KEY_SHOW_BOTTOM_BAR = "BUNDLE_KEY_SHOW_BOTTOM_BAR";

    private String url;
    private String title;
    private boolean showBottomBar = true;
    private BrowserLayout browserLayout;

    @Override
    protected void handleExtras(Bundle bundle) {
        url = bundle.getString(BUNDLE_KEY_URL);
        title = bundle.getString(BUNDLE_KEY_TITLE);
        // A missing key keeps the bar shown.
        showBottomBar = bundle.getBoolean(BUNDLE_KEY_SHOW_BOTTOM_BAR, true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_web;
    }

    @Override
    protected void initView() {
        // The activity's layout root is the first child of the content frame, and the binding is
        // made from it.
        ViewGroup content = findViewById(android.R.id.content);
        browserLayout = CommonWebBinding.bind(content.getChildAt(0)).browserLayout;
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
        if (showBottomBar) {
            browserLayout.showController();
        } else {
            browserLayout.hideController();
        }
        // With no address, the browser stays blank.
        if (!TextUtils.isEmpty(url)) {
            browserLayout.loadUrl(url);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back walks the page history first and leaves the screen only from the first page.
        if (keyCode == KeyEvent.KEYCODE_BACK && browserLayout != null && browserLayout.canGoBack()) {
            browserLayout.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void onNetConnected(NetUtils.NetType type) {
    }

    @Override
    protected void onNetDisconnected() {
    }

    @Override
    protected TransitionMode getTransitionMode() {
        return TransitionMode.RIGHT;
    }

    @Override
    protected boolean isTransitionEnabled() {
        return false;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected void onEvent(EventMessage event) {
    }
}
