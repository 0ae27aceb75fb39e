/*
 * Shows the subjective-question entries for one law. Subject type "ZT" gets a three-column grid of
 * years and every other type gets a vertical chapter list; tapping an entry opens the question
 * screen. initView fixes the order: it builds the views and adapters, restores the stored
 * correction type for the subject type and checks it against the user's permissions, creates the
 * correction-type popup with that value, then asks the presenter for data. The presenter answers
 * through onYearListLoaded, onMntListLoaded or showError. correctType is shared state: it is saved
 * per subject type, sent to the question screen and used to find saved progress.
 */
package com.pelrolio.judicature.exam.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.adapter.SubjectiveListAdapter;
import com.pelrolio.judicature.exam.adapter.SubjectiveYearAdapter;
import com.pelrolio.judicature.exam.base.AppConstants;
import com.pelrolio.judicature.exam.base.BaseActivity;
import com.pelrolio.judicature.exam.db.QuestionHistoryDao;
import com.pelrolio.judicature.exam.entity.SubjectiveMntListEntity;
import com.pelrolio.judicature.exam.entity.SubjectiveZtYearListEntity;
import com.pelrolio.judicature.exam.entity.dbEntity.DBQuestionHistoryEntity;
import com.pelrolio.judicature.exam.presenter.impl.QuestionListPresenterImpl;
import com.pelrolio.judicature.exam.utils.QuestionTextUtils;
import com.pelrolio.judicature.exam.utils.UserPermissionUtils;
import com.pelrolio.judicature.exam.widget.CorrectTypePopup;
import com.pelrolio.library.base.BaseAppCompatActivity;
import com.pelrolio.library.base.adapter.BaseRecyclerAdapter;
import com.pelrolio.library.netstatus.NetUtils;
import com.pelrolio.library.utils.ColorUtils2;
import com.pelrolio.judicature.exam.utils.SpUtils;
import com.pelrolio.library.widgets.DialogUtils;
import com.pelrolio.library.widgets.SpacingItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.util.SmartUtil;

import app.exam.QuestionListPresenter;

import views.SubjectiveListView;

import event.EventMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * 主观题列表页面
 */
public class SubjectiveListActivity extends BaseActivity implements
        View.OnClickListener, BaseRecyclerAdapter.OnItemClickListener,

        SubjectiveListView {

    /**
     * Extra key for the law id read in handleExtras. onClick gives HistoryListActivity the same
     * literal key "law_id".
     */
    public static String LAW_ID_KEY = "law_id";

    /**
     * Created in loadData. The retry and error handlers call it, so they depend on loadData having
     * run first.
     */
    private QuestionListPresenter presenter;

    private SubjectiveListAdapter chapterAdapter;

    private SubjectiveYearAdapter yearAdapter;

    private RecyclerView recyclerView;

    private String title;

    private String lawId;

    /**
     * Filled from the launching extras. subjectType selects the layout, the preference key and the
     * history type.
     */
    private String subjectType;

    /**
     * Backing lists filled in place by the load callbacks. onItemClick reads the tapped entry from
     * them by position, so they must stay in step with what the adapters show.
     */
    private List<SubjectiveZtYearListEntity> yearList = new ArrayList<>();
    private List<SubjectiveMntListEntity> mntList = new ArrayList<>();

    private LinearLayout parentLayout;
    private SmartRefreshLayout refreshLayout;

    // 批改类型，默认 correct_type_zz
    private String correctType = "correct_type_zz";
    /**
     * Created in initCorrectTypeSelector after restoreCorrectType has run, so it starts with the
     * restored value.
     */
    private CorrectTypePopup correctTypePopup;

    @Override
    protected void onNetConnected(NetUtils.NetType type) {
    }

    @Override
    protected void onNetDisconnected() {

    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getTransitionMode() {
        return null;
    }

    @Override
    protected boolean shouldSetStatusBar() {
        return true;
    }

    @Override
    protected boolean isTransitionEnabled() {
        return false;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected void onEvent(EventMessage event) {

    }

    @Override
    protected void handleExtras(Bundle bundle) {
        // Missing extras give null. A null subject type takes the chapter-list branch in setupViews
        // and keeps the default correction type in restoreCorrectType.
        title = bundle.getString(AppConstants.LAW_NAME_KEY);
        lawId = bundle.getString(LAW_ID_KEY);
        subjectType = bundle.getString(AppConstants.QUESTION_TYPE_KEY);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_subjective_correct;
    }

    @Override
    protected View getLoadingTargetView() {
        return findViewById(R.id.refresh_layout);
    }

    @Override
    protected void initView() {
        // Order matters. restoreCorrectType must run before initCorrectTypeSelector so the popup
        // is created with the restored value. setupViews must run before loadData so refreshLayout
        // exists for the posted request.
        setupViews();
        restoreCorrectType();
        initCorrectTypeSelector();
        loadData();
    }

    /**
     * Falls back to "correct_type_zz" and mirrors that into the popup when the popup exists. It
     * does not write the preference, so callers that need the change saved write it themselves.
     */
    private void resetCorrectType() {
        correctType = "correct_type_zz";
        if (correctTypePopup != null) correctTypePopup.setCorrectType("correct_type_zz");
    }

    private void setupViews() {
        setTitleText(title);
        parentLayout = findViewById(R.id.ll_parent);
        refreshLayout = findViewById(R.id.refresh_layout);
        recyclerView = findViewById(R.id.recycler_view);

        // The title bar's right button opens the history list through onClick(View).
        rightButton.setImageResource(R.mipmap.history_past);
        rightButton.setVisibility(View.VISIBLE);
        rightButton.setOnClickListener(this);

        // Pull-to-refresh and load-more are both off; the refresh layout only holds the list and
        // gives it side padding.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);

        // Only "ZT" gets the year grid. "MC", "FFBX" and a null or unknown type all take the
        // chapter-list branch, so an activity has only one of the two adapters.
        if (TextUtils.equals(subjectType, "ZT")) {
            parentLayout.setBackgroundColor(ColorUtils2.getColor(getResources(), R.color.white));
            refreshLayout.setPadding(SmartUtil.dp2px(27), 0, SmartUtil.dp2px(27), 0);

            yearAdapter = new SubjectiveYearAdapter(yearList);
            yearAdapter.setContext(context);
            // Three years per row with 20 dp spacing between them; the 27 dp side padding set
            // above frames the grid.
            GridLayoutManager linearLayoutManager = new GridLayoutManager(context, 3);
            recyclerView.setLayoutManager(linearLayoutManager);
            SpacingItemDecoration decoration = new SpacingItemDecoration(SmartUtil.dp2px(20));
            recyclerView.addItemDecoration(decoration);
            recyclerView.setAdapter(yearAdapter);
            // Clicks are reported for the tv_year child, which onItemClick matches by id.
            yearAdapter.setOnItemClickListener(R.id.tv_year, this);
        } else {
            parentLayout.setBackgroundColor(ColorUtils2.getColor(getResources(), R.color.default_bg));
            refreshLayout.setPadding(SmartUtil.dp2px(12), 0, SmartUtil.dp2px(12), 0);
            chapterAdapter = new SubjectiveListAdapter(mntList);
            chapterAdapter.setContext(context);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(chapterAdapter);
            // Chapter rows report clicks from their ll_root view, which onItemClick matches by id.
            chapterAdapter.setOnItemClickListener(R.id.ll_root, this);
        }
    }

    private void initCorrectTypeSelector() {
        LinearLayout llCorrectType = findViewById(R.id.ll_correct_type);
        ImageView ivCorrectIcon = findViewById(R.id.iv_correct_icon);

        correctTypePopup = new CorrectTypePopup(context);
        correctTypePopup.setCorrectType(correctType);
        // A selection is stored only when the subject type is "ZT", "MC" or "FFBX", each under its
        // own preference key. Any other type leaves correctType unchanged.
        correctTypePopup.setOnTypeSelectedListener(new CorrectTypePopup.OnTypeSelectedListener() {
            @Override
            public void onTypeSelected(String type) {
                // correct_type_zz needs no permission check.
                if (TextUtils.equals(type, "correct_type_zz")) {
                    if (TextUtils.equals(subjectType, "ZT")) {
                        correctType = type;
                        SpUtils.putString("sp_correct_type_zt", type, context);
                    } else if (TextUtils.equals(subjectType, "MC")) {
                        correctType = type;
                        SpUtils.putString("sp_correct_type_mn", type, context);
                    } else if (TextUtils.equals(subjectType, "FFBX")) {
                        correctType = type;
                        SpUtils.putString("sp_correct_type_zx", type, context);
                    }
                } else if (TextUtils.equals(type, "correct_type_tk") || TextUtils.equals(type, "correct_type_ai")) {
                    if (TextUtils.equals(subjectType, "ZT")) {
                        if (UserPermissionUtils.isZgvip(context) || UserPermissionUtils.isZtai(context)) {
                            correctType = type;
                            SpUtils.putString("sp_correct_type_zt", type, context);
                        } else {
                            // Confirming the dialog sets the type back to correct_type_zz and
                            // opens the product page for code "ZTAI".
                            DialogUtils.showCorrectPayDialog(SubjectiveListActivity.this, new DialogUtils.PayFreeListener() {
                                @Override
                                public void onConfirm() {
                                    resetCorrectType();
                                    ProductDetailActivity.launchByCode(SubjectiveListActivity.this, "ZTAI", null, null);
                                }
                            });
                        }
                    } else if (TextUtils.equals(subjectType, "MC")) {
                        if (UserPermissionUtils.isZgvip(context) || UserPermissionUtils.isMnai(context)) {
                            correctType = type;
                            SpUtils.putString("sp_correct_type_mn", type, context);
                        } else {
                            // Same flow as the "ZT" branch, with the "MC" permission and product
                            // code "MNAI".
                            DialogUtils.showCorrectPayDialog(SubjectiveListActivity.this, new DialogUtils.PayFreeListener() {
                                @Override
                                public void onConfirm() {
                                    resetCorrectType();
                                    ProductDetailActivity.launchByCode(SubjectiveListActivity.this, "MNAI", null, null);
                                }
                            });
                        }
                    } else if (TextUtils.equals(subjectType, "FFBX")) {
                        if (UserPermissionUtils.isZgvip(context) || UserPermissionUtils.isZxai(context)) {
                            correctType = type;
                            SpUtils.putString("sp_correct_type_zx", type, context);
                        } else {
                            // Same flow again for "FFBX", with product code "ZXAI".
                            DialogUtils.showCorrectPayDialog(SubjectiveListActivity.this, new DialogUtils.PayFreeListener() {
                                @Override
                                public void onConfirm() {
                                    resetCorrectType();
                                    ProductDetailActivity.launchByCode(SubjectiveListActivity.this, "ZXAI", null, null);
                                }
                            });
                        }
                    }
                }
            }
        });

        // Turns the arrow back upright however the popup is closed.
        correctTypePopup.setOnDismissListener(new android.widget.PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ivCorrectIcon.setRotation(0);
            }
        });

        llCorrectType.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // The row toggles the popup. A tap while it is open closes it; otherwise the arrow
                // is flipped and the popup drops down 5 px below the row.
                if (correctTypePopup.isShowing()) {
                    correctTypePopup.dismiss();
                } else {
                    ivCorrectIcon.setRotation(180);
                    correctTypePopup.showAsDropDown(llCorrectType, 0, 5);
                }
            }
        });
    }

    /**
     * Reads the stored correction type for the current subject type, defaulting to
     * correct_type_zz. For a null or unknown type the field keeps its current value.
     */
    private void restoreCorrectType() {
        String savedCorrectType;
        if (TextUtils.equals(subjectType, "ZT")) {
            savedCorrectType = SpUtils.getString("sp_correct_type_zt", "correct_type_zz", context);
        } else if (TextUtils.equals(subjectType, "MC")) {
            savedCorrectType = SpUtils.getString("sp_correct_type_mn", "correct_type_zz", context);
        } else if (TextUtils.equals(subjectType, "FFBX")) {
            savedCorrectType = SpUtils.getString("sp_correct_type_zx", "correct_type_zz", context);
        } else {
            savedCorrectType = correctType;
        }
        correctType = savedCorrectType;

        // A VIP user keeps a stored correct_type_tk or correct_type_ai with no prompt. For anyone
        // else the subject's own AI permission is checked, and a dialog is shown when it is
        // missing.
        if (TextUtils.equals(correctType, "correct_type_tk")
                || TextUtils.equals(correctType, "correct_type_ai")) {
            if (UserPermissionUtils.isZgvip(context)) {
                return;
            }
            if (TextUtils.equals(subjectType, "ZT")) {
                if (!UserPermissionUtils.isZtai(context)) {
                    // Both choices fall back to correct_type_zz, but only cancel writes it to the
                    // preference. Confirm leaves the stored value as it was, so the same check
                    // runs again the next time this screen starts.
                    DialogUtils.showCorrectExceedDialog(SubjectiveListActivity.this, new DialogUtils.ConfirmCancelListener() {
                        @Override
                        public void onConfirm() {
                            resetCorrectType();
                            ProductDetailActivity.launchByCode(SubjectiveListActivity.this, "ZTAI", null, null);
                        }

                        @Override
                        public void cancel() {
                            resetCorrectType();
                            SpUtils.putString("sp_correct_type_zt", correctType, context);
                        }
                    });
                }
            } else if (TextUtils.equals(subjectType, "MC")) {
                // Same handling as "ZT", with the "MC" permission, preference key and product
                // code.
                if (!UserPermissionUtils.isMnai(context)) {
                    DialogUtils.showCorrectExceedDialog(SubjectiveListActivity.this, new DialogUtils.ConfirmCancelListener() {
                        @Override
                        public void onConfirm() {
                            resetCorrectType();
                            ProductDetailActivity.launchByCode(SubjectiveListActivity.this, "MNAI", null, null);
                        }

                        @Override
                        public void cancel() {
                            resetCorrectType();
                            SpUtils.putString("sp_correct_type_mn", correctType, context);
                        }
                    });
                }
            } else if (TextUtils.equals(subjectType, "FFBX")) {
                // Same handling for "FFBX", with its own permission, key and product code.
                if (!UserPermissionUtils.isZxai(context)) {
                    DialogUtils.showCorrectExceedDialog(SubjectiveListActivity.this, new DialogUtils.ConfirmCancelListener() {
                        @Override
                        public void onConfirm() {
                            resetCorrectType();
                            ProductDetailActivity.launchByCode(SubjectiveListActivity.this, "ZXAI", null, null);
                        }

                        @Override
                        public void cancel() {
                            resetCorrectType();
                            SpUtils.putString("sp_correct_type_zx", correctType, context);
                        }
                    });
                }
            }
        }
    }

    private void loadData() {
        // Kept across calls so the retry handlers reuse one presenter.
        if (presenter == null) {
            presenter = new QuestionListPresenterImpl(context, this);
        }
        if (NetUtils.isNetworkAvailable(context)) {
            if (refreshLayout != null) {
                // A zero delay still queues the request on the UI thread, so it runs after
                // initView returns instead of inside it.
                refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        presenter.updateStatus(activityName, subjectType,
                                lawId);
                    }
                }, 0);
            }
        } else {
            // When offline, only a retry view is shown. Its handler asks the presenter again
            // without checking the network.
            showRetryView(true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.updateStatus(activityName, subjectType,
                            lawId);
                }
            });
        }
    }

    /**
     * 年份列表
     */
    @Override
    public void onYearListLoaded(ArrayList<SubjectiveZtYearListEntity> entities) {

        // Replaces the list contents in place, then redraws the grid. yearAdapter exists only when
        // subjectType is "ZT", so this callback depends on that type.
        yearList.clear();
        yearList.addAll(entities);
        yearAdapter.notifyDataSetChanged();
    }

    /**
     * 章节列表
     */
    @Override
    public void onMntListLoaded(ArrayList<SubjectiveMntListEntity> entities) {

        // Same in-place replacement for the chapter list, whose adapter exists only when
        // subjectType is not "ZT".
        mntList.clear();
        mntList.addAll(entities);
        chapterAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(View view, int position) {
        // Views are told apart by id: tv_year comes from the year grid and ll_root from the
        // chapter list.
        if (view.getId() == R.id.tv_year) {
            Bundle bundle = new Bundle();
            bundle.putString("page_type", "1");
            bundle.putString("question_type", "ZTSS_ZT");
            bundle.putString("correct_type", correctType);
            bundle.putString(SubjectiveQuestionActivity2023.QTYPE_KEY, subjectType);
            bundle.putString(SubjectiveQuestionActivity2023.YEAR_KEY, yearList.get(position).getYear());
            bundle.putString(SubjectiveQuestionActivity2023.LAW_KEY, lawId);
            // The left operand is already a String, so each '-' is appended as a character. For
            // year "2020" the name is the normalized law id, then "-2020-", then the label of
            // correctType.
            bundle.putString(SubjectiveQuestionActivity2023.HOME_SHOW_NAME_KEY, QuestionTextUtils.normalizeText(lawId) + '-' + yearList.get(position).getYear() + '-' + QuestionTextUtils.correctTypeLabel(correctType));
            // Saved progress is looked up by year, law and correction type, so each correction
            // type has its own resume point. When a record is found, the question screen is told
            // to continue from the stored position.
            DBQuestionHistoryEntity history = QuestionHistoryDao.findZgtZtByYearLawCorrect(
                    yearList.get(position).getYear(), lawId, correctType);
            if (history != null) {
                bundle.putBoolean(SubjectiveQuestionActivity2023.IS_CONTINUE_KEY, true);
                bundle.putInt(SubjectiveQuestionActivity2023.LAST_POSITION_KEY, history.getPosition());
            }
            startActivityWithBundle(SubjectiveQuestionActivity2023.class, bundle);
            // Marks the opened year in the grid after the launch is requested.
            yearAdapter.setSelectedIndex(position);
        } else if (view.getId() == R.id.ll_root) {
            // Only "MC" and "FFBX" open a question screen; other types ignore the tap. The two
            // branches differ only in question_type and in which saved-progress lookup they use.
            if (TextUtils.equals(subjectType, "MC")) {
                Bundle bundle = new Bundle();
                bundle.putString("page_type", "1");
                bundle.putString("question_type", "ZTSS_MNT");
                bundle.putString("correct_type", correctType);
                bundle.putString(SubjectiveQuestionActivity2023.QTYPE_KEY, subjectType);
                bundle.putString(SubjectiveQuestionActivity2023.CHAPTER_KEY, mntList.get(position).getId());
                bundle.putString(SubjectiveQuestionActivity2023.LAW_KEY, lawId);
                bundle.putString(SubjectiveQuestionActivity2023.HOME_SHOW_NAME_KEY, QuestionTextUtils.normalizeText(lawId) + '-' + mntList.get(position).getChapter() + '-' + QuestionTextUtils.correctTypeLabel(correctType));

                // Progress for these chapters is keyed by chapter id and correction type, not by
                // law.
                DBQuestionHistoryEntity history = QuestionHistoryDao.findZgtMntByChapterCorrect(
                        mntList.get(position).getId(), correctType);
                if (history != null) {
                    bundle.putBoolean(SubjectiveQuestionActivity2023.IS_CONTINUE_KEY, true);
                    bundle.putInt(SubjectiveQuestionActivity2023.LAST_POSITION_KEY, history.getPosition());
                }
                startActivityWithBundle(SubjectiveQuestionActivity2023.class, bundle);
            }else if (TextUtils.equals(subjectType, "FFBX")) {
                Bundle bundle = new Bundle();
                bundle.putString("page_type", "1");
                bundle.putString("question_type", "ZTSS_ZX");
                bundle.putString("correct_type", correctType);
                bundle.putString(SubjectiveQuestionActivity2023.QTYPE_KEY, subjectType);
                bundle.putString(SubjectiveQuestionActivity2023.CHAPTER_KEY, mntList.get(position).getId());
                bundle.putString(SubjectiveQuestionActivity2023.LAW_KEY, lawId);
                bundle.putString(SubjectiveQuestionActivity2023.HOME_SHOW_NAME_KEY, QuestionTextUtils.normalizeText(lawId) + '-' + mntList.get(position).getChapter() + '-' + QuestionTextUtils.correctTypeLabel(correctType));

                // The "FFBX" branch uses its own query, also keyed by chapter id and correction
                // type.
                DBQuestionHistoryEntity history = QuestionHistoryDao.findZgtZxtByChapterCorrect(
                        mntList.get(position).getId(), correctType);
                if (history != null) {
                    bundle.putBoolean(SubjectiveQuestionActivity2023.IS_CONTINUE_KEY, true);
                    bundle.putInt(SubjectiveQuestionActivity2023.LAST_POSITION_KEY, history.getPosition());
                }
                startActivityWithBundle(SubjectiveQuestionActivity2023.class, bundle);
            }
        }
    }

    @Override
    public void showError(String msg) {

        // The error view's retry handler repeats the same request that loadData made.
        showNetErrorView(true, msg, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.updateStatus(activityName, subjectType,
                        lawId);
            }
        });

    }

    @Override
    public void onClick(View v) {
        // Only the history button uses this listener. "ZT" sends history type "ZX", "MC" sends
        // "LX" and "FFBX" sends "FFBX"; any other subject type sends no history type.
        Bundle bundle = new Bundle();
        if (TextUtils.equals(subjectType, "ZT")) {
            bundle.putString(AppConstants.KEY_HISTORY_TYPE, "ZX");
        } else if (TextUtils.equals(subjectType, "MC")) {
            bundle.putString(AppConstants.KEY_HISTORY_TYPE, "LX");
        } else if (TextUtils.equals(subjectType, "FFBX")) {
            bundle.putString(AppConstants.KEY_HISTORY_TYPE, "FFBX");
        }
        // The fixed type_history_zkg value and the law id are sent with every history launch.
        bundle.putString("type_history_zkg", "type_history_zg");
        bundle.putString("law_id", lawId);
        startActivityWithBundle(HistoryListActivity.class, bundle);
    }
}
