/*
 * Shows the scoring rules page in a WebView that skips the cache and fits the page to the screen
 * width. loadRulePage loads the page and installs a client. That client hides the loading view
 * when loading finishes and swaps in the error view when a request fails. The error view's retry
 * calls loadRulePage again.
 */
package com.pelrolio.judicature.exam.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.base.BaseActivity;
import com.pelrolio.library.base.BaseAppCompatActivity;
import com.pelrolio.library.netstatus.NetUtils;
import event.EventMessage;

/**
 * 功能:获取积分规则
 */

public class ScoreRuleActivity extends BaseActivity {

    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;
    @BindView(R.id.activity_score_rule)
    LinearLayout linearLayout;
    @BindView(R.id.score_webview)
    WebView webView;

    @BindView(R.id.tv_toolbar)
    TextView tvToolBar;

    @Override
    protected void handleExtras(Bundle args) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_score_rule;
    }

    @Override
    protected View getLoadingTargetView() {
        return frameLayout;
    }

    /**
     * 检测网络状态恢复
     */
    @Override
    protected void onNetConnected(NetUtils.NetType type) {

    }

    /**
     * 检测网络状态消失
     */
    @Override
    protected void onNetDisconnected() {

    }

    /**
     * activity转场动画请参考:{@link BaseAppCompatActivity.TransitionMode}
     */
    @Override
    protected BaseAppCompatActivity.TransitionMode getTransitionMode() {
        return null;
    }

    /**
     * 是否开启事件订阅 {@link EventMessage}
     */
    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }


    /**
     * 处理事件
     */
    @Override
    protected void onEvent(EventMessage m) {
    }

    @Override
    protected void initView() {
        tvToolBar.setText(R.string.score_rule);
        // LOAD_NO_CACHE fetches from the network on every visit, so edits to the rules appear the
        // next time the page opens.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Wide viewport together with overview mode zooms out so that a page laid out for a wider
        // screen fits the view.
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        loadRulePage();
    }

    @Override
    protected boolean isTransitionEnabled() {
        return false;
    }


    private void loadRulePage() {
        webView.loadUrl("http://exam-site.example/app/static/page/jfRule.html");
        // Each call installs a new client, so a retry replaces the previous one.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                hideLoading();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                hideLoading();
                showError(getResources().getString(R.string.common_empty_msg));
            }
        });
    }

    @Override
    public void showError(String msg) {
        // The retry reloads the whole page and reinstalls the client through loadRulePage.
        showNetErrorView(true, msg, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadRulePage();
            }
        });
    }
}
