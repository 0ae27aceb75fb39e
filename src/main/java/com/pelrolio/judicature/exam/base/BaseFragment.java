/*
 * Base fragment that runs a fixed setup order and can defer loading until the page is first shown.
 * onCreateView inflates getLayoutId; onViewCreated binds views, wraps getContentView in a status
 * overlay, and then calls initData for non-lazy pages before initView, initAdapter and
 * initListeners. onResume and setUserVisibleHint both lead to showed(), which needs the fragment
 * to be both resumed and visible. The firstVisible flag is the shared state that decides between
 * loading and onVisible. EventBus registration lasts from onCreate to onDestroy, and events reach
 * subclasses through onEvent.
 */
package com.pelrolio.judicature.exam.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.library.base.LibraryBaseFragment;
import com.pelrolio.library.utils.LawUtils;
import com.pelrolio.library.utils.ToastUtils2;

import app.ui.placeholder.StatusViewHelper;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import event.EventMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Base of the app's plain fragments: the layout is inflated and bound, then initView, initAdapter
 * and initListeners run; initData runs at once, before them, or for a lazy fragment when it is first shown.
 * The title is the name of the law the page shows.
 */
public abstract class BaseFragment extends LibraryBaseFragment {
    protected Context mContext;
    protected View mContentView;
    private Unbinder unbinder;
    private StatusViewHelper statusHelper;
    private AlertDialog loadingDialog;
    /**
     * True until initData has run for the current view. Lazy pages keep it true after
     * onViewCreated, and onDestroyView sets it back so a recreated view loads again.
     */
    private boolean firstVisible = true;

    protected abstract int getLayoutId();

    /** View that loading, error and network-error screens cover; null for none. */
    protected abstract View getContentView();

    protected abstract boolean isLazyLoad();

    protected abstract void initData();

    protected abstract void initListeners();

    protected abstract void onEvent(EventMessage event);

    protected void initView() {
    }

    protected void initAdapter() {
    }

    protected void onFirstVisible() {
    }

    protected void onVisible() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the title is read back from the saved state under LAW_NAME_KEY, but
        // only if it is still empty, because getLawName and getLawId both derive from it.
        if (savedInstanceState != null && TextUtils.isEmpty(getTitle())) {
            setTitle(savedInstanceState.getString(AppConstants.LAW_NAME_KEY));
        }
        // Paired with unregister in onDestroy, so events keep arriving while the view is destroyed
        // and rebuilt. EventBus throws if the same subscriber registers twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContentView = inflater.inflate(getLayoutId(), container, false);
        return mContentView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        if (getContentView() != null) {
            // Left null when getContentView returns null. hideLoading checks for this, but
            // toggleNetworkError and toggleError call it directly, so they need a non-null content
            // view.
            statusHelper = new StatusViewHelper(getContentView());
        }
        // Lazy pages skip this branch and keep firstVisible true, so showed() does the loading
        // later.
        if (!isLazyLoad()) {
            // a fragment that is not lazy reads its arguments in initData before initView shows them
            firstVisible = false;
            initData();
        }
        initView();
        initAdapter();
        initListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fragments outside a pager keep the default hint of true, so a plain page loads on its
        // first resume.
        if (getUserVisibleHint()) {
            showed();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A pager can set the hint before the fragment is resumed. In that case nothing happens
        // here, and onResume makes the first showed() call instead.
        if (isVisibleToUser && isResumed()) {
            showed();
        }
    }

    /**
     * Lazy page: the first show runs initData and then onFirstVisible, and every later show runs
     * onVisible only. A non-lazy page already cleared firstVisible in onViewCreated, so even its
     * first show goes to onVisible.
     */
    private void showed() {
        if (firstVisible) {
            firstVisible = false;
            initData();
            onFirstVisible();
        } else {
            onVisible();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        firstVisible = true;
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * With no threadMode given, EventBus delivers on the posting thread, whatever this method's
     * name suggests. Null events are dropped.
     */
    @Subscribe
    public void onEventMainThread(EventMessage event) {
        if (event != null) {
            onEvent(event);
        }
    }

    /** Name of the law this page shows (its title). */
    protected String getLawName() {
        return getTitle();
    }

    /** Id of the law this page shows. */
    protected String getLawId() {
        // Derived each time from the title through LawUtils.fromTitle, so it is only as good as
        // the title set on the page.
        return LawUtils.fromTitle(getTitle());
    }

    public void showLoading(String msg, boolean cancelable) {
        // The dialog is built once, with the loading layout, and reused. cancelable is applied
        // again on every call.
        if (loadingDialog == null) {
            loadingDialog = new AlertDialog.Builder(mContext, R.style.loadingDialogStyle)
                    .setView(LayoutInflater.from(mContext).inflate(R.layout.loading, null))
                    .create();
        }
        loadingDialog.setCancelable(cancelable);
        loadingDialog.show();
    }

    /**
     * Also restores the status overlay, so a single call clears both the dialog and any error
     * screen.
     */
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (statusHelper != null) {
            statusHelper.restore();
        }
    }

    protected void toggleNetworkError(boolean show, View.OnClickListener retry) {
        if (show) {
            statusHelper.showNetworkError(retry);
        } else {
            statusHelper.restore();
        }
    }

    protected void toggleError(boolean show, String msg, View.OnClickListener retry) {
        if (show) {
            statusHelper.showErrorMessage(msg, retry);
        } else {
            statusHelper.restore();
        }
    }

    protected void showToast(String msg) {
        // Null or empty messages show no toast.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils2.showToast(mContext, msg);
        }
    }

    protected void showMessage(String msg) {
        showToast(msg);
    }

    protected void openActivity(Class<? extends Activity> target) {
        openActivity(target, null);
    }

    protected void openActivity(Class<? extends Activity> target, Bundle extras) {
        Intent intent = new Intent(mContext, target);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
    }

    /**
     * With a null extras bundle the intent carries no extras. The result comes back to this
     * fragment's onActivityResult with requestCode.
     */
    protected void openActivityForResult(Class<? extends Activity> target, int requestCode, Bundle extras) {
        Intent intent = new Intent(mContext, target);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivityForResult(intent, requestCode);
    }
}
