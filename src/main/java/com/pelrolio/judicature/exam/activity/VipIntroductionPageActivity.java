/*
 * Shows a fixed promotional web page in a ProgressWebView with a buy button beneath it. initView,
 * called by the base class, sets the title, looks up both views, configures and loads the web
 * view, then wires the button; the lookup has to come first because the later two steps
 * dereference the fields. Pressing buy sends a user with no stored token to LoginActivity;
 * otherwise it posts event 423 carrying true on the default EventBus and closes this screen, doing
 * nothing else itself.
 */
package com.pelrolio.judicature.exam.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.pelrolio.judicature.exam.AppApplication;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.base.BaseActivity;
import com.pelrolio.judicature.exam.widget.ProgressWebView;
import com.pelrolio.library.netstatus.NetUtils;

import event.EventMessage;

import org.greenrobot.eventbus.EventBus;

/**
 * VIP 介绍页面
 */
public class VipIntroductionPageActivity extends BaseActivity {
    /**
     * Loaded once at the end of initWebView; links tapped inside the page go through the client
     * installed there.
     */
    public static final String VIP_PAGE_URL = "http://app.example/app/static/page/vip.html";
    /**
     * Assigned in initViews via findViewById, so both view fields are null until initView has run.
     */
    ProgressWebView webView;
    TextView buyNowView;

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected boolean isTransitionEnabled() {
        return false;
    }

    @Override
    protected void onEvent(EventMessage event) {

    }

    @Override
    protected void handleExtras(Bundle extras) {

    }

    private void initViews() {
        webView = (ProgressWebView) findViewById(R.id.vip_introduction_page_webVIew);
        buyNowView = (TextView) findViewById(R.id.vip_introduction_page_buyNow);
    }

    /**
     * TextUtils.isEmpty treats a null token and an empty token alike, so both count as logged out
     * and lead to the login screen.
     */
    private void onBuyClick(View v) {
        if (TextUtils.isEmpty(AppApplication.getInstance().getToken())) {
            startActivityTo(LoginActivity.class);
        } else {
            // The event is posted before finish(), so this screen closes only after subscribers of
            // event 423 have been notified.
            EventBus.getDefault().post(new EventMessage<>(423, true));
            finish();
        }
    }

    @Override
    protected void initView() {
        setTitleText("爱题库VIP");
        // Order matters: initWebView and initListeners use the fields that initViews assigns.
        initViews();
        initWebView();
        initListeners();
    }

    private void initListeners() {
        buyNowView.setOnClickListener(v -> onBuyClick(v));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_introduction_page;
    }

    private void initWebView() {
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        // LOAD_NO_CACHE makes each load fetch the page from the network instead of using a cached
        // copy.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setBuiltInZoomControls(false);// 不支持缩放
        webView.getSettings().setSupportMultipleWindows(false);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setSupportZoom(false);// 不支持缩放
        // 打开本地缓存提供JS调用
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setLoadsImagesAutomatically(true);// 加载图片
        // Routes navigation by scheme: a link such as tel:123 fails the http check, goes to the
        // system as an ACTION_VIEW intent, and returns true so the web view does not load it; an
        // http or https link falls through and is loaded in place.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                try {
                    if (!request.getUrl().getScheme().startsWith("http") && !request.getUrl().getScheme().startsWith("https")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, request.getUrl());
                        VipIntroductionPageActivity.this.startActivity(intent);
                        return true;
                    }
                } catch (Exception e) { //防止crash (如果手机上没有安装处理某个scheme开头的url的APP, 会导致crash)
                    // Any exception, such as no installed app for the scheme, returns false, which
                    // lets the WebView try the URL itself.
                    return false;
                }
                // Loading http(s) links in this same view keeps navigation inside the screen
                // instead of handing it to a browser app.
                view.loadUrl(request.getUrl().toString());
                return true;
            }
        });
        webView.loadUrl(VIP_PAGE_URL);
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected TransitionMode getTransitionMode() {
        return null;
    }

    @Override
    protected void onNetConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetDisconnected() {

    }
}
