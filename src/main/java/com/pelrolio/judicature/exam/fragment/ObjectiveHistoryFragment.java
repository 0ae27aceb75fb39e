/*
 * Shows a paged list of objective-exam history records with pull-to-refresh and load-more.
 * initView copies type, lawId and planId from the arguments into one RequestHistoryEntity, which
 * is reused for every request. loadData then creates the presenter and requests the first page.
 * Pull-to-refresh resets pageNo to 1, and load-more increments it. The presenter reports back
 * through onHistoryLoaded, showToast3 and finishRefresh. Tapping a record maps the list type to a
 * question_type and opens AnswerReport2023Activity with the record id.
 */
package com.pelrolio.judicature.exam.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.exam.ObjectiveHistoryPresenter;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.activity.AnswerReport2023Activity;
import com.pelrolio.judicature.exam.adapter.HistoryAdapter;
import com.pelrolio.judicature.exam.base.AppConstants;
import com.pelrolio.judicature.exam.base.ExamBaseFragment;
import com.pelrolio.judicature.exam.entity.ObjectiveHistoryEntity;
import com.pelrolio.judicature.exam.entity.RequestHistoryEntity;
import com.pelrolio.judicature.exam.presenter.impl.ObjectiveHistoryPresenterImpl;
import com.pelrolio.library.base.BaseFragment;
import com.pelrolio.library.base.adapter.BaseRecyclerAdapter;
import com.pelrolio.library.netstatus.NetUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.HistoryDataView;

import event.EventMessage;

import java.util.ArrayList;
import java.util.List;

public class ObjectiveHistoryFragment extends ExamBaseFragment implements com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener, BaseRecyclerAdapter.OnItemClickListener, HistoryDataView {

    private String type;
    private String lawId;
    private String planId;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private ObjectiveHistoryPresenter presenter;
    private HistoryAdapter adapter;
    private List<ObjectiveHistoryEntity> historyList = new ArrayList<>();

    /**
     * A 1-based page counter shared by refresh and load-more. onHistoryLoaded reads it to decide
     * whether to replace the list or append to it.
     */
    private int pageNo = 1;
    /**
     * A single request object that is mutated in place. The page number is set on it before each
     * request, while type, lawId and planId stay fixed after initView.
     */
    private final RequestHistoryEntity requestEntity = new RequestHistoryEntity();


    /**
     * The title is set on the fragment directly. The other three values go into the arguments and
     * are read back in initView.
     */
    public static ObjectiveHistoryFragment newInstance(String title, String type, String lawId, String planId) {
        ObjectiveHistoryFragment fragment = new ObjectiveHistoryFragment();
        fragment.setTitle(title);
        Bundle bundle = new Bundle();
        bundle.putString(AppConstants.TYPE_KEY, type);
        bundle.putString("law_id", lawId);
        bundle.putString("PLANID", planId);
        fragment.setArguments(bundle);
        return fragment;
    }


    private void loadData() {
        // The presenter is created only here. retryLoad, onLoadMore and onRefresh use it without a null check, so
        // this must run first, as initView ensures.
        if (presenter == null) {
            presenter = new ObjectiveHistoryPresenterImpl(context, this);
        }
        // pageNo is still 1 on the first call, so this requests the first page.
        requestEntity.setPageNo(pageNo);
        // When offline, a network error view is shown instead, and tapping it sends the same
        // request.
        if (NetUtils.isNetworkAvailable(context)) {
            if (refreshLayout != null) {
                // A zero delay posts the load to run after the current message, which is after
                // initView has returned. If refreshLayout is null, no load is scheduled.
                refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Passes true, as the retry paths do. Refresh and load-more pass false.
                        presenter.loadHistory(BaseFragment.className, true, requestEntity);
                    }
                }, 0);
            }
        } else {
            showNetworkErrorView(true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.loadHistory(BaseFragment.className, true, requestEntity);
                }
            });
        }
    }

    private void initRecyclerView() {
        // The adapter is given historyList itself, so onHistoryLoaded changes that list in place
        // and then notifies the adapter.
        adapter = new HistoryAdapter(historyList, type);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        // Only clicks on the item view with id fl_root are routed to onItemClick.
        adapter.setOnItemClickListener(R.id.fl_root, this);

    }

    @Override
    public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // The counter is advanced before the request, so the page requested is always the one
        // after the last page reached.
        pageNo++;
        requestEntity.setPageNo(pageNo);
        presenter.loadHistory(BaseFragment.className, false, requestEntity);
    }

    @Override
    public void onHistoryLoaded(ArrayList<ObjectiveHistoryEntity> result) {
        // The first page replaces the list and later pages append to it. An empty first page shows
        // the empty-content view, and an empty later page leaves the list as it is.
        if (result != null && result.size() > 0) {
            if (pageNo == 1) {
                historyList.clear();
            }
            historyList.addAll(result);
            adapter.notifyDataSetChanged();
        } else {
            if (pageNo == 1) {
                showErrorView(true, "暂无内容", R.mipmap.message_icon_empty_report, null);
            }
        }
        // A result with fewer than 10 items, empty included, passes false to setEnableLoadMore. onRefresh passes true
        // again when it restarts at page 1. For example, 23 records arrive as 10, 10 and 3, and
        // the third page triggers this.
        if (result != null && result.size() < 10) {
            refreshLayout.setEnableLoadMore(false);
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // Exact type matches are tested before the substring tests, and every branch that
        // navigates ends up setting EXAM_ID_KEY below.
        Bundle bundle = new Bundle();
        if (TextUtils.equals(type, "LN")) {
            bundle.putString("question_type", "NBZT");
        } else if (TextUtils.equals(type, "ZX")) {
            bundle.putString("question_type", "ZTSS_ZT");
        } else if (TextUtils.equals(type, "LX")) {
            bundle.putString("question_type", "ZTSS_MNT");
        } else if (TextUtils.equals(type, "FFBX")) {
            bundle.putString("question_type", "FFBX");
        } else if (TextUtils.equals(type, "MC")) {
            bundle.putString("question_type", "ZJMC");
        } else if (TextUtils.equals(type, "WM")) {
            bundle.putString("question_type", "ZJMC");
        } else if (type.contains("ZNDK") || type.contains("ZNZJ")) {
            if (TextUtils.isEmpty(historyList.get(position).getType())) {
                showToast("未知类型，请定义。");
                return;
            } else {
                bundle.putString("question_type", historyList.get(position).getType());
            }
        } else if (TextUtils.equals(type, "WM,MN")) {
            // This type additionally passes the record's year and test id.
            bundle.putString("question_type", "WM,MN");
            bundle.putString("year", historyList.get(position).getYear());
            bundle.putString(AnswerReport2023Activity.TEXT_ID_KEY, historyList.get(position).getTestId());
        } else if (TextUtils.equals(type, "TASKCARD_KG")) {
            bundle.putString("question_type", "TASKCARD");
        } else {
            // Any unmatched type shows a toast and stops without navigating.
            showToast("未知类型，请定义。");
            return;
        }
        // The record id is passed under EXAM_ID_KEY for every type that gets this far.
        bundle.putString(AnswerReport2023Activity.EXAM_ID_KEY, historyList.get(position).getId());
        navigateToWithBundle(AnswerReport2023Activity.class, bundle);
    }

    @Override
    public void showToast3(String message) {
        // A message from the presenter shows a retry view. Retrying reuses requestEntity,
        // including whatever page number it holds.
        showRetryView(true, message, this::retryLoad);
    }

    @Override
    public void finishRefresh() {
        // Ends whichever indicator is active, whether the request came from a pull or a load-more.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_public_refresh_recycler;
    }

    @Override
    protected void onEventReceived(EventMessage event) {
    }

    @Override
    protected View getLoadingTargetView() {
        return rootView.findViewById(R.id.refresh_layout);
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected void initView() {
        type = getArguments().getString(AppConstants.TYPE_KEY);
        lawId = getArguments().getString("law_id");
        planId = getArguments().getString("PLANID");
        // Copied into the shared request once, so every later page request carries the same
        // filters.
        requestEntity.setType(type);
        requestEntity.setLawId(lawId);
        requestEntity.setPlanId(planId);
        refreshLayout = rootView.findViewById(R.id.refresh_layout);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        // Must be set before any user gesture so that onRefresh and onLoadMore reach this
        // fragment.
        refreshLayout.setOnRefreshLoadMoreListener(this);
        initRecyclerView();
        loadData();
    }

    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        pageNo = 1;
        requestEntity.setPageNo(pageNo);
        presenter.loadHistory(BaseFragment.className, false, requestEntity);
        // Re-enables load-more, because a short page in the previous pass turned it off.
        refreshLayout.setEnableLoadMore(true);
    }

    @Override
    protected void lazyLoad() {
    }


    /**
     * Resends the current request as it stands, without resetting pageNo.
     */
    private void retryLoad(View view) {
        presenter.loadHistory(BaseFragment.className, true, requestEntity);
    }

    @Override
    protected void onPaused() {
    }

    @Override
    protected void onResumed() {
    }

}
