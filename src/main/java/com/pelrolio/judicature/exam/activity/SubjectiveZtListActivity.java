/*
 * Shows a three-column grid of exam years for one law subject, loaded from the network, and opens
 * the question screen for the tapped year. The title and law id arrive as extras in handleExtras;
 * initView styles the toolbar, builds the grid over the shared yearItems list and calls loadData.
 * When online, fetchYearList asks for the year list with qtype "ZT" and turns each returned year
 * into an item. An item is marked resumable when a local history record exists for that year and
 * law. Returning from the question screen with RESULT_OK reloads the list, so these resume markers
 * stay current.
 */
package com.pelrolio.judicature.exam.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.adapter.SubjectiveYearAdapter;
import com.pelrolio.judicature.exam.base.AppConstants;
import com.pelrolio.judicature.exam.base.BaseActivity;
import com.pelrolio.judicature.exam.db.QuestionHistoryDao;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.RequestPastExamSubjectiveEntity;
import com.pelrolio.judicature.exam.entity.SubjectiveZtYearListEntity;
import com.pelrolio.judicature.exam.entity.dbEntity.DBQuestionHistoryEntity;
import com.pelrolio.judicature.exam.net.ExamApiClient;
import com.pelrolio.judicature.exam.utils.StatusBarUtils;
import com.pelrolio.library.base.adapter.BaseRecyclerAdapter;
import com.pelrolio.library.netstatus.NetUtils;
import com.pelrolio.library.widgets.SpacingItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import event.EventMessage;
import com.pelrolio.library.utils.ResultCodeUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubjectiveZtListActivity extends BaseActivity implements View.OnClickListener,
        BaseRecyclerAdapter.OnItemClickListener {
    /**
     * Extras key for the law id. The id is sent as the request's law field and forwarded to both
     * the question screen and the history screen.
     */
    public static String LAW_ID_KEY = "law_id";
    @BindView(R.id.past_exam_subjective_rv)
    RecyclerView recyclerView;
    @BindView(R.id.past_exam_subjective_refresh)
    SmartRefreshLayout refreshLayout;
    private String title;
    private String lawId;
    private SubjectiveYearAdapter adapter;
    /**
     * The adapter and onItemClick read this same list instance. It is only cleared and refilled,
     * never replaced, so adapter positions always index into it directly.
     */
    private List<SubjectiveZtYearListEntity> yearItems;
    /**
     * Passed to startActivityForResultWithBundle and matched again in onActivityResult to decide
     * whether to reload.
     */
    private int requestCode = 102;

    {
        // Runs before initRecyclerView hands the list to the adapter, so the adapter never
        // receives null.
        yearItems = new ArrayList<>();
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
    protected void onEvent(EventMessage eventMessage) {

    }

    @Override
    protected void onNetConnected(NetUtils.NetType mNetType) {

    }

    @Override
    protected void handleExtras(Bundle arguments) {
        title = arguments.getString(AppConstants.TITLE_KEY);
        // Bundle.getString returns null for a missing key, and a null lawId is passed on unchanged
        // to the request and to later screens.
        lawId = arguments.getString(SubjectiveZtListActivity.LAW_ID_KEY);
    }

    @Override
    protected void initView() {
        initViews();
        initRecyclerView();
        loadData();
    }

    private void loadData() {
        // Connectivity is checked only here. The offline retry view below calls fetchYearList
        // directly, without checking again.
        if (NetUtils.isNetworkAvailable(context)) {
            if (refreshLayout != null) {
                // A zero delay still defers the fetch to a later main-thread message, after the
                // current initView work. If refreshLayout is null, nothing is loaded at all.
                refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        fetchYearList();
                    }
                }, 0);
            }
        } else {
            showRetryView(true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fetchYearList();
                }
            });
        }
    }

    private void initViews() {
        setStatusBarDrawable(getResources().getDrawable(R.color.default_bg));
        toolbar.setBackgroundColor(getResources().getColor(R.color.default_bg));
        StatusBarUtils.setStatusBarLightMode(this);
        // Hides the divider line under the title bar.
        findViewById(R.id.iv_title_line).setVisibility(View.GONE);
        setTitleText(title);
        rightButton.setImageResource(R.mipmap.history_past);
        rightButton.setVisibility(View.VISIBLE);
        rightButton.setOnClickListener(this);
        // Stops the refresh layout from bouncing or dragging when the grid is over-scrolled.
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setEnableOverScrollDrag(false);
    }

    private void initRecyclerView() {
        adapter = new SubjectiveYearAdapter(yearItems);
        adapter.setContext(context);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        SpacingItemDecoration gridDivider = new SpacingItemDecoration(30);
        recyclerView.addItemDecoration(gridDivider);
        recyclerView.setAdapter(adapter);
        // Only taps on the tv_year view of a cell reach onItemClick, along with that cell's
        // adapter position.
        adapter.setOnItemClickListener(R.id.tv_year, this);
    }


    /**
     * 获取年份列表
     */
    private void fetchYearList() {
        showLoading("", true);
        RequestPastExamSubjectiveEntity request = new RequestPastExamSubjectiveEntity();
        request.setLaw(lawId);
        // The same fixed "ZT" qtype is forwarded to the question screen in onItemClick.
        request.setQtype("ZT");
        ExamApiClient.getInstance(context).getSubjectiveZtYearList(request).enqueue(new Callback<BaseResultEntity<ArrayList<String>>>() {
            @Override
            public void onFailure(Call<BaseResultEntity<ArrayList<String>>> call, Throwable t) {
                // A transport failure shows the error view with an empty message, and its retry
                // goes back through loadData.
                showError("");
            }

            @Override
            public void onResponse(Call<BaseResultEntity<ArrayList<String>>> call, Response<BaseResultEntity<ArrayList<String>>> response) {
                hideLoading();
                // Retrofit gives a null body for non-2xx responses, so those end in the
                // empty-message error view below.
                BaseResultEntity<ArrayList<String>> resultEntity = response.body();
                if (resultEntity != null) {
                    if (ResultCodeUtils.isSuccess(resultEntity.getResultCode())) {
                        ArrayList<String> data = resultEntity.getData();
                        // For a null or empty list, the empty view is shown and its click does
                        // nothing. yearItems is not cleared in this branch, so items from an
                        // earlier load stay in the adapter.
                        if (data != null && data.size() > 0) {
                            // Cleared before refilling so that a reload after returning from a
                            // question screen does not duplicate years.
                            yearItems.clear();
                            for (int i = 0; i < data.size(); i++) {
                                String year = data.get(i);
                                SubjectiveZtYearListEntity item = new SubjectiveZtYearListEntity();
                                // One local lookup per year. With data ["2019","2020"] and a
                                // record only for 2020, two items are built and only the second
                                // gets continue=true and the stored position.
                                DBQuestionHistoryEntity historyEntity = QuestionHistoryDao.findZgtZtByYearLawCorrect(year, lawId, null);
                                item.setYear(year);
                                if (historyEntity != null) {
                                    item.setContinue(true);
                                    item.setLastPosition(historyEntity.getPosition());
                                }
                                yearItems.add(item);
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            showEmptyView(true, "暂无数据", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            });
                        }
                    } else {
                        // A non-success result code shows the server's message in the error view.
                        showError(resultEntity.getResultMsg());
                    }
                } else {
                    showError("");
                }
            }
        });
    }

    @Override
    protected void onNetDisconnected() {
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString(AppConstants.TITLE_KEY, "真题历史");
        bundle.putString(AppConstants.TYPE_KEY, "ZX");
        // The literal key "lawid" is used here rather than LAW_ID_KEY, so the history screen must
        // read "lawid".
        bundle.putString("lawid", lawId);
        startActivityWithBundle(PastSubjectiveHistoryActivity.class, bundle);
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position indexes yearItems directly because the adapter was built over that same
        // list.
        Bundle bundle = new Bundle();
        bundle.putString(SubjectiveQuestionActivity.pageTypeKey, SubjectiveQuestionActivity.practiceMode);
        bundle.putString(SubjectiveQuestionActivity.questionTypeKey, SubjectiveQuestionActivity.ztssZtType);
        bundle.putString(SubjectiveQuestionActivity.qtypeKey, "ZT");
        bundle.putString(SubjectiveQuestionActivity.yearKey, yearItems.get(position).getYear());
        bundle.putString(SubjectiveQuestionActivity.lawKey, lawId);
        // The resume extras are added only for years that have a history record. Other years start
        // without isContinueKey.
        if (yearItems.get(position).isContinue()) {
            bundle.putBoolean(SubjectiveQuestionActivity.isContinueKey, true);
            bundle.putInt(SubjectiveQuestionActivity.lastPositionKey, yearItems.get(position).getLastPosition());
        }
        startActivityForResultWithBundle(SubjectiveQuestionActivity.class, requestCode, bundle);
    }

    @Override
    public void showError(String message) {
        showNetErrorView(true, message, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadData();
            }
        });
    }

    @Override
    protected boolean isTransitionEnabled() {
        return false;
    }

    @Override
    protected TransitionMode getTransitionMode() {
        return null;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }


    @Override
    protected boolean isStatusBarTranslucent() {
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the result code and the request code must match, so a cancelled question screen or
        // another request leaves the list as it is.
        if (RESULT_OK == resultCode && this.requestCode == requestCode) {
            loadData();
        }
    }

}
