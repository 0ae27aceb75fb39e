/*
 * An abstract base activity that implements BaseView for the screens that extend it. onCreate
 * gives the status bar a white background with light-mode icons, unless a subclass overrides
 * shouldApplyStatusBar. setContentView finds the shared toolbar views by id, so subclasses must
 * call it before using titleText or the buttons. The loading flag follows showLoading and
 * hideLoading, and isLoading reads it. The remaining BaseView methods pass their work to the
 * inherited loading, error and retry views.
 */
package com.pelrolio.judicature.exam.splash;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.pelrolio.judicature.exam.AppApplication;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.activity.LoginActivity;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.ShareEntity;
import com.pelrolio.judicature.exam.net.ExamApiClient;
import com.pelrolio.judicature.exam.utils.StatusBarUtils;
import com.pelrolio.library.utils.ColorUtils2;
import com.pelrolio.library.base.BaseAppCompatActivity;
import com.pelrolio.library.widgets.timer.CountDownButton;

import view.BaseView;

import com.trello.rxlifecycle2.LifecycleTransformer;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public abstract class SplashBaseActivity extends BaseAppCompatActivity implements BaseView {
    protected Toolbar toolbar;
    protected TextView titleText;
    protected ImageButton leftButton;
    private boolean loading;
    protected ImageButton rightButton;
    protected ImageButton rightButton2;
    protected TextView rightText;
    protected TextView leftText;
    protected TextView rightTextView;

    protected void applyPrimaryStatusBar() {
        try {
            TypedValue typedValue = new TypedValue();
            // Reads the colorPrimary attribute from the current theme and passes its resource id
            // on. Any exception is printed and the status bar is left as it was.
            getTheme().resolveAttribute(R.attr.colorPrimary, typedValue, true);
            StatusBarUtils.setStatusBarColor(this,
                    typedValue.resourceId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void requestShare(String type){
        ShareEntity requestEntity=new ShareEntity();
        requestEntity.setType(type);
        // The request runs on the io scheduler and is observed on the main thread. All four
        // observer callbacks are empty, so the result and any error are dropped.
        ExamApiClient
                .getInstance(context)
                .share(requestEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResultEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResultEntity baseResultEntity) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    @Override
    public void hideSoftInput() {
        InputMethodManager inputMethodManager = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // If no view has focus, getCurrentFocus returns null. The exception that follows is caught
        // and printed, so no keyboard is hidden.
        if (inputMethodManager.isActive()) {
            try {
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus()
                                .getWindowToken(),
                        0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void showLoading(String message, boolean isTokenChanged) {
        loading = true;
        // Hands off to the inherited three-argument showLoading. The flag is set first, so
        // isLoading reports true from this point on.
        showLoading(true, message, isTokenChanged);
    }

    @Override
    public void hideLoading() {
        loading = false;
        showLoading(false, null, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclasses return false from shouldApplyStatusBar to skip the white background and light
        // status-bar mode.
        if (shouldApplyStatusBar()) {
            setStatusBarDrawable(ColorUtils2.getDrawable(getResources(), R.color.white));
            StatusBarUtils.setStatusBarLightMode(this);
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each lookup returns null when the layout lacks that id. The toolbar is checked for null,
        // but leftButton is used below without a check, so every layout passed here must contain
        // ib_leftbtn.
        toolbar = (Toolbar) findViewById(R.id.common_toolbar);
        titleText = (TextView) findViewById(R.id.tv_toolbar);
        leftButton = (ImageButton) findViewById(R.id.ib_leftbtn);
        rightButton = (ImageButton) findViewById(R.id.ib_rightbtn);
        rightButton2 = (ImageButton) findViewById(R.id.ib_rightbtn2);
        leftText = (TextView) findViewById(R.id.ib_leftTxt);
        rightText = (TextView) findViewById(R.id.ib_rightTxt);
        rightTextView = (TextView) findViewById(R.id.ib_righttv);
        if (null != toolbar) {
            toolbar.dismissPopupMenus();
            toolbar.setContentInsetsRelative(0, 0);
            // The title is cleared before setSupportActionBar so the action bar does not draw its
            // own label. titleText shows the title instead.
            toolbar.setTitle("");
            // setSupportActionBar must come first so that getSupportActionBar returns this
            // toolbar. Setting the navigation icon to null afterwards removes the up arrow,
            // leaving leftButton as the back control.
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            toolbar.setNavigationIcon(null);
        }
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity) context).finish();
            }
        });
    }

    protected String getLoginToken() {
        String token = AppApplication.getInstance().getToken();
        // When the token is empty, this starts LoginActivity but still returns the empty or null
        // token. Callers must check the result themselves.
        if (TextUtils.isEmpty(token)) {
            startActivityTo(LoginActivity.class);
        }
        return token;
    }

    public void setToolbarTitle(String title) {
        titleText.setText(title);
    }

    @Override
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        return super.bindToLifecycle();
    }

    @Override
    public void startCountDown(String millisInFuture, boolean enable, boolean color, CountDownButton.OnFinishListener callback) {
        showLoadingWithCountDown(true, millisInFuture, enable, color, callback);
    }

    @Override
    public void showError(String msg) {
        // Errors and plain messages both use the network-error view with no retry action.
        showNetErrorView(true, msg, null);
    }

    @Override
    public void showMessage(String msg) {
        showNetErrorView(true, msg, null);
    }

    @Override
    public void showEmpty() {
        // An empty state reuses the retry view without a retry listener.
        showRetryView(true, null);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the menu key, so the options menu never opens from it.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    protected AppCompatActivity getAppCompatActivity() {
        return ((AppCompatActivity) context);
    }

    protected AppApplication getAppInstance() {
        return (AppApplication) getApplication();
    }

    /**
     * Returns true by default. Subclasses override it to keep their own status bar style.
     */
    protected boolean shouldApplyStatusBar() {
        return true;
    }

    public boolean isLoading() {
        return loading;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    private int currentIndex;
}
