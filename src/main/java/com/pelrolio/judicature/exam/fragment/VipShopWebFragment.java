/*
 * Shows one shop web page in a pull-to-refresh WebView and bridges page actions to native screens.
 * newInstance stores the start URL in the arguments; initView reads it back, installs the refresh
 * listener, then configures and loads the WebView. Links on the start URL's host load in place;
 * other hosts and non-http schemes are handed to other apps through ACTION_VIEW intents. Page
 * scripts reach native code through an object registered as "android" to open an item, a detail
 * page or a product screen.
 */
package com.pelrolio.judicature.exam.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.activity.ProductDetailActivity;
import com.pelrolio.judicature.exam.activity.VipShopWebActivity;
import com.pelrolio.judicature.exam.base.ExamBaseFragment;
import com.pelrolio.judicature.exam.net.WebViewCookieSync;
import com.pelrolio.judicature.exam.utils.TaobaoJumpHelper;
import com.pelrolio.judicature.exam.widget.ProgressWebView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import event.EventMessage;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class VipShopWebFragment extends ExamBaseFragment {

    public static String EXTRA_URL = "URL";
    @BindView(R.id.vip_shop_webview)
    ProgressWebView mWebView;
    @BindView(R.id.vip_shop_refresh)
    SmartRefreshLayout refreshLayout;
    private String url;

    /**
     * The URL travels in the arguments bundle so it survives the fragment being recreated by its
     * manager.
     */
    public static VipShopWebFragment newInstance(String url) {
        Bundle args = new Bundle();
        args.putString(EXTRA_URL, url);
        VipShopWebFragment fragment = new VipShopWebFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void initWebView() {
        // JavaScript and DOM storage must stay enabled for the page scripts and the "android"
        // bridge below to work.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        mWebView.getSettings().setDefaultTextEncodingName("UTF-8");

        // Every load comes from the network rather than cache, so a pull-to-refresh fetches
        // current content.
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.getSettings().setBuiltInZoomControls(false);
        mWebView.getSettings().setSupportMultipleWindows(false);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setSupportZoom(false);//缩放
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setLoadsImagesAutomatically(true);
        // Registered before loadUrl so the bridge is present when the first page's scripts run.
        mWebView.addJavascriptInterface(new JsInterface(context), "android");
        mWebView.setWebViewClient(webViewClient);
        mWebView.setWebChromeClient(webChromeClient);
        mWebView.loadUrl(url);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragent_vip_shop_web;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected void onEventReceived(EventMessage msg) {

    }

    @Override
    protected void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // url stays null without arguments; the client below then treats every link as
            // external, because its host comparison requires a non-null url.
            url = bundle.getString(EXTRA_URL);
        }
        initRefresh();
        initWebView();

    }

    private void initRefresh() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Reloads the start URL, not the page currently shown, so any navigation inside
                // the view is reset.
                mWebView.loadUrl(url);
            }
        });
    }


    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Returning true means the WebView does not load the request itself; false lets it
            // proceed.
            try {
                //支持非http/https协议打开应用
                if (!request.getUrl().getScheme().startsWith("http") && !request.getUrl().getScheme().startsWith("https")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, request.getUrl());
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);
                    startActivity(intent);
                    return true;
                }
            } catch (Exception e) {
                return false;
            }
            String host = request.getUrl().getHost();
            // Example: with a start URL on host A, a link to host A loads in place, while a link
            // to host B, or one without a host, is opened by another app.
            if (url == null || host == null || !host.equalsIgnoreCase(Uri.parse(url).getHost())) {
                try {
                    // A failure to find an app is swallowed and the request still counts as
                    // handled, so nothing loads.
                    startActivity(new Intent(Intent.ACTION_VIEW, request.getUrl()));
                } catch (Exception e) {
                    // 无可用应用打开时忽略
                }
                return true;
            }
            view.loadUrl(request.getUrl().toString());
            return true;
        }
    };

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void onResumed() {

    }

    @Override
    protected void onPaused() {

    }

    private WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Progress 100 marks the page as done, which ends the spinner started by a
            // pull-to-refresh.
            if (newProgress == 100 && refreshLayout != null) {
                //完成缓冲后结束刷新
                refreshLayout.finishRefresh();
            }
        }
    };

    @Override
    protected void lazyLoad() {
    }

    private class JsInterface {
        Context context;

        private JsInterface(Context context) {
            this.context = context;
        }

        /**
         * 天猫商品跳转
         */
        @JavascriptInterface
        public void JumpToTianmao(String itemId) {
            TaobaoJumpHelper.openTaobaoItem(VipShopWebFragment.this.context, "-1", itemId);
        }

        /**
         * 跳转商品详情
         */
        @JavascriptInterface
        public void goDetail(String path) {
            // Only paths starting with "/" are accepted, so the built link always stays on the
            // fixed base host.
            if (path == null || !path.startsWith("/")) {
                return;
            }
            Bundle bundle = new Bundle();
            // Cookies are copied into the WebView cookie store before the detail screen opens, so
            // its page receives them.
            WebViewCookieSync.syncCookiesToWebView(VipShopWebFragment.this.context);
            bundle.putString(VipShopWebActivity.EXTRA_URL, "http://exam.example" + path);
            bundle.putString(VipShopWebActivity.EXTRA_TITLE, "详情");
            navigateToWithBundle(VipShopWebActivity.class, bundle);
        }
        @JavascriptInterface
        public void goPdtDetail(String id, String productName) {
            // The fragment's context must be an Activity, otherwise this cast throws.
            ProductDetailActivity.launchWithParams((Activity) VipShopWebFragment.this.context,
                    productName,null,null,null,id);
        }

    }
}
