/*
 * Builds the exam home screen as a lazily loaded fragment: a banner, a rotating headline strip, an
 * exam countdown, a resumable last-practice card, a per-law question statistics list and a grid of
 * shortcuts. lazyLoad wires pull-to-refresh, creates the presenter, sets up the tabs and the list,
 * then asks the presenter for data, which comes back through the HomeNewView callbacks. Statistics
 * are cached in four lists keyed by the two tab choices (objective or subjective, real or mock
 * papers), and refreshStatisticsList either copies the matching cache into the displayed list or
 * fetches it. Most shortcuts first check for a login token and send users without one to the login
 * screen.
 */
package com.pelrolio.judicature.exam.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.appbar.AppBarLayout;
import com.pelrolio.judicature.exam.AppApplication;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.activity.BkglActivity;
import com.pelrolio.judicature.exam.activity.CollectionBookActivity;
import com.pelrolio.judicature.exam.activity.ErrorQuestionActivity;
import com.pelrolio.judicature.exam.activity.GameLawActivity;
import com.pelrolio.judicature.exam.activity.JsWebViewActivity;
import com.pelrolio.judicature.exam.activity.LawEntryHomeActivity;
import com.pelrolio.judicature.exam.activity.LoginActivity;
import com.pelrolio.judicature.exam.activity.LoginUserInfoActivity;
import com.pelrolio.judicature.exam.activity.MainActivity;
import com.pelrolio.judicature.exam.activity.MockTestActivity;
import com.pelrolio.judicature.exam.activity.NotificationActivity;
import com.pelrolio.judicature.exam.activity.ObjectiveListActivity;
import com.pelrolio.judicature.exam.activity.PastExamObjectiveActivity;
import com.pelrolio.judicature.exam.activity.PastExamSubjectiveActivity;
import com.pelrolio.judicature.exam.activity.SearchActivityNew;
import com.pelrolio.judicature.exam.activity.SubjectiveListActivity;
import com.pelrolio.judicature.exam.activity.SubjectiveMntListActivity;
import com.pelrolio.judicature.exam.activity.TopicPlanActivity;
import com.pelrolio.judicature.exam.activity.VipShopWebActivity;
import com.pelrolio.judicature.exam.adapter.HomeStatisticsAdapter;
import com.pelrolio.judicature.exam.base.AppConstants;
import com.pelrolio.judicature.exam.base.BaseWebActivity;
import com.pelrolio.judicature.exam.base.ExamBaseFragment;
import com.pelrolio.judicature.exam.db.QuestionHistoryDao;
import com.pelrolio.judicature.exam.entity.HomeNewDataEntity;
import com.pelrolio.judicature.exam.entity.HomeQuestionStatisticsEntity;
import com.pelrolio.judicature.exam.entity.RequestObjectiveZtssEntity;
import com.pelrolio.judicature.exam.entity.RequestSubjectiveQuestionEntity;
import com.pelrolio.judicature.exam.entity.TabEntity;
import com.pelrolio.judicature.exam.entity.TextLooperEntity;
import com.pelrolio.judicature.exam.entity.dbEntity.DBQuestionHistoryEntity;
import com.pelrolio.judicature.exam.net.WebViewCookieSync;
import com.pelrolio.judicature.exam.presenter.impl.HomeNewPresenter;
import com.pelrolio.judicature.exam.utils.ExamPageLauncher;
import com.pelrolio.judicature.exam.utils.JsonUtils;
import com.pelrolio.judicature.exam.utils.PercentageUtils;
import com.pelrolio.judicature.exam.utils.ResultMsgRequester;
import com.pelrolio.judicature.exam.utils.TaobaoJumpHelper;
import com.pelrolio.judicature.exam.utils.UserInfoCache;
import com.pelrolio.judicature.exam.widget.DividerItemDecoration;
import com.pelrolio.judicature.exam.widget.LooperTextView;
import com.pelrolio.judicature.exam.widget.banner.MyBanner;
import com.pelrolio.library.base.adapter.BaseRecyclerAdapter;
import com.pelrolio.library.netstatus.NetUtils;
import com.pelrolio.library.utils.ExternalLinkUtils;
import com.pelrolio.library.utils.ResultCodeUtils;
import com.pelrolio.judicature.exam.utils.SpUtils;
import com.pelrolio.library.utils.ToastUtils2;
import com.pelrolio.library.widgets.DialogUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import event.EventMessage;
import app.exam.HomeNewDataPresenter;
import view.HomeNewView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Implements the presenter's view callbacks, the adapter's item-click callback and the refresh
 * listener itself, so the presenter, HomeStatisticsAdapter and SmartRefreshLayout all call back
 * into this single object and share its fields.
 */
@Deprecated
public class HomeFragmentNew extends ExamBaseFragment implements HomeNewView, BaseRecyclerAdapter.OnItemClickListener, OnRefreshListener {
    /**
     * Compared against getZkg of incoming statistics entries and passed to the presenter as the
     * question kind. The first tab row assigns one of these two values to questionType.
     */
    public static int SUBJECTIVE_TYPE = 1;
    public static int OBJECTIVE_TYPE = 2;
    @BindView(R.id.home_new_ctb)
    TextView homeNewCtb;
    @BindView(R.id.home_new_scb)
    TextView homeNewScb;
    @BindView(R.id.home_new_zjmc)
    TextView homeNewZjmc;
    @BindView(R.id.home_new_hdfk)
    ImageView homeNewHdfk;
    @BindView(R.id.home_new_xxb)
    TextView homeNewXxb;
    @BindView(R.id.home_new_ztss)
    TextView homeNewZtss;
    @BindView(R.id.home_new_ftss)
    TextView homeNewFtss;
    @BindView(R.id.home_new_fkzt)
    ImageView homeNewFkzt;
    @BindView(R.id.home_new_nbzt_zgt)
    ImageView homeNewNbztZgt;
    @BindView(R.id.home_new_nbzt_kgt)
    ImageView homeNewNbztKgt;
    @BindView(R.id.home_new_zx360)
    TextView homeNewZx360;
    @BindView(R.id.home_new_mfkj)
    TextView homeNewMfkj;
    @BindView(R.id.home_new_jmfx)
    TextView homeNewJmfx;
    @BindView(R.id.home_new_ms)
    TextView homeNewMs;
    @BindView(R.id.my_banner)
    MyBanner myBanner;
    @BindView(R.id.home_new_textBanner)
    LooperTextView textBanner;
    @BindView(R.id.home_new_recycler)
    RecyclerView homeNewRecycler;
    @BindView(R.id.home_new_srollview)
    NestedScrollView homeNewSrollview;
    @BindView(R.id.homefragment_appbar)
    AppBarLayout homefragmentAppbar;
    @BindView(R.id.home_new_tab)
    CommonTabLayout homeNewTab;
    @BindView(R.id.home_new_question_type_tab)
    SegmentTabLayout homeNewQuestionTypeTab;
    @BindView(R.id.hone_new_joinWX)
    TextView addWX;
    @BindView(R.id.hone_new_bkgl_layout)
    ConstraintLayout bkglLayout;
    @BindView(R.id.home_new_red_dot)
    ImageView homeNewRedDot;
    @BindView(R.id.home_new_today_task_record)
    LinearLayout homeNewTodayTaskRecord;
    @BindView(R.id.home_new_today_task_record_content)
    TextView homeNewTodayTaskRecordContent;
    @BindView(R.id.home_new_today_task_record_parent)
    LinearLayout homeNewTodayTaskRecordParent;
    @BindView(R.id.home_new_today_task_record_progress)
    ProgressBar homeNewTodayTaskRecordProgress;
    @BindView(R.id.home_new_today_task_record_title)
    TextView homeNewTodayTaskRecordTitle;
    @BindView(R.id.home_new_count_dowm)
    TextView homeNewCountDowm;
    @BindView(R.id.home_new_count_dowm_num)
    TextView homeNewCountDowmNum;
    @BindView(R.id.home_new_search)
    TextView homeNewSearch;
    @BindView(R.id.home_new_notification)
    ImageView homeNewNotification;
    @BindView(R.id.home_new_plan)
    ImageView homeNewPlan;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    /**
     * Pull-to-refresh container whose enabled state the app bar offset listener toggles on and
     * off.
     */
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    Unbinder unbinder;

    /**
     * Statistics cache per (question kind, paper type) pair. An empty list means "not loaded",
     * which makes refreshStatisticsList fetch instead of display.
     */
    ArrayList<HomeQuestionStatisticsEntity> objectiveZtStatistics = new ArrayList<>();
    ArrayList<HomeQuestionStatisticsEntity> objectiveMcStatistics = new ArrayList<>();
    ArrayList<HomeQuestionStatisticsEntity> subjectiveZtStatistics = new ArrayList<>();
    ArrayList<HomeQuestionStatisticsEntity> subjectiveMcStatistics = new ArrayList<>();
    /**
     * Backing list handed to statisticsAdapter. It is only changed in place (clear and addAll)
     * followed by notifyDataSetChanged, so the adapter keeps reading the same list object.
     */
    ArrayList<HomeQuestionStatisticsEntity> displayedStatistics = new ArrayList<>();

    private HomeStatisticsAdapter statisticsAdapter;
    private HomeNewDataPresenter presenter;
    /**
     * Current tab selection. These defaults match position 0 of each tab row (objective, real
     * papers), and they drive the fetch, the cache lookup and item-click routing.
     */
    private int questionType = OBJECTIVE_TYPE;
    private String paperType = "ZT";
    /**
     * Kept in the same order as the strings given to textBanner, so a click position in the strip
     * indexes straight into this list.
     */
    private ArrayList<TextLooperEntity> textLooperList = new ArrayList<>();
    private String contactPhone;
    /**
     * Set from the home data's today-task flag. Decides whether the plan icon opens the plan
     * screen or offers to create a plan.
     */
    private boolean hasStudyPlan = false;

    @Override
    protected boolean isEventBusEnabled() {
        // Opts in to the base class's event bus delivery so onEventReceived gets messages.
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_new;
    }

    @Override
    protected void initView() {
        textBanner.setOnItemClickListener(new LooperTextView.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The position reported by the strip is used as an index here; setLooperTexts
                // fills both lists in the same order, which keeps this lookup aligned.
                openReferencePage(textLooperList.get(position).getId(), textLooperList.get(position).getTitle());
            }
        });
    }

    @Override
    protected View getLoadingTargetView() {
        // View the base class uses as the target for its loading state.
        return llRoot;
    }

    @Override
    protected void lazyLoad() {
        // The listener and the presenter come first because requestHomeData and
        // refreshStatisticsList both rely on the presenter.
        refreshLayout.setOnRefreshListener(this);
        presenter = new HomeNewPresenter(context, this);

        refreshRedDot();
        setupAppBarListener();
        setupTabs();
        // The recycler and adapter must exist before data is requested, because the statistics
        // callback ends in statisticsAdapter.notifyDataSetChanged.
        setupRecycler();
        // True asks the presenter to show loading on this first load; refreshes and events pass
        // false.
        requestHomeData(true);
        refreshTodayTaskRecord();
    }

    @Override
    protected void onResumed() {
        // The red dot and the last-practice card read stored preferences that other screens may
        // change, so both are re-read on every resume.
        refreshRedDot();
        refreshTodayTaskRecord();
    }

    @Override
    public void finishRefresh() {
        // Called by the presenter to stop the refresh animation. requestHomeData also calls it
        // directly when there is no network.
        refreshLayout.finishRefresh();
    }

    @Override
    public void onQuestionStatisticsLoaded(ArrayList<HomeQuestionStatisticsEntity> resultEntity) {
        // A null or empty result changes nothing, so the current cache stays empty and is only
        // fetched again on a tab switch, a refresh or an event.
        if (resultEntity != null && resultEntity.size() > 0) {
            // These locals shadow the fields: the bucket comes from the first entry's own kind and
            // paper type, not from the tab currently selected, so a late reply for another tab
            // still lands in its own cache.
            int questionType = resultEntity.get(0).getZkg();
            String paperType = resultEntity.get(0).getQtype();
            if (questionType == SUBJECTIVE_TYPE) {
                if (TextUtils.equals(paperType, "ZT")) {
                    subjectiveZtStatistics.clear();
                    subjectiveZtStatistics.addAll(resultEntity);
                } else if (TextUtils.equals(paperType, "MC")) {
                    subjectiveMcStatistics.clear();
                    subjectiveMcStatistics.addAll(resultEntity);
                }
            } else if (questionType == OBJECTIVE_TYPE) {
                if (TextUtils.equals(paperType, "ZT")) {
                    objectiveZtStatistics.clear();
                    objectiveZtStatistics.addAll(resultEntity);
                } else if (TextUtils.equals(paperType, "MC")) {
                    objectiveMcStatistics.clear();
                    objectiveMcStatistics.addAll(resultEntity);
                }
            }
            // Shows the cache for the current tabs. If the reply filled a different bucket and the
            // current one is still empty, this issues a fetch for the current tabs.
            refreshStatisticsList();
        }
    }

    @Override
    public void onHomeDataLoaded(HomeNewDataEntity data) {
        contactPhone = data.getContact().getPhone();
        homeNewCountDowm.setText(data.getExamTime().getName());
        // Whole days left until the exam, clamped at zero. An unparsable date also shows 0.
        int daysLeft = getDaysUntilExam(data.getExamTime().getTime());
        homeNewCountDowmNum.setText(daysLeft + "");

        // Only the exact string "0" means no plan. Any other value, null included, marks a plan as
        // present.
        if (TextUtils.equals(data.getTodayTask().getIsTask(), "0")) {
            hasStudyPlan = false;
        } else {
            hasStudyPlan = true;
        }
        // Rebuilds the banner from this reply's list on every home data load.
        setupBanner(data.getLbtList());
    }

    @Override
    public void onItemClick(View view, int position) {
        // The adapter reports two clickable ids per row: the row body resumes or opens practice,
        // and the catalog icon always opens the chapter/year list.
        if (view.getId() == R.id.item_home_new_statistice_parent) {
            // With no token the user is sent to login before any history lookup or list
            // navigation.
            if (TextUtils.isEmpty(AppApplication.getInstance().getToken())) {
                navigateTo(LoginActivity.class);
            } else {
                // Position indexes displayedStatistics, the same list the adapter draws, so the
                // row clicked and the entry read match.
                String lawId = displayedStatistics.get(position).getLawId();
                // Four branches, one per (kind, paper type) pair. Each looks up the latest saved
                // history for this law and resumes from it, or opens the list screen when none
                // exists.
                if (questionType == SUBJECTIVE_TYPE) {
                    // Subjective question - check for resume data
                    if (TextUtils.equals(paperType, "ZT")) {
                        // Subjective real questions
                        DBQuestionHistoryEntity historyData = QuestionHistoryDao.findLatestZgtByTypeLaw("ZT", lawId);
                        Bundle bundle = new Bundle();
                        // No saved progress for real subjective papers on this law, so the year
                        // list opens with the law id and name.
                        if (historyData == null) {
                            // Open subject list
                            bundle.putString(SubjectiveListActivity.LAW_ID_KEY, lawId);
                            bundle.putString(AppConstants.LAW_NAME_KEY, displayedStatistics.get(position).getLawName());
                            navigateToWithBundle(SubjectiveListActivity.class, bundle);
                        } else {
                            // Resume question
                            RequestSubjectiveQuestionEntity requestSubjectiveQuestionEntity = new RequestSubjectiveQuestionEntity();
                            requestSubjectiveQuestionEntity.setQtype(historyData.getQtype());
                            requestSubjectiveQuestionEntity.setYear(historyData.getYear());
                            requestSubjectiveQuestionEntity.setLaw(historyData.getLaw());
                            // Real subjective papers resume by year, using the saved position as
                            // the start index.
                            ExamPageLauncher.openSubjectiveByYear(context, requestSubjectiveQuestionEntity, true, historyData.getPosition());
                        }
                    } else if (TextUtils.equals(paperType, "MC")) {
                        // Subjective mock questions
                        DBQuestionHistoryEntity historyData = QuestionHistoryDao.findLatestZgtByTypeLaw("MNT", lawId);
                        // Mock subjective history is looked up under "MNT", not "MC", while the
                        // tab value stays "MC".
                        Bundle bundle = new Bundle();
                        if (historyData == null) {
                            // Open subject list
                            bundle.putString(SubjectiveMntListActivity.LAW_ID_KEY, lawId);
                            bundle.putString(AppConstants.LAW_NAME_KEY, displayedStatistics.get(position).getLawName());
                            navigateToWithBundle(SubjectiveMntListActivity.class, bundle);
                        } else {
                            // Resume question
                            RequestSubjectiveQuestionEntity requestSubjectiveQuestionEntity = new RequestSubjectiveQuestionEntity();
                            requestSubjectiveQuestionEntity.setQtype(historyData.getQtype());
                            requestSubjectiveQuestionEntity.setChapter(historyData.getChapter());
                            requestSubjectiveQuestionEntity.setLaw(historyData.getLaw());
                            // Mock subjective papers resume by chapter rather than by year.
                            ExamPageLauncher.openSubjectiveByChapter(context, requestSubjectiveQuestionEntity, true, historyData.getPosition());
                        }
                    }
                } else if (questionType == OBJECTIVE_TYPE) {
                    // Objective question - check for resume data
                    if (TextUtils.equals(paperType, "ZT")) {
                        // Objective real questions
                        DBQuestionHistoryEntity historyData = QuestionHistoryDao.findLatestKgtByTypeLaw("ZT", lawId);
                        Bundle bundle = new Bundle();
                        // No objective history for this law, so the objective list opens and
                        // receives the paper type so it can tell real from mock.
                        if (historyData == null) {
                            // Open objective list
                            bundle.putString(ObjectiveListActivity.LAW_ID_KEY, lawId);
                            bundle.putString(AppConstants.LAW_NAME_KEY, displayedStatistics.get(position).getLawName());
                            bundle.putString(AppConstants.QUESTION_TYPE_KEY, paperType);
                            navigateToWithBundle(ObjectiveListActivity.class, bundle);
                        } else {
                            // Resume question
                            RequestObjectiveZtssEntity requestObjectiveMnst = new RequestObjectiveZtssEntity();
                            requestObjectiveMnst.setYears(historyData.getYear());
                            requestObjectiveMnst.setQtype(historyData.getQtype());
                            requestObjectiveMnst.setLawId(historyData.getLaw());
                            requestObjectiveMnst.setChapter(historyData.getChapter());
                            // Real objective papers resume through the real-paper launcher,
                            // passing the saved display name, position and extra field back
                            // unchanged.
                            ExamPageLauncher.openTestObjectiveZt(context, historyData.getHomeShowName(), requestObjectiveMnst, true, historyData.getPosition(), historyData.getSpare1());
                        }
                    } else if (TextUtils.equals(paperType, "MC")) {
                        // Objective mock questions
                        DBQuestionHistoryEntity historyData = QuestionHistoryDao.findLatestKgtByTypeLaw("MNT", lawId);
                        Bundle bundle = new Bundle();
                        // Same list fallback as the real-paper case; the screen is told which kind
                        // through QUESTION_TYPE_KEY.
                        if (historyData == null) {
                            // Open objective list
                            bundle.putString(ObjectiveListActivity.LAW_ID_KEY, lawId);
                            bundle.putString(AppConstants.LAW_NAME_KEY, displayedStatistics.get(position).getLawName());
                            bundle.putString(AppConstants.QUESTION_TYPE_KEY, paperType);
                            navigateToWithBundle(ObjectiveListActivity.class, bundle);
                        } else {
                            // Resume question
                            RequestObjectiveZtssEntity requestObjectiveMnst = new RequestObjectiveZtssEntity();
                            requestObjectiveMnst.setYears(historyData.getYear());
                            requestObjectiveMnst.setQtype(historyData.getQtype());
                            requestObjectiveMnst.setLawId(historyData.getLaw());
                            requestObjectiveMnst.setChapter(historyData.getChapter());
                            // Mock objective papers resume through the mock launcher with the same
                            // request fields as the real-paper case.
                            ExamPageLauncher.openMockTestObjective(context, historyData.getHomeShowName(), requestObjectiveMnst, true, historyData.getPosition(), historyData.getSpare1());
                        }
                    }
                }
            }
        } else if (view.getId() == R.id.item_home_new_catalog) {
            // The catalog icon skips history entirely and always opens the list screen for the
            // current tabs.
            if (TextUtils.isEmpty(AppApplication.getInstance().getToken())) {
                navigateTo(LoginActivity.class);
            } else {
                // Subjective lists differ by paper type: real papers use the year list, mock
                // papers the mock list.
                if (questionType == SUBJECTIVE_TYPE) {
                    Bundle bundle = new Bundle();
                    if (TextUtils.equals(paperType, "ZT")) {
                        bundle.putString(SubjectiveListActivity.LAW_ID_KEY, displayedStatistics.get(position).getLawId());
                        bundle.putString(AppConstants.LAW_NAME_KEY, displayedStatistics.get(position).getLawName());
                        navigateToWithBundle(SubjectiveListActivity.class, bundle);
                    } else if (TextUtils.equals(paperType, "MC")) {
                        bundle.putString(SubjectiveMntListActivity.LAW_ID_KEY, displayedStatistics.get(position).getLawId());
                        bundle.putString(AppConstants.LAW_NAME_KEY, displayedStatistics.get(position).getLawName());
                        navigateToWithBundle(SubjectiveMntListActivity.class, bundle);
                    }
                } else if (questionType == OBJECTIVE_TYPE) {
                    // Objective real and mock papers share one list screen, told apart by the
                    // paper type passed in the bundle.
                    Bundle bundle = new Bundle();
                    bundle.putString(ObjectiveListActivity.LAW_ID_KEY, displayedStatistics.get(position).getLawId());
                    bundle.putString(AppConstants.LAW_NAME_KEY, displayedStatistics.get(position).getLawName());
                    bundle.putString(AppConstants.QUESTION_TYPE_KEY, paperType);
                    navigateToWithBundle(ObjectiveListActivity.class, bundle);
                }
            }
        }
    }

    @OnClick({R.id.home_new_zx360, R.id.hone_new_bkgl_layout, R.id.hone_new_joinWX, R.id.home_new_ctb, R.id.home_new_scb, R.id.home_new_zjmc, R.id.home_new_hdfk, R.id.home_new_xxb, R.id.home_new_ztss,
            R.id.home_new_ftss, R.id.home_new_fkzt, R.id.home_new_nbzt_zgt, R.id.home_new_nbzt_kgt, R.id.home_new_mfkj, R.id.home_new_jmfx, R.id.home_new_ms,
            R.id.home_new_search, R.id.home_new_notification, R.id.home_new_plan})
    public void onViewClicked(View view) {
        // Each shortcut id maps to one destination. Several are guarded by a login check, and some
        // also by the feature switch in checkFeatureEnabled.
        switch (view.getId()) {
            case R.id.home_new_notification:
                // Notifications need a logged-in user, so guests go to login.
                if (TextUtils.isEmpty(AppApplication.getInstance().getToken())) {
                    navigateTo(LoginActivity.class);
                } else {
                    navigateTo(NotificationActivity.class);
                }
                break;
            case R.id.home_new_plan:
                // The plan icon has its own helper because it also depends on hasStudyPlan and may
                // show a confirm dialog.
                openStudyPlan();
                break;
            case R.id.home_new_ctb:
                if (TextUtils.isEmpty(AppApplication.getInstance().getToken())) {
                    navigateTo(LoginActivity.class);
                } else {
                    navigateTo(ErrorQuestionActivity.class);
                }
                break;
            case R.id.home_new_scb:
                // 收藏本
                if (TextUtils.isEmpty(AppApplication.getInstance().getToken())) {
                    navigateTo(LoginActivity.class);
                } else {
                    navigateTo(CollectionBookActivity.class);
                }
                break;
            case R.id.home_new_jmfx:
                // 加盟分校
                Bundle bun4 = new Bundle();
                // The key spelling "show_toobar" is what JsWebViewActivity reads here, so it must
                // not be corrected in one place only.
                bun4.putBoolean("show_toobar", true);
                bun4.putString("title", "加盟分校");
                bun4.putString("url", "http://www.school.example/site/appSchool/index.html?time=123456789");
                // These web shortcuts open without a login check.
                navigateToWithBundle(JsWebViewActivity.class, bun4);
                break;
            case R.id.home_new_search:
                // 搜索
                if (TextUtils.isEmpty(AppApplication.getInstance().getToken())) {
                    navigateTo(LoginActivity.class);
                } else {
                    navigateTo(SearchActivityNew.class);
                }
                break;
            case R.id.home_new_ms:
                // 面授
                Bundle bun3 = new Bundle();
                bun3.putBoolean("show_toobar", true);
                bun3.putString("title", "高端面授");
                bun3.putString("url", "http://www.school.example/site/resources/app/mianshou.html");
                navigateToWithBundle(JsWebViewActivity.class, bun3);
                break;
            case R.id.home_new_mfkj:
                // Opens the companion app if it is installed, otherwise a web page; the feedback
                // shortcut below does the same.
                openSynopsisOrApp();
                break;
            case R.id.home_new_nbzt_zgt:
                // 主观
                if (checkFeatureEnabled("lnzg")) {
                    // The feature switch is checked before login, so a closed feature shows its
                    // message even to guests.
                    if (TextUtils.isEmpty(AppApplication.getInstance().getToken())) {
                        navigateTo(LoginActivity.class);
                    } else {
                        navigateTo(PastExamSubjectiveActivity.class);
                    }
                }
                break;
            case R.id.home_new_nbzt_kgt:
                // 客观
                if (checkFeatureEnabled("lnkg")) {
                    // The objective past-paper shortcut uses the same switch-then-login order as
                    // the subjective one.
                    if (TextUtils.isEmpty(AppApplication.getInstance().getToken())) {
                        navigateTo(LoginActivity.class);
                    } else {
                        navigateTo(PastExamObjectiveActivity.class);
                    }
                }
                break;
            case R.id.home_new_fkzt:
                if (checkFeatureEnabled("fkzt")) {
                    if (TextUtils.isEmpty(AppApplication.getInstance().getToken())) {
                        navigateTo(LoginActivity.class);
                    } else {
                        // The game screen needs a gender in the cached profile. Without one, the
                        // profile screen opens with the from_game flag and a prompt asks the user
                        // to fill it in.
                        if (TextUtils.isEmpty(UserInfoCache.getUserInfo(context).getSex())) {
                            Bundle bundle = new Bundle();
                            bundle.putString("from_game", "1");
                            navigateToWithBundle(LoginUserInfoActivity.class, bundle);
                            ToastUtils2.showToast(context, "请完善性别信息");
                        } else {
                            navigateTo(GameLawActivity.class);
                        }
                    }
                }
                break;
            case R.id.home_new_ftss:
                // The law-entry search follows the same switch-then-login order.
                if (checkFeatureEnabled("ftss")) {
                    if (TextUtils.isEmpty(AppApplication.getInstance().getToken())) {
                        navigateTo(LoginActivity.class);
                    } else {
                        navigateTo(LawEntryHomeActivity.class);
                    }
                }
                break;
            case R.id.home_new_ztss:
                // Collapses the app bar instead of navigating, scrolling the statistics area into
                // view.
                homefragmentAppbar.setExpanded(false);
                break;
            case R.id.home_new_xxb:
                // Casts the host context to Activity, so this fragment must be attached to an
                // Activity for the link helper.
                ExternalLinkUtils.openLink((Activity) getContext(), "https://short.example/EhsK0NCV");
                break;
            case R.id.home_new_hdfk:
                openSynopsisOrApp();
                break;
            case R.id.home_new_zjmc:
                // The mock-test shortcut checks its feature switch, then login.
                if (checkFeatureEnabled("zjmk")) {
                    if (TextUtils.isEmpty(AppApplication.getInstance().getToken())) {
                        navigateTo(LoginActivity.class);
                    } else {
                        navigateTo(MockTestActivity.class);
                    }
                }
                break;
            case R.id.hone_new_joinWX:
                // 加入微信刷题群
                Bundle bun2 = new Bundle();
                bun2.putBoolean("show_toobar", true);
                bun2.putString("title", "刷题群");
                bun2.putString("url", "http://tiku.example/app/static/page/pages/addGroup/addGroup.html");
                navigateToWithBundle(JsWebViewActivity.class, bun2);
                break;
            case R.id.hone_new_bkgl_layout:
                // The guide screen opens with no login check and no feature switch.
                navigateTo(BkglActivity.class);
                break;
            case R.id.home_new_zx360:
                // 在线360
                Bundle bundle = new Bundle();
                bundle.putBoolean("show_toobar", true);
                bundle.putString("title", "在线360");
                // Same web-page pattern as the other toolbar shortcuts: toolbar flag, title and
                // page address in one bundle.
                bundle.putString("url", "http://www.school.example/site/resources/app/app360New.html");
                navigateToWithBundle(JsWebViewActivity.class, bundle);
                break;
        }
    }
    private int getDaysUntilExam(String examDate) {
        // Stays 0 when parsing fails, because the catch below swallows the exception.
        int days = 0;
        try {
            Date currentDate = new Date(System.currentTimeMillis());
            // The date pattern comes from a string resource, so changing that resource changes
            // what the server date must look like.
            Date targetDate = ResultCodeUtils.parseDate(examDate, getString(R.string.format_data));
            days = ResultCodeUtils.daysBetween(currentDate, targetDate);
            // A past exam date would give a negative count. It is clamped so the countdown never
            // shows below 0.
            if (days < 0) {
                days = 0;
            }

        } catch (ParseException e) {
        }
        return days;
    }
    private void openSynopsisOrApp() {
        // Checks that the package exists before asking for its launch intent; otherwise the in-app
        // web page is shown instead.
        if (isPackageInstalled(context, "com.pelrolio.app")) {
            PackageManager packageManager = context.getPackageManager();
            Intent intent = packageManager.getLaunchIntentForPackage("com.pelrolio.app");
            context.startActivity(intent);
        } else {
            Bundle bun = new Bundle();
            bun.putString("BUNDLE_KEY_URL", "http://tiku.example/app/static/page/pages/synopsis.html");
            // BaseWebActivity reads its address from "BUNDLE_KEY_URL", a different key from the
            // "url" used by JsWebViewActivity.
            navigateToWithBundle(BaseWebActivity.class, bun);
        }
    }

    /**
     * The sense is inverted: a feature is closed when configMap has a message for its key.
     * That message is shown in a dialog and false is returned. A missing key means the feature is
     * open.
     */
    private boolean checkFeatureEnabled(String featureKey) {
        Map<String, String> featureMessages = AppConstants.configMap;
        String message = featureMessages.get(featureKey);
        // Only null opens a feature, so an empty-string message still closes it and shows an empty
        // dialog.
        if (message != null) {
            DialogUtils.showServiceDialog(context, message);
            return false;
        }
        return true;
    }

    private void openStudyPlan() {
        // Guests go to login before the plan flag is consulted.
        if (TextUtils.isEmpty(AppApplication.getInstance().getToken())) {
            navigateTo(LoginActivity.class);
        } else {
            // hasStudyPlan is only set by onHomeDataLoaded. Before that reply it stays false, so
            // the create-plan dialog is shown.
            if (hasStudyPlan) {
                navigateTo(TopicPlanActivity.class);
            } else {
                DialogUtils.showSimpleNewDialog(context, "尚未制定刷题计划，是否制定？", new DialogUtils.ConfirmCancelListener() {
                    @Override
                    public void onConfirm() {
                        // Cookies are synced before the plan page opens, so the page loads with
                        // the app's session.
                        WebViewCookieSync.syncCookiesToWebView(context);
                        Bundle bun4 = new Bundle();
                        bun4.putBoolean("show_toobar", true);
                        bun4.putString("title", "制定刷题计划");
                        bun4.putString("url", "http://tiku.example/app/static/page/formulate.html");
                        navigateToWithBundle(JsWebViewActivity.class, bun4);
                    }

                    @Override
                    public void cancel() {
                    }
                });
            }
        }
    }

    private void refreshTodayTaskRecord() {
        // Guests never see the last-practice card.
        if (TextUtils.isEmpty(AppApplication.getInstance().getToken())) {
            homeNewTodayTaskRecordParent.setVisibility(View.GONE);
        } else {
            // The last practice is stored as JSON under QUESTION_HISTORY_KEY. An empty value
            // returns early and leaves the card's visibility as it was.
            String resultText = SpUtils.get(AppConstants.QUESTION_HISTORY_KEY, "", context);
            if (TextUtils.isEmpty(resultText)) {
                return;
            } else {
                try {
                    DBQuestionHistoryEntity historyEntity = JsonUtils.fromJson(resultText, DBQuestionHistoryEntity.class);
                    // Only show the record if userId matches user who saved it
                    if (TextUtils.equals(AppApplication.getInstance().getToken(), historyEntity.getUserId())) {
                        homeNewTodayTaskRecordParent.setVisibility(View.VISIBLE);
                        homeNewTodayTaskRecordTitle.setText(historyEntity.getHomeShowName());
                        int total = historyEntity.getSize();
                        int currentPosition = historyEntity.getPosition();
                        // Position is zero-based. Position 9 with size 40 gives doneCount 10,
                        // shown as "10题/40题", and PercentageUtils turns 10 of 40 into the percent
                        // for the text and the progress bar.
                        int doneCount = currentPosition + 1;
                        int percent = PercentageUtils.percentRounded(doneCount, total);
                        String desc = "完成率" + percent + "%" + "  " + doneCount + "题/" + total + "题";
                        homeNewTodayTaskRecordContent.setText(desc);
                        homeNewTodayTaskRecordProgress.setProgress(percent);
                        // The listener captures this parsed entity, so the card reopens what was
                        // stored at the last refresh, not what is stored at click time.
                        homeNewTodayTaskRecord.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The saved zkgType chooses the reopen path: ZGT for subjective,
                                // KGT for objective, FTSS for law entries. Any other value makes
                                // the click do nothing.
                                if (TextUtils.equals(historyEntity.getZkgType(), "ZGT"))
                                    com.pelrolio.judicature.exam.utils.QuestionTextUtils.openQuestionHistory(context, historyEntity);
                                else if (TextUtils.equals(historyEntity.getZkgType(), "KGT")) {
                                    ExamPageLauncher.resumeFromHistory(context, historyEntity);
                                }else if (TextUtils.equals(historyEntity.getZkgType(), "FTSS")) {
                                    ExamPageLauncher.openLawEntryFromHistory(context, historyEntity);
                                }
                            }
                        });
                    } else {
                        // Not same user, hide the record
                        homeNewTodayTaskRecordParent.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    // Any JSON or field failure hides the card instead of crashing the screen.
                    homeNewTodayTaskRecordParent.setVisibility(View.GONE);
                }
            }
        }
    }

    private void setupRecycler() {
        // The adapter reads displayedStatistics, which starts empty and is filled by
        // refreshStatisticsList.
        statisticsAdapter = new HomeStatisticsAdapter(displayedStatistics);
        statisticsAdapter.setContext(context);
        // Vertical scrolling is turned off so the list lays out every row inside the
        // NestedScrollView and the outer view does all the scrolling.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        homeNewRecycler.setLayoutManager(layoutManager);
        // Thin light-grey dividers, 2 in the helper's unit, between rows.
        homeNewRecycler.addItemDecoration(DividerItemDecoration.createHorizontal(context, Color.parseColor("#f7f7f7"), 2));
        homeNewRecycler.setHasFixedSize(true);
        // With nested scrolling off, flings go to the enclosing scroll view and the app bar.
        homeNewRecycler.setNestedScrollingEnabled(false);
        homeNewRecycler.setAdapter(statisticsAdapter);
        // Both ids route to onItemClick, which branches on the clicked view's id.
        statisticsAdapter.setOnItemClickListener(R.id.item_home_new_statistice_parent, this);
        statisticsAdapter.setOnItemClickListener(R.id.item_home_new_catalog, this);
    }

    private void refreshStatisticsList() {
        // Picks one of four caches from the tab fields. A filled cache is copied into the
        // displayed list; an empty one triggers a fetch, and the reply re-enters here through
        // onQuestionStatisticsLoaded.
        if (questionType == SUBJECTIVE_TYPE) {
            if (TextUtils.equals(paperType, "ZT")) {
                if (subjectiveZtStatistics.size() > 0) {
                    // Cleared only when a cache is ready, so while a fetch runs the previous tab's
                    // rows stay on screen.
                    displayedStatistics.clear();
                    displayedStatistics.addAll(subjectiveZtStatistics);
                    statisticsAdapter.notifyDataSetChanged();
                } else {
                    // The presenter receives the current paper type and kind, so its reply is for
                    // the tab active at call time.
                    presenter.fetchQuestionRecords(className, paperType, questionType);
                }
            } else if (TextUtils.equals(paperType, "MC")) {
                if (subjectiveMcStatistics.size() > 0) {
                    displayedStatistics.clear();
                    displayedStatistics.addAll(subjectiveMcStatistics);
                    statisticsAdapter.notifyDataSetChanged();
                } else {
                    presenter.fetchQuestionRecords(className, paperType, questionType);
                }
            }
        } else if (questionType == OBJECTIVE_TYPE) {
            if (TextUtils.equals(paperType, "ZT")) {
                // Objective real papers, the default tab pair.
                if (objectiveZtStatistics.size() > 0) {
                    displayedStatistics.clear();
                    displayedStatistics.addAll(objectiveZtStatistics);
                    statisticsAdapter.notifyDataSetChanged();
                } else {
                    presenter.fetchQuestionRecords(className, paperType, questionType);
                }
            } else if (TextUtils.equals(paperType, "MC")) {
                if (objectiveMcStatistics.size() > 0) {
                    displayedStatistics.clear();
                    displayedStatistics.addAll(objectiveMcStatistics);
                    statisticsAdapter.notifyDataSetChanged();
                } else {
                    // A fetch leaves the displayed list untouched until the reply arrives.
                    presenter.fetchQuestionRecords(className, paperType, questionType);
                }
            }
        }
    }

    private void setupTabs() {
        // Position 0 is objective and 1 is subjective. This order must match the mapping in
        // onTabSelect below.
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        tabEntities.add(new TabEntity("客观题", 0, 0));
        tabEntities.add(new TabEntity("主观题", 0, 0));
        homeNewTab.setTabData(tabEntities);
        homeNewTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Any position other than 0 counts as subjective.
                if (position == 0) {
                    questionType = OBJECTIVE_TYPE;
                } else {
                    questionType = SUBJECTIVE_TYPE;
                }
                // Switching tabs shows the cached list or fetches it if that bucket is still
                // empty.
                refreshStatisticsList();
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // Position 0 is real papers ("ZT") and 1 is mock papers ("MC"), the two values the caches
        // and routing compare against.
        String[] mTitles = {"真题", "模拟题"};
        homeNewQuestionTypeTab.setTabData(mTitles);
        homeNewQuestionTypeTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (position == 0) {
                    paperType = "ZT";
                } else {
                    paperType = "MC";
                }
                // Same cache-or-fetch step as the kind tab, now for the new paper type.
                refreshStatisticsList();
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }


    private void setupBanner(List<HomeNewDataEntity.LbtListBean> banner) {
        ArrayList<MyBanner.BannerItem> data = new ArrayList<>();
        // Builds one banner item per entry from type, picture, content address and params.
        for (HomeNewDataEntity.LbtListBean lbtListBean : banner) {
            data.add(
                    new MyBanner.BannerItem(
                            lbtListBean.getType(),
                            lbtListBean.getPic(),
                            lbtListBean.getContentUrl(),
                            lbtListBean.getParams()
                    )
            );
        }
        myBanner.setBannerData(data, new MyBanner.BannerClickListener() {
            @Override
            public void onBannerClick(MyBanner.BannerItem item) {
                // Clicks with no link do nothing, not even the report request below.
                if (!TextUtils.isEmpty(item.getLinkUrl())) {
                    // Sends a request with code "2" before navigating.
                    ResultMsgRequester.sendRequest(context, "2");

                    // The item's title field holds the link kind: "1" for a web address, "2" for
                    // an in-app destination code.
                    if (TextUtils.equals(item.getTitle(), "1")) {
                        //链接类型
                        String linkUrl = item.getLinkUrl();
                        if (!TextUtils.isEmpty(linkUrl)) {
                            // Only addresses starting with "http" are opened. Other values are
                            // ignored.
                            if (linkUrl.startsWith("http")) {
                                if (linkUrl.contains(".tmall.")) {
                                    // A link of the form "A+B" is split on "+" and passed with B
                                    // as the item argument and A as the address. Without "+", "-1"
                                    // is passed with the whole link.
                                    if (linkUrl.contains("+")) {
                                        String[]splitUrlContent=linkUrl.split("\\+");
                                        TaobaoJumpHelper.openTaobaoItem(context,splitUrlContent[1],splitUrlContent[0]);
                                    }else{
                                        TaobaoJumpHelper.openTaobaoItem(context,"-1",linkUrl);
                                    }
                                } else {
                                    // Other web links open in BaseWebActivity under its own URL
                                    // key.
                                    Bundle bun = new Bundle();
                                    bun.putString("BUNDLE_KEY_URL", linkUrl);
                                    navigateToWithBundle(BaseWebActivity.class, bun);
                                }
                            }
                        }
                    } else if (TextUtils.equals(item.getTitle(), "2")) {
                        String linkUrl = item.getLinkUrl();
                        if (!TextUtils.isEmpty(linkUrl)) {
                            // In-app codes: BKGL opens a reference page, FTSS law entries, FKTG
                            // the game, SPXQ a product page, ZJMC mock tests and VIPZ another main
                            // tab. Unknown codes do nothing.
                            switch (linkUrl) {
                                case "BKGL":
                                    // For BKGL and SPXQ the item's desc carries the id. An empty
                                    // id leaves the switch without navigating.
                                    String id = item.getDesc();
                                    if (TextUtils.isEmpty(id)) {
                                        break;
                                    }
                                    openReferencePage(id, "详情");
                                    break;
                                case "FTSS":
                                    if (TextUtils.isEmpty(AppApplication.getInstance().getToken())) {
                                        navigateTo(LoginActivity.class);
                                    } else {
                                        navigateTo(LawEntryHomeActivity.class);
                                    }
                                    break;
                                case "FKTG":
                                    // Same login and gender checks as the game shortcut in
                                    // onViewClicked.
                                    if (TextUtils.isEmpty(AppApplication.getInstance().getToken())) {
                                        navigateTo(LoginActivity.class);
                                    } else {
                                        if (TextUtils.isEmpty(UserInfoCache.getUserInfo(context).getSex())) {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("from_game", "1");
                                            navigateToWithBundle(LoginUserInfoActivity.class, bundle);
                                            ToastUtils2.showToast(context, "请完善性别信息");
                                        } else {
                                            navigateTo(GameLawActivity.class);
                                        }
                                    }
                                    break;
                                case "SPXQ":
                                    // 商品详情
                                    String shopId = item.getDesc();
                                    if (TextUtils.isEmpty(shopId)) {
                                        break;
                                    }
                                    Bundle bundle = new Bundle();
                                    // The shop id is appended as the page's id query value.
                                    bundle.putString(VipShopWebActivity.EXTRA_URL, "http://tiku.example/app/static/page/pages/shopDetail/shopDetail.html?id=" + shopId);
                                    bundle.putString(VipShopWebActivity.EXTRA_TITLE, "详情");
                                    navigateToWithBundle(VipShopWebActivity.class, bundle);
                                    break;
                                case "ZJMC":
                                    // Unlike the ZJMC shortcut, this banner path does not check
                                    // the feature switch.
                                    if (TextUtils.isEmpty(AppApplication.getInstance().getToken())) {
                                        navigateTo(LoginActivity.class);
                                    } else {
                                        navigateTo(MockTestActivity.class);
                                    }
                                    break;
                                // Casts the host to MainActivity and selects its tab 1, so this
                                // only works while the fragment sits in MainActivity.
                                case "VIPZ":
                                    ((MainActivity) context).selectTab(1);
                                    break;

                            }
                        }
                    }
                }
            }
        });
    }

    private void openReferencePage(String id, String title) {
        // Reference pages open in JsWebViewActivity with the toolbar shown and sharing turned on,
        // keyed by the given id.
        Bundle bundle = new Bundle();
        bundle.putString("url", "http://tiku.example/app/static/page/pages/reference.html?id=" + id);
        bundle.putString("title", title);
        bundle.putBoolean("show_toobar", true);
        bundle.putBoolean(JsWebViewActivity.shareKey, true);
        navigateToWithBundle(JsWebViewActivity.class, bundle);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout layout) {
        // The reload starts after a one-second delay and without a loading overlay, since the
        // refresh header is already showing.
        refreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                requestHomeData(false);
            }
        }, 1000);
    }

    private void requestHomeData(boolean showLoading) {
        // Offline, nothing is requested: a toast is shown and the refresh animation stops at once.
        if (NetUtils.isNetworkAvailable(context)) {
            if (llRoot != null) {
                // Posting with zero delay runs the requests on a later main-thread pass. The null
                // checks cover a view or presenter that does not exist yet.
                llRoot.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (presenter != null) {
                            // Passes the loading flag to the presenter before the two requests are
                            // made.
                            presenter.setEnabled(className, showLoading);
                            // Statistics are requested for the current tabs only; the other
                            // buckets are fetched later when their tabs are chosen.
                            presenter.fetchQuestionRecords(className, paperType, questionType);
                            presenter.fetchTextLooper();
                        }
                    }
                }, 0);
            }
        } else {
            ToastUtils2.showToast(context, "网络连接异常");
            finishRefresh();
        }
    }

    @Override
    public void onLooperTextLoaded(ArrayList<TextLooperEntity> data) {
        // The presenter's reply replaces the strip's contents.
        setLooperTexts(data);
    }

    private void setLooperTexts(ArrayList<TextLooperEntity> data) {
        // The list is cleared and refilled in the same order as the titles, so click positions
        // keep matching entries.
        textLooperList.clear();
        textLooperList.addAll(data);
        ArrayList<String> lopperText = new ArrayList<>();
        for (TextLooperEntity textLooperEntity : textLooperList) {
            lopperText.add(textLooperEntity.getTitle());
        }
        textBanner.setData(lopperText);
    }

    /**
     * Any package lookup failure other than NameNotFoundException propagates; not-found gives
     * false.
     */
    private boolean isPackageInstalled(Context context, String packageName) {
        try {
            PackageManager pm = context.getPackageManager();
            pm.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private void refreshRedDot() {
        // Shown only when the stored flag is true; a flag never stored defaults to false.
        Boolean showRedDot = SpUtils.get(AppConstants.RED_DOT_KEY, false, context);
        if (showRedDot) {
            homeNewRedDot.setVisibility(View.VISIBLE);
        } else {
            homeNewRedDot.setVisibility(View.GONE);
        }
    }

    private void setupAppBarListener() {
        homefragmentAppbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Pull-to-refresh is enabled only when the app bar is fully expanded (offset 0 or
                // more) and the scroll view cannot scroll further up, so the pull gesture never
                // competes with scrolling back to the top.
                if (verticalOffset >= 0 && !homeNewSrollview.canScrollVertically(-1)) {
                    refreshLayout.setEnabled(true);
                } else {
                    refreshLayout.setEnabled(false);
                }

                int totalScrollRange = homefragmentAppbar.getTotalScrollRange();
                int absVerticalOffset = Math.abs(verticalOffset);

            }
        });
    }

    @Override
    protected void onEventReceived(EventMessage eventMessage) {
        // Codes 296 and 356 with true data clear every cache and the shown list, then reload; code
        // 422 with true data only reloads. The data must be a Boolean for these codes.
        if (eventMessage != null) {
            if ((eventMessage.getCode() == 296 && (Boolean) eventMessage.getData()) ||
                    (eventMessage.getCode() == 356 && (Boolean) eventMessage.getData())) {
                // Emptying all four caches makes every tab refetch when shown, not just the
                // current one.
                if (objectiveZtStatistics.size() > 0) {
                    objectiveZtStatistics.clear();
                }
                if (objectiveMcStatistics.size() > 0) {
                    objectiveMcStatistics.clear();
                }
                if (subjectiveZtStatistics.size() > 0) {
                    subjectiveZtStatistics.clear();
                }
                if (subjectiveMcStatistics.size() > 0) {
                    subjectiveMcStatistics.clear();
                }
                if (displayedStatistics.size() > 0) {
                    // The adapter is notified only when rows were shown, so an already empty list
                    // causes no redraw.
                    displayedStatistics.clear();
                    statisticsAdapter.notifyDataSetChanged();
                }
                // Reloads statistics for the current tabs and the headline strip without a loading
                // overlay.
                requestHomeData(false);
            } else if (eventMessage.getCode() == 422 && (Boolean) eventMessage.getData()) {
                // Caches are kept here, so only the current tab's bucket is refreshed by the
                // reply.
                requestHomeData(false);
            }
        }
    }

    /**
     * Nothing is done on pause; the preference-backed views are refreshed in onResumed instead.
     */
    @Override
    protected void onPaused() {
    }

}
