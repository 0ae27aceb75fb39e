/*
 * Lists history records for one law and question type in pages of ten, and opens an answer report
 * for a tapped record. initView sets up the toolbar and list, then requestData asks the presenter
 * for the first page, or shows a retry view when offline. Pull-to-refresh resets pageIndex to 1
 * and load-more advances it. onHistoryLoaded replaces the list for page 1 and appends later pages;
 * on an empty result it shows the empty view or turns load-more off. finishRefresh stops both
 * refresh animations.
 */
package com.pelrolio.judicature.exam.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.adapter.HistoryAdapter;
import com.pelrolio.judicature.exam.base.AppConstants;
import com.pelrolio.judicature.exam.base.BaseActivity;
import com.pelrolio.judicature.exam.entity.ObjectiveHistoryEntity;
import com.pelrolio.judicature.exam.presenter.impl.ObjectiveHistoryPresenterImpl;
import com.pelrolio.judicature.exam.utils.StatusBarUtils;
import com.pelrolio.judicature.exam.widget.DividerItemDecoration;
import com.pelrolio.library.base.BaseAppCompatActivity;
import com.pelrolio.library.base.adapter.BaseRecyclerAdapter.OnItemClickListener;
import com.pelrolio.library.netstatus.NetUtils;
import com.pelrolio.library.utils.ColorUtils2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import event.EventMessage;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.exam.ObjectiveHistoryPresenter;

import views.HistoryDataView;

public class ObjectiveHistoryActivity extends BaseActivity implements HistoryDataView, OnRefreshLoadMoreListener, OnItemClickListener {
    /**
     * Extra key under which callers pass the law id; read in handleExtras.
     */
    public static final String LAW_ID_KEY = "law_id";

    @BindView(R.id.past_exam_subjective_rv)
    RecyclerView recyclerView;
    @BindView(R.id.past_exam_subjective_refresh)
    SmartRefreshLayout refreshLayout;
    private String lawId;
    /**
     * One-based number of the last page requested; onHistoryLoaded compares it with 1 to choose
     * between replacing and appending.
     */
    private int pageIndex = 1;
    /**
     * Backing list handed to the adapter and updated in place.
     */
    private List<ObjectiveHistoryEntity> historyEntities = new ArrayList<>();
    private HistoryAdapter adapter;
    private ObjectiveHistoryPresenter presenter;
    private String questionType;
    private String type;

    @Override
    protected boolean shouldSetStatusBar() {
        return false;
    }

    /**
     * Creates the presenter on first use. onLoadMore, onRefresh and the retry handlers call it
     * without a null check, so this must run first, as initView ensures.
     */
    private void requestData() {
        if (presenter == null) {
            presenter = new ObjectiveHistoryPresenterImpl(context, this);
        }
        if (NetUtils.isNetworkAvailable(context)) {
            if (refreshLayout != null) {
                // A zero-delay post runs the first request on a later main-loop pass, after
                // initView returns; if refreshLayout is null, nothing is requested.
                refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        presenter.loadHistoryPage(activityName, true, lawId, questionType, pageIndex, 10);
                    }
                }, 0);
            }
        } else {
            showRetryView(true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.loadHistoryPage(activityName, true, lawId, questionType, pageIndex, 10);
                }
            });
        }
    }

    private void initRecyclerView() {
        adapter = new HistoryAdapter(historyEntities, "");
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(DividerItemDecoration.createHorizontal(context, Color.parseColor("#00000000"), 32));
        recyclerView.setAdapter(adapter);
        // Clicks on a row's rl_root view reach onItemClick with the row position.
        adapter.setOnItemClickListener(R.id.rl_root, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_past_exam_subjective;
    }


    @Override
    protected View getLoadingTargetView() {
        return refreshLayout;
    }

    private void initTitleAndRefresh() {
        setStatusBarDrawable(ColorUtils2.getDrawable(getResources(), R.color.default_bg));
        toolbar.setBackgroundColor(ColorUtils2.getColor(getResources(), R.color.default_bg));
        StatusBarUtils.setStatusBarLightMode(this);
        findViewById(R.id.iv_title_line).setVisibility(View.GONE);
        setTitleText(type);
        refreshLayout.setOnRefreshLoadMoreListener(this);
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
    protected boolean isTransitionEnabled() {
        return false;
    }

    @Override
    protected void handleExtras(Bundle extras) {
        // The title becomes the toolbar text; the question type selects the records to load and
        // the report type in onItemClick.
        type = extras.getString(AppConstants.TITLE_KEY);
        questionType = extras.getString(AppConstants.QUESTION_TYPE_KEY);
        lawId = extras.getString(LAW_ID_KEY);
    }

    @Override
    protected void onEvent(EventMessage eventMessage) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Advanced before the request so that onHistoryLoaded sees a page above 1 and appends. For
        // example, after pages 1 and 2 the next load asks for page 3.
        pageIndex++;
        presenter.loadHistoryPage(activityName, false, lawId, questionType, pageIndex, 10);
    }

    @Override
    public void showError(String error) {
        // Retries the page held in pageIndex, so a failed load-more repeats that same page, not
        // page 1.
        showNetErrorView(true, error, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.loadHistoryPage(activityName, true, lawId, questionType, pageIndex, 10);
            }
        });
    }

    @Override
    public void onHistoryLoaded(ArrayList<ObjectiveHistoryEntity> entities) {
        // Trace: page 1 with 10 items replaces the list, page 2 with 10 items grows it to 20, and
        // an empty page 3 turns load-more off. A null or empty page 1 shows the empty view and
        // leaves the list unchanged.
        if (entities != null && entities.size() > 0) {
            if (pageIndex == 1) {
                historyEntities.clear();
            }
            historyEntities.addAll(entities);
            adapter.notifyDataSetChanged();
        } else {
            if (pageIndex == 1) {
                // The empty view's click handler does nothing, so it offers no retry.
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
    protected void initView() {
        initTitleAndRefresh();
        initRecyclerView();
        requestData();
    }

    @Override
    public void onItemClick(View view, int position) {
        Bundle bundle = new Bundle();
        // Maps the question type to the report's question_type: LN to NBZT, ZX to ZTSS_ZT, LX to
        // ZTSS_MNT, and both MC and WM to ZJMC. Any other type leaves the key unset.
        if (TextUtils.equals(questionType, "LN")) {
            bundle.putString("question_type", "NBZT");
        } else if (TextUtils.equals(questionType, "ZX")) {
            bundle.putString("question_type", "ZTSS_ZT");
        } else if (TextUtils.equals(questionType, "LX")) {
            bundle.putString("question_type", "ZTSS_MNT");
        } else if (TextUtils.equals(questionType, "MC")) {
            bundle.putString("question_type", "ZJMC");
        } else if (TextUtils.equals(questionType, "WM")) {
            bundle.putString("question_type", "ZJMC");
        }
        // The exam id comes from the tapped record, so position must be a valid index into
        // historyEntities.
        bundle.putString(AnswerReportActivity.EXAM_ID_KEY, historyEntities.get(position).getId());
        startActivityWithBundle(AnswerReport2023Activity.class, bundle);
    }

    @Override
    public void finishRefresh() {
        // Ends both animations, whichever gesture started the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Resets to page 1 so the result replaces the list, and turns load-more back on in case an
        // earlier empty page turned it off.
        pageIndex = 1;
        presenter.loadHistoryPage(activityName, false, lawId, questionType, 1, 10);
        refreshlayout.setEnableLoadMore(true);
    }

    @Override
    protected void onNetConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetDisconnected() {

    }


}
