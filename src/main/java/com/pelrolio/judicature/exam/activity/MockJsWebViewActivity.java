/*
 * Shows a web page full-screen in a WebView and lets the page's script call back into the app.
 * handleExtras must set url before initView runs, because initView both loads that address and
 * compares link hosts against it. Navigation is split three ways: schemes not starting with "http"
 * go to other apps, links to other hosts go to an external opener, and same-host links load in
 * place. JsBridge is exposed to page script as "android" and turns script calls into dialing, bus
 * events, WeChat launches, sharing, closing or loading detail pages. ExternalDownloadListener
 * hands any download link to whichever app can view it.
 */
package com.pelrolio.judicature.exam.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.base.AppConstants;
import com.pelrolio.judicature.exam.base.ShareBaseActivity;
import com.pelrolio.judicature.exam.net.WebViewCookieSync;
import com.pelrolio.judicature.exam.utils.PhoneActionHelper;
import com.pelrolio.judicature.exam.utils.StatusBarUtils;
import com.pelrolio.judicature.exam.utils.WeChatHelper;
import com.pelrolio.judicature.exam.widget.ProgressWebView;
import com.pelrolio.library.base.BaseAppCompatActivity;
import com.pelrolio.library.netstatus.NetUtils;
import com.pelrolio.library.utils.ColorUtils2;
import com.pelrolio.library.utils.ExternalLinkUtils;

import org.greenrobot.eventbus.EventBus;

import event.EventMessage;

public class MockJsWebViewActivity extends ShareBaseActivity {

    /**
     * Bundle key under which the page address is read in handleExtras.
     */
    public static final String EXTRA_URL = "url";
    private ProgressWebView webView;
    /**
     * Start address, also used as the reference host: links whose host differs from this one leave
     * the WebView.
     */
    private String url;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mock_js_web_view;
    }

    @Override
    protected void onNetDisconnected() {

    }

    @Override
    protected void onNetConnected(NetUtils.NetType netType) {

    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getTransitionMode() {
        return null;
    }

    @Override
    protected void onEvent(EventMessage event) {

    }

    @Override
    protected boolean isTransitionEnabled() {
        return false;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected boolean shouldSetStatusBar() {
        return false;
    }

    @Override
    protected void handleExtras(Bundle savedInstanceState) {
        // The result is null when the key is absent; initView uses this value for both loading and
        // the host comparison.
        url = savedInstanceState.getString(EXTRA_URL);
    }

    @Override
    protected void initView() {
        StatusBarUtils.setDarkMode(this, false);
        setStatusBarDrawable(ColorUtils2.getDrawable(getResources(), R.color.transparent));
        toolbar.setVisibility(View.GONE);
        webView = findViewById(R.id.mine_webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        //去除缓存
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setSupportMultipleWindows(false);
        // Together with the next line, the page is laid out at its viewport width and then zoomed
        // out to fit the screen.
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.setDownloadListener(new ExternalDownloadListener());
        // Page script sees JsBridge as window.android; only its methods marked
        // @JavascriptInterface can be called.
        webView.addJavascriptInterface(new JsBridge(context), "android");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                try {
                    // Any scheme not starting with "http" (for example tel:) is offered to other
                    // apps through ACTION_VIEW, and the WebView does not load it.
                    if (!request.getUrl().getScheme().startsWith("http")
                            && !request.getUrl().getScheme().startsWith("https")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, request.getUrl());
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                    // A URL without a scheme throws on startsWith, and a scheme no app handles
                    // throws from startActivity; either way, returning false lets the WebView try
                    // the URL itself.
                    return false;
                }
                // For example, if the start url is on a.example and a link points to b.example,
                // the hosts differ, so ExternalLinkUtils opens it outside this WebView.
                if (!TextUtils.equals(request.getUrl().getHost(), Uri.parse(url).getHost())) {
                    ExternalLinkUtils.openLink(MockJsWebViewActivity.this, request.getUrl().toString());
                    return true;
                }
                // Same-host links are loaded explicitly and true is returned, so navigation stays
                // in this WebView.
                view.loadUrl(request.getUrl().toString());
                return true;
            }
        });
        // Cookies are synced before the first load so that the initial request already carries
        // them.
        WebViewCookieSync.syncCookiesToWebView(context);
        webView.loadUrl(url);
    }

    // 网页通过 "android" 对象调用的方法
    private class JsBridge {
        /**
         * Context handed in at construction; used for dialing and the WeChat helpers.
         */
        Context context;

        private JsBridge(Context context) {
            this.context = context;
        }

        /**
         * Calls the activity's finish by its qualified name, because JsBridge declares its own
         * finish() that would otherwise be called.
         */
        private void closeActivity() {
            MockJsWebViewActivity.this.finish();
        }

        @JavascriptInterface
        public void showMyVip() {
            // This resolves to JsBridge.finish below, so closing is posted to the UI thread.
            finish();
        }

        @JavascriptInterface
        public void callTel(String phone) {
            PhoneActionHelper.dialPhone(context, phone);
        }

        @JavascriptInterface
        public void refreshHome() {
            // Posts an EventMessage with code 422 and value true on the default bus for any
            // subscriber.
            EventBus.getDefault().post(new EventMessage<>(422, true));
        }

        @JavascriptInterface
        public void startWxCustomerService(final String corpId, final String url) {
            // Script interface calls arrive off the main thread, so the WeChat call is posted to
            // the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    WeChatHelper.openCustomerServiceChat(context, corpId, url);
                }
            });
        }

        @JavascriptInterface
        public void toMainClass() {
            startActivityTo(MainActivity.class);
            // Opens the main screen first, then posts code 425 with value true on the default bus.
            EventBus.getDefault().post(new EventMessage<>(425, true));
        }

        @JavascriptInterface
        public void startApplet(final String userName) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    WeChatHelper.launchMiniProgram(context, userName, null);
                }
            });
        }

        @JavascriptInterface
        public void startAppletPage(final String userName, final String path) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    WeChatHelper.launchMiniProgram(context, userName, path);
                }
            });
        }

        @JavascriptInterface
        public void shareImage(String url) {
            // The share title is set before shareImageUrl so the image share uses
            // AppConstants.SHARE_TITLE.
            MockJsWebViewActivity.this.setShareTitle(AppConstants.SHARE_TITLE);
            shareImageUrl(url);
        }

        @JavascriptInterface
        public void finish() {
            runOnUiThread(() -> closeActivity());
        }

        @JavascriptInterface
        public void goDetail(final String type, String id) {
            String url;
            // Type "3" picks the 360 detail page; any other type, including null or empty, picks
            // the book page. For example, type "3" with id "15" gives detail360.html?id=15. The id
            // is appended as given.
            if (!TextUtils.isEmpty(type) && TextUtils.equals(type, "3")) {
                url = "http://api.lawexam.example/site/hd/resources/app/detail360.html?id=" + id;
            } else {
                url = "http://api.lawexam.example/site/hd/resources/app/detailBook.html?id=" + id;
            }
            // WebView methods must run on the UI thread, so the load is posted there.
            runOnUiThread(() -> loadInWebView(url));
        }
    }

    private void loadInWebView(String url) {
        webView.loadUrl(url);
    }

    private class ExternalDownloadListener implements DownloadListener {

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
                long contentLength) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            try {
                // If no app can open the link, the exception is swallowed and the download does
                // nothing.
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // no app can open the download link
            }
        }
    }
}
