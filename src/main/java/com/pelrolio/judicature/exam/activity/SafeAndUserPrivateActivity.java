/*
 * Shows a screen titled 安全与隐私 with two text entries. Each entry opens BaseWebActivity with a fixed
 * page address passed under the string key BUNDLE_KEY_URL. The views are filled in by the matching
 * ViewBinding class, and the other overrides are empty or disable features.
 */
package com.pelrolio.judicature.exam.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.base.BaseActivity;
import com.pelrolio.judicature.exam.base.BaseWebActivity;
import com.pelrolio.library.netstatus.NetUtils;

import event.EventMessage;

public class SafeAndUserPrivateActivity extends BaseActivity{


    /**
     * Package-private so the binding class in the same package can assign them. Both are null
     * until bound.
     */
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.tv_policy)
    TextView tvPolicy;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_safe_and_user_private;
    }

    @Override
    protected void initView() {
        setTitleText("安全与隐私");
        // Each tap builds a fresh Bundle, so every launch carries only its own URL.
        tvAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("BUNDLE_KEY_URL","http://exam.example/app/static/page/atkUser.html");
                startActivityWithBundle(BaseWebActivity.class,bundle);
            }
        });
        tvPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("BUNDLE_KEY_URL","http://exam.example/app/static/page/agreement.html");
                startActivityWithBundle(BaseWebActivity.class,bundle);
            }
        });
    }

    /**
     * No extras are read; the two pages are fixed in the click handlers.
     */
    @Override
    protected void handleExtras(Bundle extras) {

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

    /**
     * No loading target view is returned, since this screen loads nothing itself.
     */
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
}
