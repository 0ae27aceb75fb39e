/*
 * Opens a fixed profile page in a WebView with JavaScript on and the page fitted to the screen
 * width. initView shows the loading view over frameLayout, starts the load, and then installs a
 * WebViewClient whose onPageFinished hides the loading view. A WebViewClient with the default URL
 * handling keeps links inside this WebView instead of passing them to a browser. Transitions and
 * the event bus are off, and the network-change hooks do nothing.
 */
package com.pelrolio.judicature.exam.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.base.BaseActivity;
import com.pelrolio.library.base.BaseAppCompatActivity;
import com.pelrolio.library.netstatus.NetUtils;

import event.EventMessage;

public class WeiboActivity extends BaseActivity {

    @BindView(R.id.tv_toolbar)
    TextView tvToolbar;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;
    /**
     * The single address this screen ever loads.
     */
    private final String weiboUrl = "http://weibo.com/u/0000000000";

    @BindView(R.id.webview)
    WebView webView;

    @Override
    protected void handleExtras(Bundle bundle) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_weibo;
    }

    @Override
    protected View getLoadingTargetView() {
        return frameLayout;
    }
    @Override
    protected void initView() {
        tvToolbar.setText("\u5fae\u535a");
        showLoading("",false);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webView.loadUrl(weiboUrl);
        // The client is set on the main thread right after loadUrl, and the load's callbacks
        // arrive later on that thread, so onPageFinished still reaches it.
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                hideLoading();
            }
        });
    }


    @Override
    protected BaseAppCompatActivity.TransitionMode getTransitionMode() {
        return null;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected void onEvent(EventMessage event) {

    }

    @Override
    protected void onNetConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetDisconnected() {

    }

    @Override
    protected boolean isTransitionEnabled() {
        return false;
    }
}
