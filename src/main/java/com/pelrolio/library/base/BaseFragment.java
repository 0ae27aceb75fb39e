/*
 * Abstract base for fragments that adds view inflation, ButterKnife binding, a blocking loading
 * dialog, placeholder status views and optional EventBus delivery to the lifecycle-event stream of
 * its parent class. Subclasses supply a layout id, a target view for placeholders, and the hooks
 * initView, lazyLoad, onResumed and onPaused. The setup order is fixed: onAttach stores the
 * context, onCreate registers with EventBus, onCreateView inflates, and onViewCreated binds views,
 * measures the screen, builds the dialog and then calls initView. The firstLoad flag is reset when
 * the view is destroyed, and it decides whether a visible resume calls lazyLoad or onResumed, so
 * each view is loaded once.
 */
package com.pelrolio.library.base;

import androidx.annotation.Nullable;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;

import com.pelrolio.judicature.exam.R;

import app.ui.placeholder.StatusViewHelper;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelrolio.library.utils.ResultCodeUtils;
import com.pelrolio.library.utils.ScreenUtils;
import com.pelrolio.library.utils.ToastUtils2;
import com.pelrolio.library.widgets.timer.CountDownButton;

import event.EventMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseFragment extends BaseLifecycleFragment {

    /**
     * This field is static, so it holds the simple class name of whichever instance ran onCreate
     * most recently, across all subclasses.
     */
    protected static String className;
    /**
     * This is built in onViewCreated and is null before that; the show, dismiss and isShowing
     * methods check for null.
     */
    private AlertDialog loadingDialog;
    protected Context context = null;
    protected int screenWidth = 0;
    protected int screenHeight = 0;
    protected float density = 0f;
    /**
     * Stays true until lazyLoad has run for the current view; it gates onPaused and the choice
     * between lazyLoad and onResumed.
     */
    private boolean firstLoad = true;
    private boolean initialized = true;
    private boolean registered = true;
    private String title;
    private View loadingView;
    /**
     * Created only when getLoadingTargetView returns a non-null view; every show*View method
     * throws if it is still null.
     */
    private StatusViewHelper loadingHelper = null;

    public View rootView;
    private Unbinder unbinder;

    /**
     * 初始化loading控件
     */
    private void initLoadingDialog() {
        //loading dialog
        loadingView = LayoutInflater.from(context).inflate(R.layout.loading, null);
        // Uses the context stored in onAttach, so it must run after attachment.
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.loadingDialogStyle);
        loadingDialog = builder.create();
        Window window = loadingDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // The dialog cannot be cancelled by touch or back; back presses go to the key listener
        // below instead.
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setView(loadingView);
        // A back key event with repeat count 0 is consumed and finishes the host activity, which
        // is reached by casting the stored context; other keys return false and get default
        // handling.
        loadingDialog.setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                //按下返回键时退出界面
                ((Activity) context).finish();
                return true;
            } else {
                return false;
            }
        });
    }


    /**
     * 返回fragment的加载视图
     *
     * @return 加载视图
     */
    protected abstract View getLoadingTargetView();

    /**
     * 是否启用EventBus
     *
     * @return true启用，反之。
     */
    protected abstract boolean isEventBusEnabled();

    /**
     * EventBus广播接收后回调
     *
     * @param event 事件对象
     */
    protected abstract void onEventReceived(EventMessage event);

    /**
     * 返回布局id
     *
     * @return 布局id
     */
    protected abstract int getLayoutId();

    /**
     * 初始化视图元素
     */
    protected abstract void initView();

    /**
     * 懒加载
     */
    protected abstract void lazyLoad();

    /**
     * Called when the fragment is resumed again after the first load.
     */
    protected abstract void onResumed();

    /**
     * Called when the fragment is paused.
     */
    protected abstract void onPaused();

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle2() {
        return this.title;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The same condition guards registration in onCreate, so isEventBusEnabled must give the
        // same answer both times.
        if (isEventBusEnabled()) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 公共打开目标界面方法
     *
     * @param target 需要跳转的界面
     */
    protected void navigateTo(Class<?> target) {
        Intent i = new Intent(getActivity(), target);
        startActivity(i);
    }

    /**
     * 公共打开目标界面方法
     *
     * @param target 需要跳转的界面
     */
    protected void navigateToWithBundle(Class<?> target, Bundle data) {
        Intent i = new Intent(getActivity(), target);
        // A null bundle starts the target without extras.
        if (data != null) {
            i.putExtras(data);
        }
        startActivity(i);
    }

    /**
     * If the page becomes visible before the fragment is resumed, nothing happens here, and
     * onResume does the load once it runs.
     */
    @Override
    public void setUserVisibleHint(boolean value) {
        super.setUserVisibleHint(value);
        // A pager page that becomes visible while resumed loads here, as onResume would.
        if (value && isResumed()) {
            if (firstLoad) {
                firstLoad = false;
                lazyLoad();
            } else {
                onResumed();
            }
        }
    }

    /**
     * 公共打开目标界面方法
     *
     * @param target 需要跳转的界面
     */
    protected void navigateForResult(Class<?> target, int id) {
        Intent i = new Intent(getActivity(), target);
        startActivityForResult(i, id);
    }

    /**
     * 公共打开目标界面方法
     *
     * @param target 需要跳转的界面
     */
    protected void navigateForResultWithBundle(Class<?> target, int id, Bundle data) {
        Intent i = new Intent(getActivity(), target);
        if (data != null) {
            i.putExtras(data);
        }
        startActivityForResult(i, id);
    }

    /**
     * 显示loading
     */
    public void showLoadingDialog() {
        // Calls made before onViewCreated has built the dialog do nothing.
        if (loadingDialog == null) {
            return;
        }
        loadingDialog.show();
    }

    /**
     * 隐藏loading
     */
    public void dismissLoadingDialog() {
        if (loadingDialog == null) {
            return;
        }
        loadingDialog.dismiss();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Runs after super.onPause, so the PAUSE lifecycle event has already been emitted.
        // onPaused follows only a fragment that has been shown (lazyLoad ran).
        if (!firstLoad) {
            onPaused();
        }
    }

    protected void showToast(String toast) {
        // Null text and any text that ResultCodeUtils.shouldSuppress flags are dropped rather than
        // shown.
        if (toast == null || ResultCodeUtils.shouldSuppress(toast)) {
            return;
        }
        ToastUtils2.showToast(context, toast);
    }

    protected void showLoadingView(boolean visible, String message, boolean isShowProgress,
                                   boolean isShowRetry, CountDownButton.OnFinishListener countDownListener) {
        // Each show*View method needs a target view from getLoadingTargetView; with visible set to
        // false, the helper restores the target's normal content.
        if (loadingHelper == null) {
            throw new IllegalArgumentException("You must return a right target view for loading");
        }
        if (visible) {
            // Shows the countdown loading state, with the progress indicator and retry button
            // chosen by the two flags and the finish listener handed to the helper.
            loadingHelper.showCountdownLoading(message, isShowProgress, isShowRetry, countDownListener);
        } else {
            loadingHelper.restore();
        }
    }

    /**
     * 显示错误视图
     *
     * @param visible       是否显示
     * @param errorText     错误信息
     * @param iconResource  icon资源
     * @param retryListener 重试事件
     */
    protected void showErrorView(boolean visible, String errorText, int iconResource, View.OnClickListener retryListener) {
        if (loadingHelper == null) {
            throw new IllegalArgumentException("You must return a right target view for loading");
        }
        if (visible) {
            // All show*View methods share the helper, so each call replaces whatever placeholder
            // the previous one showed.
            loadingHelper.showMessageWithIcon(errorText, iconResource, retryListener);
        } else {
            loadingHelper.restore();
        }
    }

    /**
     * 显示网络错误视图
     *
     * @param visible       是否显示
     * @param retryListener 重试事件
     */
    protected void showNetworkErrorView(boolean visible, View.OnClickListener retryListener) {
        if (loadingHelper == null) {
            throw new IllegalArgumentException("You must return a right target view for loading");
        }
        if (visible) {
            loadingHelper.showNetworkError(retryListener);
        } else {
            loadingHelper.restore();
        }
    }

    /**
     * 显示空数据视图
     *
     * @param visible       是否显示
     * @param emptyText     空数据信息
     * @param retryListener 重试事件
     */
    protected void showEmptyView(boolean visible, String emptyText, View.OnClickListener retryListener) {
        if (loadingHelper == null) {
            throw new IllegalArgumentException("You must return a right target view for loading");
        }
        if (visible) {
            loadingHelper.showEmptyMessage(emptyText, retryListener);
        } else {
            loadingHelper.restore();
        }
    }

    /**
     * 显示操作失败视图
     *
     * @param visible       是否显示
     * @param retryText     信息
     * @param retryListener 重试事件
     */
    protected void showRetryView(boolean visible, String retryText, View.OnClickListener retryListener) {
        if (loadingHelper == null) {
            throw new IllegalArgumentException("You must return a right target view for loading");
        }
        if (visible) {
            loadingHelper.showErrorMessage(retryText, retryListener);
        } else {
            loadingHelper.restore();
        }
    }

    /**
     * 显示加载视图
     *
     * @param visible    是否显示
     * @param loadText   加载信息
     * @param isShowCir 是否显示
     */
    protected void showLoadingProgress(boolean visible, String loadText, boolean isShowCir) {
        if (loadingHelper == null) {
            throw new IllegalArgumentException("You must return a right target view for loading");
        }
        if (visible) {
            loadingHelper.showLoading(loadText, isShowCir);
        } else {
            loadingHelper.restore();
        }
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        // The stored context is later cast to Activity by the dialog key listener and
        // hideSoftKeyboard.
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        className = getClass().getSimpleName();
        if (isEventBusEnabled()) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A zero layout id falls back to the default Fragment view creation. Inflating with a null
        // parent means the layout params of the layout's root element are not applied.
        if (getLayoutId() != 0) {
            rootView = inflater.inflate(getLayoutId(), null);
        } else {
            rootView = super.onCreateView(inflater, container, savedInstanceState);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are bound before initView, so subclasses can use the bound fields there;
        // onDestroyView releases the Unbinder.
        unbinder = ButterKnife.bind(this, view);
        // This runs after binding, so a subclass may return a view that ButterKnife has bound.
        if (getLoadingTargetView() != null) {
            loadingHelper = new StatusViewHelper(getLoadingTargetView());
        }
        // requireActivity and requireContext throw if the fragment is not attached; the sizes are
        // in pixels from ScreenUtils.
        Point p = ScreenUtils.getScreenSize(requireActivity());
        screenHeight = p.y;
        screenWidth = p.x;
        density = ScreenUtils.getDensity(requireContext());
        // A new dialog is built on every view creation, replacing the one from any earlier view.
        initLoadingDialog();
        initView();
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only when getUserVisibleHint() holds: the first such resume calls lazyLoad exactly once, later ones call
        // onResumed; otherwise firstLoad stays true and the load waits until the page is shown.
        if (getUserVisibleHint()) {
            if (firstLoad) {
                //初始化完成
                firstLoad = false;
                lazyLoad();
            } else {
                onResumed();
            }
        }
    }

    private synchronized void syncHook() {
    }

    @Deprecated
    private void deprecatedHook() {
    }

    public void onVisibleChanged(boolean visible) {
    }

    /**
     * 隐藏键盘
     */
    public void hideSoftKeyboard() {
        // Uses the stored context, so it needs onAttach to have run.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            try {
                // getCurrentFocus returns null when no view has focus; the resulting exception is
                // caught and printed rather than thrown.
                imm.hideSoftInputFromWindow(((Activity) context).getCurrentFocus().getWindowToken(), 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * 是否出于加载狀态
     */
    public boolean isLoadingDialogShowing() {
        // Returns false before the dialog exists instead of failing.
        if (loadingDialog == null) {
            return false;
        }
        return loadingDialog.isShowing();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resetting the flag means a recreated view, such as one returning from the back stack,
        // gets lazyLoad again on its next visible resume.
        firstLoad = true;
        // Must follow onViewCreated, because the unbinder is only set there.
        unbinder.unbind();
    }

    /**
     * The annotation sets no thread mode, so EventBus delivers on the posting thread; null events
     * are ignored and all others are passed to onEventReceived.
     */
    @Subscribe
    public void onEventMainThread(EventMessage event) {
        if (event == null) {
            return;
        }
        onEventReceived(event);
    }

}
