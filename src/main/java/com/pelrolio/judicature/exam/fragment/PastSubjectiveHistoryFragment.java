/*
 * Shows one user's past subjective-question history as a paged, pull-to-refresh list, and opens a
 * tapped record in SubjectiveQuestionActivity in review mode. initView reads sourceType and an
 * optional planId from the arguments, creates the presenter with the presenterView callback, wires
 * the listeners and starts the first load if the device is online. loadData picks one of two
 * presenter requests by sourceType. Results come back through presenterView, and pageNo decides
 * what they do: page 1 replaces items and later pages append to them. An empty later page or a
 * paging error turns load-more off until the next pull-to-refresh.
 */
package com.pelrolio.judicature.exam.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.activity.SubjectiveQuestionActivity;
import com.pelrolio.judicature.exam.adapter.PastSubjectiveHistoryAdapter;
import com.pelrolio.judicature.exam.base.AppConstants;
import com.pelrolio.judicature.exam.base.ExamBaseFragment;
import com.pelrolio.judicature.exam.entity.PastSubjectiveHistoryEntity;
import com.pelrolio.judicature.exam.entity.RequestPastSubjectiveHistoryEntity;
import com.pelrolio.judicature.exam.presenter.impl.PastSubjectiveHistoryPresenter;
import com.pelrolio.judicature.exam.widget.DividerItemDecoration;
import com.pelrolio.library.base.adapter.BaseRecyclerAdapter;
import com.pelrolio.library.netstatus.NetUtils;
import com.pelrolio.library.widgets.timer.CountDownButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.trello.rxlifecycle2.LifecycleTransformer;

import event.EventMessage;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import app.exam.PastSubjectiveHistoryLoadPresenter;
import views.SubjectiveHistoryView;

import java.util.ArrayList;
import java.util.List;

public class PastSubjectiveHistoryFragment extends ExamBaseFragment implements BaseRecyclerAdapter.OnItemClickListener, OnRefreshLoadMoreListener, View.OnClickListener {

    @BindView(R.id.past_exam_subjective_rv)
    RecyclerView recyclerView;
    @BindView(R.id.past_exam_subjective_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.past_exam_subjective_emptyLayout)
    View view;
    /**
     * Chooses the request path in loadData and the question type in onItemClick; set from the
     * arguments in initView.
     */
    private String sourceType;
    private String planId;
    /**
     * Argument key for the plan id; a non-empty value makes initView build requestEntity.
     */
    public static final String PLAN_ID_ARG = "PLANID";
    private PastSubjectiveHistoryAdapter adapter;
    /**
     * 1-based page number shared by loadData and the result callbacks: page 1 results replace
     * items, later pages are appended.
     */
    private int pageNo = 1;
    /**
     * Backing list given to the adapter in initRecyclerView; onHistoryLoaded changes it in place
     * and notifies the adapter, and click positions index into it.
     */
    private List<PastSubjectiveHistoryEntity> items = new ArrayList<>();
    private TextView messageInfoView;
    PastSubjectiveHistoryLoadPresenter presenter;
    /**
     * Built only when a plan id was passed, with page size 10 and the plan id set once; loadData
     * then only updates its page number.
     */
    private RequestPastSubjectiveHistoryEntity requestEntity;

    /**
     * Creates the fragment without a plan id, so requestEntity stays null; the TASKCARD_ZG path in
     * loadData needs it, which newInstanceWithPlan provides.
     */
    public static PastSubjectiveHistoryFragment newInstance(String sourceType) {
        PastSubjectiveHistoryFragment fragment = new PastSubjectiveHistoryFragment();
        Bundle bundle = new Bundle();
        bundle.putString(AppConstants.SOURCE_TYPE_KEY, sourceType);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static PastSubjectiveHistoryFragment newInstanceWithPlan(String sourceType, String planId) {
        PastSubjectiveHistoryFragment fragment = new PastSubjectiveHistoryFragment();
        Bundle bundle = new Bundle();
        bundle.putString(AppConstants.SOURCE_TYPE_KEY, sourceType);
        bundle.putString(PLAN_ID_ARG, planId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * When offline, shows the empty layout with a no-network message instead of loading; tapping
     * that layout retries through onClick.
     */
    private void loadIfNetworkAvailable() {
        boolean connected = NetUtils.isNetworkAvailable(context);
        if (connected) {
            if (refreshLayout != null) {
                // Posting with zero delay runs loadData on a later main-thread pass, after
                // initView returns; if refreshLayout is not bound, nothing loads.
                refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadData();
                    }
                }, 0);
            }
        } else {
            view.setVisibility(View.VISIBLE);
            messageInfoView.setText("暂未连接上网络，请连接上网络后重新尝试");
        }
    }

    private void initRecyclerView() {
        adapter = new PastSubjectiveHistoryAdapter(items);
        adapter.setContext(context);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(manager);
        // A transparent divider of size 32, used only as spacing between rows.
        recyclerView.addItemDecoration(DividerItemDecoration.createHorizontal(context, Color.parseColor("#00000000"), 32));
        recyclerView.setAdapter(adapter);
        // Only taps on the rl_parent view inside a row reach onItemClick.
        adapter.setOnItemClickListener(R.id.rl_parent, this);
    }

    /**
     * Must run before loadIfNetworkAvailable, because its offline branch writes to
     * messageInfoView, which is looked up here inside the empty layout.
     */
    private void initRefreshAndEmptyView() {
        refreshLayout.setOnRefreshLoadMoreListener(this);
        view.setOnClickListener(this);
        messageInfoView = view.findViewById(R.id.message_info);
    }

    /**
     * Both paths ask for pages of 10: TASKCARD_ZG sends requestEntity with the current pageNo, and
     * any other source sends the encoded law name, sourceType and pageNo.
     */
    private void loadData() {
        if (TextUtils.equals(sourceType, "TASKCARD_ZG")) {
            requestEntity.setPageNo(pageNo);
            presenter.submitPastSubjective(className, true, requestEntity);
        } else {
            presenter.loadPastHistoryPage(className, true, getEncodedLawName(), sourceType, pageNo, 10);
        }
    }

    /**
     * On page 1 the message replaces the list with the empty layout. On a later page the list
     * stays, load-more is switched off if a load-more is running, and the message is shown as a
     * toast. For example, a failure on page 3 shows a toast and stops paging until onRefresh turns
     * it back on.
     */
    private void showErrorMessage(String message) {
        if (pageNo == 1) {
            view.setVisibility(View.VISIBLE);
            messageInfoView.setText(message);
        } else {
            if (refreshLayout.isLoading()) {
                refreshLayout.setEnableLoadMore(false);
            }
            showToast(message);
        }
    }

    // Loads the next page
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before loadData so the callbacks see the new page: after page 1 it becomes
        // 2, and onHistoryLoaded appends instead of clearing.
        pageNo++;
        loadData();
    }

    @Override
    public void onItemClick(View view, int position) {
        // Always opens review mode. Only MK and TASKCARD_ZG add a question type; any other
        // sourceType leaves that key out.
        Bundle bundle = new Bundle();
        bundle.putString(SubjectiveQuestionActivity.pageTypeKey, SubjectiveQuestionActivity.reviewMode);
        if (TextUtils.equals(sourceType, "MK")) {
            bundle.putString(SubjectiveQuestionActivity.questionTypeKey, SubjectiveQuestionActivity.zjmkType);
        } else if (TextUtils.equals(sourceType, "TASKCARD_ZG")) {
            bundle.putString(SubjectiveQuestionActivity.questionTypeKey, SubjectiveQuestionActivity.taskCardType);
        }
        bundle.putString(SubjectiveQuestionActivity.uuidKey, items.get(position).getUuid());
        navigateToWithBundle(SubjectiveQuestionActivity.class, bundle);
    }

    @Override
    public void onClick(View v) {
        // Only the empty layout uses this listener; tapping it retries the current pageNo.
        switch (v.getId()) {
            case R.id.past_exam_subjective_emptyLayout:
                loadData();
                break;
            default:
                break;
        }
    }

    // Reloads from the first page
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Going back to page 1 makes the next result clear items. Load-more is turned back on
        // because an empty later page or a paging error may have turned it off.
        pageNo = 1;
        loadData();
        this.refreshLayout.setEnableLoadMore(true);
    }

    /**
     * Callback given to the presenter in initView; it works on the fragment's pageNo, items,
     * adapter and views.
     */
    private SubjectiveHistoryView presenterView = new SubjectiveHistoryView() {
        @Override
        public void onHistoryLoaded(ArrayList<PastSubjectiveHistoryEntity> list) {
            // A non-empty list hides the empty layout and is merged by page. An empty list on page
            // 1 shows the no-history message; on a later page it only ends paging, so page 4
            // returning nothing turns load-more off.
            if (list != null && list.size() > 0) {
                view.setVisibility(View.GONE);
                if (pageNo == 1) {
                    items.clear();
                }
                items.addAll(list);
                adapter.notifyDataSetChanged();
            } else {
                if (pageNo == 1) {
                    showErrorMessage("暂无历史记录");
                } else {
                    refreshLayout.setEnableLoadMore(false);
                }
            }
        }

        @Override
        public void onLoadFinished() {
            // Stops both indicators, whichever one started this request.
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }

        @Override
        public void showMessage(String string) {
            showErrorMessage(string);
        }

        @Override
        public void showError(String string) {
            showErrorMessage(string);
        }

        @Override
        public void showEmpty() {
            // Handled as a network-failure message and routed through showErrorMessage like the
            // other errors.
            showErrorMessage("网络异常");
        }

        @Override
        public void showLoading(String pString, boolean pValue) {

        }

        @Override
        public void showToastWithCode(String pString, int type) {

        }

        @Override
        public void startCountDown(String codeTimes, boolean isStart, boolean isClick, CountDownButton.OnFinishListener listener) {

        }

        @Override
        public <T> LifecycleTransformer<T> bindToLifecycle() {
            return null;
        }

        @Override
        public void hideLoading() {

        }
    };

    @Override
    protected void initView() {
        // Without arguments, sourceType and planId stay null, and loadData takes the
        // non-TASKCARD_ZG path.
        Bundle bundle = getArguments();
        if (bundle != null) {
            sourceType = bundle.getString(AppConstants.SOURCE_TYPE_KEY);
            planId = bundle.getString(PLAN_ID_ARG);
            if (!TextUtils.isEmpty(planId)) {
                requestEntity = new RequestPastSubjectiveHistoryEntity();
                requestEntity.setPageSize(10);
                requestEntity.setPlanId(planId);
            }
        }
        // Created only if none exists yet, so the presenter and its callback are not replaced.
        if (presenter == null) {
            presenter = new PastSubjectiveHistoryPresenter(context, presenterView);
        }
        // Listeners and messageInfoView must be set up before the first load, because its offline
        // branch writes to messageInfoView.
        initRefreshAndEmptyView();
        initRecyclerView();
        loadIfNetworkAvailable();
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void onPaused() {

    }

    @Override
    protected void onResumed() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_past_exam_subjective;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void onEventReceived(EventMessage msg) {

    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }
}
