/*
 * Shows the task card plan list for the data string passed in the arguments and, after a
 * successful load, scrolls once to the card whose id came with it. initView reads both values,
 * creates the presenter with presenterCallback and sets up the list and pull-to-refresh. lazyLoad
 * and each refresh call loadTaskCards. presenterCallback either fills the adapter or shows a
 * toast, and then ends any running refresh. onDestroyView cancels the presenter's pending work.
 */
package com.pelrolio.judicature.exam.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.adapter.TaskCardAdapter;
import com.pelrolio.judicature.exam.base.ExamBaseFragment;
import com.pelrolio.judicature.exam.entity.VipTaskCardEntity;
import com.pelrolio.judicature.exam.presenter.impl.TaskCardPlanPresenterImpl;
import com.pelrolio.judicature.exam.widget.SpaceItemDecoration;
import com.pelrolio.library.utils.DensityUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.exam.TaskCardPlanPresenter;

import views.TaskCardLoadCallback;

import event.EventMessage;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

/**
 * 刷题任务卡列表
 */
public class BrushTaskCardFragment extends ExamBaseFragment implements OnRefreshListener {
    private TaskCardPlanPresenter presenter;
    @BindView(R.id.brushTaskCard_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.brushTaskCard_refresh)
    SmartRefreshLayout refreshLayout;
    private TaskCardAdapter adapter;
    /**
     * Passed unchanged to getTaskCardPlanList on every load.
     */
    private String data = "";
    /**
     * Cleared after the first scroll attempt, so later refreshes leave the list position alone.
     */
    private String scrollToId = "";//选中的刷题id
    public static final String DATA_KEY = "data";
    public static final String TASK_CARD_KEY = "taskcard";//用于和recyclerview滑动到当前的刷题id

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_brush_taskcard;
    }

    @Override
    protected void lazyLoad() {
        loadTaskCards();
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected void onEventReceived(EventMessage eventMessage) {
    }

    @Override
    protected void onPaused() {
    }

    @Override
    protected void onResumed() {
    }

    @Override
    protected void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            data = bundle.getString(DATA_KEY);
            // getString returns null for a missing key, and the later TextUtils.isEmpty check
            // treats null like an empty id.
            scrollToId = bundle.getString(TASK_CARD_KEY);
        }

        // The guard creates the presenter only once per fragment instance, even if initView runs
        // again for a new view.
        if (presenter == null) presenter = new TaskCardPlanPresenterImpl(context, presenterCallback);
        initRecycler();
        setRefreshListener();
    }

    private void initRecycler() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new TaskCardAdapter();
        recyclerView.addItemDecoration(new SpaceItemDecoration(DensityUtils.getDimensionPixelSize(context, R.dimen.four)));
        recyclerView.setAdapter(adapter);
    }

    private void setRefreshListener() {
        refreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        // Loads only while refreshLayout.isRefreshing() is true. finishRefresh checks the same condition
        // before ending the refresh.
        if (refreshLayout.isRefreshing()) {
            loadTaskCards();
        }
    }

    private void loadTaskCards() {
        presenter.getTaskCardPlanList(data);
    }

    /**
     * Field initializers run before any method, so this callback is already set when initView
     * passes it to the presenter.
     */
    private TaskCardLoadCallback presenterCallback = new TaskCardLoadCallback() {
        @Override
        public void onError(String error) {
            showToast(error);
            finishRefresh();
        }

        @Override
        public void onSuccess(final ArrayList<VipTaskCardEntity> cards) {
            adapter.setCards(cards);
            if (!TextUtils.isEmpty(scrollToId) && recyclerView != null) {
                // Posting puts off the scroll until after this callback returns, so the list can
                // lay out the new cards first.
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        // There is no break, so with duplicate ids smoothScrollToPosition is called for each match and
                        // the last match wins.
                        for (int i = 0; i < cards.size(); i++)
                            if (TextUtils.equals(cards.get(i).getId(), scrollToId))
                                recyclerView.smoothScrollToPosition(i);
                        // Cleared even when no card matched, so the scroll is tried only once.
                        scrollToId = "";
                    }
                });
            }
            finishRefresh();
        }
    };

    private void finishRefresh() {
        // Checks for null because unbinding sets refreshLayout to null, and a result may arrive
        // after that.
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
    }

    public static BrushTaskCardFragment newInstance(String data, String taskCardId) {
        Bundle bundle = new Bundle();
        bundle.putString(DATA_KEY, data);
        bundle.putString(TASK_CARD_KEY, taskCardId);

        BrushTaskCardFragment fragment = new BrushTaskCardFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            // Cancels the presenter's pending task when the view is destroyed, after the base
            // class has done its own teardown.
            presenter.cancelTask();
        }
    }
}
