/*
 * Base for activities built on the library's swipe-back compat base, mirroring the simpler parts
 * of BaseActivity. It shows a primary status-bar drawable when the abstract shouldSetStatusBar
 * returns true. After setContentView it installs the common toolbar as the action bar, and it maps
 * the BaseView callbacks onto the superclass overlays.
 */
package com.pelrolio.judicature.exam.base;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.pelrolio.judicature.exam.AppApplication;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.library.base.BaseSwipeBackCompatActivity;
import com.pelrolio.library.utils.ColorUtils2;

import view.BaseView;

/**
 * Base SwipeBackActivity
 *
 */
public abstract class BaseSwipeBackActivity extends BaseSwipeBackCompatActivity implements BaseView {

    protected Toolbar toolbar;

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Each subclass must decide; returning true applies the primary status-bar drawable during
     * onCreate.
     */
    protected abstract boolean shouldSetStatusBar();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (shouldSetStatusBar()) {
            setStatusBarDrawable(ColorUtils2.getDrawable(getResources(), R.drawable.sr_primary));
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // The toolbar is optional; when it is absent, no action bar is installed.
        toolbar = (Toolbar) findViewById(R.id.common_toolbar);
        if (null != toolbar) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }
    }

    /**
     * 获取Application
     */
    protected AppApplication getAppApplication() {
        return (AppApplication) getApplication();
    }

    @Override
    public void showLoading(String s, boolean cancelable) {
        // The message argument is dropped, so the overlay is shown with null text.
        showLoading(true, null, cancelable);
    }

    @Override
    public void showError(String s) {
        showNetErrorView(true,s,null);
    }

    @Override
    public void hideLoading() {
        showLoading(false, null, false);
    }

    @Override
    public void showMessage(String s) {
        showNetErrorView(true,s,null);
    }

    @Override
    public void showEmpty() {
        showRetryView(true,null);
    }
}
