/*
 * Hosts a web shop page whose script calls back into the app to buy an item, dial a number or open
 * an item link. handleExtras takes the page URL and title from the launch Bundle, and initView
 * then sets up the title bar, share button, pull-to-refresh and the web view. A purchase runs as a
 * chain through the PayView callbacks: startPayFlow stores the item id and shows a pay-method
 * dialog, the chosen method triggers an order-number request, getOrderNo stores that number and
 * requests pay parameters, and onPayParams hands them to AlipayPayHelper or WXPayHelper according
 * to payType. orderId, orderNo and payType carry state between these steps, and a successful
 * payment opens a result page for orderId and finishes this activity.
 */
package com.pelrolio.judicature.exam.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;

import butterknife.BindView;

import com.pelrolio.judicature.exam.AppApplication;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.base.ShareBaseActivity;
import com.pelrolio.judicature.exam.entity.GetOrderNoEntry;
import com.pelrolio.judicature.exam.entity.GetPayParamsEntity;
import com.pelrolio.judicature.exam.entity.RequestPayParamsEntity;
import com.pelrolio.judicature.exam.pay.alipay.AlipayPayHelper;
import com.pelrolio.judicature.exam.pay.wechatPay.WXPayHelper;
import com.pelrolio.judicature.exam.presenter.impl.PayPresenter;
import com.pelrolio.judicature.exam.utils.JsonUtils;
import com.pelrolio.judicature.exam.utils.PhoneActionHelper;
import com.pelrolio.judicature.exam.utils.TaobaoJumpHelper;
import com.pelrolio.judicature.exam.widget.ProgressWebView;
import com.pelrolio.library.netstatus.NetUtils;
import com.pelrolio.library.utils.ExternalLinkUtils;
import com.pelrolio.library.widgets.DialogUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.exam.PayRequester;

import views.PayView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import event.EventMessage;

import org.greenrobot.eventbus.EventBus;

public class VipShopWebActivity extends ShareBaseActivity implements View.OnClickListener, PayView {

    /**
     * Keys for the launch Bundle; handleExtras reads the URL and title keys.
     */
    public static String EXTRA_TITLE = "TITLE";
    public static String EXTRA_SHARE_TITLE = "sharetitle";
    public static String EXTRA_URL = "URL";

    /**
     * Start page: it is loaded first, reloaded on pull-to-refresh, shared by the share button, and
     * its host decides which links stay inside the web view.
     */
    private String url;
    private String title, shareTitle3;
    @BindView(R.id.vip_shop_webview)
    ProgressWebView mWebView;
    @BindView(R.id.vip_shop_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ib_rightbtn)
    ImageButton shareButton;

    /**
     * Created lazily in startPayFlow, so the PayView callbacks below can only arrive after a
     * purchase has begun.
     */
    private PayRequester payPresenter;
    /**
     * Pay method picked in the dialog: "1" leads to payByAlipay and "2" to payByWechat; any other
     * value makes onPayParams do nothing.
     */
    private String payType;
    /**
     * Item id from the page; it is sent in the order-number request and appended to the success
     * page URL.
     */
    private String orderId;
    /**
     * Server order number received in getOrderNo; used to query the result after a successful
     * payment.
     */
    private String orderNo;

    /**
     * 页面加载
     */
    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            try {
                if (!request.getUrl().getScheme().startsWith("http") && !request.getUrl().getScheme().startsWith("https")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, request.getUrl());
                    VipShopWebActivity.this.startActivity(intent);
                    return true;
                }
            } catch (Exception e) { //防止crash (如果手机上没有安装处理某个scheme开头的url的APP, 会导致crash)
                // Any exception, including no app able to handle the scheme, returns false so the
                // WebView handles the URL itself.
                return false;
            }
            // TextUtils.equals counts two null hosts as equal, so such a link would load in place.
            if (!TextUtils.equals(request.getUrl().getHost(), Uri.parse(url).getHost())) {
                ExternalLinkUtils.openLink(VipShopWebActivity.this, request.getUrl().toString());
                return true;
            }
            view.loadUrl(request.getUrl().toString());
            return true;
        }
    };

    /**
     * 进度条
     */
    private WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (newProgress == 100) {
                if (null != refreshLayout)
                    refreshLayout.finishRefresh();
            }
        }
    };

    private class PayJsInterface {
        Context context;

        private PayJsInterface(Context context) {
            this.context = context;
        }

        /**
         * 支付
         */
        @JavascriptInterface
        public void PayForClass(String id, String url, String shopName) {
            if (TextUtils.isEmpty(AppApplication.getInstance().getToken())) {
                startActivityTo(LoginActivity.class);
            } else {
                // Bridge methods are invoked off the main thread, so the dialog and presenter work
                // are posted to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        startPayFlow(id, url, shopName);
                    }
                });
            }
        }

        @JavascriptInterface
        public void callTel(String number) {
            // Passes the page-supplied number straight to PhoneActionHelper.dialPhone.
            PhoneActionHelper.dialPhone(VipShopWebActivity.this.context, number);
        }

        /**
         * 跳转淘宝
         */
        @JavascriptInterface
        public void JumpToTianmao(String url) {
            // Forwards the page-supplied url to openTaobaoItem together with the fixed "-1" second
            // argument.
            TaobaoJumpHelper.openTaobaoItem(VipShopWebActivity.this.context, "-1", url);
        }
    }

    @Override
    protected void handleExtras(Bundle extras) {
        // getString returns null for an absent key; a null title falls back to "详情" in
        // initTitleBar.
        url = extras.getString(EXTRA_URL);
        title = extras.getString(EXTRA_TITLE);
    }

    /**
     * Receives the body string of the pay parameters from onPayParams; on success it asks the
     * presenter for the result of orderNo and then opens the success page.
     */
    private void payByAlipay(String productName) {
        new AlipayPayHelper(this, productName, new AlipayPayHelper.AlipayResultListener() {
            @Override
            public void onSuccess() {
                payPresenter.getPayResult(orderNo);
                showPaySuccess();
            }

            @Override
            public void onPending() {
                showToast("支付处理中...");
            }

            @Override
            public void onFailure(int reason) {
                // Reason codes 1 to 3 get specific messages; any other code shows a generic error.
                switch (reason) {
                    case 1:
                        showToast("支付失败:支付结果解析错误");
                        break;
                    case 2:
                        showToast("支付错误:支付码支付失败");
                        break;
                    case 3:
                        showToast("支付失败:网络连接错误");
                        break;
                    default:
                        showToast("支付错误");
                        break;
                }
            }

            @Override
            public void onCancel() {
                showToast("支付取消");
            }
        }).pay();
    }

    private void payByWechat(String result) {
        // WXPayHelper is initialised with the application context on every WeChat payment, just
        // before getInstance is used.
        WXPayHelper.init(context.getApplicationContext(), "YOUR_WECHAT_APP_ID");
        WXPayHelper.getInstance().pay(result, new WXPayHelper.WXPayResultListener() {
            @Override
            public void onSuccess() {
                payPresenter.getPayResult(orderNo);
                // Only this WeChat success path posts event 423 with true; the Alipay success path
                // does not.
                EventBus.getDefault().post(new EventMessage(423, true));
                showPaySuccess();
            }

            @Override
            public void onFailure(int reason) {
                // Reasons other than 1, 2 and 3 show no message.
                switch (reason) {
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
            public void onCancel() {
                showToast("支付取消");
            }
        });
    }

    /**
     * Opens the result page without a toolbar; for example orderId "57" ends its query with id=57.
     * This activity then finishes, so going back does not return to the shop.
     */
    private void showPaySuccess() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("show_toobar", false);
        bundle.putString("url", "http://app.example/app/static/page/pages/shopSuccess/shopSuccess.html?id=" + orderId);
        startActivityWithBundleAndFinish(JsWebViewActivity.class, bundle);
    }

    @Override
    protected void initView() {
        // The title bar is set up before the web view, so the refresh listener exists before the
        // first load starts.
        initTitleBar();
        initWebView();
    }

    /**
     * initTitleBar
     */
    private void initTitleBar() {
        setTitleText(title == null ? "详情" : title);
        shareButton.setImageResource(R.mipmap.share);
        shareButton.setVisibility(View.VISIBLE);
        shareButton.setOnClickListener(this);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reloads the start page rather than the page currently shown; the spinner stops
                // in the chrome client at 100% progress.
                mWebView.loadUrl(url);
            }
        });
    }

    /**
     * initWebView
     */
    private void initWebView() {
        // JavaScript must be enabled for the page to reach the bridge added below.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        mWebView.getSettings().setDefaultTextEncodingName("UTF-8");
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.getSettings().setBuiltInZoomControls(false);// 不支持缩放
        mWebView.getSettings().setSupportMultipleWindows(false);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setSupportZoom(false);// 不支持缩放
        mWebView.getSettings().setDomStorageEnabled(true);// 打开本地缓存提供JS调用
        mWebView.getSettings().setLoadsImagesAutomatically(true);// 加载图片
        // The page calls the bridge as window.android, for example android.PayForClass(id, price,
        // name).
        mWebView.addJavascriptInterface(new PayJsInterface(context), "android");
        mWebView.setWebViewClient(webViewClient);
        mWebView.setWebChromeClient(webChromeClient);
        // Loading comes after both clients are set, so even the first navigation passes through
        // them.
        mWebView.loadUrl(url);
    }

    /**
     * orderId is set before the dialog appears; cancelling the dialog changes nothing, so payType
     * keeps any earlier choice.
     */
    private void startPayFlow(String id, String price, String productName) {
        if (payPresenter == null) {
            payPresenter = new PayPresenter(context, this);
        }
        orderId = id;
        DialogUtils.showPayDialog(context, price, productName, new DialogUtils.PayListener() {
            @Override
            public void onPaySelected(String payType) {
                VipShopWebActivity.this.payType = payType;
                // The presenter's answer arrives in getOrderNo, which continues the chain.
                payPresenter.handleOrderNo(new GetOrderNoEntry(id));
            }

            @Override
            public void cancel() {
            }
        });
    }

    @Override
    public void onPayError(String msg, String code) {

    }

    @Override
    public void onPayParams(GetPayParamsEntity entity) {
        if (TextUtils.equals(payType, "1")) {
            payByAlipay(entity.getBody());
        } else if (TextUtils.equals(payType, "2")) {
            // The WeChat helper receives the whole entity as JSON, while the Alipay path receives
            // only its body.
            payByWechat(JsonUtils.toJson(entity));
        }
    }

    @Override
    public void getOrderNo(String orderNum) {
        // Stored before the pay request so the success callbacks can query the result for this
        // order.
        orderNo = orderNum;
        RequestPayParamsEntity requestPayParamsEntity = new RequestPayParamsEntity();
        requestPayParamsEntity.setOrderNo(orderNum);
        requestPayParamsEntity.setPayType(payType);
        payPresenter.requestPay(requestPayParamsEntity);
    }

    @Override
    public void getPayResult(String result) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_shop_web;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected void onEvent(EventMessage event) {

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
    protected boolean isTransitionEnabled() {
        return false;
    }

    @Override
    protected void onNetConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetDisconnected() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_rightbtn:
                // Shares the start URL with the launch title, the share_des string and a fixed
                // image.
                shareWebPageWithImage(title, getString(R.string.share_des), url,
                        R.mipmap.img_share_shop);
                break;
        }
    }
}
