/*
 * Shows past-paper subjects in an expandable list with floating group headers, plus a header row
 * for resuming an unfinished practice record kept in local storage. initView wires the search box
 * and both toolbar buttons, then loads the list only when the network is up and otherwise shows a
 * retry view. Loading creates the presenter, requests the list and adds the resume header. The
 * presenter answers through showPaperList or showError, and showError's retry reuses that
 * presenter. Child clicks and the resume header open QuestionsActivity for a result, and every
 * returning result rebuilds the resume header from storage; the shared headerView field also lets
 * event code 326 remove it.
 */
package com.pelrolio.judicature.exam.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.pelrolio.judicature.exam.AppApplication;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.adapter.PastPaperExpandableAdapter;
import com.pelrolio.judicature.exam.base.AppConstants;
import com.pelrolio.judicature.exam.base.BaseActivity;
import com.pelrolio.judicature.exam.entity.PastPaperChildEntity;
import com.pelrolio.judicature.exam.entity.PastPaperEntity;
import com.pelrolio.judicature.exam.entity.QuestionForContinue;
import com.pelrolio.judicature.exam.entity.UserAnswerEntity;
import com.pelrolio.judicature.exam.db.QuestionContinueDao;
import com.pelrolio.judicature.exam.presenter.PastPaperPresenter;
import com.pelrolio.judicature.exam.presenter.impl.PastPaperListPresenter;
import com.pelrolio.judicature.exam.utils.SpUtils;
import com.pelrolio.judicature.exam.view.PastPaperView;
import com.pelrolio.judicature.exam.widget.expandable.FloatingGroupExpandableAdapter;
import com.pelrolio.judicature.exam.widget.expandable.FloatingGroupExpandableListView;
import com.pelrolio.library.base.BaseAppCompatActivity;
import com.pelrolio.library.netstatus.NetUtils;

import event.EventMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 描述：历年真题分类，有章节列表
 */
public class PastPaperListActivity extends BaseActivity implements View.OnClickListener, PastPaperView {
    /**
     * Assigned by PastPaperListActivity_ViewBinding from R.id.paper_list and set back to null on
     * unbind.
     */
    @BindView(R.id.paper_list)
    FloatingGroupExpandableListView expandableListView;
    @BindView(R.id.fl_search)
    FrameLayout search;
    @BindView(R.id.ll_past_paper_root)
    LinearLayout root;

    /**
     * Created only in loadPaperList, so it stays null while the network was down at start and no
     * retry has succeeded; onActivityResult checks for that.
     */
    private PastPaperPresenter presenter;
    /**
     * Null until the first showPaperList; addContinueHeader reattaches whatever it holds on API 18
     * and below.
     */
    private FloatingGroupExpandableAdapter adapter;
    /**
     * The resume header inflated most recently, kept so that event 326 and onActivityResult can
     * remove it.
     */
    private View headerView;
    //是否刷新列表列表刷新用
    private static final int REQUEST_CODE = 0x100;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_past_paper;
    }

    /**
     * Hands the list view to the base class as the view its loading state targets.
     */
    @Override
    protected View getLoadingTargetView() {
        return expandableListView;
    }

    @Override
    protected void initView() {
        setTitleText("真题分科练习");
        rightButton.setImageResource(R.mipmap.history_past);
        rightButton.setVisibility(View.VISIBLE);
        rightButton2.setImageResource(R.mipmap.calendar);
        rightButton2.setVisibility(View.VISIBLE);
        expandableListView.setChildDivider(new ColorDrawable(getResources().getColor(R.color.alpha_15_black)));
        search.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        rightButton2.setOnClickListener(this);
        // Without a network the list is not requested; the retry click checks again, loads once a
        // connection exists, and does nothing while still offline.
        if (NetUtils.isNetworkAvailable(context)) {
            loadPaperList();
        } else {
            showRetryView(true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (NetUtils.isNetworkAvailable(context)) {
                        loadPaperList();
                    }
                }
            });
        }

    }

    /**
     * Each call builds a new presenter bound to this view and requests the list with the same
     * arguments that showError's retry uses, then adds the resume header.
     */
    private void loadPaperList() {
        presenter = new PastPaperListPresenter(context, this);
        presenter.requestPaperList(activityName, 266, 1, 20, false);
        addContinueHeader();
    }

    /**
     * Only code 326 is acted on. Its data must be a non-null Boolean, and true removes the resume
     * header; any other code is ignored.
     */
    @Override
    protected void onEvent(EventMessage event) {
        //刷新方法
        if (event != null) {
            switch (event.getCode()) {
                case 326:
                    boolean shouldRemove = (boolean) event.getData();
                    if (shouldRemove) {
                        expandableListView.removeHeaderView(headerView);
                    }
                    break;
            }
        }
    }

    /**
     * Reads the unfinished record from local storage and builds a header only when the record has
     * at least one saved user answer. A missing record or an empty answer list adds nothing and
     * leaves headerView as it was.
     */
    private void addContinueHeader() {
        //本地存储的未完成记录
        QuestionForContinue recordList = QuestionContinueDao.findZxContinue();
        if (recordList != null) {
            final List<UserAnswerEntity> answerEntities = QuestionContinueDao.extractUserAnswers(recordList);
            if (answerEntities != null && answerEntities.size() > 0) {
                headerView = LayoutInflater.from(context).inflate(R.layout.paper_list_head_view_layout, null);
                TextView title = (TextView) headerView.findViewById(R.id.tv_title);
                TextView continueTv = (TextView) headerView.findViewById(R.id.tv_continue);
                // 旧系统上需重新设置适配器，头布局才会生效
                if (Build.VERSION.SDK_INT <= 18) {
                    // The cast selects which setAdapter overload receives the null.
                    expandableListView.setAdapter((FloatingGroupExpandableAdapter) null);
                    expandableListView.addHeaderView(headerView);
                    expandableListView.setAdapter(adapter);
                } else {
                    expandableListView.addHeaderView(headerView);
                }
                // The header title shows the stored record's title; the continue button below
                // reuses the same record.
                title.setText(recordList.getTitle());
                continueTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The answers are copied into an ArrayList because putParcelableArrayList
                        // takes that type.
                        ArrayList<UserAnswerEntity> infos = new ArrayList<>();
                        infos.addAll(answerEntities);
                        long time = 0;
                        int lastAnsweredIndex = 0;
                        // lastAnsweredIndex ends as the index of the last answered question and time sums every
                        // entry. For example, answers A, empty, B, empty with times 30, 40, 50, 60
                        // give lastAnsweredIndex = 2 and time = 180.
                        for (int i = 0; i < infos.size(); i++) {
                            UserAnswerEntity info = infos.get(i);
                            if (!TextUtils.isEmpty(info.getAnswer())) {
                                lastAnsweredIndex = i;
                            }
                            time += info.getTime();
                        }
                        // The bundle marks the launch as a continuation and carries the summed
                        // time, the title, the resume position, the saved answers, and the
                        // record's law and chapter ids.
                        Bundle bundle = new Bundle();
                        bundle.putLong("use_total_time", time);
                        bundle.putString("use_continue_title", recordList.getTitle());
                        bundle.putInt("distinction_kind", 1);
                        bundle.putBoolean(AppConstants.IS_CONTINUE_KEY, true);
                        bundle.putInt(AppConstants.CONTINUE_POSITION_KEY, lastAnsweredIndex);
                        bundle.putParcelableArrayList(AppConstants.CONTINUE_ANSWERS_KEY, infos);
                        bundle.putString("law_id", recordList.getLawId());
                        bundle.putString("section_id", recordList.getChapterId());
                        // Request code 0 is not REQUEST_CODE, so returning from here rebuilds the
                        // header but does not re-request the list.
                        startActivityForResultWithBundle(QuestionsActivity.class, 0, bundle);
                    }
                });
            }
        }
    }

    @Override
    protected boolean isTransitionEnabled() {
        return false;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    protected void onNetDisconnected() {
    }

    /**
     * Runs for every result that comes back, OK or not. The old header is removed and then rebuilt
     * from storage, so a finished or changed record shows up; the list is re-requested only for an
     * OK result from the REQUEST_CODE launch.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        expandableListView.removeHeaderView(headerView);
        addContinueHeader();
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE && presenter != null) {
                //刷新
                presenter.requestPaperList(activityName, 266, 1, 10, false);
            }
        }
    }

    @Override
    protected void handleExtras(Bundle bundle) {
    }

    @Override
    protected TransitionMode getTransitionMode() {
        return null;
    }

    @Override
    protected void onNetConnected(NetUtils.NetType type) {
    }

    /**
     * Shows the error text with a retry that repeats the initial list request on the existing
     * presenter.
     */
    @Override
    public void showError(String errorMsg) {
        showNetErrorView(true, errorMsg, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.requestPaperList(activityName, 266, 1, 20, false);
            }
        });
    }

    /**
     * Each delivery replaces the adapter, wrapping the grouped adapter in
     * FloatingGroupExpandableAdapter. The child listener reads from the groupAdapter captured
     * here, so its positions refer to this delivery's entities.
     */
    @Override
    public void showPaperList(final ArrayList<PastPaperEntity> entities) {
        final PastPaperExpandableAdapter groupAdapter = new PastPaperExpandableAdapter(this, entities);
        adapter = new FloatingGroupExpandableAdapter(groupAdapter);
        expandableListView.setAdapter(adapter);
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Without a token the click opens LoginActivity instead of the questions screen.
                String userName = AppApplication.getInstance().getToken();
                if (TextUtils.isEmpty(userName)) {
                    startActivityTo(LoginActivity.class);
                } else {
                    ArrayList<String> sectionIds = new ArrayList<>();
                    // The stored value is a comma-separated list of ids, so "a,b" gives [a, b].
                    // The emptiness check keeps an unset value from becoming a single empty id,
                    // because splitting an empty string yields one empty element.
                    String sectionid = SpUtils.getString(AppConstants.QUESTION_YEARS, "", context);
                    if (!TextUtils.isEmpty(sectionid)) {
                        sectionIds.addAll(Arrays.asList(sectionid.split(",")));
                    }
                    // The law id comes from the clicked group. The section id and name come from
                    // that group's sub-list entry at childPosition.
                    String lawId = ((PastPaperEntity) groupAdapter.getGroup(groupPosition)).getLawId();
                    String sectionId = ((PastPaperChildEntity) ((PastPaperEntity) groupAdapter.getGroup(groupPosition))
                            .getSubList().get(childPosition)).getSectionId();
                    String paperName = ((PastPaperChildEntity) ((PastPaperEntity) groupAdapter.getGroup(groupPosition))
                            .getSubList().get(childPosition)).getSectionName();
                    Bundle bundle = new Bundle();
                    bundle.putInt("distinction_kind", 1);
                    bundle.putString("law_id", lawId);
                    bundle.putString("section_id", sectionId);
                    bundle.putString("Section_name", paperName);
                    bundle.putStringArrayList(AppConstants.CHAPTER_ID_LIST_KEY, sectionIds);
                    startActivityForResultWithBundle(QuestionsActivity.class, 0, bundle);
                }
                // Returning false reports the click as not consumed by this listener.
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id between the search box, the history button and the calendar
        // button. Only the calendar launch uses REQUEST_CODE and so can trigger a list refresh on
        // return.
        switch (v.getId()) {
            case R.id.fl_search:
                startActivityTo(SearchExamActivity.class);
                break;
            case R.id.ib_rightbtn://交卷记录
                Bundle bundle = new Bundle();
                bundle.putString(AppConstants.EXAM_TYPE_KEY, "ZX");
                startActivityWithBundle(PastHistoryActivity.class, bundle);
                break;
            case R.id.ib_rightbtn2://日历查询
                startActivityForResultTo(ParticularYearActivity.class, REQUEST_CODE);
                break;
        }
    }
}
