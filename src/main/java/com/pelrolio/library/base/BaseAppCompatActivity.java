/*
 * Abstract activity base that runs a fixed setup sequence in onCreate and the matching teardown in
 * onDestroy, while subclasses supply the layout, extras handling, views, transition mode and the
 * network and event callbacks. onCreate applies the enter animation, reads extras, registers with
 * EventBus, measures the screen and sets the layout, which also binds ButterKnife views and builds
 * the status-view helper. It then builds the loading dialog, registers a network listener and
 * calls initView last. The activity stays in AppManager from onCreate until finish. Two loading
 * displays are offered: a modal AlertDialog, and an in-layout status view that replaces the target
 * view with loading, empty, error or retry states.
 */
package com.pelrolio.library.base;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;

import event.EventMessage;
import app.ui.placeholder.StatusViewHelper;
import com.pelrolio.judicature.exam.R;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelrolio.library.netstatus.NetStateListener;
import com.pelrolio.library.netstatus.NetStateReceiver;
import com.pelrolio.library.netstatus.NetUtils;
import com.pelrolio.library.utils.ResultCodeUtils;
import com.pelrolio.library.utils.ScreenUtils;
import com.pelrolio.library.utils.ToastUtils2;
import com.pelrolio.library.utils.ViewUtils;
import com.pelrolio.library.widgets.timer.CountDownButton;
import com.readystatesoftware.systembartint.SystemBarTintManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Activity基类
 */
public abstract class BaseAppCompatActivity extends BaseRxAppCompatActivity{

    /**
     * Static, so every instance shares it; it holds the simple class name of whichever subclass
     * was created most recently.
     */
    protected static String activityName;

    /**
     * Screen size in pixels from ScreenUtils, filled in onCreate before setContentView; both are
     * zero until then.
     */
    public int screenWidth = 0;
    public int screenHeight = 0;
    protected float statusBarHeight = 0;

    private AlertDialog mAlertDialog;

    /**
     * Set to this only after handleExtras and initData have run, so it is still null inside those
     * two hooks; showToast depends on it.
     */
    protected Context context = null;

    /**
     * Kept as a field so onDestroy can unregister the same instance that onCreate registered.
     */
    protected NetStateListener netStateListener;

    private Unbinder unbinder;

    /**
     * Stays null when getLoadingTargetView returns null, and every show*View method and
     * hideStatusView then throws IllegalArgumentException.
     */
    private StatusViewHelper loadingHelper = null;

    /**
     * 过渡模式
     */
    public enum TransitionMode {
        LEFT, RIGHT, TOP, BOTTOM, SCALE, FADE, PUSH_LEFT
    }

    /**
     * 子类 返回 NULL 则不使用加载框
     *
     * @return {@link View} 作为一个轻量级的 立即加载动画时的覆盖目标
     */
    protected abstract View getLoadingTargetView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate so the pending transition applies to this activity's
        // opening.
        applyEnterTransition();
        // The parent emits the CREATE lifecycle event here, before any of the subclass hooks below
        // run.
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Extras arrive before initData and before the layout exists, so handleExtras must not
            // touch views.
            handleExtras(bundle);
        }
        if (isEventBusEnabled()) {
            EventBus.getDefault().register(this);
        }
        initData();
        initStatusBar();
        context = this;
        activityName = getClass().getSimpleName();
        AppManager.getInstance().addActivity(this);
        Point p = ScreenUtils.getScreenSize(BaseAppCompatActivity.this);
        screenHeight = p.y;
        screenWidth = p.x;
        statusBarHeight = ScreenUtils.getStatusBarHeight(getResources());
        // getLayoutId is checked before inflating; a value of 0 aborts creation with
        // IllegalArgumentException.
        if (getLayoutId() == 0) throw new IllegalArgumentException("You must return a right contentView layout resource Id");

        // Goes through the setContentView override below, which also binds views and builds the
        // status helper.
        setContentView(getLayoutId());

        //初始化对话框
        initLoadingDialog();

        // Each callback runs the listener's own handling first, then forwards to the abstract
        // subclass hook.
        netStateListener = new NetStateListener() {
            @Override
            public void onConnected(NetUtils.NetType type) {
                super.onConnected(type);
                onNetConnected(type);
            }

            @Override
            public void onDisconnected() {
                super.onDisconnected();
                onNetDisconnected();
            }
        };
        NetStateReceiver.registerObserver(netStateListener);

        // initView runs only after views are bound, the loading dialog exists and the network
        // listener is registered.
        initView();
    }

    @Override
    protected void onDestroy() {
        // super.onDestroy emits DESTROY through the parent's lifecycle subject before the bindings
        // and registrations below are released.
        super.onDestroy();
        unbinder.unbind();
        NetStateReceiver.unregisterObserver(netStateListener);
        if (isEventBusEnabled()) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 网络已连接
     */
    protected abstract void onNetConnected(NetUtils.NetType type);

    /**
     * 网络已断开
     */
    protected abstract void onNetDisconnected();

    /**
     * 初始化界面
     */
    protected abstract void initView();

    /**
     * 加载数据
     */
    protected void initData() {
    }

    /**
     * 获取布局文件
     *
     * @return resource
     */

    protected abstract int getLayoutId();

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar Up button closes the activity through finish, so the exit animation and the
        // AppManager removal both apply.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    protected void setStatusBarDrawable(Drawable drawable) {
        // A new SystemBarTintManager is created on each call; a null drawable turns tinting off
        // rather than tinting with a color.
        SystemBarTintManager
                systemBarTintManager = new SystemBarTintManager(this);
        if (drawable != null) {
            systemBarTintManager.setStatusBarTintEnabled(true);
            systemBarTintManager.setStatusBarTintDrawable(drawable);
        } else {
            systemBarTintManager.setStatusBarTintEnabled(false);
            systemBarTintManager.setStatusBarTintDrawable(null);
        }
    }

    private void applyEnterTransition() {
        if (!isTransitionEnabled())
            return;

        overrideEnterTransition(this, getTransitionMode());
    }

    /**
     * The enter animation of a mode; BaseAppCompatActivity_Ktl uses it too.
     */
    static void overrideEnterTransition(Activity activity, TransitionMode mode) {
        // There is no default branch, so a mode without a case leaves the system's default
        // animation in place.
        switch (mode) {
            case LEFT:
                activity.overridePendingTransition(R.anim.left_in, R.anim.left_out);
                break;
            case RIGHT:
                activity.overridePendingTransition(R.anim.right_in, R.anim.right_out);
                break;
            case TOP:
                activity.overridePendingTransition(R.anim.top_in, R.anim.fade_out);
                break;
            case BOTTOM:
                activity.overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out);
                break;
            case SCALE:
                activity.overridePendingTransition(R.anim.scale_in, R.anim.scale_out);
                break;
            case FADE:
                activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                break;
            case PUSH_LEFT:
                activity.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Removal happens here, so Up, the loading dialog's back key and the start-and-finish
        // helpers all update AppManager by routing through finish.
        AppManager.getInstance().removeActivity(this);
        if (!isTransitionEnabled())
            return;

        // Exit animations are picked by mode. TOP passes 0 as the incoming animation, so only the
        // outgoing one plays. PUSH_LEFT uses the reverse of its enter pair.
        switch (getTransitionMode()) {
            case LEFT:
                overridePendingTransition(R.anim.left_in, R.anim.left_out);
                break;
            case RIGHT:
                overridePendingTransition(R.anim.right_in, R.anim.right_out);
                break;
            case TOP:
                overridePendingTransition(0, R.anim.top_out);
                break;
            case BOTTOM:
                overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out);
                break;
            case SCALE:
                overridePendingTransition(R.anim.scale_in, R.anim.scale_out);
                break;
            case FADE:
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                break;
            case PUSH_LEFT:
                overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
                break;
        }
    }

    /**
     * 获取设置的过渡模式
     */
    protected abstract TransitionMode getTransitionMode();

    protected abstract boolean isTransitionEnabled();

    protected abstract boolean isEventBusEnabled();

    protected abstract void onEvent(EventMessage event);

    @SuppressWarnings("unused")
    @Subscribe
    public void onEventMainThread(EventMessage event) {
        if (event != null)
            onEvent(event);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Binding runs on every setContentView call and replaces the previous Unbinder that
        // onDestroy will release.
        unbinder = ButterKnife.bind(this);
        // 有覆盖目标时创建加载状态视图辅助类
        if (getLoadingTargetView() != null) {
            // The helper is only created when a target view exists; otherwise loadingHelper keeps
            // its null value.
            loadingHelper = new StatusViewHelper(getLoadingTargetView());
        }
    }

    protected void startActivityTo(Class<?> toActivity) {
        startActivity(new Intent(this, toActivity));
    }

    protected void startActivityWithBundle(Class<?> toActivity, Bundle bundle) {
        // A null bundle yields an intent with no extras instead of failing.
        Intent intet = new Intent(this, toActivity);
        if (bundle != null) {
            intet.putExtras(bundle);
        }
        startActivity(intet);
    }

    protected void startActivityForResultTo(Class<?> toActivity, int requestCode) {
        this.startActivityForResult(new Intent(this, toActivity), requestCode);
    }

    protected void startActivityForResultWithBundle(Class<?> toActivity, int requestCode, Bundle bundle) {
        Intent intet = new Intent(this, toActivity);
        if (bundle != null) {
            intet.putExtras(bundle);
        }
        this.startActivityForResult(intet, requestCode);
    }

    protected void startActivityAndFinish(Class<?> toActivity) {
        startActivity(new Intent(this, toActivity));
        // finish runs right after the launch and also removes this activity from AppManager and
        // sets its exit animation.
        this.finish();
    }

    protected void startActivityWithBundleAndFinish(Class<?> toActivity, Bundle bundle) {
        Intent intet = new Intent(this, toActivity);
        if (bundle != null) {
            intet.putExtras(bundle);
        }
        startActivity(intet);
        this.finish();
    }

    public void showToast(String message) {
        // Null messages are ignored; other messages must pass ResultCodeUtils.shouldSuppress
        // before a toast is shown through context.
        if (message == null)
            return;
        if (!ResultCodeUtils.shouldSuppress(message)) {
            ToastUtils2.showToast(context, message);
        }
    }

    @SuppressLint("InflateParams")
    private void initLoadingDialog() {
        // 获取自定义布局loading的视图
        View dialogView = LayoutInflater.from(this).inflate(R.layout.loading, null);
        AlertDialog.Builder loadingDialog = new AlertDialog.Builder(this, R.style.loadingDialogStyle);
        // 加载自定义Dialog的样式
        mAlertDialog = loadingDialog.create();
        Window window = mAlertDialog.getWindow();

        // The transparent window background leaves only the inflated loading layout visible.
        if (window != null)
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Neither the back key nor a tap outside can cancel the dialog; back is sent to
        // handleLoadingDialogKey instead.
        mAlertDialog.setCancelable(false);
        mAlertDialog.setCanceledOnTouchOutside(false);
        mAlertDialog.setView(dialogView);
        // 返回键关闭当前页面
        mAlertDialog.setOnKeyListener((dialog, keyCode, event) -> handleLoadingDialogKey(dialog, keyCode, event));
    }

    private boolean handleLoadingDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Only a non-repeated back key finishes the activity, so held-key repeats are ignored.
        // Returning true consumes the key so the dialog does not act on it.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finish();
            return true;
        }
        return false;
    }

    public void showLoadingDialog() {
        // The isFinishing check keeps a closing activity from showing or dismissing its dialog.
        if (!isFinishing() && mAlertDialog != null) {
            mAlertDialog.show();
        }
    }

    public void dismissLoadingDialog() {
        if (!isFinishing() && mAlertDialog != null) {
            mAlertDialog.dismiss();
        }
    }

    /**
     * Three results: null while finishing, FALSE when no dialog exists, otherwise the dialog's own
     * showing state. Callers that unbox it must handle null.
     */
    public Boolean isLoadingDialogShowing() {
        if (!isFinishing()) {
            if (mAlertDialog != null) {
                return mAlertDialog.isShowing();
            } else {
                return Boolean.FALSE;
            }
        } else {
            return null;
        }
    }

    public void hideSoftInput() {
        InputMethodManager inputMethodManager = (InputMethodManager) getApplicationContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);

        // Any exception, including one from having no focused view, is printed rather than thrown.
        if (inputMethodManager.isActive()) {
            try {
                inputMethodManager.hideSoftInputFromWindow(this.getCurrentFocus()
                        .getWindowToken(), 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 处理 Intent 传入的参数
     *
     * @param bundle Intent跳转发送的参数Bundle
     */
    protected abstract void handleExtras(Bundle bundle);

    /**
     * @return 是否透明通知栏
     */
    protected boolean isStatusBarTranslucent() {
        // The default true makes initStatusBar request a translucent status bar.
        return true;
    }

    protected void initStatusBar() {
        // Runs from onCreate before setContentView, so the decor view is prepared before the
        // layout is attached.
        ViewUtils.prepareDecorView(getWindow().getDecorView());
        setTranslucentStatus(isStatusBarTranslucent());
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    protected void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        // On API 23 and up only the false case changes anything: translucency is cleared and the
        // window draws its own transparent bar background. A true value leaves the flags as they
        // are.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!on) {
                win.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

                win.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                win.setStatusBarColor(Color.TRANSPARENT);
            }
        } else {
            WindowManager.LayoutParams winParams = win.getAttributes();
            // Below API 23 the translucent bit is toggled directly in the layout params. OR with
            // the bit sets it and AND with its complement clears it, leaving all other flags
            // untouched.
            int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            if (on) {
                winParams.flags |= bits;
            } else {
                winParams.flags &= ~bits;
            }
            win.setAttributes(winParams);
        }
    }

    protected void showLoading(boolean show, String msg, boolean cancelable) {
        // Each show*View method follows the same pattern: it throws if no target view was given,
        // shows its state when show is true, and otherwise restores the original content.
        if (loadingHelper == null) throw new IllegalArgumentException("You must return a right target view for loading");
            if (show) {
                loadingHelper.showLoading(msg, cancelable);
            } else {
                loadingHelper.restore();
            }
    }

    protected void showLoadingWithCountDown(boolean show, String msg, boolean cancelable, boolean showTimer, CountDownButton.OnFinishListener listener) {
        if (loadingHelper == null) throw new IllegalArgumentException("You must return a right target view for loading");
            if (show) {
                loadingHelper.showCountdownLoading(msg, cancelable, showTimer, listener);
            } else {
                loadingHelper.restore();
            }
    }

    protected void showErrorView(boolean show, String msg, int icon, View.OnClickListener onClickListener) {
        if (loadingHelper == null) throw new IllegalArgumentException("You must return a right target view for loading");
            if (show) {
                loadingHelper.showMessageWithIcon(msg, icon, onClickListener);
            } else {
                loadingHelper.restore();
            }
    }

    protected void showRetryView(boolean show, View.OnClickListener onClickListener) {
        if (loadingHelper == null) throw new IllegalArgumentException("You must return a right target view for loading");
            if (show) {
                loadingHelper.showNetworkError(onClickListener);
            } else {
                loadingHelper.restore();
            }
    }

    /**
     * Restores the original content unconditionally, whichever state is showing.
     */
    protected void hideStatusView() {
        if (loadingHelper == null) throw new IllegalArgumentException("You must return a right target view for loading");
        loadingHelper.restore();
    }

    protected void showEmptyView(boolean show, String noDataView, View.OnClickListener onClickListener) {
        if (loadingHelper == null) throw new IllegalArgumentException("You must return a right target view for loading");
            if (show) {
                loadingHelper.showEmptyMessage(noDataView, onClickListener);
            } else {
                loadingHelper.restore();
            }
    }

    protected void showNetErrorView(boolean show, String noNetView, View.OnClickListener onClickListener) {
        if (loadingHelper == null) throw new IllegalArgumentException("You must return a right target view for loading");
            if (show) {
                loadingHelper.showErrorMessage(noNetView, onClickListener);
            } else {
                loadingHelper.restore();
            }
    }

}
