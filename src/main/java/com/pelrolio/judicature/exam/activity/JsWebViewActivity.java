/*
 * Hosts one web page in a JavaScript-enabled ProgressWebView and lets that page control the app
 * through a bridge object that scripts see as "android". handleExtras reads the launch URL, the
 * title and the share and toolbar flags from the intent extras, and syncs cookies. initView then
 * sets up the toolbar and the WebView, installs link routing and download handling, and loads the
 * URL. Link routing keeps pages whose host matches the launch page or the current page inside the
 * WebView, and hands other hosts and non-web schemes to outside apps. The toolbar title follows
 * page titles while the toolbar is shown.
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
import android.widget.Button;

import butterknife.BindView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.base.AppConstants;
import com.pelrolio.judicature.exam.base.ShareBaseActivity;
import com.pelrolio.judicature.exam.net.WebViewCookieSync;
import com.pelrolio.judicature.exam.utils.PhoneActionHelper;
import com.pelrolio.judicature.exam.utils.TaobaoJumpHelper;
import com.pelrolio.judicature.exam.utils.WeChatHelper;
import com.pelrolio.judicature.exam.widget.ProgressWebView;
import com.pelrolio.library.base.BaseAppCompatActivity;
import com.pelrolio.library.netstatus.NetUtils;
import com.pelrolio.library.utils.ExternalLinkUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;

import event.EventMessage;

public class JsWebViewActivity extends ShareBaseActivity implements View.OnClickListener, ProgressWebView.OnTitleReceivedListener {

    /**
     * Intent extra keys read by handleExtras; a launching screen must put its values under these
     * same names.
     */
    public static final String TITLE_KEY = "title";
    public static final String URL_KEY = "url";
    public static String shareTitleKey = "sharetitle";
    public static String shareKey = "share";
    public static final String IS_MK_KEY = "ismk";
    public static final String SHARE_IMG_KEY = "SHARE_IMG";

    public static final String SHOW_TOOLBAR_KEY = "show_toobar";

    private String title;
    private String url;
    private boolean shareEnabled = false;
    private String shareTitle2 = "";
    /**
     * When set, initView shows the main_jump button, which replaces this screen with
     * MockTestActivity.
     */
    private boolean isMk = false;
    /**
     * Drawable resource id passed to the share call; it is 0 when the extra is absent, because
     * getInt defaults to 0.
     */
    private int shareImage;
    @BindView(R.id.mine_webview)
    ProgressWebView mWebView;
    @BindView(R.id.mine_refresh)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.main_jump)
    Button mainJump;

    private boolean showToolbar = false;

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected void onEvent(EventMessage msg) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.webview_currency;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getTransitionMode() {
        return null;
    }

    @Override
    protected boolean isTransitionEnabled() {
        return false;
    }

    @Override
    protected void handleExtras(Bundle extras) {
        // Absent extras fall back to the Bundle defaults: false for the flags, null for the title,
        // url and share title, and 0 for the image id.
        showToolbar = extras.getBoolean(SHOW_TOOLBAR_KEY);
        title = extras.getString(TITLE_KEY);
        url = extras.getString(URL_KEY);
        shareEnabled = extras.getBoolean(shareKey);
        shareTitle2 = extras.getString(shareTitleKey);
        shareImage = extras.getInt(SHARE_IMG_KEY);
        isMk = extras.getBoolean(IS_MK_KEY);
        // Syncs cookies into the WebView through WebViewCookieSync so the request made by
        // mWebView.loadUrl can send them.
        WebViewCookieSync.syncCookiesToWebView(context);
    }

    @Override
    protected void initView() {
        // The refresh layout only wraps the WebView, so pull-to-refresh and load-more are both
        // off.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        // The share button appears only when the toolbar is visible and sharing is enabled; a
        // hidden toolbar hides it whatever shareEnabled says.
        if (showToolbar) {
            toolbar.setVisibility(View.VISIBLE);
            setTitleText(title);
            if (shareEnabled) {
                rightButton.setImageResource(R.mipmap.share);
                rightButton.setVisibility(View.VISIBLE);
                rightButton.setOnClickListener(this);
            }
        } else {
            toolbar.setVisibility(View.GONE);
        }
        // JavaScript and DOM storage must stay on for the pages and for the "android" bridge to
        // work.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        mWebView.getSettings().setDefaultTextEncodingName("UTF-8");
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);// 不加载缓存内容
        mWebView.getSettings().setBuiltInZoomControls(false);
        mWebView.getSettings().setSupportMultipleWindows(false);
        // Wide viewport together with overview mode fits the page to the screen width, and zoom is
        // turned off.
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setSupportZoom(false);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setLoadsImagesAutomatically(true);
        mWebView.setDownloadListener(new DownloadHandler());
        // Each @JavascriptInterface method of the bridge can be called from page scripts as
        // window.android.<name>.
        mWebView.addJavascriptInterface(new JavascriptBridge(context), "android");
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Non-web schemes and pages of other hosts are handed to the system, pages of this
                // host stay in this WebView
                try {
                    // A scheme such as tel or a custom app scheme builds an ACTION_VIEW intent. If
                    // the scheme is null or no app can handle it, the exception path returns false
                    // and the WebView tries to load the URL itself.
                    if (!request.getUrl().getScheme().startsWith("http") && !request.getUrl().getScheme().startsWith("https")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, request.getUrl());
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                    return false;
                }
                // Example: if the launch URL's host is H, a link to H in any letter case loads
                // here. A link to a different host goes to ExternalLinkUtils, and this WebView
                // stays on its current page.
                if (!isSameHost(view, request.getUrl())) {
                    ExternalLinkUtils.openLink(JsWebViewActivity.this, request.getUrl().toString());
                    return true;
                }
                // Loading the URL here and returning true keeps the navigation inside this WebView
                // under the same client, so later links pass through this check again.
                view.loadUrl(request.getUrl().toString());
                return true;
            }
        });
        mWebView.loadUrl(url);
        // The left toolbar button is looked up by id rather than bound, and onClick acts on it
        // only while the toolbar is shown.
        findViewById(R.id.ib_leftbtn).setOnClickListener(this);
        mWebView.setReceivedTitleListener(this);
        if (isMk) {
            mainJump.setVisibility(View.VISIBLE);
            mainJump.setOnClickListener(this);
        }
    }

    /**
     * Replaces the extras title with each non-empty page title, but only while the toolbar is
     * shown; an empty title leaves the current text.
     */
    @Override
    public void onTitleReceived(String title) {
        if (showToolbar) {
            if (!TextUtils.isEmpty(title)) {
                setTitleText(title);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_leftbtn://顶部工具栏返回键点击事件
                // Back steps through the WebView history first and closes the screen only when
                // there is no earlier page.
                if (showToolbar) {
                    if (mWebView.canGoBack()) {
                        mWebView.goBack();
                    } else {
                        finish();
                    }
                }
                break;
            case R.id.ib_rightbtn://分享点击事件
                share();
                break;
            // Opens MockTestActivity and closes this screen, so pressing back does not return
            // here.
            case R.id.main_jump:
                startActivityTo(MockTestActivity.class);
                finish();
                break;
            default:
                break;
        }
    }


    /**
     * Shares the launch URL from the extras, not the page currently shown, together with
     * shareTitle2 and the shareImage resource.
     */
    private void share() {
        shareWebPageWithImage(shareTitle2, getString(R.string.share_des), url, shareImage);
    }

    /**
     * Returns true when the target's host matches, ignoring case, the host of the launch URL or of
     * the WebView's current URL. A target without a host, or one where both URLs are null, returns
     * false, so the link opens outside.
     */
    private boolean isSameHost(WebView view, Uri target) {
        String host = target.getHost();
        if (host == null) {
            return false;
        }
        String current = view.getUrl();
        return (url != null && host.equalsIgnoreCase(Uri.parse(url).getHost()))
                || (current != null && host.equalsIgnoreCase(Uri.parse(current).getHost()));
    }

    @Override
    protected void onNetConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetDisconnected() {

    }

    //下载处理
    private class DownloadHandler implements DownloadListener {

        /**
         * Each download is handed to whatever app can view its URL; the user agent, content
         * disposition, MIME type and length are ignored.
         */
        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // no app can open the download link
            }
        }
    }

    //本地方法javascript
    private class JavascriptBridge {

        Context context;

        private JavascriptBridge(Context context) {
            this.context = context;
        }

        /**
         * 返回
         */
        @JavascriptInterface
        public void finish() {
            // Bridge methods run on a WebView background thread, so work on the activity is posted
            // with runOnUiThread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    JsWebViewActivity.this.finish();
                }
            });
        }


        /**
         * 启动小程序
         */
        @JavascriptInterface
        public void startApplet(final String userName) {
            // Same as startAppletPage, but with a null path.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    WeChatHelper.launchMiniProgram(JsWebViewActivity.this.context, userName, null);
                }
            });

        }

        /**
         * 启动小程序的页面
         **/
        @JavascriptInterface
        public void startAppletPage(final String userName, final String path) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    WeChatHelper.launchMiniProgram(JsWebViewActivity.this.context, userName, path);
                }
            });
        }

        /**
         * 启动企业客服
         **/
        @JavascriptInterface
        public void startWxCustomerService(final String corpId, final String url) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    WeChatHelper.openCustomerServiceChat(JsWebViewActivity.this.context, corpId, url);
                }
            });
        }

        /**
         * 跳转淘宝详情
         **/
        @JavascriptInterface
        public void JumpToTianmao(String id) {
            // Unlike the posted methods above, these helpers are called directly on the bridge
            // thread.
            TaobaoJumpHelper.openTaobaoItem(JsWebViewActivity.this.context, "-1", id);
        }

        /**
         * 唤起拨号界面
         **/
        @JavascriptInterface
        public void callTel(String tel) {
            PhoneActionHelper.dialPhone(JsWebViewActivity.this.context, tel);
        }

        @JavascriptInterface
        public void refreshHome() {
            // Posts an EventMessage with code 422 on the default EventBus, for subscribers outside
            // this class.
            EventBus.getDefault().post(new EventMessage<>(422, Boolean.TRUE));
        }

        @JavascriptInterface
        public void shareImage(String imageUrl) {
            // Sets the share title to AppConstants.SHARE_TITLE before sharing the image at
            // imageUrl through the activity's shareImageUrl.
            setShareTitle(AppConstants.SHARE_TITLE);
            JsWebViewActivity.this.shareImageUrl(imageUrl);
        }

        @JavascriptInterface
        public void showMyVip() {
            // This finish() resolves to the bridge's own finish method, which posts
            // Activity.finish to the UI thread.
            finish();
        }

        @JavascriptInterface
        public void toMainClass() {
            // Opens MainActivity and posts an EventMessage with code 425; this screen is not
            // finished.
            startActivityTo(MainActivity.class);
            EventBus.getDefault().post(new EventMessage<>(425, Boolean.TRUE));
        }

        @JavascriptInterface
        public void goDetail(String type, String id) {
            // A type of "3" selects the detail360 page, and any other value, including null,
            // selects the detailBook page. For example, goDetail("3", "17") loads
            // detail360.html?id=17.
            final String url = !TextUtils.isEmpty(type) && TextUtils.equals(type, "3") ? "http://api.exam-app.example/site/hd/resources/app/detail360.html?id=" + id
                    : "http://api.exam-app.example/site/hd/resources/app/detailBook.html?id=" + id;
            runOnUiThread(() -> loadUrlOnUi(url));
        }

        /**
         * Must run on the UI thread, which goDetail ensures by posting this call.
         */
        private void loadUrlOnUi(String url) {
            mWebView.loadUrl(url);
        }
    }
}
