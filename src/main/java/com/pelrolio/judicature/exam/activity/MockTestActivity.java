/*
 * Lists the mock-exam options and turns the adapter's selections into navigation. initView sets up
 * the title bar, builds the list with this activity as the adapter's listener, and then requests
 * data. The presenter replies through the MockTestView methods showData, showTipText and
 * showError. Every selection is keyed by a type string ("MC", "ZJ" or "WM"), and each type maps to
 * its own launcher call or history screen.
 */
package com.pelrolio.judicature.exam.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.exam.MockTestPresenter;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.adapter.MockTestAdapter;
import com.pelrolio.judicature.exam.base.AppConstants;
import com.pelrolio.judicature.exam.base.BaseActivity;
import com.pelrolio.judicature.exam.entity.MockTestRvEntity;
import com.pelrolio.judicature.exam.entity.MockVipEntry;
import com.pelrolio.judicature.exam.entity.RequestMockTestQuestionIdEntity;
import com.pelrolio.judicature.exam.presenter.impl.CollectionPresenter;
import com.pelrolio.judicature.exam.utils.ExamPageLauncher;
import com.pelrolio.judicature.exam.utils.JsonUtils;
import com.pelrolio.judicature.exam.utils.StatusBarUtils;
import com.pelrolio.judicature.exam.widget.DividerItemDecoration;
import com.pelrolio.library.base.BaseAppCompatActivity;
import com.pelrolio.library.netstatus.NetUtils;
import com.pelrolio.library.utils.ColorUtils2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import event.EventMessage;

import views.MockTestView;

import java.util.ArrayList;

public class MockTestActivity extends BaseActivity implements MockTestView, MockTestAdapter.MockTestListener {
    @BindView(R.id.past_exam_subjective_rv)
    RecyclerView recyclerView;
    @BindView(R.id.past_exam_subjective_refresh)
    SmartRefreshLayout refreshLayout;
    /**
     * Created lazily in requestData; the retry handlers reuse the same instance.
     */
    private MockTestPresenter presenter;
    private MockTestAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_past_exam_subjective;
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
        requestData();
    }

    private void requestData() {
        if (presenter == null) {
            presenter = new CollectionPresenter(context, this);
        }
        // When online, postDelayed with zero delay defers the load to a later main-loop pass,
        // after initView has returned. When offline, the retry button calls the presenter directly
        // and does not check the network again.
        if (NetUtils.isNetworkAvailable(context)) {
            if (refreshLayout != null) {
                refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        presenter.loadDetail(activityName);
                    }
                }, 0);
            }
        } else {
            showRetryView(true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.loadDetail(activityName);
                }
            });
        }
    }

    private void initRecyclerView() {
        adapter = new MockTestAdapter(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The divider colour is fully transparent, with 42 passed as its size, so it only adds
        // spacing between rows.
        recyclerView.addItemDecoration(DividerItemDecoration.createHorizontal(context, Color.parseColor("#00000000"), 42));
        recyclerView.setAdapter(adapter);
        adapter.setListener(this);
    }

    private void initTitleBar() {
        setStatusBarDrawable(ColorUtils2.getDrawable(getResources(), R.color.default_bg));
        toolbar.setBackgroundColor(ColorUtils2.getColor(getResources(), R.color.default_bg));
        StatusBarUtils.setStatusBarLightMode(this);
        findViewById(R.id.iv_title_line).setVisibility(View.GONE);
        setTitleText("组卷模考");
        // Pull-to-refresh and load-more are both disabled, so the list is loaded once per screen.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void onPracticeSelected(String type, String volumeId, MockTestRvEntity.ListBean.DataBean entity) {
        // For "MC", the query is built with zkg 2 and the entity's code and qway, serialized to
        // JSON, and sent with the volume id. For "ZJ", only qway is passed. "WM" does nothing
        // here.
        if (TextUtils.equals(type, "MC")) {
            RequestMockTestQuestionIdEntity params = new RequestMockTestQuestionIdEntity();
            params.setType("MC");
            params.setZkg(2);
            params.setCode(entity.getCode());
            params.setQway(entity.getQway());
            ExamPageLauncher.openZjmcObjective(context, volumeId, JsonUtils.toJson(params));
        } else if (TextUtils.equals(type, "ZJ")) {
            ExamPageLauncher.openZjmcSubjective(context, volumeId, entity.getQway());
        } else if (TextUtils.equals(type, "WM")) {
        }
    }

    @Override
    public void showTipText(String historyText) {
        // A null or empty text is ignored and the adapter keeps its previous tip.
        if (!TextUtils.isEmpty(historyText)) {
            adapter.setTipText(historyText);
        }
    }

    @Override
    public void onTimedExamSelected(String type, String code, String id) {
        // For "MC", the entry sent is typed "MK", not "MC", and is passed as JSON together with
        // code. For "ZJ", the raw id is passed. Any other type does nothing.
        if (TextUtils.equals(type, "MC")) {
            MockVipEntry params = new MockVipEntry();
            params.setMockVolumeId(id);
            params.setType("MK");
            ExamPageLauncher.openZjmkObjective(context, code, JsonUtils.toJson(params));
        } else if (TextUtils.equals(type, "ZJ")) {
            ExamPageLauncher.openZjmkSubjective(context, code, id);
        }
    }

    @Override
    public void onHistorySelected(String type) {
        // "MC" maps to KGT and "ZJ" to ZGT under TYPE_KEY on HistoryNewActivity. "WM" goes to
        // ObjectiveHistoryActivity under QUESTION_TYPE_KEY instead.
        if (TextUtils.equals(type, "MC")) {
            Bundle bundle = new Bundle();
            bundle.putString(AppConstants.TITLE_KEY, "客观组卷模考历史");
            bundle.putString(AppConstants.TYPE_KEY, "KGT");
            startActivityWithBundle(HistoryNewActivity.class, bundle);
        } else if (TextUtils.equals(type, "ZJ")) {
            Bundle bundle = new Bundle();
            bundle.putString(AppConstants.TITLE_KEY, "主观组卷模考历史");
            bundle.putString(AppConstants.TYPE_KEY, "ZGT");
            startActivityWithBundle(HistoryNewActivity.class, bundle);
        } else if (TextUtils.equals(type, "WM")) {
            Bundle bundle = new Bundle();
            bundle.putString(AppConstants.TITLE_KEY, "万人模考历史");
            bundle.putString(AppConstants.QUESTION_TYPE_KEY, "WM");
            startActivityWithBundle(ObjectiveHistoryActivity.class, bundle);
        }
    }

    @Override
    public void showData(ArrayList<MockTestRvEntity> lists) {
        // A null or empty result leaves the current items in place and shows no empty view.
        if (lists != null && lists.size() > 0) {
            adapter.setItems(lists);
        }
    }

    @Override
    public void showError(String error) {
        // The retry button asks the same presenter for the detail again.
        showNetErrorView(true, error, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.loadDetail(activityName);
            }
        });
    }

}
