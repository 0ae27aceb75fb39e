/*
 * Shows a fixed agreement page in a WebView, with the toolbar titled from the permission_webview
 * string. initView turns the WebView cache off, so the page is fetched from the network on each
 * visit. It also consumes long presses, so the WebView's own long-press handling, such as text
 * selection, never starts. Transitions and the event bus are off, and the network-change hooks do
 * nothing.
 */
package com.pelrolio.judicature.exam.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.base.BaseActivity;
import com.pelrolio.library.base.BaseAppCompatActivity;
import com.pelrolio.library.netstatus.NetUtils;

import event.EventMessage;

public class WebViewActivity extends BaseActivity{
    @BindView(R.id.activity_web_view)
    LinearLayout linearLayout;
    @BindView(R.id.mine_webview)
    WebView mineWebview;
    @BindView(R.id.tv_toolbar)
    TextView tvToolbar;

    @Override
    protected void handleExtras(Bundle bundle) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected View getLoadingTargetView() {
        return linearLayout;
    }

    @Override
    protected void initView() {
        tvToolbar.setText(R.string.permission_webview);
        mineWebview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mineWebview.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true marks the long click as handled, so nothing else reacts to it.
                return true;
            }
        });
        mineWebview.loadUrl("http://exam.example/static/agreement.html");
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
    protected void onEvent(EventMessage event) {

    }

    @Override
    protected void onNetConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetDisconnected() {

    }
    @Override

    protected boolean isTransitionEnabled() {
        return false;
    }
}
