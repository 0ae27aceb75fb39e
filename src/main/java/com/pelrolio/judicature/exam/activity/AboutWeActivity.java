/*
 * Shows the About screen. initView sets the toolbar title, writes the app label followed by "v."
 * and the installed version name, and underlines the agreement text. Tapping the agreement text
 * opens WebViewActivity. The remaining overrides turn off transitions and event bus delivery,
 * supply no loading view, and ignore network changes and extras.
 */
package com.pelrolio.judicature.exam.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.base.BaseActivity;
import com.pelrolio.library.base.BaseAppCompatActivity;
import com.pelrolio.library.netstatus.NetUtils;

import event.EventMessage;

public class AboutWeActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tv_toolbar)
    TextView tvToolBar;
    @BindView(R.id.about_we_agreement)
    TextView weAgreement;
    @BindView(R.id.about_versions)
    TextView tvVersions;
    WebView webView;

    /**
     * Looks up this package's own PackageInfo. If the lookup throws NameNotFoundException, the
     * stack trace is printed and an empty string is returned.
     */
    public String getVersionName() {
        // 获取packagemanager的实例
        PackageManager packageManager = getPackageManager();
        PackageInfo packInfo = null;
        String version = "";
        try {
            packInfo = packageManager.getPackageInfo(getPackageName(), PackageManager.GET_ACTIVITIES);
            version = packInfo.versionName;
        } catch (PackageManager.NameNotFoundException e1) {
            e1.printStackTrace();
        }
        return version;
    }

    @Override
    protected boolean isTransitionEnabled() {
        return false;
    }

    @Override
    protected void onNetDisconnected() {

    }

    @Override
    protected void onNetConnected(NetUtils.NetType type) {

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
    protected void handleExtras(Bundle extras) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_we;
    }

    @Override
    protected void initView() {
        tvToolBar.setText(R.string.about_we);
        PackageManager pm = this.getPackageManager();
        String appName = this.getApplicationInfo().loadLabel(pm).toString();
        // With a label of "Exam" and a version name of "1.0", this shows "Examv.1.0", with no
        // space before the v.
        tvVersions.setText(appName + "v." + getVersionName());
        setupAgreementLink();
        webView = new WebView(this);
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    private void setupAgreementLink() {
        String weAgreement = this.weAgreement.getText().toString().trim();
        this.weAgreement.setOnClickListener(this);
        // Paint.setFlags replaces the whole flag set, so after this call the paint carries only
        // the underline flag.
        this.weAgreement.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.about_we_agreement://协议
                startActivityTo(WebViewActivity.class);
                break;
        }
    }
}
