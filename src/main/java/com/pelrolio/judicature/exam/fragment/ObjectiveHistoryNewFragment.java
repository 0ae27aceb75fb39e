/*
 * Lists a user's past objective exam attempts one page at a time, with pull-to-refresh and
 * load-more, and opens an answer report for a tapped row. newInstance and newInstanceWithPlan
 * store the exam type and an optional plan id as arguments. initView reads these arguments, builds
 * a plan request when a plan id is given, and starts the first load. pageNo is shared between the
 * loaders and the result handlers. onRefresh resets it to 1, and onLoadMore increments it. The
 * presenter callback and showMessage check it to decide between replacing and appending rows, and
 * between the empty-view text and a toast.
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
import com.pelrolio.judicature.exam.activity.AnswerReport2023Activity;
import com.pelrolio.judicature.exam.activity.AnswerReportActivity;
import com.pelrolio.judicature.exam.adapter.HistoryAdapter;
import com.pelrolio.judicature.exam.base.AppConstants;
import com.pelrolio.judicature.exam.base.ExamBaseFragment;
import com.pelrolio.judicature.exam.entity.ObjectiveHistoryEntity;
import com.pelrolio.judicature.exam.entity.RequestHistoryEntity;
import com.pelrolio.judicature.exam.presenter.impl.ObjectiveHistoryPresenterImpl;
import com.pelrolio.judicature.exam.widget.DividerItemDecoration;
import com.pelrolio.library.base.BaseFragment;
import com.pelrolio.library.base.adapter.BaseRecyclerAdapter;
import com.pelrolio.library.netstatus.NetUtils;
import com.pelrolio.library.widgets.timer.CountDownButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.trello.rxlifecycle2.LifecycleTransformer;

import app.exam.ObjectiveHistoryPresenter;

import views.HistoryDataView;

import event.EventMessage;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class ObjectiveHistoryNewFragment extends ExamBaseFragment implements com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener, BaseRecyclerAdapter.OnItemClickListener, View.OnClickListener {
    /**
     * Argument key for the plan id. A non-empty value makes initView create requestEntity.
     */
    public static final String PLAN_ID_KEY = "PLANID";
    @BindView(R.id.past_exam_objective_rv)
    RecyclerView recyclerView;
    @BindView(R.id.past_exam_objective_refresh)
    SmartRefreshLayout refreshLayout;
    /**
     * Empty-state layout. Its message_info child shows the reason, and tapping the layout repeats
     * the current request.
     */
    @BindView(R.id.past_exam_objective_emptyLayout)
    View view;
    private TextView messageInfoView;
    private ObjectiveHistoryPresenter historyPresenter;
    private String examType;
    /**
     * 1-based number of the page last requested.
     */
    private int pageNo = 1;
    private String planId;
    private HistoryAdapter historyAdapter;
    /**
     * The list given to HistoryAdapter. It is cleared and refilled in place, so the adapter keeps
     * the same reference.
     */
    private List<ObjectiveHistoryEntity> historyList = new ArrayList<ObjectiveHistoryEntity>();
    /**
     * Set only when a plan id argument is present. requestData reads it for the "TASKCARD_KG" exam
     * type.
     */
    private RequestHistoryEntity requestEntity;

    public static ObjectiveHistoryNewFragment newInstance(String examType) {
        ObjectiveHistoryNewFragment fragment = new ObjectiveHistoryNewFragment();
        Bundle args = new Bundle();
        args.putString(AppConstants.TYPE_KEY, examType);
        fragment.setArguments(args);
        return fragment;
    }

    public static ObjectiveHistoryNewFragment newInstanceWithPlan(String examType, String planId) {
        ObjectiveHistoryNewFragment fragment = new ObjectiveHistoryNewFragment();
        Bundle args = new Bundle();
        args.putString(AppConstants.TYPE_KEY, examType);
        args.putString(PLAN_ID_KEY, planId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Receives the presenter's results. Most view hooks are empty, and both showError and
     * showMessage display the same network-failure text whatever message they receive.
     */
    private class HistoryCallback implements HistoryDataView {
        @Override
        public <T> LifecycleTransformer<T> bindToLifecycle() {
            return null;
        }

        @Override
        public void hideLoading() {
        }

        @Override
        public void showError(String message) {
            ObjectiveHistoryNewFragment.this.showMessage("网络异常");
        }

        @Override
        public void showMessage(String message) {
            ObjectiveHistoryNewFragment.this.showMessage("网络异常");
        }

        @Override
        public void startCountDown(String tip, boolean isStart, boolean isSurplusTime, CountDownButton.OnFinishListener listener) {

        }

        @Override
        public void finishRefresh() {
            // Ends both indicators, since this one callback finishes either a refresh or a
            // load-more.
            ObjectiveHistoryNewFragment.this.refreshLayout.finishRefresh();
            ObjectiveHistoryNewFragment.this.refreshLayout.finishLoadMore();
        }

        /**
         * 重写加载数据的回调方法
         */
        @Override
        public void onHistoryLoaded(ArrayList<ObjectiveHistoryEntity> datas) {
            // Page 1 replaces the list and later pages append. An empty later page calls setEnableLoadMore(false)
            // instead of showing a message.
            if (datas != null && datas.size() > 0) {
                view.setVisibility(View.GONE);
                if (pageNo == 1) {
                    historyList.clear();
                }
                historyList.addAll(datas);
                // The whole list is redrawn, because a first page may have replaced every row.
                historyAdapter.notifyDataSetChanged();
            } else {
                //加载完毕
                if (pageNo == 1) {
                    //数据为空
                    ObjectiveHistoryNewFragment.this.showMessage("暂无历史记录");
                } else {
                    refreshLayout.setEnableLoadMore(false);
                }
            }
        }

        @Override
        public void showEmpty() {

        }

        @Override
        public void showLoading(String TAG, boolean loading) {
        }

        @Override
        public void showToastWithCode(String TAG, int progress) {

        }
    }

    private HistoryDataView historyCallback = new HistoryCallback();

    /**
     * 检查网络是否可用
     */
    private void checkNetwork() {
        // Without a network, the empty view shows a connect-and-retry text and no request is made.
        // With a network, requestData is posted with zero delay, so it runs on a later pass of the
        // main thread instead of inside initView.
        if (NetUtils.isNetworkAvailable(context)) {
            if (refreshLayout != null) {
                refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        requestData();
                    }
                }, 0);
            }
        } else {
            //加载失败并且没有网络
            view.setVisibility(View.VISIBLE);
            messageInfoView.setText("暂未连接上网络，请连接上网络后重新尝试");
        }
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        historyAdapter = new HistoryAdapter(historyList, "");
        //给RecyclerView添加适配器
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        // Adds a transparent divider of size 32, which serves only as spacing between rows.
        recyclerView.addItemDecoration(DividerItemDecoration.createHorizontal(context, Color.parseColor("#00000000"), 32));
        recyclerView.setAdapter(historyAdapter);
        // Clicks are handled only on each row's rl_root view.
        historyAdapter.setOnItemClickListener(R.id.rl_root, this);
    }

    /**
     * 初始化组件
     */
    private void initViews() {
        refreshLayout.setOnRefreshLoadMoreListener(this);
        view.setOnClickListener(this);
        messageInfoView = (TextView) view.findViewById(R.id.message_info);
    }

    /**
     * 请求历史记录数据
     */
    private void requestData() {
        // For "TASKCARD_KG", loading goes by plan through requestEntity, whose page size is 10.
        // Every other type loads by encoded law name and exam type, also 10 per page.
        if (TextUtils.equals(examType, "TASKCARD_KG")) {
            requestEntity.setPageNo(pageNo);
            historyPresenter.loadHistory(BaseFragment.className, true, requestEntity);
        } else {
            historyPresenter.loadHistoryPage(BaseFragment.className, true, getEncodedLawName(), examType, pageNo, 10);
        }
    }


    /**
     * 显示提示信息
     *
     * @param message 提示内容
     */
    public void showMessage(String message) {
        // On page 1 the message goes into the empty view. On later pages it shows as a toast, and
        // load-more is switched off if a load is in progress, so paging stays off until the next
        // refresh turns it back on.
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

    @Override
    public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // pageNo advances before the request, so the callback checks the new page number.
        pageNo++;
        requestData();
    }

    @Override
    public void onItemClick(View view, int position) {
        Bundle bundle = new Bundle();
        // Maps the exam type to the question_type used by the report screen. "MC" and "WM" both
        // map to "ZJMC". Any other type adds no question_type.
        if (TextUtils.equals(examType, "LN")) {
            bundle.putString("question_type", "NBZT");
        } else if (TextUtils.equals(examType, "ZX")) {
            bundle.putString("question_type", "ZTSS_ZT");
        } else if (TextUtils.equals(examType, "LX")) {
            bundle.putString("question_type", "ZTSS_MNT");
        } else if (TextUtils.equals(examType, "MC")) {
            bundle.putString("question_type", "ZJMC");
        } else if (TextUtils.equals(examType, "WM")) {
            bundle.putString("question_type", "ZJMC");
        } else if (TextUtils.equals(examType, "TASKCARD_KG")) {
            bundle.putString("question_type", "TASKCARD");
        }
        // position indexes historyList, the same list the adapter displays.
        bundle.putString(AnswerReportActivity.EXAM_ID_KEY, historyList.get(position).getId());
        navigateToWithBundle(AnswerReport2023Activity.class, bundle);
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected void onEventReceived(EventMessage message) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.past_exam_objective_emptyLayout:
                // Retries with the current pageNo, which is not reset here.
                requestData();
                break;
        }
    }

    @Override
    protected void initView() {
        // The arguments are read before the presenter and views are set up, because checkNetwork
        // at the end leads to requestData, which needs examType and requestEntity.
        Bundle bundle = getArguments();
        if (bundle != null) {
            examType = bundle.getString(AppConstants.TYPE_KEY);
            planId = bundle.getString(PLAN_ID_KEY);
            if (!TextUtils.isEmpty(planId)) {
                requestEntity = new RequestHistoryEntity();
                requestEntity.setPageSize(10);
                requestEntity.setPlanId(planId);
            }
        }
        if (historyPresenter == null) {
            historyPresenter = new ObjectiveHistoryPresenterImpl(context, historyCallback);
        }
        initViews();
        initAdapter();
        checkNetwork();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_past_exam_objective;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void onResumed() {

    }

    @Override
    protected void onPaused() {

    }

    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshing) {
        // Going back to page 1 makes the callback replace the list. Load-more is switched on again
        // in case an empty or failed later page turned it off.
        pageNo = 1;
        requestData();
        refreshLayout.setEnableLoadMore(true);
    }
}
