/*
 * Shows a web page in a ProgressWebView. The url given to newInstance is kept in the fragment
 * arguments, read in initView, and loaded by lazyLoad and again on each pull-to-refresh; the
 * refresh spinner stops once page progress reaches 100. Links with http or https schemes stay in
 * the WebView, while other schemes and downloads are handed to outside apps through ACTION_VIEW
 * intents. Page scripts reach native code through a bridge registered as "android".
 */
package com.pelrolio.judicature.exam.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.Unbinder;

import com.pelrolio.judicature.exam.AppApplication;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.activity.GameLawActivity;
import com.pelrolio.judicature.exam.activity.LoginActivity;
import com.pelrolio.judicature.exam.activity.LoginUserInfoActivity;
import com.pelrolio.judicature.exam.base.AppConstants;
import com.pelrolio.judicature.exam.base.ExamBaseFragment;
import com.pelrolio.judicature.exam.utils.TaobaoJumpHelper;
import com.pelrolio.judicature.exam.utils.UserInfoCache;
import com.pelrolio.judicature.exam.widget.ProgressWebView;
import com.pelrolio.library.utils.ToastUtils2;
import com.pelrolio.library.widgets.DialogUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import event.EventMessage;

import java.util.Map;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class JsWebViewFragment extends ExamBaseFragment {
    public static String URL_KEY = "url";

    @BindView(R.id.mine_webview)
    ProgressWebView mWebView;
    @BindView(R.id.mine_refresh)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.common_toolbar)
    Toolbar commonToolbar;

    Unbinder unbinder;
    private String url;

    /**
     * The url travels in the arguments bundle so that initView can read it back; a fragment
     * created any other way has no arguments to read.
     */
    public static JsWebViewFragment newInstance(String url) {
        Bundle args = new Bundle();
        args.putString(URL_KEY, url);

        JsWebViewFragment fragment = new JsWebViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void initWebView() {
        // JavaScript and DOM storage must be enabled for the page scripts and the bridge to work.
        // LOAD_NO_CACHE makes every load, refreshes included, go to the network.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        mWebView.getSettings().setDefaultTextEncodingName("UTF-8");
        mWebView.getSettings().setCacheMode( WebSettings.LOAD_NO_CACHE );
        mWebView.getSettings().setBuiltInZoomControls(false);// 不显示缩放按钮
        mWebView.getSettings().setSupportMultipleWindows(false);
        mWebView.getSettings().setUseWideViewPort(true);// 网页以屏幕适应
        mWebView.getSettings().setLoadWithOverviewMode(true);// 网页原始大小浏览,即自适应
        mWebView.getSettings().setSupportZoom(false);// 不支持缩放
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setLoadsImagesAutomatically(true);
        mWebView.setDownloadListener(new DownloadHandler());
        // Page scripts call the bridge as the global object android, and WebView runs these calls
        // on its own background thread.
        mWebView.addJavascriptInterface(new JavascriptBridge(context), "android");


        mWebView.setWebViewClient(webViewClient);
        mWebView.setWebChromeClient(chromeClient);
    }

    @Override
    protected void initView() {

        commonToolbar.setVisibility(View.GONE);
        // The url is read only once, here, and lazyLoad and refresh both reuse it, so initView
        // must run before either of them.
        url = getArguments().getString(URL_KEY);

        initWebView();
        initRefresh();
    }

    private void initRefresh() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // This reloads the starting url, not the page the user has navigated to.
                mWebView.loadUrl(url);
            }
        });
    }

    @Override
    protected void lazyLoad() {
        mWebView.loadUrl(url);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.webview_currency;
    }

    @Override
    protected void onResumed() {

    }

    @Override
    protected void onPaused() {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected void onEventReceived(EventMessage msg) {

    }

    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            try{
                // startsWith("http") already matches https, so only other schemes take this
                // branch. For example, a tel: link becomes an ACTION_VIEW intent. If the scheme is
                // null or no app handles it, the exception is caught and returning false lets the
                // WebView load the request itself.
                if(!(request.getUrl().getScheme().startsWith("http")
                        || request.getUrl().getScheme().startsWith("https")))
                {
                    // Let the system handle non-HTTP schemes
                    Intent intent = new Intent(Intent.ACTION_VIEW, request.getUrl());
                    startActivity(intent);
                    return true;
                }
            } catch (Exception e) {
                return false;
            }
            // Web links load in this same WebView; returning true stops the default handling from
            // loading them a second time.
            view.loadUrl(request.getUrl().toString());
            return true;
        }

    };

    private WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (newProgress == 100) {
                // The null check covers progress events that arrive after the views are unbound.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }
        }

    };

    private class JavascriptBridge {
        Context context;

        private JavascriptBridge(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void JumpToTianmao(String url) {
            // The page supplies the item url, and "-1" is passed through unchanged.
            TaobaoJumpHelper.openTaobaoItem(JsWebViewFragment.this.context, "-1", url);
        }

        @JavascriptInterface
        public void readyGoFkzt() {
            Map<String, String> map = AppConstants.configMap;
            // A non-null fkzt entry in the shared config map takes precedence: it is shown in a
            // service dialog and none of the login checks run.
            if(map.get("fkzt") != null){
                DialogUtils.showServiceDialog(JsWebViewFragment.this.context,map.get("fkzt"));

            }else {
                // Otherwise the user is gated in order. A missing token goes to login. A cached
                // profile with an empty sex goes to profile completion with from_game set to "1",
                // plus a toast. Only a complete profile reaches GameLawActivity.
                if (TextUtils.isEmpty(AppApplication.getInstance().getToken())) {
                    navigateTo(LoginActivity.class);
                } else if (TextUtils.isEmpty(UserInfoCache.getUserInfo(JsWebViewFragment.this.context).getSex())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("from_game","1");
                    navigateToWithBundle(LoginUserInfoActivity.class, bundle);
                    ToastUtils2.showToast(JsWebViewFragment.this.context, "请完善性别信息");
                } else {
                    navigateTo(GameLawActivity.class);
                }
            }
        }
    }

    private class DownloadHandler implements DownloadListener {

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            // The WebView does not save the file itself; the download url goes to whichever app
            // handles ACTION_VIEW for it, and startActivity throws if no app does.
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(intent);
        }
    }
}
