/*
 * Shows a web page inside a pull-to-refresh layout, together with a buy-now view. initView reads
 * the URL from the arguments, finds the views and sets the listeners. lazyLoad configures the
 * WebView and loads the URL. Pulling down reloads the page, and reaching 100% progress ends the
 * refresh animation. Links with a scheme other than http and downloads are handed to other apps
 * through ACTION_VIEW intents. Tapping buy-now switches a parent VipFragment to its second tab.
 */
package com.pelrolio.judicature.exam.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.base.ExamBaseFragment;
import com.pelrolio.judicature.exam.widget.ProgressWebView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import event.EventMessage;

@SuppressLint("SetJavaScriptEnabled")
public class VipNoPayWebFragment extends ExamBaseFragment implements View.OnClickListener {
    SmartRefreshLayout refreshLayout;
    ProgressWebView webView;
    TextView buyNowView;

    /**
     * Static, so every instance shares one URL, and the instance whose initView ran last decides
     * what any reload loads.
     */
    private static String url;
    public static String URL_KEY = "url";

    /*
     * 页面加载完成后结束刷新
     */
    private final WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView webView, int progress) {
            // Only completion ends the refresh; intermediate progress values are ignored.
            if (progress == 100) {
                if (refreshLayout!=null){
                    refreshLayout.finishRefresh();
                }
            }
        }
    };
    private void initViews() {
        refreshLayout = rootView.findViewById(R.id.my_vip_nopay_root);
        webView = rootView.findViewById(R.id.my_vip_nopay_webView);
        buyNowView = rootView.findViewById(R.id.my_vip_nopay_buyNow);
    }
    public static VipNoPayWebFragment newInstance(String url) {
        Bundle bundle = new Bundle();
        bundle.putString(URL_KEY, url);
        VipNoPayWebFragment myVipWebFragment = new VipNoPayWebFragment();
        myVipWebFragment.setArguments(bundle);
        return myVipWebFragment;
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView(){
        // Looks the view up under another id when it is still null.
        if (null == webView) {
            webView = rootView.findViewById(R.id.mine_webview);
        }
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        // No cache is used, so every load, pull-to-refresh included, fetches the page again.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setSupportMultipleWindows(false);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.setDownloadListener(new ViewDownloadListener());
        webView.setWebViewClient(new WebViewClient() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                try {
                    // The scheme "https" also starts with "http", so the first test alone decides.
                    // Schemes such as tel or mailto go to an ACTION_VIEW intent. If the scheme is
                    // null or no app can take the intent, the exception leads to returning false,
                    // and the WebView handles the URL itself.
                    if (!request.getUrl().getScheme().startsWith("http") && !request.getUrl().getScheme().startsWith("https")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, request.getUrl());
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                    return false;
                }
                // http and https links load inside this same WebView rather than in a browser.
                view.loadUrl(request.getUrl().toString());
                return true;
            }
        });
        webView.setWebChromeClient(chromeClient);
        // Loads the static url, which is null when the fragment had no arguments.
        webView.loadUrl(url);
    }

    @Override
    public void onClick(View v) {
        // Does nothing unless the parent fragment is a VipFragment.
        if(getParentFragment() instanceof VipFragment){
            ((VipFragment)getParentFragment()).selectSecondTab();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_myvip_nopay;
    }

    @Override
    protected View getLoadingTargetView() {
        // Returns null, so this page has no target for the base class's loading views.
        return null;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected void onEventReceived(EventMessage event) {
    }

    @Override
    protected void lazyLoad() {
        // The WebView is configured and loaded only here, on the lazy load, not in initView.
        initWebView();
    }

    @Override
    protected void onPaused() {

    }

    @Override
    protected void onResumed() {

    }
    @Override
    protected void initView() {
        Bundle bundle =  getArguments();
        if(bundle!=null){
            // Written into the static field that reloadPage and initWebView both read.
            url =  bundle.getString(URL_KEY);
        }
        initViews();
        setRefreshListener();
        setListeners();
    }
    private void setListeners() {
        buyNowView.setOnClickListener(this);
    }

    private void setRefreshListener() {
        // The refresh animation started by this pull is ended by chromeClient once progress
        // reaches 100.
        refreshLayout.setOnRefreshListener(this::reloadPage);
    }

    private void reloadPage(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // Reloads the shared static url, not the page the user navigated to inside the WebView.
        webView.loadUrl(url);
    }

    private class ViewDownloadListener implements DownloadListener {
        @Override
        public void onDownloadStart(String url, String userAgent,
                                    String contentDisposition, String mimetype,
                                    long contentLength) {
            // The download is not handled in the WebView. Its URL is handed to whatever app
            // handles ACTION_VIEW for it.
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(intent);
        }
    }
}
