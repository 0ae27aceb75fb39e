/*
 * Lists the user's wrong-answer questions and lets selected ones be exported. initView styles the
 * toolbar, builds the RecyclerView and its adapter, starts loading through the presenter and wires
 * the two buttons; results arrive through onCollectionsLoaded or onCollectionsLoadFailed. The
 * export button works in two steps: a tap outside edit mode turns edit mode on and shows the
 * select-all button, and a tap in edit mode exports the selection. The adapter's edit mode and the
 * visibility of allIn are changed together, and the back key also leaves edit mode.
 */
package com.pelrolio.judicature.exam.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.adapter.NotesAdapter;
import com.pelrolio.judicature.exam.base.BaseActivity;
import com.pelrolio.judicature.exam.entity.CollectionBean;
import com.pelrolio.judicature.exam.entity.ErrorQuestionEntity;
import com.pelrolio.judicature.exam.entity.ExportLawBean;
import com.pelrolio.judicature.exam.presenter.impl.ErrorQuestionPresenterImpl;
import com.pelrolio.judicature.exam.utils.ExamUtils;
import com.pelrolio.judicature.exam.utils.StatusBarUtils;
import com.pelrolio.judicature.exam.widget.DividerItemDecoration;
import com.pelrolio.library.base.BaseAppCompatActivity;
import com.pelrolio.library.netstatus.NetUtils;
import com.pelrolio.library.utils.ColorUtils2;

import event.EventMessage;

import app.exam.ErrorQuestionPresenter;

import view.CollectedQuestionsView;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class ErrorQuestionActivity extends BaseActivity implements CollectedQuestionsView {

    @BindView(R.id.error_question_rv)
    RecyclerView errorQuestionRv;
    @BindView(R.id.export)
    TextView export;
    @BindView(R.id.allIn)
    TextView allIn;
    /**
     * Created on first use in loadErrorQuestions and reused by every retry listener.
     */
    private ErrorQuestionPresenter presenter;
    private List<ErrorQuestionEntity> errorQuestions = new ArrayList<>();
    private NotesAdapter adapter;

    private void initListeners() {
        export.setOnClickListener(v -> onExportClick(v));
        allIn.setOnClickListener(v -> onAllInClick(v));
    }

    private void initToolbarAndList() {
        // The status bar and toolbar share the default_bg colour, and the title's underline view
        // is hidden.
        setStatusBarDrawable(ColorUtils2.getDrawable(getResources(), R.color.default_bg));
        toolbar.setBackgroundColor(ColorUtils2.getColor(getResources(), R.color.default_bg));
        StatusBarUtils.setStatusBarLightMode(this);
        findViewById(R.id.iv_title_line).setVisibility(View.GONE);
        setTitleText("错题本");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        errorQuestionRv.setLayoutManager(linearLayoutManager);
        // The divider colour has zero alpha, so it only adds spacing of 32 between items.
        errorQuestionRv.addItemDecoration(DividerItemDecoration.createHorizontal(context, Color.parseColor("#00000000"), 32));
        adapter = new NotesAdapter(this, "4");
        errorQuestionRv.setAdapter(adapter);
    }


    private void loadErrorQuestions() {
        if (null == presenter) {
            presenter = new ErrorQuestionPresenterImpl(context, this);
        }
        if (NetUtils.isNetworkAvailable(context)) {
            if (errorQuestionRv != null) {
                // A delay of 0 defers the load to a later pass of the main thread's message queue,
                // after initView has finished.
                errorQuestionRv.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        presenter.loadCollections(activityName);
                    }
                }, 0);
            }
        } else {
            // Unlike the online path, a tap here loads without checking the network first.
            showRetryView(true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.loadCollections(activityName);
                }
            });
        }
    }

    private void onExportClick(View v) {
        if (adapter.isEditMode()) {
            showLoading("", false);
            //获取选中内容
            ExportLawBean exportLawBean = adapter.getExportBean(4);
            // Exports only when the adapter yields a bean with at least one selected question;
            // otherwise the loading shown above is hidden and a toast is shown.
            if (exportLawBean != null && exportLawBean.getTNum() > 0) {
                ExamUtils.INSTANCE.exportWrongQuestions(
                        this,
                        exportLawBean,
                        (aBoolean, msg) -> {
                            hideLoading();
                            if (aBoolean) {
                                ExamUtils.INSTANCE.showExportSuccess(this, exportLawBean.getTNum(), "错题", msg);
                                // A successful export leaves edit mode; a failure keeps the
                                // selection so the export can be tried again.
                                allIn.setVisibility(View.GONE);
                                adapter.setEditMode(false);
                            } else {
                                showToast(msg);
                            }
                            return null;
                        });
            } else {
                hideLoading();
                showToast("还未选择任何题目！");
            }
        } else {
            // Edit mode is entered only while allIn is hidden, which keeps the two states in step.
            if (allIn.getVisibility() == View.GONE) {
                allIn.setVisibility(View.VISIBLE);
                adapter.setEditMode(true);
            }
        }
    }

    private void onAllInClick(View v) {
        adapter.toggleSelectAll();
    }

    @Override
    protected void initView() {
        initToolbarAndList();
        loadErrorQuestions();
        initListeners();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 选择状态下按返回键退出选择
        if (adapter.isEditMode() && keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the back key, so it leaves edit mode without closing the
            // activity.
            allIn.setVisibility(View.GONE);
            adapter.setEditMode(false);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onCollectionsLoaded(ArrayList<CollectionBean> list) {
        // A null or empty list leaves the adapter's current items unchanged.
        if (list != null && list.size() > 0) {
            adapter.setItems(list);
        }
    }

    @Override
    public void onCollectionsLoadFailed(String msg) {
        // The error view gets an empty message, and tapping it reloads through the same presenter.
        showNetErrorView(true, "", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.loadCollections(activityName);
            }
        });
    }

    @Override
    protected boolean shouldSetStatusBar() {
        // Returns false because initToolbarAndList sets up the status bar itself.
        return false;
    }

    @Override
    protected void handleExtras(Bundle extras) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_error_question;
    }

    @Override
    protected View getLoadingTargetView() {
        return errorQuestionRv;
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getTransitionMode() {
        return null;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected void onEvent(EventMessage message) {

    }

    @Override
    protected void onNetConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetDisconnected() {

    }

    @Override
    protected boolean isTransitionEnabled() {
        return false;
    }
}
