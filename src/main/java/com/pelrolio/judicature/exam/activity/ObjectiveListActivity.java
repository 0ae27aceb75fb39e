/*
 * Shows the chapters of one law for a question type and launches practice for a tapped chapter.
 * initView sets up the title, toolbar buttons and list, then loadQuestions asks the presenter for
 * chapters using the years stored in SpUtils. showEntities fills the list and showError offers a
 * retry. Tapping a chapter builds a request entity and, for ZT and MC, resumes saved progress from
 * QuestionHistoryDao. The right buttons open the history list or a year selector; the selector
 * fetches its years through the presenter on first use, and its confirm reloads the chapters.
 */
package com.pelrolio.judicature.exam.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.adapter.ObjectiveListAdapter;
import com.pelrolio.judicature.exam.base.AppConstants;
import com.pelrolio.judicature.exam.base.BaseActivity;
import com.pelrolio.judicature.exam.db.QuestionHistoryDao;
import com.pelrolio.judicature.exam.entity.ObjectiveListEntity;
import com.pelrolio.judicature.exam.entity.RequestObjectiveZtssEntity;
import com.pelrolio.judicature.exam.entity.dbEntity.DBQuestionHistoryEntity;
import com.pelrolio.judicature.exam.presenter.impl.QuestionItemsPresenterImpl;
import com.pelrolio.judicature.exam.utils.ExamPageLauncher;
import com.pelrolio.library.base.BaseAppCompatActivity;
import com.pelrolio.library.base.adapter.BaseRecyclerAdapter.OnItemClickListener;
import com.pelrolio.library.netstatus.NetUtils;
import com.pelrolio.library.utils.ColorUtils2;
import com.pelrolio.judicature.exam.utils.SpUtils;
import com.pelrolio.library.widgets.DialogUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import event.EventMessage;

import java.util.ArrayList;
import java.util.List;

import app.exam.QuestionItemsPresenter;

import views.ObjectiveListView;

public class ObjectiveListActivity extends BaseActivity implements ObjectiveListView, View.OnClickListener {

    /**
     * Extra key under which callers pass the law id; read in handleExtras.
     */
    public static String LAW_ID_KEY = "law_id";
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private ObjectiveListAdapter adapter;
    /**
     * Backing list passed to the adapter; showEntities refills it in place rather than assigning a
     * new list.
     */
    private List<ObjectiveListEntity> entities = new ArrayList<>();
    private int requestCode = 1003;
    private String questionType;
    private String chapterType;
    private String lawId;
    private QuestionItemsPresenter presenter;
    /**
     * Selected years as stored under user_select_years; empty when nothing is stored.
     */
    private String years;
    /**
     * Years offered by the selector. While it is empty, showYearSelector asks the presenter for
     * years instead of opening the dialog.
     */
    private ArrayList<String> yearList = new ArrayList<>();

    /**
     * Years are re-read on every load, so a value stored since the last load takes effect. The
     * presenter is created once here and reused by the retry and error handlers.
     */
    private void loadQuestions() {
        years = SpUtils.getString("user_select_years", "", context);
        if (presenter == null) {
            presenter = new QuestionItemsPresenterImpl(context, this);
        }
        if (NetUtils.isNetworkAvailable(context)) {
            if (recyclerView != null) {
                // A zero-delay post runs the request on a later main-loop pass, after initView
                // returns; with a null recyclerView nothing is requested.
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        presenter.submitAnswers(activityName, years, questionType, lawId);
                    }
                }, 0);
            }
        } else {
            // Offline: nothing is sent now, and the retry view's click sends the same request.
            showRetryView(true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.submitAnswers(activityName, years, questionType, lawId);
                }
            });
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_objective_list;
    }


    @Override
    protected View getLoadingTargetView() {
        return recyclerView;
    }

    private void initTitleAndList() {
        setTitleText(chapterType);
        // The whole chapter list comes in one load, so pull-to-refresh and load-more are both off.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        rightButton.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.history_past));
        rightButton.setVisibility(View.VISIBLE);

        rightButton2.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.year_select));
        // The year-selector button is shown only for ZT.
        if (TextUtils.equals(questionType, "ZT")) {
            rightButton2.setVisibility(View.VISIBLE);
        } else {
            rightButton2.setVisibility(View.GONE);
        }
        rightButton.setOnClickListener(this);
        rightButton2.setOnClickListener(this);
        adapter = new ObjectiveListAdapter(entities);
        adapter.setContext(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(R.id.ll_root, new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The request carries the current years, type and law plus the tapped chapter's
                // id.
                RequestObjectiveZtssEntity entity = new RequestObjectiveZtssEntity();
                entity.setYears(years);
                entity.setQtype(questionType);
                entity.setLawId(lawId);
                entity.setChapter(entities.get(position).getId());
                if (TextUtils.equals(questionType, "ZT")) {
                    // Saved progress for this law and chapter supplies the resume position and the
                    // path in spare1. Without a record, the page starts at position 0 with an
                    // empty path and no history.
                    DBQuestionHistoryEntity dbQuestionHistoryEntity = QuestionHistoryDao.findKgtZtByLawChapter(lawId, entities.get(position).getId());
                    int haveReadPosition = 0;
                    boolean isHaveHistory = false;
                    String localStorageDataPath = "";
                    if (dbQuestionHistoryEntity != null) {
                        haveReadPosition = dbQuestionHistoryEntity.getPosition();
                        localStorageDataPath = dbQuestionHistoryEntity.getSpare1();
                        isHaveHistory = true;
                    }
                    ExamPageLauncher.openTestObjectiveZt(context, entities.get(position).getName(), entity, isHaveHistory, haveReadPosition, localStorageDataPath);
                } else if (TextUtils.equals(questionType, "MC")) {
                    // Same resume logic as ZT, but using the record lookup for MC chapters.
                    DBQuestionHistoryEntity dbQuestionHistoryEntity = QuestionHistoryDao.findKgtMntByLawChapter(lawId, entities.get(position).getId());
                    int haveReadPosition = 0;
                    boolean isHaveHistory = false;
                    String localStorageDataPath = "";
                    if (dbQuestionHistoryEntity != null) {
                        haveReadPosition = dbQuestionHistoryEntity.getPosition();
                        localStorageDataPath = dbQuestionHistoryEntity.getSpare1();
                        isHaveHistory = true;
                    }
                    ExamPageLauncher.openMockTestObjective(context, entities.get(position).getName(), entity, isHaveHistory, haveReadPosition, localStorageDataPath);
                } else if (TextUtils.equals(questionType, "FFBX")) {
                    ExamPageLauncher.openFfbxObjective(context, entities.get(position).getName(), entity);
                }
            }
        });
    }


    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getTransitionMode() {
        return null;
    }

    @Override
    protected boolean isTransitionEnabled() {
        return false;
    }

    @Override
    protected void handleExtras(Bundle extras) {
        // The law name passed in becomes the title.
        chapterType = extras.getString(AppConstants.LAW_NAME_KEY);
        questionType = extras.getString(AppConstants.QUESTION_TYPE_KEY);
        lawId = extras.getString(LAW_ID_KEY);
    }


    @Override
    public void showEntities(ArrayList<ObjectiveListEntity> entities) {
        // A null or empty result leaves the current list on screen; otherwise the contents are
        // replaced, not appended.
        if (entities != null && entities.size() > 0) {
            this.entities.clear();
            this.entities.addAll(entities);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showError(String error) {
        // The error text is not shown: the error view gets an empty message and its click repeats
        // the same request.
        showNetErrorView(true, "", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.submitAnswers(activityName, years, questionType, lawId);
            }
        });
    }

    @Override
    protected void initView() {
        // The list and adapter must exist before loading starts, since showEntities and the item
        // handler use them.
        initTitleAndList();
        loadQuestions();
    }


    @Override
    protected void onEvent(EventMessage eventMessage) {
        // Code 421 reloads only when its data is true; the cast requires that data to be a
        // Boolean.
        if (eventMessage.getCode() == 421) {
            if ((boolean) eventMessage.getData()) {
                loadQuestions();
            }
        }
    }

    @Override
    protected boolean shouldSetStatusBar() {
        return true;
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.ib_rightbtn) {
            Bundle bundle = new Bundle();
            bundle.putString("type_history_zkg", "type_history_kg");
            bundle.putString("law_id", lawId);
            // Maps the type to a history type: ZT to ZX, MC to LX, FFBX to FFBX. Other types leave
            // the key unset.
            if (TextUtils.equals(questionType, "ZT")) {
                bundle.putString(AppConstants.KEY_HISTORY_TYPE, "ZX");
            } else if (TextUtils.equals(questionType, "MC")) {
                bundle.putString(AppConstants.KEY_HISTORY_TYPE, "LX");
            } else if (TextUtils.equals(questionType, "FFBX")) {
                bundle.putString(AppConstants.KEY_HISTORY_TYPE, "FFBX");
            }
            startActivityWithBundle(HistoryListActivity.class, bundle);
        } else if (i == R.id.ib_rightbtn2) {

            showYearSelector();
        }
    }

    /**
     * With years known, opens the dialog and reloads chapters on confirm. Otherwise it calls
     * saveAnswers, and showYears reopens this selector once a non-empty list arrives.
     */
    private void showYearSelector() {
        if (yearList.size() > 0) {
            DialogUtils.showSetYearsDialog(context, yearList, new DialogUtils.ConfirmCancelListener() {
                @Override
                public void onConfirm() {
                    loadQuestions();
                }

                @Override
                public void cancel() {
                }
            });
        } else {
            presenter.saveAnswers(activityName, questionType, lawId);
        }

    }

    @Override
    public void showYears(ArrayList<String> yearList) {
        // Appends without clearing. A null or empty list only shows a toast and leaves the
        // selector closed.
        if (yearList != null && yearList.size() > 0) {
            this.yearList.addAll(yearList);
            showYearSelector();
        } else {
            showToast("暂未获取到年");
        }
    }

    @Override
    protected void onNetDisconnected() {

    }

    @Override
    protected void onNetConnected(NetUtils.NetType type) {

    }
}
