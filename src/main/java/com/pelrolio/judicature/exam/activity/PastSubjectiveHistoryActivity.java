/*
 * Shows a paged RecyclerView of past subjective-question attempts for one subject and law id, and
 * opens a tapped attempt in review mode. handleExtras reads the title, subject id and law id;
 * initView sets up the title bar and list and loads page 1. The presenter answers through
 * onHistoryLoaded, onLoadFinished and showError. pageIndex decides whether a reply replaces
 * historyList or extends it; historyList is handed to the adapter and edited in place before each
 * notifyDataSetChanged.
 */
package com.pelrolio.judicature.exam.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.adapter.PastSubjectiveHistoryAdapter;
import com.pelrolio.judicature.exam.base.AppConstants;
import com.pelrolio.judicature.exam.base.BaseActivity;
import com.pelrolio.judicature.exam.entity.PastSubjectiveHistoryEntity;
import com.pelrolio.judicature.exam.presenter.impl.PastSubjectiveHistoryPresenter;
import com.pelrolio.judicature.exam.utils.StatusBarUtils;
import com.pelrolio.judicature.exam.widget.DividerItemDecoration;
import com.pelrolio.library.base.adapter.BaseRecyclerAdapter;
import com.pelrolio.library.netstatus.NetUtils;
import com.pelrolio.library.utils.ColorUtils2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.exam.PastSubjectiveHistoryLoadPresenter;

import views.SubjectiveHistoryView;

import event.EventMessage;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class PastSubjectiveHistoryActivity extends BaseActivity implements OnRefreshLoadMoreListener, BaseRecyclerAdapter.OnItemClickListener, SubjectiveHistoryView {
    @BindView(R.id.past_exam_subjective_rv)
    RecyclerView recyclerView;
    @BindView(R.id.past_exam_subjective_refresh)
    SmartRefreshLayout refreshLayout;
    private PastSubjectiveHistoryAdapter adapter;
    //页码
    private int pageIndex = 1;
    //标题
    private String title;
    //科目id
    private String subjectId;
    /**
     * Read from the extra under LAW_ID_KEY and sent with every page request.
     */
    private String lawId;
    PastSubjectiveHistoryLoadPresenter presenter;

    /**
     * Rows shown by the adapter; onItemClick also indexes it by position.
     */
    private List<PastSubjectiveHistoryEntity> historyList = new ArrayList<>();
    /**
     * Key callers must use when passing the law id in the intent extras.
     */
    public static final String LAW_ID_KEY = "lawid";

    @Override
    protected boolean isTransitionEnabled() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_past_exam_subjective;
    }

    @Override
    protected View getLoadingTargetView() {
        return refreshLayout;
    }

    @Override
    protected TransitionMode getTransitionMode() {
        return null;
    }

    @Override
    protected boolean shouldSetStatusBar() {
        return false;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected void onEvent(EventMessage message) {

    }

    @Override
    protected void onNetConnected(NetUtils.NetType netType) {

    }

    @Override
    protected void onNetDisconnected() {

    }

    @Override
    protected void handleExtras(Bundle extras) {
        // Expects extras to be present; every value here is sent with each page request.
        title = extras.getString(AppConstants.TITLE_KEY);
        subjectId = extras.getString(AppConstants.TYPE_KEY);
        lawId = extras.getString(LAW_ID_KEY);
    }

    @Override
    protected void initView() {
        initTitleBar();
        initRecyclerView();
        loadHistory();
    }

    private void loadHistory() {
        // The presenter is created once and reused by later loads and retries.
        if (presenter == null) {
            presenter = new PastSubjectiveHistoryPresenter(context, this);
        }
        if (NetUtils.isNetworkAvailable(context)) {
            if (refreshLayout != null) {
                // A zero delay still moves the first request to after initView has returned.
                refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The page size is fixed at 10 in every call; the initial load and retries
                        // pass true, refresh and load-more pass false.
                        presenter.loadPastHistoryPage(activityName, true, lawId, subjectId, pageIndex, 10);
                    }
                }, 0);
            }
        } else {
            showRetryView(true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unlike the other activity, this retry sends the request without rechecking
                    // the network.
                    presenter.loadPastHistoryPage(activityName, true, lawId, subjectId, pageIndex, 10);
                }
            });
        }
    }

    private void initRecyclerView() {
        adapter = new PastSubjectiveHistoryAdapter(historyList);
        adapter.setContext(context);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Rows are separated by a transparent horizontal divider.
        DividerItemDecoration horizontal = DividerItemDecoration.createHorizontal(context, Color.parseColor("#00000000"), 32);
        recyclerView.addItemDecoration(horizontal);
        recyclerView.setAdapter(adapter);
        // Only taps on the row view with id rl_parent reach onItemClick.
        adapter.setOnItemClickListener(R.id.rl_parent, this);
    }

    private void initTitleBar() {
        // 设置状态栏
        setStatusBarDrawable(ColorUtils2.getDrawable(getResources(), R.color.default_bg));
        toolbar.setBackgroundColor(ColorUtils2.getColor(getResources(), R.color.default_bg));
        StatusBarUtils.setStatusBarLightMode(this);
        // 横线不显示
        findViewById(R.id.iv_title_line).setVisibility(View.GONE);
        setTitleText(title);
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // pageIndex moves on before the request, so onHistoryLoaded sees a value other than 1 and
        // appends.
        pageIndex += 1;
        presenter.loadPastHistoryPage(activityName, false, lawId, subjectId, pageIndex, 10);
    }

    @Override
    public void onHistoryLoaded(ArrayList<PastSubjectiveHistoryEntity> historyList) {
        // Page 1 with rows replaces the list; a later page with rows is appended; an empty page 1
        // shows the empty view, whose tap does nothing; an empty later page turns load-more off.
        if (historyList != null && historyList.size() > 0) {
            if (pageIndex == 1) {
                this.historyList.clear();
            }
            this.historyList.addAll(historyList);
            adapter.notifyDataSetChanged();
        } else {
            if (pageIndex == 1) {
                showEmptyView(true, "暂无历史记录", new View.OnClickListener() {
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
    public void onItemClick(View v, int position) {
        Bundle bundle = new Bundle();
        bundle.putString(SubjectiveQuestionActivity.pageTypeKey, SubjectiveQuestionActivity.reviewMode);
        bundle.putString(SubjectiveQuestionActivity.uuidKey, historyList.get(position).getUuid());
        startActivityWithBundle(SubjectiveQuestionActivity.class, bundle);
    }

    @Override
    public void onLoadFinished() {
        // Both indicators are stopped, since this callback does not say which request ended.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Resetting to 1 makes the next onHistoryLoaded clear the old rows before adding the new
        // ones.
        pageIndex = 1;
        presenter.loadPastHistoryPage(activityName, false, lawId, subjectId, pageIndex, 10);
        // Turns load-more back on in case an earlier empty page switched it off.
        refreshlayout.setEnableLoadMore(true);
    }

    @Override
    public void showError(String message) {
        showNetErrorView(true, message, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retries the current pageIndex, which may be a later page if load-more failed.
                presenter.loadPastHistoryPage(activityName, true, lawId, subjectId, pageIndex, 10);
            }
        });
    }


}
