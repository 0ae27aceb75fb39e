/*
 * Shows past subjective exams as a two-column grid and opens a question set when a cell is tapped.
 * entities is the one list shared with PastExamProgressAdapter: showPastSubjective replaces its
 * contents in place and notifies the adapter, and onItemClick reads the same list by position.
 * Every load goes through loadSubjectiveData, which creates the presenter once and then either
 * posts the request or, when offline, shows a retry view. The error view and the retry view send
 * the same request with qtype. A RESULT_OK for REQUEST_CODE from the opened question screen
 * triggers another load.
 */
package com.pelrolio.judicature.exam.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.adapter.PastExamProgressAdapter;
import com.pelrolio.judicature.exam.base.AppConstants;
import com.pelrolio.judicature.exam.base.BaseActivity;
import com.pelrolio.judicature.exam.entity.PastExamSubjectiveEntity;
import com.pelrolio.judicature.exam.entity.RequestSubjectiveQuestionEntity;
import com.pelrolio.judicature.exam.presenter.impl.PastSubjectivePresenter;
import com.pelrolio.judicature.exam.utils.ExamPageLauncher;
import com.pelrolio.judicature.exam.utils.StatusBarUtils;
import com.pelrolio.library.base.BaseAppCompatActivity;
import com.pelrolio.library.base.adapter.BaseRecyclerAdapter;
import com.pelrolio.library.netstatus.NetUtils;
import com.pelrolio.library.utils.ColorUtils2;
import com.pelrolio.judicature.exam.widget.SpaceItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.exam.PastExamSubjectivePresenter;

import view.PastExamSubjectiveView;

import event.EventMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * 年编主观题
 */
public class PastExamSubjectiveActivity extends BaseActivity implements View.OnClickListener, PastExamSubjectiveView, BaseRecyclerAdapter.OnItemClickListener {

    /**
     * Passed to openSubjectiveForResult and matched again in onActivityResult.
     */
    public static final int REQUEST_CODE = 101;
    @BindView(R.id.past_exam_subjective_rv)
    RecyclerView pastExamSubjectiveRv;
    @BindView(R.id.past_exam_subjective_refresh)
    SmartRefreshLayout pastExamSubjectiveRefresh;

    /**
     * 主观题的题目类型
     */
    private String qtype = "ZT";

    private PastExamProgressAdapter adapter;

    private PastExamSubjectivePresenter presenter;


    /**
     * Handed to the adapter by reference. It must be changed in place, never reassigned, or the
     * adapter keeps showing the old list.
     */
    private List<PastExamSubjectiveEntity> entities = new ArrayList<>();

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
    protected void onEvent(EventMessage eventMessage) {

    }

    @Override
    protected void handleExtras(Bundle extras) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_past_exam_subjective;
    }

    @Override
    protected View getLoadingTargetView() {
        return pastExamSubjectiveRefresh;
    }


    @Override
    protected boolean shouldSetStatusBar() {
        return false;
    }

    @Override
    protected void onNetConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetDisconnected() {

    }

    @Override
    protected void initView() {
        initToolbar();
        initRecyclerView();
        loadSubjectiveData();
    }


    /**
     * 加载主观题数据
     */
    private void loadSubjectiveData() {
        // The presenter is created once and reused by later reloads from onActivityResult and the
        // retry and error views.
        if (presenter == null) {
            presenter = new PastSubjectivePresenter(context, this);
        }
        if (NetUtils.isNetworkAvailable(context)) {
            // Without the bound refresh layout there is no view to post on, so no request is made.
            if (null == pastExamSubjectiveRefresh) {
                return;
            }
            // Posting with zero delay defers the request to a later turn of the UI thread, so
            // initView returns before the presenter starts.
            pastExamSubjectiveRefresh.postDelayed(new Runnable() {
                @Override
                public void run() {
                    presenter.loadPastExamSubjective(BaseAppCompatActivity.activityName, qtype, true);
                }
            }, 0);

        } else {
            // The offline retry calls the presenter directly and does not check the network again.
            showRetryView(true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.loadPastExamSubjective(BaseAppCompatActivity.activityName, qtype, true);
                }
            });
        }
    }

    @Override
    public void showPastSubjective(ArrayList<PastExamSubjectiveEntity> pastExamSubjectiveEntities) {
        // A null or empty result leaves the previous list and grid unchanged.
        if (pastExamSubjectiveEntities != null && pastExamSubjectiveEntities.size() > 0) {
            entities.clear();
            entities.addAll(pastExamSubjectiveEntities);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showError(String errorMsg) {
        showNetErrorView(true, errorMsg, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.loadPastExamSubjective(BaseAppCompatActivity.activityName, qtype, true);
            }
        });
    }


    private void initRecyclerView() {
        // The adapter holds the same entities list that showPastSubjective refills.
        adapter = new PastExamProgressAdapter(entities);
        adapter.setContext(context);
        // Two columns per row, with SpaceItemDecoration(22) adding the gap between cells.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        pastExamSubjectiveRv.setLayoutManager(layoutManager);
        SpaceItemDecoration line = new SpaceItemDecoration(22);
        pastExamSubjectiveRv.addItemDecoration(line);
        pastExamSubjectiveRv.setAdapter(adapter);
        // Clicks register on each cell's rl_parent child, and the reported position indexes
        // entities.
        adapter.setOnItemClickListener(R.id.rl_parent, this);
    }

    private void initToolbar() {
        setStatusBarDrawable(ColorUtils2.getDrawable(getResources(), R.color.default_bg));
        toolbar.setBackgroundColor(ColorUtils2.getColor(getResources(), R.color.default_bg));
        StatusBarUtils.setStatusBarLightMode(this);
        findViewById(R.id.iv_title_line).setVisibility(View.GONE);
        setTitleText("年编主观题");
        rightButton.setImageResource(R.mipmap.history_past);
        rightButton.setVisibility(View.VISIBLE);
        rightButton.setOnClickListener(this);
        // Refresh and load-more are both off, so the layout serves only as the loading target.
        pastExamSubjectiveRefresh.setEnableRefresh(false);
        pastExamSubjectiveRefresh.setEnableLoadMore(false);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ib_rightbtn) {
            Bundle bundle = new Bundle();
            bundle.putString(AppConstants.TITLE_KEY, "年编主观历史");
            bundle.putString(AppConstants.TYPE_KEY, "LN");
            startActivityWithBundle(PastSubjectiveHistoryActivity.class, bundle);
        }
    }


    @Override
    public void onItemClick(View v, int position) {
        // For a tap at position 1, this sends qtype, entities[1]'s year, its continue flag and its
        // last position. REQUEST_CODE is sent too, so this activity reloads when that screen
        // returns RESULT_OK.
        RequestSubjectiveQuestionEntity entity = new RequestSubjectiveQuestionEntity();
        entity.setQtype(qtype);
        entity.setYear(entities.get(position).getYear());
        ExamPageLauncher.openSubjectiveForResult(context, entity, entities.get(position)
                .isContinue(), entities.get(position).getLastPosition(), REQUEST_CODE);

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK for REQUEST_CODE reloads; any other result leaves the grid as it is.
        if (RESULT_OK == resultCode && REQUEST_CODE == requestCode) {
            loadSubjectiveData();
        }
    }
}
