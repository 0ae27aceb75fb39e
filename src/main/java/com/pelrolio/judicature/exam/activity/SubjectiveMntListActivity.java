/*
 * Shows the subjective mock chapters for one law, fetched from the exam API, and opens a chosen
 * chapter's questions. initView sets up the toolbar and RecyclerView and then calls loadData.
 * loadData either posts requestSubjectiveList or, when offline, shows a retry view. A successful
 * response marks each chapter that has a saved history record with its last position, then refills
 * the shared entities list that the adapter renders. onItemClick reads that same list by position,
 * the toolbar's right button opens the history screen, and a RESULT_OK result carrying request
 * code 103 reloads the list.
 */
package com.pelrolio.judicature.exam.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.adapter.SubjectiveListAdapter;
import com.pelrolio.judicature.exam.base.AppConstants;
import com.pelrolio.judicature.exam.base.BaseActivity;
import com.pelrolio.judicature.exam.db.QuestionHistoryDao;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.RequestPastExamSubjectiveEntity;
import com.pelrolio.judicature.exam.entity.RequestSubjectiveQuestionEntity;
import com.pelrolio.judicature.exam.entity.SubjectiveMntListEntity;
import com.pelrolio.judicature.exam.entity.dbEntity.DBQuestionHistoryEntity;
import com.pelrolio.judicature.exam.net.ExamApiClient;
import com.pelrolio.judicature.exam.utils.ExamPageLauncher;
import com.pelrolio.judicature.exam.utils.StatusBarUtils;
import com.pelrolio.judicature.exam.widget.DividerItemDecoration;
import com.pelrolio.library.base.adapter.BaseRecyclerAdapter;
import com.pelrolio.library.netstatus.NetUtils;
import com.pelrolio.library.utils.ColorUtils2;
import com.pelrolio.library.utils.ResultCodeUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import event.EventMessage;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 主观模拟
 */
public class SubjectiveMntListActivity extends BaseActivity implements View.OnClickListener, BaseRecyclerAdapter.OnItemClickListener {
    /**
     * Extras key for the law id read in handleExtras; lawId is then sent with every list request,
     * chapter launch and history launch.
     */
    public static String LAW_ID_KEY = "law_id";
    @BindView(R.id.past_exam_subjective_rv)
    RecyclerView recyclerView;
    @BindView(R.id.past_exam_subjective_refresh)
    SmartRefreshLayout refreshLayout;

    private String title;
    private String lawId;
    /**
     * Passed to the adapter at construction and afterwards only changed in place with clear and
     * addAll, never reassigned.
     */
    private List<SubjectiveMntListEntity> entities = new ArrayList<>();
    private SubjectiveListAdapter adapter;
    /**
     * Compared with the incoming request code in onActivityResult; only a match together with
     * RESULT_OK triggers a reload.
     */
    private int requestCode = 103;

    @Override
    protected boolean shouldSetStatusBar() {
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
    protected void handleExtras(Bundle extras) {
        // getString returns null for a missing key, so a missing title reaches setTitleText as
        // null and a missing lawId goes into every request as null.
        title = extras.getString(AppConstants.TITLE_KEY);
        lawId = extras.getString(LAW_ID_KEY);
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected void initView() {
        initToolbar();
        initRecyclerView();
        // loadData runs last because its posted request and the response handling use
        // refreshLayout and the adapter set up just above.
        loadData();
    }

    private void loadData() {
        //判断网络状态
        if (NetUtils.isNetworkAvailable(context)) {
            if (refreshLayout != null) {
                // The request is posted to refreshLayout with zero delay, so it runs on a later
                // pass of the main thread; if refreshLayout is null, nothing is requested.
                refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        requestSubjectiveList();
                    }
                }, 0L);
            }
        } else {
            //没有网络,显示加载失败界面
            showRetryView(true,  new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestSubjectiveList();
                }
            });
        }
    }

    private void initRecyclerView() {
        adapter = new SubjectiveListAdapter(entities);
        adapter.setContext(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // A fully transparent divider with size argument 32 acts only as spacing between rows.
        recyclerView.addItemDecoration(DividerItemDecoration.createHorizontal(context, Color.parseColor("#00000000"), 32));
        recyclerView.setAdapter(adapter);
        // Only taps on a row's R.id.ll_root reach onItemClick.
        adapter.setOnItemClickListener(R.id.ll_root, this);
    }

    private void initToolbar() {
        setStatusBarDrawable(ColorUtils2.getDrawable(getResources(), R.color.default_bg));
        toolbar.setBackgroundColor(ColorUtils2.getColor(getResources(), R.color.default_bg));
        StatusBarUtils.setStatusBarLightMode(this);
        findViewById(R.id.iv_title_line).setVisibility(View.GONE);
        setTitleText(title);
        rightButton.setImageResource(R.mipmap.history_past);
        rightButton.setVisibility(View.VISIBLE);
        rightButton.setOnClickListener(this);
        // Pull-to-refresh and load-more are both turned off; the layout serves only as the loading
        // target and as the view that posts the first request.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);

    }

    /**
     * 获取模拟题列表数据
     */
    private void requestSubjectiveList() {
        // onResponse hides this loading view as its first step; onFailure goes to showError
        // instead.
        showLoading("", true);
        RequestPastExamSubjectiveEntity requestPastExamSubjectiveEntity = new RequestPastExamSubjectiveEntity();
        requestPastExamSubjectiveEntity.setLaw(lawId);
        // onItemClick puts this same qtype literal in the chapter request, so the list and the
        // opened chapter use one question type.
        requestPastExamSubjectiveEntity.setQtype("MC");
        ExamApiClient.getInstance(context).getSubjectiveMntChapterList(requestPastExamSubjectiveEntity).enqueue(
                new Callback<BaseResultEntity<ArrayList<SubjectiveMntListEntity>>>() {
                    @Override
                    public void onResponse(Call<BaseResultEntity<ArrayList<SubjectiveMntListEntity>>> call, Response<BaseResultEntity<ArrayList<SubjectiveMntListEntity>>> response) {
                        hideLoading();
                        BaseResultEntity<ArrayList<SubjectiveMntListEntity>> result = response.body();
                        if (result != null) {
                            if (ResultCodeUtils.isSuccess(result.getResultCode())) {
                                ArrayList<SubjectiveMntListEntity> subjectiveMntListEntities = result.getData();
                                if (subjectiveMntListEntities != null && subjectiveMntListEntities.size() > 0) {
                                    for (int i = 0; i < subjectiveMntListEntities.size(); i++) {
                                        SubjectiveMntListEntity mntListEntity = subjectiveMntListEntities.get(i);
                                        // Each chapter id is looked up in the local history store.
                                        // A found record marks the chapter resumable and copies
                                        // its saved position, which onItemClick passes to the
                                        // question page; for example, a record at position 5 gives
                                        // isContinue true and lastPosition 5.
                                        DBQuestionHistoryEntity dbQuestionHistoryEntity = QuestionHistoryDao.findZgtMntByChapterCorrect(mntListEntity.getId(), null);
                                        if (dbQuestionHistoryEntity != null) {
                                            mntListEntity.setContinue(true);
                                            mntListEntity.setLastPosition(dbQuestionHistoryEntity.getPosition());//显示做到第几道
                                        }
                                    }
                                    // Rows are replaced only when the server returns at least one
                                    // chapter; a null or empty list keeps the old rows and shows
                                    // the empty view.
                                    entities.clear();
                                    entities.addAll(subjectiveMntListEntities);
                                    adapter.notifyDataSetChanged();
                                } else {
                                    //空界面
                                    showEmptyView(true, "暂无数据", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                        }
                                    });
                                }
                            } else {
                                // A non-success result code shows the server's message on the
                                // network-error view, whose click runs loadData again.
                                showError(result.getResultMsg());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResultEntity<ArrayList<SubjectiveMntListEntity>>> call, Throwable t) {
                        // A transport failure shows the same error view with an empty message.
                        showError("");
                    }
                }
        );
    }


    @Override
    public void onItemClick(View view, int position) {
        // Builds the chapter request from the tapped row: its id as the chapter, this activity's
        // lawId and the fixed qtype; the row's resume flag and last position go to the launcher
        // alongside it.
        RequestSubjectiveQuestionEntity entity = new RequestSubjectiveQuestionEntity();
        entity.setQtype("MC");
        entity.setChapter(entities.get(position).getId());
        entity.setLaw(lawId);
        ExamPageLauncher.openSubjectiveByChapter(context, entity, entities.get(position).isContinue(), entities.get(position).getLastPosition());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode) {
            if (this.requestCode == requestCode) {
                loadData();
            }
        }
    }

    @Override
    protected boolean isTransitionEnabled() {
        return false;
    }

    @Override
    protected void onEvent(EventMessage message) {

    }

    @Override
    public void showError(String msg) {
        // Every error path ends here, and the click goes through loadData so the network check
        // runs again before the request.
        showNetErrorView(true, msg, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
            }
        });
    }

    @Override
    protected void onNetConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetDisconnected() {

    }

    @Override
    public void onClick(View v) {
        // The history screen gets a title, a type literal and the law id under the key "lawid",
        // which is not LAW_ID_KEY, the key this activity reads its own law id from.
        Bundle bundle = new Bundle();
        bundle.putString(AppConstants.TITLE_KEY, "模拟题历史");
        bundle.putString(AppConstants.TYPE_KEY, "LX");
        bundle.putString("lawid", lawId);
        startActivityWithBundle(PastSubjectiveHistoryActivity.class, bundle);
    }
}
