/*
 * Shows a product page in a WebView and lets the page's JavaScript drive the native side through
 * the bridge registered as "android": dialing, closing, hiding the share button, opening WeChat
 * chats and mini programs, and starting a purchase. A purchase runs as a chain of asynchronous
 * steps that share the productId, payType and orderNo fields. The pay dialog picks a type, the
 * presenter is asked for an order number, getOrderNo requests pay parameters, and onPayParams
 * hands them to the Alipay or WeChat helper. A successful payment asks for the pay result, and
 * getPayResult ends in handlePaySuccess. launchWithParams builds the page address and passes it in
 * the "url" extra, which handleExtras reads.
 */
package com.pelrolio.judicature.exam.activity;

import android.app.Activity;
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
import android.widget.Button;

import butterknife.BindView;

import com.pelrolio.judicature.exam.AppApplication;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.base.ShareBaseActivity;
import com.pelrolio.judicature.exam.entity.GetOrderNoEntry;
import com.pelrolio.judicature.exam.entity.GetPayParamsEntity;
import com.pelrolio.judicature.exam.entity.RequestPayParamsEntity;
import com.pelrolio.judicature.exam.net.WebViewCookieSync;
import com.pelrolio.judicature.exam.pay.alipay.AlipayPayHelper;
import com.pelrolio.judicature.exam.pay.wechatPay.WXPayHelper;
import com.pelrolio.judicature.exam.presenter.impl.PayPresenter;
import com.pelrolio.judicature.exam.utils.PhoneActionHelper;
import com.pelrolio.judicature.exam.utils.JsonUtils;
import com.pelrolio.judicature.exam.utils.StringUtils;
import com.pelrolio.judicature.exam.utils.WeChatHelper;
import com.pelrolio.judicature.exam.widget.ProgressWebView;
import com.pelrolio.library.base.BaseAppCompatActivity;
import com.pelrolio.library.netstatus.NetUtils;
import com.pelrolio.library.utils.ExternalLinkUtils;
import com.pelrolio.library.utils.ToastUtils2;
import com.pelrolio.library.widgets.DialogUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import event.EventMessage;

import org.greenrobot.eventbus.EventBus;

import app.exam.PayRequester;

import views.PayView;

/**
 * 产品详情页面
 */
public class ProductDetailActivity extends ShareBaseActivity implements View.OnClickListener, OnRefreshListener,
        PayView {
    /**
     * Product codes accepted by launchWithParams; when no product ID is given, the code selects
     * the query string of the page address.
     */
    public static final String CODE_ZTAI = "ZTAI";
    public static final String CODE_MNAI = "MNAI";
    public static final String CODE_MK = "MK";
    public static final String CODE_JYB = "JYB";
    public static final String CODE_ZXAI = "ZXAI";

    /**
     * Intent extra key shared by launchWithParams, which writes the address, and handleExtras,
     * which reads it back.
     */
    public static final String URL_KEY = "url";

    @BindView(R.id.mine_webview)
    ProgressWebView mWebView;

    @BindView(R.id.mine_refresh)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.main_jump)
    Button mainJump;

    /**
     * The title comes from the "pTitle" extra and the address from the "url" extra. productUrl is
     * reloaded on pull-to-refresh and after a non-VIP purchase, and its host decides which links
     * stay inside the WebView.
     */
    private String pageTitle;
    private String productUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.webview_currency;
    }

    @Override
    protected boolean isTransitionEnabled() {
        return false;
    }

    @Override
    protected View getLoadingTargetView() {
        return findViewById(R.id.mine_refresh);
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
    public void onPayError(String methodTag, String message) {

    }

    @Override
    protected void onEvent(EventMessage msg) {

    }

    @Override
    protected void onNetConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetDisconnected() {

    }

    @Override
    protected void handleExtras(Bundle bundle) {
        productUrl = bundle.getString(URL_KEY);
        pageTitle = bundle.getString("pTitle");
        // Copies cookies into the WebView's cookie store so that requests made by the loaded page
        // can carry them.
        WebViewCookieSync.syncCookiesToWebView(context);
    }

    /**
     * Set only from the page's JavaScript through refreshProductType. handlePaySuccess compares it
     * with "VIP", so if the page never sets it, the value stays null and the non-VIP path is
     * taken.
     */
    private String productType;

    /* 供商品页面JS调用的接口 */
    private class JsBridge {
        /**
         * Context passed in at registration and used for dialing and for the WeChat helper calls.
         */
        Context context;

        private JsBridge(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void callTel(String phone) {
            PhoneActionHelper.dialPhone(context, phone);
        }

        @JavascriptInterface
        public void finish() {
            // Bridge methods are invoked on a thread other than the UI thread, so work that
            // touches the activity or its views is posted with runOnUiThread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ProductDetailActivity.this.finish();
                }
            });
        }

        @JavascriptInterface
        public void refreshProductType(String productType) {
            ProductDetailActivity.this.productType = productType;
        }

        @JavascriptInterface
        public void PayForClass(final String productId, String title, String amount) {
            // An empty token sends the user to the login screen instead of opening the pay dialog.
            if (TextUtils.isEmpty(AppApplication.getInstance().getToken())) {
                startActivityTo(LoginActivity.class);
            } else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        choosePayType(productId, title, amount);
                    }
                });
            }
        }

        @JavascriptInterface
        public void hideShare(String message) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    rightButton.setVisibility(View.GONE);
                }
            });
        }

        @JavascriptInterface
        public void startWxCustomerService(String userName, String pathPrefix) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    WeChatHelper.openCustomerServiceChat(context, userName, pathPrefix);
                }
            });
        }

        @JavascriptInterface
        public void startApplet(String userName) {
            // Same as startAppletPage with a null path.
            startAppletPage(userName, null);
        }

        @JavascriptInterface
        public void startAppletPage(String userName, String pathPrefix) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    WeChatHelper.launchMiniProgram(context, userName, pathPrefix);
                }
            });
        }
    }

    /**
     * Hands any download the page starts to another app by viewing its URL with ACTION_VIEW,
     * instead of downloading inside the WebView.
     */
    private class DownloadHandler implements DownloadListener {
        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
                                    long contentLength) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(intent);
        }
    }

    //微信支付参数
    private static final String WECHAT_SHOP_APP_ID = "YOUR_WECHAT_APP_ID";

    @Override
    protected void initView() {
        setTitleText(pageTitle);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(false);
        // JavaScript and DOM storage must be on for the page scripts and the "android" bridge to
        // work. LOAD_NO_CACHE makes every load, refreshes included, fetch from the network.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        mWebView.getSettings().setDefaultTextEncodingName("UTF-8");
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.getSettings().setBuiltInZoomControls(false);
        mWebView.getSettings().setSupportMultipleWindows(false);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setSupportZoom(false);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setLoadsImagesAutomatically(true);
        mWebView.setDownloadListener(new DownloadHandler());

        // 加载JavaScript的接口到当前运行环境，供页面方法调用
        mWebView.addJavascriptInterface(new JsBridge(context), "android");
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

                try {
                    // A scheme that does not start with "http", such as tel:, is handed to the
                    // system with ACTION_VIEW and kept out of the WebView.
                    if (!(request.getUrl().getScheme().startsWith("http") || request.getUrl().getScheme().startsWith("https"))) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, ((request.getUrl())));
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                    // If the URL has no scheme or no app can take the intent, the exception lands
                    // here, and returning false lets the WebView try the load itself.
                    return false;
                }
                // Links to a host other than productUrl's open through ExternalLinkUtils.
                // Same-host links load in this WebView, so the back arrow can walk back through
                // them; a link to another page on the shop's host, for example, stays here.
                if (!TextUtils.equals(request.getUrl().getHost(), Uri.parse(productUrl).getHost())) {
                    ExternalLinkUtils.openLink(ProductDetailActivity.this, request.getUrl().toString());
                    return true;
                }
                view.loadUrl(request.getUrl().toString());
                return true;

            }
        });

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The loading view, whose target is the refresh layout, stays up until progress
                // reaches 100 and comes back on any later load.
                if (newProgress == 100) {
                    hideLoading();
                } else {
                    showLoading("", true);
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
        mWebView.loadUrl(productUrl);
        // The share button is visible by default; the page can hide it through hideShare.
        rightButton.setImageResource(R.mipmap.icon_share);
        rightButton.setVisibility(View.VISIBLE);
        rightButton.setOnClickListener(this);
        leftButton.setOnClickListener(this);
        refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        mWebView.loadUrl(productUrl);
    }

    @Override
    public void onClick(View v) {
        // The back arrow first walks the WebView's history and closes the activity only when there
        // is none. The share button shares productUrl with the current title, or a fixed default
        // when the title is empty.
        switch (v.getId()) {
            case R.id.ib_rightbtn:
                shareWebPageDefault(StringUtils.defaultIfEmpty(titleView.getText().toString(), "详情"), getString(R.string.share_des), productUrl);
                break;
            case R.id.ib_leftbtn:
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    finish();
                }
                break;
        }
    }

    private PayRequester payPresenter;

    /**
     * 选择支付方式
     *
     * @param productId 商品ID
     * @param amount    支付金额
     */
    private void choosePayType(String productId, String pTitle, String amount) {
        // The presenter is created on the first purchase and reused after that; the pay callbacks
        // below rely on it already being set. productId is kept in a field because the
        // order-number reply arrives later, through getOrderNo.
        if (payPresenter == null) payPresenter = new PayPresenter(context, this);
        this.productId = productId;
        DialogUtils.showPayDialog(context, pTitle, amount, new DialogUtils.PayListener() {
            @Override
            public void onPaySelected(String type) {
                // payType holds the dialog's choice until onPayParams, where "1" selects Alipay
                // and "2" selects WeChat.
                payType = type;
                payPresenter.handleOrderNo(new GetOrderNoEntry(ProductDetailActivity.this.productId));
            }

            @Override
            public void cancel() {

            }
        });
    }

    private String productId;
    private String orderNo;
    private String payType;

    /**
     * Receives the order number, keeps it for the later result query and sends it with the chosen
     * payType to request pay parameters.
     */
    @Override
    public void getOrderNo(String orderNo) {
        this.orderNo = orderNo;
        RequestPayParamsEntity entity = new RequestPayParamsEntity();
        entity.setOrderNo(orderNo);
        entity.setPayType(payType);
        payPresenter.requestPay(entity);
    }

    @Override
    public void onPayParams(GetPayParamsEntity entity) {
        // Alipay gets only the body string, while WeChat gets the whole entity serialized to JSON;
        // any other payType starts no payment.
        if (TextUtils.equals(payType, "1")) {
            startAlipay(entity.getBody());
        } else if (TextUtils.equals(payType, "2")) {
            startWechatPay(JsonUtils.toJson(entity));
        }
    }

    @Override
    public void getPayResult(String result) {
        // Posts an EventBus event with code 430 and value true, then completes the purchase in
        // handlePaySuccess.
        EventBus.getDefault().post(new EventMessage<Boolean>(430, true));
        handlePaySuccess();
    }

    /**
     * 启动支付宝支付
     *
     * @param orderInfo 支付宝订单信息
     */
    private void startAlipay(String orderInfo) {
        AlipayPayHelper.AlipayResultListener pListener = new AlipayPayHelper.AlipayResultListener() {
            @Override
            public void onFailure(int code) {
                // The default branch takes any code other than 1, 2 or 3, so every Alipay failure
                // shows a message.
                switch (code) {
                    default:
                        showToast("支付错误");
                        break;
                    case 1:
                        showToast("支付失败:支付结果解析错误");
                        break;
                    case 2:
                        showToast("支付错误:支付码支付失败");
                        break;
                    case 3:
                        showToast("支付失败:网络连接错误");
                        break;
                }
            }

            @Override
            public void onSuccess() {
                // The presenter is asked for the result of the stored orderNo, and an event with
                // code 423 is posted at once, without waiting for that result.
                payPresenter.getPayResult(orderNo);
                EventBus.getDefault().post(new EventMessage<Boolean>(423, true));

            }

            @Override
            public void onPending() {
                showToast("支付处理中...");
            }

            @Override
            public void onCancel() {
                showToast("支付取消");
            }
        };
        AlipayPayHelper pay = new AlipayPayHelper(this, orderInfo, pListener);
        pay.pay();
    }

    /**
     * 启动微信支付
     *
     * @param info 微信支付参数JSON
     */
    private void startWechatPay(String info) {
        // 初始化微信支付参数
        WXPayHelper.init(context.getApplicationContext(), WECHAT_SHOP_APP_ID);
        // The helper is initialized with the application context and the app ID on every call,
        // right before its shared instance is used.
        WXPayHelper.getInstance().pay(info, new WXPayHelper.WXPayResultListener() {
            @Override
            public void onFailure(int code) {
                // Only codes 1 to 3 show a message; any other WeChat failure code is silent.
                switch (code) {
                    case 1:
                        showToast("未安装微信或微信版本过低");
                        break;
                    case 2:
                        showToast("参数错误");
                        break;
                    case 3:
                        showToast("支付失败");
                        break;
                }
            }

            @Override
            public void onSuccess() {
                payPresenter.getPayResult(orderNo);
                EventBus.getDefault().post(new EventMessage<Boolean>(423, true));

            }

            @Override
            public void onCancel() {
                showToast("支付取消");
            }
        });
    }

    /**
     * 启动商品详情浏览
     *
     * @param activity  来源Activity
     * @param code      商品code：ZTAI、MNAI、ZXAI、JYB或MK
     * @param classZkg  code为MK时使用的zkg参数
     * @param volumnsId code为MK时使用的volumnId参数
     */
    public static void launchByCode(Activity activity, String code, String classZkg, String volumnsId) {
        // Opens by product code only, with no title and no product ID, so the title falls back to
        // the default.
        launchWithParams(activity, null, code, classZkg, volumnsId, null);
    }

    /**
     * 启动商品详情浏览
     *
     * @param activity  来源Activity
     * @param title     Activity标题
     * @param code      商品code
     * @param classZkg  code为MK时使用的zkg参数
     * @param volumnsId code为MK时使用的volumnId参数
     * @param productId 商品ID，不为空时优先按ID打开
     */
    public static void launchWithParams(Activity activity, String title, String code, String classZkg, String volumnsId,
                                        String productId) {
        String url = null;
        // A non-empty productId wins, and the code arguments are then ignored. Otherwise ZTAI,
        // MNAI and ZXAI use zkg=1, JYB uses zkg=2, and MK passes classZkg and volumnsId through;
        // for example, code "JYB" gives the query "code=JYB&zkg=2".
        if (TextUtils.isEmpty(productId)) {
            if (TextUtils.equals(code, CODE_ZTAI) ||
                    TextUtils.equals(code, CODE_MNAI) ||
                    TextUtils.equals(code, CODE_ZXAI)) {
                url = "http://shop.example/hdapp/static/page/pages/shopDetail/shopDetail.html?code=" + code + "&" +
                        "zkg=" + 1;
            } else if (TextUtils.equals(code, CODE_JYB)) {
                url = "http://shop.example/hdapp/static/page/pages/shopDetail/shopDetail.html?code=" + code + "&" +
                        "zkg=" + 2;
            } else if (TextUtils.equals(code, CODE_MK)) {
                url = "http://shop.example/hdapp/static/page/pages/shopDetail/shopDetail.html?code=" + code + "&" +
                        "zkg=" + classZkg + "&volumnId=" + volumnsId;
            }
        } else {
            url = "http://shop.example/hdapp/static/page/pages/shopDetail/shopDetail.html?id=" + productId;
        }
        // An unknown or null code with no productId leaves url null, so the user sees an error
        // toast and no activity starts.
        if (TextUtils.isEmpty(url)) {
            ToastUtils2.showToast(activity, "参数异常");
            return;
        }
        Intent intent = new Intent(activity, ProductDetailActivity.class);
        intent.putExtra(URL_KEY, url);
        intent.putExtra("pTitle", StringUtils.defaultIfEmpty(title, "详情"));
        activity.startActivity(intent);
    }

    /**
     * 支付成功后：VIP商品打开购买成功页，其他商品提示并刷新当前页面
     */
    private void handlePaySuccess() {
        // A VIP product opens the success page in JsWebViewActivity with the toolbar hidden and
        // closes this screen. Any other product shows a toast and reloads productUrl.
        if(TextUtils.equals(productType, "VIP")){
            Bundle bundle = new Bundle();
            bundle.putBoolean("show_toobar",false);
            bundle.putString("url", "http://shop.example/hdapp/static/page/pages/shopSuccess/shopSuccess.html?id=" + productId);
            startActivityWithBundleAndFinish(JsWebViewActivity.class, bundle);
        }else {
            showToast("购买成功");
            mWebView.loadUrl(productUrl);
        }
    }
}
