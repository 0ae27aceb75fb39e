/*
 * Lists past objective exams in a RecyclerView and opens an exercise when one is tapped. initView
 * sets up the views first and then checks the network. With a connection, a new PastExamsPresenter
 * is created and asked to load; without one, a retry view is shown. The presenter answers through
 * ObjectiveExamView: showPastExams fills the adapter, and showError shows an error view whose tap
 * reloads. The list loads again when an event with code 421 carries true, and when a result for
 * REQUEST_CODE arrives with RESULT_OK.
 */
package com.pelrolio.judicature.exam.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.adapter.PastExamsAdapter;
import com.pelrolio.judicature.exam.base.AppConstants;
import com.pelrolio.judicature.exam.base.BaseActivity;
import com.pelrolio.judicature.exam.entity.PastExamsEntity;
import com.pelrolio.judicature.exam.entity.RequestObjectiveNbztEntity;
import com.pelrolio.judicature.exam.presenter.impl.PastExamsPresenter;
import com.pelrolio.judicature.exam.utils.ExamPageLauncher;
import com.pelrolio.judicature.exam.utils.StatusBarUtils;
import com.pelrolio.library.base.BaseAppCompatActivity;
import com.pelrolio.library.netstatus.NetUtils;
import com.pelrolio.library.utils.ColorUtils2;

import app.exam.PastExamListPresenter;

import view.ObjectiveExamView;

import event.EventMessage;

import java.util.ArrayList;

public class PastExamObjectiveActivity extends BaseActivity implements PastExamsAdapter.PastExamListener, ObjectiveExamView, View.OnClickListener {
    /**
     * Request code that onActivityResult matches before it reloads the list. The screen whose
     * return should refresh this list must be started with this value.
     */
    public static final int REQUEST_CODE = 0x1000;

    @BindView(R.id.rv_past_exams)
    RecyclerView recyclerView;

    /**
     * Created only in loadExams, so it stays null while only the retry view has been shown.
     * onEvent checks for null before using it.
     */
    private PastExamListPresenter presenter;
    private PastExamsAdapter adapter;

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
        return true;
    }

    @Override
    protected void onEvent(EventMessage eventMessage) {
        // Only code 421 with data true triggers a reload. The cast expects that code to carry a
        // Boolean; a null value would throw when unboxed.
        if (eventMessage != null && 421 == eventMessage
                .getCode()) {
            boolean isChecked = (boolean) eventMessage.getData();
            if (isChecked == true && presenter != null) {
                // 刷新年编客官真题页
                presenter.setChecked(BaseAppCompatActivity.activityName, true);
            }
        }
    }

    @Override
    protected void handleExtras(Bundle extras) {

    }

    /**
     * 设置无网络重试View监听
     */
    private View.OnClickListener netConnectedRetryListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A tap while the network is still unavailable does nothing.
            if (NetUtils.isNetworkAvailable(context)) {
                loadExams();
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_past_exam;
    }

    @Override
    protected View getLoadingTargetView() {
        return recyclerView;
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
        initViews();
        // The views must be set up before loading, because the presenter's callback writes into
        // the adapter that initViews creates.
        checkNetworkAndLoad();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the result code and the request code must match, so other results passing through
        // this activity do not reload the list.
        if (RESULT_OK == resultCode && REQUEST_CODE == requestCode) {
            checkNetworkAndLoad();
        }
    }

    private void checkNetworkAndLoad() {
        if (NetUtils.isNetworkAvailable(context)) {
            loadExams();
        } else {
            showRetryView(true, netConnectedRetryListener);
        }
    }

    private void initViews() {
        // Paints the status bar and toolbar in default_bg, switches the status bar to light mode
        // and hides the title divider line.
        setStatusBarDrawable(ColorUtils2.getDrawable(getResources(), R.color.default_bg));
        toolbar.setBackgroundColor(ColorUtils2.getColor(getResources(), R.color.default_bg));
        StatusBarUtils.setStatusBarLightMode(this);
        findViewById(R.id.iv_title_line).setVisibility(View.GONE);
        setTitleText("年编客观题");
        rightButton.setImageResource(R.mipmap.history_past);
        rightButton.setVisibility(View.VISIBLE);
        // This activity is the click handler, and onClick reacts only to the view with id
        // ib_rightbtn.
        rightButton.setOnClickListener(this);


        adapter = new PastExamsAdapter(context, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    private void loadExams() {
        // Every call builds a fresh presenter that replaces any earlier one, then asks it to load
        // with the current activity name.
        presenter = new PastExamsPresenter(context, this);
        presenter.setChecked(BaseAppCompatActivity.activityName, true);
    }

    @Override
    public void showPastExams(ArrayList<PastExamsEntity> past) {
        // A null or empty result is ignored, so the adapter keeps whatever it already shows.
        if (null != past && past.size() > 0) {
            adapter.setExams(past);
        }
    }

    @Override
    public void showError(String errorMsg) {
        showNetErrorView(true, errorMsg, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.setChecked(BaseAppCompatActivity.activityName, true);
            }
        });
    }

    @Override
    public void onExamClick(String ynzt_id, String exam_name, boolean isContinue, int lne_year) {
        RequestObjectiveNbztEntity entity = new RequestObjectiveNbztEntity();
        // Opens the objective exercise for the tapped exam, identified by its name and id.
        ExamPageLauncher.openExerciseObjective(context, exam_name, ynzt_id);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ib_rightbtn) {
            Bundle bundle = new Bundle();
            // The history screen gets a title and a question type under the keys from
            // AppConstants.
            bundle.putString(AppConstants.TITLE_KEY, "年编客观历史");
            bundle.putString(AppConstants.QUESTION_TYPE_KEY, "LN");
            startActivityWithBundle(ObjectiveHistoryActivity.class, bundle);
        }
    }
}
