package com.pelrolio.judicature.exam.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.pelrolio.library.utils.ToastUtils2;

import app.ui.placeholder.StatusViewHelper;
import event.EventMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Fragment base with a ViewBinding and a ViewModel: the binding is the view, the ViewModel is
 * created before initData, visibility changes and EventBus events (when used) reach the subclass,
 * and loading covers the refresh layout.
 */
public abstract class BaseBindingFragment<VB extends ViewBinding, VM extends ViewModel> extends Fragment {
    protected VB binding;
    protected VM viewModel;
    private StatusViewHelper statusHelper;

    protected abstract Class<VM> getViewModelClass();

    protected abstract VB createBinding(LayoutInflater inflater, @Nullable ViewGroup container);

    protected abstract void initData();

    protected abstract boolean useEventBus();

    protected abstract void onEventReceived(@Nullable EventMessage<?> event);

    protected abstract void onFragmentVisible();

    protected abstract void onFragmentInvisible();

    protected abstract void onFragmentDestroy();

    /** The list area that loading covers; null for none. */
    @Nullable
    protected abstract View getRefreshLayout();

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = createBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(getViewModelClass());
        if (getRefreshLayout() != null) {
            statusHelper = new StatusViewHelper(getRefreshLayout());
        }
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        onFragmentVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
        onFragmentInvisible();
    }

    @Override
    public void onDestroy() {
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        onFragmentDestroy();
        super.onDestroy();
    }

    @Subscribe
    public void onEventMainThread(EventMessage<?> event) {
        onEventReceived(event);
    }

    protected Context getFragmentContext() {
        return requireContext();
    }

    protected void showLoading() {
        if (statusHelper != null) {
            statusHelper.showLoading(null, false);
        }
    }

    protected void hideLoading() {
        if (statusHelper != null) {
            statusHelper.restore();
        }
    }

    protected void showToast(String msg) {
        ToastUtils2.showToast(requireContext(), msg);
    }
}
