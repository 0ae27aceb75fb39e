/*
 * Hosts a WebView inside a pull-to-refresh layout, plus a button that asks the parent VipFragment
 * to switch to its second tab. The page address arrives in the arguments bundle built by
 * newInstance and is copied into a static field in initData. Both initWebView and each
 * pull-to-refresh load that address. The chrome client stops the refresh spinner once progress
 * reaches 100. Links whose address does not start with http are handed to other apps through an
 * ACTION_VIEW intent, and so are downloads.
 */
package com.pelrolio.judicature.exam.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.base.BaseFragment;
import com.pelrolio.judicature.exam.widget.ProgressWebView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import event.EventMessage;

public class MyVipNoPayFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Bundle key that newInstance writes and initData reads; both must use the same key for the
     * address to arrive.
     */
    public static String ARG_URL = "url";

    /**
     * Static, so every instance shares it: the last initData that finds arguments overwrites the
     * address that all instances load and refresh.
     */
    private static String url;

    @BindView(R.id.my_vip_nopay_root)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.my_vip_nopay_buyNow)
    TextView buyNow;
    @BindView(R.id.my_vip_nopay_webView)
    ProgressWebView mWebView;

    /**
     * Ends the refresh animation only at full progress. The null check matters because unbind in
     * the binding class sets refreshLayout to null, and progress callbacks can still arrive after
     * that.
     */
    private WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (newProgress == 100 && refreshLayout != null) {
                refreshLayout.finishRefresh();
            }
        }
    };

    /**
     * Only stores param1 in the arguments; the address is not read until initData runs.
     */
    public static MyVipNoPayFragment newInstance(String param1) {
        MyVipNoPayFragment fragment = new MyVipNoPayFragment();
        Bundle args = new Bundle();
        args.putString(ARG_URL, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_myvip_nopay;
    }

    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    protected boolean isLazyLoad() {
        return false;
    }

    @Override
    protected void initData() {
        // Without arguments the static url keeps whatever an earlier instance stored, or null if
        // none did.
        Bundle args = getArguments();
        if (args != null) {
            url = args.getString(ARG_URL);
        }
        setupRefreshLayout();
        bindBuyNowClick();
    }

    @Override
    protected void initAdapter() {

    }

    @Override
    protected void initView() {
        initWebView();
    }

    private void bindBuyNowClick() {
        buyNow.setOnClickListener(this);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void onEvent(EventMessage event) {

    }

    /**
     * Requires this fragment to be nested in a VipFragment: the cast fails for any other parent,
     * and the call fails when there is no parent.
     */
    @Override
    public void onClick(View v) {
        ((VipFragment) getParentFragment()).selectSecondTab();
    }

    private void setupRefreshLayout() {
        refreshLayout.setOnRefreshListener(new com.scwang.smart.refresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reloads the shared static address; the spinner started by the pull is stopped
                // later by chromeClient when progress hits 100.
                mWebView.loadUrl(url);
            }
        });
    }

    private void initWebView() {
        // Falls back to a lookup under a different id when binding left the field null.
        if (mWebView == null) {
            mWebView = mContentView.findViewById(R.id.mine_webview);
        }
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        mWebView.getSettings().setDefaultTextEncodingName("UTF-8");//设置编码格式
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存
        mWebView.getSettings().setBuiltInZoomControls(false);//隐藏放大缩小控件
        mWebView.getSettings().setSupportMultipleWindows(false);//新窗口在本页打开
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);//自适应屏幕
        mWebView.getSettings().setSupportZoom(false);
        mWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
        mWebView.getSettings().setDomStorageEnabled(true);// 是否支持DOM 存储
        mWebView.getSettings().setLoadsImagesAutomatically(true);
        // Downloads are not handled in the WebView; DownloadStarter passes them on to another app.
        mWebView.setDownloadListener(new MyVipNoPayFragment.DownloadStarter());
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {// 判断前缀，http和https开头的交给webview处理,其他的交给第三方app处理
                    if (!url.startsWith("http") && !url.startsWith("https")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                    // startActivity throws when no app can handle the scheme; returning false then
                    // lets the WebView try the address itself.
                    return false;
                }
                view.loadUrl(url);
                return true;
            }
        });
        mWebView.setWebChromeClient(chromeClient);
        mWebView.loadUrl(url);
    }

    /**
     * Ignores user agent, MIME type and length, and opens the download address with ACTION_VIEW
     * through the host context, so another app carries out the download.
     */
    private class DownloadStarter implements DownloadListener {

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            MyVipNoPayFragment.this.mContext.startActivity(intent);
        }
    }
}
