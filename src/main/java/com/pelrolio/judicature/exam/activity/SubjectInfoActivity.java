/*
 * Shows a course detail screen. The URL passed in the starting extras is loaded into a web view
 * fragment placed in this layout, and the buy button shows a toast when tapped. handleExtras must
 * store the URL before initView builds the fragment, otherwise the fragment is created with a null
 * URL.
 */
package com.pelrolio.judicature.exam.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.base.BaseActivity;
import com.pelrolio.judicature.exam.fragment.JsWebViewFragment;
import com.pelrolio.library.base.BaseAppCompatActivity;
import com.pelrolio.library.netstatus.NetUtils;

import event.EventMessage;

public class SubjectInfoActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Extras key under which callers pass the page URL; handleExtras reads it.
     */
    public static final String KEY_URL = "URL";
    @BindView(R.id.subjectinfo_buy)
    Button buy;
    @BindView(R.id.subjectinfo_price)
    TextView price;
    @BindView(R.id.subjectinfo_peoples)
    TextView peoples;

    private String url;

    @Override
    protected void initView() {
        setTitleText("精选全程班");

        // The fragment is added to the subjectinfo_fragment container in a single committed
        // transaction.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        JsWebViewFragment jsWebViewFragment = JsWebViewFragment.newInstance(url);
        ft.add(R.id.subjectinfo_fragment, jsWebViewFragment);
        ft.commit();

        buy.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Every tap on the buy button, the only view given this listener, shows the same fixed
        // toast.
        showToast("OMG！买它！！");
    }

    @Override
    protected void handleExtras(Bundle extras) {
        url = extras.getString(KEY_URL);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_subject_info;
    }

    @Override
    protected void onEvent(EventMessage event) {

    }

    @Override
    protected View getLoadingTargetView() {
        // No loading target view and no transition mode are supplied to the base class, and
        // transitions are turned off below.
        return null;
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
