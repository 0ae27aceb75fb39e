/*
 * Shows the activity_upgrade layout and wires nothing else. No views are looked up and no extras
 * are read, and the transition, event and network hooks all do nothing.
 */
package com.pelrolio.judicature.exam.activity;

import android.os.Bundle;
import android.view.View;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.base.BaseActivity;
import com.pelrolio.library.netstatus.NetUtils;

import event.EventMessage;

public class UpgradeActivity extends BaseActivity {
    /**
     * No views are found or given listeners; the screen is only its layout.
     */
    @Override
    protected void initView() {
    }

    @Override
    protected void handleExtras(Bundle extras) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_upgrade;
    }

    @Override
    protected boolean isTransitionEnabled() {
        return false;
    }

    @Override
    protected TransitionMode getTransitionMode() {
        return null;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    /**
     * Returns null, so no loading target view is offered to the base class.
     */
    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void onNetConnected(NetUtils.NetType netType) {

    }

    @Override
    protected void onNetDisconnected() {

    }

    @Override
    protected void onEvent(EventMessage eventMessage) {

    }

}
