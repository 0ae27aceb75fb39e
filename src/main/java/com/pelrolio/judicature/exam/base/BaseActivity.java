/*
 * Supplies shared behaviour for the app's activities on top of the library's compat base. It
 * applies a white light-mode status bar at creation, looks up the toolbar and header views after
 * each setContentView, and maps the BaseView callbacks onto the superclass's loading, error and
 * retry overlays. showLoading and hideLoading also set and clear the flag read by isSharing, and
 * dismissLoadingDialog runs hideLoading too, so closing the overlay through these methods resets
 * that flag. Subclasses should call setContentView before touching the header fields, which stay
 * null until then.
 */
package com.pelrolio.judicature.exam.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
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
import com.pelrolio.library.base.BaseAppCompatActivity;
import com.pelrolio.library.utils.ColorUtils2;
import com.pelrolio.library.widgets.timer.CountDownButton;
import com.trello.rxlifecycle2.LifecycleTransformer;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import view.BaseView;

/**
 * Base Activity
 *
 */
public abstract class BaseActivity extends BaseAppCompatActivity implements BaseView {

    protected Toolbar toolbar;
    private int currentState;
    protected ImageButton leftButton;
    protected TextView leftText;// 标题栏左侧文字
    protected ImageButton rightButton;
    protected ImageButton rightButton2;
    protected TextView rightText;
    protected TextView rightTextAlt;
    protected TextView titleView;
    /**
     * True between showLoading(String, boolean) and hideLoading; it follows the loading overlay,
     * not any share request.
     */
    private boolean sharing;


    /**
     * 得到用户id并判断为空则跳转到登录页面
     */
    protected String getUserIdOrLogin() {
        // The stored token serves as the user id. When it is empty, the login screen is opened and
        // this activity finished, but the empty value is still returned, so callers must check it
        // before use.
        String userId = AppApplication.getInstance().getToken();
        if (TextUtils.isEmpty(userId)) {
            startActivityAndFinish(LoginActivity.class);
        }
        return userId;
    }


    protected void setStatusBarColorFromTheme() {
        try {
            TypedValue typedValue = new TypedValue();
            Resources.Theme theme = getTheme();
            // resolveRefs is true, so a colorPrimary that references a color resource yields that
            // resource's id; a literal color in the theme gives a resourceId of 0. Any failure is
            // only logged.
            theme.resolveAttribute(R.attr.colorPrimary, typedValue, true);
            StatusBarUtils.setStatusBarColor(this, typedValue.resourceId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the opacity of the whole window; 1.0 is fully opaque and smaller values are more
     * transparent.
     */
    public void setWindowAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * 请求分享
     */
    protected void requestShare(String type) {
        ShareEntity shareEntity = new ShareEntity();
        shareEntity.setType(type);
        // Sends the share type to the server on an io thread and observes on the main thread;
        // every observer callback is empty.
        ExamApiClient.getInstance(context)
                .share(shareEntity)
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
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    @Override
    public void dismissLoadingDialog() {
        super.dismissLoadingDialog();
        // Dismissing the dialog also clears the overlay and the sharing flag; a failure there is
        // logged instead of propagated.
        try {
            hideLoading();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getApplicationContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // If nothing has focus, getCurrentFocus returns null, and the resulting exception is
        // caught and logged.
        if (imm.isActive()) {
            // 如果开启
            try {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        0); // 强制关闭键盘

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void showLoading(String s, boolean cancelable) {
        sharing = true;
        showLoading(true, s, cancelable);
    }

    @Override
    public void hideLoading() {
        sharing = false;
        showLoading(false, null, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclasses return false from shouldSetStatusBar to keep their own status bar.
        if (shouldSetStatusBar()) {
            setStatusBarDrawable(ColorUtils2.getDrawable(getResources(), R.color.white));
            StatusBarUtils.setStatusBarLightMode(this);
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);

        // These lookups rerun on every setContentView, so the fields follow the current layout; a
        // layout without one of these ids leaves that field null.
        toolbar = findViewById(R.id.common_toolbar);
        titleView = findViewById(R.id.tv_toolbar);
        leftButton = findViewById(R.id.ib_leftbtn);
        rightButton = findViewById(R.id.ib_rightbtn);
        rightButton2 = findViewById(R.id.ib_rightbtn2);
        leftText = findViewById(R.id.ib_leftTxt);
        rightText = findViewById(R.id.ib_rightTxt);
        rightTextAlt = findViewById(R.id.ib_righttv);
        if (null != toolbar) {
            toolbar.dismissPopupMenus();
            toolbar.setContentInsetsRelative(0, 0);
            // The toolbar title is blanked and its navigation icon removed; titleView and
            // leftButton take their place.
            toolbar.setTitle("");
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            toolbar.setNavigationIcon(null);
        }

        // leftButton is used without a null check, so any layout passed here must include
        // ib_leftbtn. Tapping it finishes the activity.
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity)context).finish();
            }
        });
    }

    @Override
    public void showToastWithCode(String s, int messageCode) {
        // Routes the message and its code to the superclass error view rather than to a toast.
        showErrorView(true,s,messageCode,null);
    }

    protected boolean shouldSetStatusBar() {
        return true;
    }

    /**
     * 得到所在的具体activity
     */
    protected AppCompatActivity getHostActivity() {
        return (AppCompatActivity) context;//继承自Activity
    }

    /**
     * 获取Application
     */
    protected AppApplication getAppApplication() {
        return (AppApplication) getApplication();
    }

    public int getCurrentState() {
        return currentState;
    }

    public boolean isSharing() {
        return sharing;
    }

    public void setTitleText(String title) {
        titleView.setText(title);
    }

    @Override
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        return super.bindToLifecycle();
    }

    @Override
    public void startCountDown(String s, boolean isCancelable, boolean isAutoStart, CountDownButton.OnFinishListener listener) {
        showLoadingWithCountDown(true, s, isCancelable,isAutoStart, listener);
    }

    @Override
    public void showError(String s) {
        showNetErrorView(true,s,null);
    }

    @Override
    public void showMessage(String s) {
        showNetErrorView(true,s,null);
    }

    @Override
    public void showEmpty() {
        showRetryView(true,null);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The menu key is consumed and does nothing; every other key goes to the superclass.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
