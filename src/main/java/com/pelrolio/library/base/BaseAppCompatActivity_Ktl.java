/*
 * Sets up a screen in a fixed order during onCreate. The order is: entry transition, extras, saved
 * state, the optional immersive decor, then the binding as content, then the ViewModel. A
 * StatusViewHelper is built over getLoadingView() once the content exists. The activity registers
 * with EventBus and NetStateReceiver, then calls initTitleBar and initViews. Both registrations
 * are undone in onDestroy. The toggle methods swap the covered view for a loading, empty, message,
 * icon or countdown screen. They do nothing when no loading view was given.
 */
package com.pelrolio.library.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.library.netstatus.NetStateListener;
import com.pelrolio.library.netstatus.NetStateReceiver;
import com.pelrolio.library.netstatus.NetUtils;
import com.pelrolio.library.utils.ViewUtils;
import com.pelrolio.library.widgets.timer.CountDownButton;

import app.ui.placeholder.StatusViewHelper;
import event.EventMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Activity base with a ViewBinding and a ViewModel: extras are parsed, the binding becomes the
 * content and the ViewModel is created before initViews. Loading, empty, message and countdown
 * screens cover getLoadingView(); EventBus events and network changes reach the subclass.
 */
public abstract class BaseAppCompatActivity_Ktl<VB extends ViewBinding, VM extends ViewModel> extends AppCompatActivity {

    /**
     * Mapped by constant name onto BaseAppCompatActivity.TransitionMode, so each constant needs a
     * constant of the same name there.
     */
    public enum TransitionMode {
        LEFT, RIGHT, TOP, BOTTOM, SCALE, FADE, PUSH_LEFT
    }

    protected Context context;
    protected VB binding;
    protected VM viewModel;
    private StatusViewHelper statusHelper;
    private String lawName;
    /**
     * Kept as one final instance so the same object is registered in onCreate and removed in
     * onDestroy.
     */
    private final NetStateListener netStateListener = new NetStateListener() {
        @Override
        public void onConnected(NetUtils.NetType type) {
            onNetworkChanged(type);
        }

        @Override
        public void onDisconnected() {
            onNetworkChanged(NetUtils.NetType.NONE);
            // The retry message appears only for screens that opt in. onNetworkChanged is called
            // whether or not they do.
            if (shouldShowNetStatus()) {
                toggleShowMessage(true, getString(R.string.common_no_network_msg), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onRetry();
                    }
                });
            }
        }
    };

    protected abstract Class<VM> getViewModelClass();

    protected abstract void parseExtras(Bundle extras);

    protected abstract VB createViewBinding();

    protected abstract void initViews();

    /** View that the loading, empty and message screens cover; null for none. */
    protected abstract View getLoadingView();

    protected abstract TransitionMode getTransitionMode();

    protected abstract boolean shouldShowNetStatus();

    protected abstract void registerEvents(EventMessage<?> eventCenter);

    protected abstract void onNetworkChanged(NetUtils.NetType type);

    /** Retry from the network message. */
    protected abstract void onRetry();

    protected abstract void hideKeyboard();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        applyTransition();
        // getExtras() returns null when the intent has no extras, so parseExtras must accept null.
        parseExtras(getIntent().getExtras());
        onCreateState(savedInstanceState);
        if (isImmersive()) {
            ViewUtils.prepareDecorView(getWindow().getDecorView());
        }
        binding = createViewBinding();
        setContentView(binding.getRoot());
        // The ViewModel is scoped to this activity and is handed back again after a configuration
        // change.
        viewModel = new ViewModelProvider(this).get(getViewModelClass());
        // Called after setContentView so the subclass can return a view from the binding.
        if (getLoadingView() != null) {
            statusHelper = new StatusViewHelper(getLoadingView());
        }
        // Registers every subclass instance with EventBus. onDestroy undoes this, so each onCreate
        // is matched by one unregister.
        EventBus.getDefault().register(this);
        NetStateReceiver.registerObserver(netStateListener);
        initTitleBar();
        initViews();
    }

    @Override
    protected void onDestroy() {
        NetStateReceiver.unregisterObserver(netStateListener);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * With no threadMode given, EventBus delivers the event on the thread that posted it.
     */
    @Subscribe
    public void onEventMainThread(EventMessage<?> event) {
        registerEvents(event);
    }

    /** Restores state kept over a restart; called after the extras are parsed. */
    protected void onCreateState(Bundle savedInstanceState) {
    }

    protected void initTitleBar() {
    }

    protected void updateTitleBar() {
    }

    /** Called before the binding is inflated: the screen has no window title. */
    protected void prepareContentView() {
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    protected String getLawName() {
        return lawName;
    }

    protected void setLawName(String lawName) {
        this.lawName = lawName;
    }

    protected void openActivity(Class<?> target) {
        startActivity(new Intent(this, target));
    }

    protected void setStatusBarBackgroundColor(int color) {
        getWindow().setStatusBarColor(color);
    }

    /**
     * Hiding always calls restore, whichever screen is showing. The other toggles below follow the
     * same pattern.
     */
    protected void toggleShowLoading(boolean show, String msg, boolean coverView) {
        if (statusHelper == null) {
            return;
        }
        if (show) {
            statusHelper.showLoading(msg, coverView);
        } else {
            statusHelper.restore();
        }
    }

    protected void toggleShowEmpty(boolean show, View.OnClickListener listener) {
        if (statusHelper == null) {
            return;
        }
        if (show) {
            // The empty screen gets no message text, only the listener.
            statusHelper.showEmptyMessage(null, listener);
        } else {
            statusHelper.restore();
        }
    }

    protected void toggleShowMessage(boolean show, String msg, View.OnClickListener listener) {
        if (statusHelper == null) {
            return;
        }
        if (show) {
            statusHelper.showErrorMessage(msg, listener);
        } else {
            statusHelper.restore();
        }
    }

    protected void toggleShowImageMessage(boolean show, String msg, int imageRes, View.OnClickListener listener) {
        if (statusHelper == null) {
            return;
        }
        if (show) {
            statusHelper.showMessageWithIcon(msg, imageRes, listener);
        } else {
            statusHelper.restore();
        }
    }

    protected void toggleShowCountDown(boolean show, String msg, boolean coverView, boolean autoSubmit,
                                       CountDownButton.OnFinishListener listener) {
        if (statusHelper == null) {
            return;
        }
        if (show) {
            statusHelper.showCountdownLoading(msg, coverView, autoSubmit, listener);
        } else {
            statusHelper.restore();
        }
    }

    private void applyTransition() {
        TransitionMode mode = getTransitionMode();
        if (mode != null) {
            // valueOf throws IllegalArgumentException when no constant of the same name exists.
            BaseAppCompatActivity.overrideEnterTransition(this, BaseAppCompatActivity.TransitionMode.valueOf(mode.name()));
        }
    }
}
