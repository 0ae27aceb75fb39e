/*
 * Shows a paged list of the user's questions with their replies, supporting pull-to-refresh and
 * load-more. pageIndex and replays are shared by every load path. The first load and each refresh
 * request page 1, load-more moves to the next page, and showData either replaces or appends rows
 * depending on pageIndex. finishRefresh stops whichever indicator is running. Tapping a row opens
 * the detail screen with that row's id.
 */
package com.pelrolio.judicature.exam.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.exam.MyReplayListPresenter;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.adapter.MyReplayAdapter;
import com.pelrolio.judicature.exam.base.BaseActivity;
import com.pelrolio.judicature.exam.entity.MyReplayEntity;
import com.pelrolio.judicature.exam.presenter.impl.MyReplayPresenter;
import com.pelrolio.judicature.exam.utils.StatusBarUtils;
import com.pelrolio.judicature.exam.widget.SpaceItemDecoration;
import com.pelrolio.library.base.BaseAppCompatActivity;
import com.pelrolio.library.base.adapter.BaseRecyclerAdapter;
import com.pelrolio.library.netstatus.NetUtils;
import com.pelrolio.library.utils.ColorUtils2;
import com.pelrolio.library.utils.DensityUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import event.EventMessage;

import views.MyReplayView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class MyReplayActivity extends BaseActivity implements OnRefreshLoadMoreListener, MyReplayView, BaseRecyclerAdapter.OnItemClickListener {
    @BindView(R.id.notification_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.notification_refresh)
    SmartRefreshLayout refreshLayout;
    private MyReplayListPresenter presenter;
    /**
     * Page of the latest request, starting at 1; every request asks for 10 items.
     */
    private int pageIndex = 1;
    private MyReplayAdapter adapter;
    /**
     * Backing list given to the adapter at construction; it is changed in place and followed by
     * notifyDataSetChanged.
     */
    private List<MyReplayEntity> replays = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_replay;
    }

    @Override
    protected void onNetDisconnected() {

    }

    @Override
    protected void onNetConnected(NetUtils.NetType netType) {

    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getTransitionMode() {
        return null;
    }

    @Override
    protected void onEvent(EventMessage event) {

    }

    @Override
    protected boolean isTransitionEnabled() {
        return false;
    }

    @Override
    protected View getLoadingTargetView() {
        return refreshLayout;
    }

    @Override
    protected boolean shouldSetStatusBar() {
        return false;
    }

    @Override
    protected void handleExtras(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        initTitleBar();
        initRecyclerView();
        loadData();
    }

    private void loadData() {
        if (presenter == null) {
            presenter = new MyReplayPresenter(context, this);
        }
        if (NetUtils.isNetworkAvailable(context)) {
            if (refreshLayout != null) {
                refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (presenter != null) {
                            // The first load passes true as the second argument; refresh and
                            // load-more pass false.
                            presenter.loadReplayList(activityName, true, pageIndex, 10);
                        }
                    }
                }, 0);
            }
        } else {
            showRetryView(true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.loadReplayList(activityName, true, pageIndex, 10);
                }
            });
        }
    }

    private void initRecyclerView() {
        adapter = new MyReplayAdapter(replays);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new SpaceItemDecoration(DensityUtils.dp2px(context, 12.0F)));
        recyclerView.setAdapter(adapter);
        // Clicks are registered on each row's ll_my_replay_parent view.
        adapter.setOnItemClickListener(R.id.ll_my_replay_parent, this);
    }

    private void initTitleBar() {
        setStatusBarDrawable(ColorUtils2.getDrawable(getResources(), R.color.white));
        toolbar.setBackgroundColor(ColorUtils2.getColor(getResources(), R.color.white));
        StatusBarUtils.setStatusBarLightMode(this);
        findViewById(R.id.iv_title_line).setVisibility(View.GONE);
        setTitleText("我的提问");
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Pre-increment: with pageIndex 1 this requests page 2, and pageIndex stays 2, so showData
        // appends rather than replaces.
        presenter.loadReplayList(activityName, false, ++pageIndex, 10);
    }

    @Override
    public void showData(ArrayList<MyReplayEntity> lists) {
        if (lists != null && lists.size() > 0) {
            // A first-page result replaces the rows, and later pages append. For example, 10 rows
            // on page 1 plus 10 on page 2 gives 20 rows.
            if (pageIndex == 1) {
                replays.clear();
            }
            replays.addAll(lists);
            adapter.notifyDataSetChanged();
        } else {
            // An empty first page shows the empty view with a click that does nothing. An empty
            // later page marks the end, so load-more is disabled until the next refresh.
            if (pageIndex == 1) {
                showEmptyView(true, "暂无回复消息，快去提问吧", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            } else {
                refreshLayout.setEnableLoadMore(false);
            }
        }
    }

    @Override
    public void showError(String error) {
        // Errors reuse the empty view; its retry reloads the current pageIndex with true.
        showEmptyView(true, error, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.loadReplayList(activityName, true, pageIndex, 10);
            }
        });
    }

    @Override
    public void finishRefresh() {
        // The null guard covers calls that arrive after the views are gone.
        if (refreshLayout == null) {
            return;
        }
        // Only the indicators that are running are stopped, so one method ends both refresh and
        // load-more.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes showData clear the old rows. Load-more is re-enabled because an
        // earlier empty page may have switched it off.
        pageIndex = 1;
        presenter.loadReplayList(activityName, false, pageIndex, 10);
        refreshLayout.setEnableLoadMore(true);
    }

    @Override
    public void onItemClick(View view, int position) {
        Bundle bundle = new Bundle();
        // Position indexes replays directly, which the adapter renders in the same order.
        bundle.putString("card_id", replays.get(position).getId());
        startActivityWithBundle(MyReplayDetailActivity.class, bundle);
    }
}
