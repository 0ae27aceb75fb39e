/*
 * Shows a paged list of a user's subjective-question practice history and opens a record in
 * SubjectiveQuestionActivity2023 when its row is tapped. initView reads the arguments, wires the
 * refresh layout and adapter, and builds one request object whose filter fields depend on atype.
 * It then starts the first load. Each load only updates pageNo on that shared request and asks the
 * presenter for it. The presenter calls back showPastHistory with data, onError on failure and
 * onRequestFinished when done. pageNo and items are shared by the refresh, load-more and result
 * callbacks, so page 1 replaces the list and later pages extend it.
 */
package com.pelrolio.judicature.exam.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.exam.PastSubjectiveQueryPresenter;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.activity.SubjectiveQuestionActivity2023;
import com.pelrolio.judicature.exam.adapter.PastSubjectiveHistory2023Adapter;
import com.pelrolio.judicature.exam.base.AppConstants;
import com.pelrolio.judicature.exam.base.ExamBaseFragment;
import com.pelrolio.judicature.exam.entity.PastSubjectiveHistoryEntity;
import com.pelrolio.judicature.exam.entity.RequestPastSubjectiveHistoryEntity;
import com.pelrolio.judicature.exam.presenter.impl.PastSubjectiveHistoryPresenterImpl;
import com.pelrolio.judicature.exam.utils.QuestionTextUtils;
import com.pelrolio.library.base.BaseFragment;
import com.pelrolio.library.base.adapter.BaseRecyclerAdapter;
import com.pelrolio.library.netstatus.NetUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import view.PastSubjectiveView;

import event.EventMessage;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 主观题练习历史记录列表，支持下拉刷新与分页加载
 */
public class PastSubjectiveHistory2023Fragment extends ExamBaseFragment
        implements PastSubjectiveView, OnRefreshLoadMoreListener, BaseRecyclerAdapter.OnItemClickListener {

    /**
     * Created once in buildRequest and reused for every page; requestPage only changes its page
     * number.
     */
    RequestPastSubjectiveHistoryEntity request;
    private PastSubjectiveQueryPresenter presenter;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private PastSubjectiveHistory2023Adapter adapter;
    private List<PastSubjectiveHistoryEntity> items = new ArrayList<>();
    /**
     * The page the next reply belongs to; showPastHistory compares it with 1 to choose between
     * replacing and appending.
     */
    private int pageNo = 1;
    private String atype;
    private String lawId;
    private String planId;
    private boolean isVipMultiple;

    /**
     * 创建实例
     */
    public static PastSubjectiveHistory2023Fragment newInstance(String title,
                                                             String atype,
                                                             String lawId,
                                                             String planId,
                                                             boolean isVipMultiple) {
        // These Bundle keys must match the ones initView reads. isVipMultiple is only consulted
        // later, in onItemClick, for the TASKCARD_ZG type.
        PastSubjectiveHistory2023Fragment fragment = new PastSubjectiveHistory2023Fragment();
        fragment.setTitle(title);
        Bundle bundle = new Bundle();
        bundle.putString(AppConstants.KEY_ATYPE, atype);
        bundle.putString("law_id", lawId);
        bundle.putString("PLANID", planId);
        bundle.putBoolean("is_vip_multiple", isVipMultiple);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initLoad() {
        // The presenter is created once and reused, including by the retry listeners below that
        // call requestPage.
        if (presenter == null) {
            presenter = new PastSubjectiveHistoryPresenterImpl(context, this);
        }

        if (NetUtils.isNetworkAvailable(context)) {
            if (refreshLayout != null) {
                // Posting with a zero delay runs the first request on a later pass of the main
                // thread's message queue, after initView has returned; if refreshLayout is null
                // nothing is requested.
                refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        requestPage(true);
                    }
                }, 0);
            }
        } else {
            // With no network the network-error view is shown instead, and tapping it retries page
            // pageNo with the loading view.
            showNetworkErrorView(true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestPage(true);
                }
            });
        }
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected void onEventReceived(EventMessage eventMessage) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_public_refresh_recycler;
    }

    @Override
    protected View getLoadingTargetView() {
        return rootView.findViewById(R.id.refresh_layout);
    }

    private void setupRecycler() {
        // The adapter is given the same items list this fragment fills, so showPastHistory only
        // has to notify it after changing items.
        adapter = new PastSubjectiveHistory2023Adapter(items, atype);
        adapter.setContext(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        // Clicks are registered on the rl_root view inside each row and delivered to onItemClick
        // with the row position.
        adapter.setOnItemClickListener(R.id.rl_root, this);
    }

    @Override
    protected void lazyLoad() {
    }

    /**
     * 构造分页请求参数
     */
    private void buildRequest() {
        request = new RequestPastSubjectiveHistoryEntity();

        // The atype "WM,MN" sends no filter fields, "TASKCARD_ZG" filters only by planId, and any
        // other atype filters by atype and lawId.
        if (TextUtils.equals(atype, "WM,MN")) {

        } else if (TextUtils.equals(atype, "TASKCARD_ZG")) {
            request.setPlanId(planId);
        } else {
            request.setAtype(atype);
            request.setLawId(lawId);
        }
    }

    private void requestPage(boolean showLoading) {
        // The request must already be built and the presenter created; initView's order,
        // buildRequest and then initLoad, ensures both.
        request.setPageNo(pageNo);
        presenter.queryPastSubjectiveHistory(BaseFragment.className, showLoading, atype, request);
    }

    @Override
    protected void onPaused() {

    }

    @Override
    protected void onResumed() {

    }

    @Override
    public void onError(String errMsg) {
        // A failed request shows a retry view whose tap repeats the same page with the loading
        // view.
        showRetryView(true, errMsg, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestPage(true);
            }
        });
    }

    @Override
    protected void initView() {
        atype = getArguments().getString(AppConstants.KEY_ATYPE);
        lawId = getArguments().getString("law_id");
        planId = getArguments().getString("PLANID");
        isVipMultiple = getArguments().getBoolean("is_vip_multiple");

        refreshLayout = rootView.findViewById(R.id.refresh_layout);
        recyclerView = rootView.findViewById(R.id.recycler_view);

        refreshLayout.setOnRefreshLoadMoreListener(this);

        // setupRecycler needs atype, and buildRequest needs atype, lawId and planId, so both run
        // after the arguments are read; initLoad comes last because it may send the request.
        setupRecycler();
        buildRequest();
        initLoad();
    }

    @Override
    public void onLoadMore(RefreshLayout h_) {
        // The page number moves forward before the request is sent, and showLoading is false
        // because the refresh layout's footer already shows progress.
        pageNo++;
        requestPage(false);
    }

    @Override
    public void showPastHistory(ArrayList<PastSubjectiveHistoryEntity> data) {
        // A reply for page 1 replaces the list, and later pages are appended. An empty page 1
        // shows the empty view; an empty later page calls refreshLayout.setEnableLoadMore(false) instead.
        if (data != null && data.size() > 0) {
            if (pageNo == 1) {
                items.clear();
            }
            items.addAll(data);
            // One full notify covers both the replace and the append case.
            adapter.notifyDataSetChanged();
        } else {
            if (pageNo == 1) {
                showErrorView(true, "暂无内容", R.mipmap.message_icon_empty_report, null);
            } else {
                refreshLayout.setEnableLoadMore(false);
            }
        }
    }

    @Override
    public void onRefresh(RefreshLayout h_) {
        // Going back to page 1 makes the reply replace the list in showPastHistory.
        pageNo = 1;
        requestPage(false);
        // Load-more is switched on again because an empty later page may have switched it off.
        h_.setEnableLoadMore(true);
    }

    @Override
    public void onRequestFinished() {
        // A reply ends whichever indicator is running, the pull-down refresh or the load-more
        // footer.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * Maps the record's drillForm to a correction-type key: "2" gives correct_type_tk, "3" gives
     * correct_type_ai, and anything else, including null, gives correct_type_zz.
     */
    public String mapCorrectType(String drillForm) {
        if (TextUtils.equals(drillForm, "2")) {
            return "correct_type_tk";
        } else if (TextUtils.equals(drillForm, "3")) {
            return "correct_type_ai";
        }
        return "correct_type_zz";
    }

    @Override
    public void onItemClick(View view, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("page_type", "2");
        bundle.putString("correct_type", mapCorrectType(items.get(position).getDrillForm()));
        bundle.putString(SubjectiveQuestionActivity2023.UUID_KEY, items.get(position).getUuid());

        // The question_type, and for "WM,MN" also the volume id, depend on atype. TASKCARD_ZG
        // chooses between the multiple and single card types with isVipMultiple, and other types
        // are converted by QuestionTextUtils.
        if (TextUtils.equals(atype, "WM,MN")) {
            bundle.putString(SubjectiveQuestionActivity2023.VOLUME_ID_KEY, items.get(position).getVolumeId());
            bundle.putString("question_type", "HD_MK");
        } else if (TextUtils.equals(atype, "TASKCARD_ZG")) {
            if (isVipMultiple) {
                bundle.putString("question_type", "CARD_MULTIPLE");
            } else {
                bundle.putString("question_type", "CARD_SINGLE");
            }
        } else {
            bundle.putString("question_type", QuestionTextUtils.convertQuestionType(atype));
        }
        navigateToWithBundle(SubjectiveQuestionActivity2023.class, bundle);
    }
}
