/*
 * Shows an answer sheet for the current exercise: each review item is sorted by its solution type
 * into one of four grids, and all answers can be submitted for grading. handleExtras reads the
 * launch bundle and static lists on QuestionsActivity, initData picks the theme, and initView
 * fills the grids so each grid's numbering carries on from the one before it. Tapping a cell
 * returns one flat question index to the caller. The submit button runs answer checks, then hands
 * one combined list to a GradeQuestionsPresenter; showReport and showError are the ReportView
 * callbacks for the result.
 */
package com.pelrolio.judicature.exam.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.adapter.AnswerSheetAdapter;
import com.pelrolio.judicature.exam.base.AppConstants;
import com.pelrolio.judicature.exam.base.BaseActivity;
import com.pelrolio.judicature.exam.db.QuestionContinueDao;
import com.pelrolio.judicature.exam.entity.ReportEntity;
import com.pelrolio.judicature.exam.entity.SerializableMapEntity;
import com.pelrolio.judicature.exam.entity.SolutionEntity;
import com.pelrolio.judicature.exam.entity.UserAnswerEntity;
import com.pelrolio.judicature.exam.page.ReviewItem;
import com.pelrolio.judicature.exam.presenter.impl.GradeQuestionsPresenter;
import com.pelrolio.judicature.exam.utils.JsonUtils;
import com.pelrolio.judicature.exam.utils.SpUtils;
import com.pelrolio.library.base.BaseAppCompatActivity;
import com.pelrolio.library.netstatus.NetUtils;
import com.pelrolio.library.utils.ColorUtils2;
import com.pelrolio.library.utils.DensityUtils;
import com.pelrolio.library.utils.LogUtils;
import com.pelrolio.library.widgets.DialogUtils;
import com.pelrolio.library.widgets.timer.CountDownButton;

import app.exam.PaperSubmitter;

import view.ReportView;

import event.EventMessage;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements ReportView so the presenter built in submitAnswers can hand back either a report or
 * an error to this activity.
 */
public class AnswerSheetActivity extends BaseActivity implements
        View.OnClickListener, ReportView {

    /**
     * Read from the bundle and 0 when the extra is absent; 2 switches the theme, drawables and
     * dialogs to their game variants, and 1 or 0 decide which continue records saveExerciseRecord
     * clears.
     */
    private int distinctionKind;
    /**
     * Passed to every AnswerSheetAdapter: 1 for the day theme, 2 for night, and left at 0 when
     * distinctionKind is 2, because initData then sets neither.
     */
    private int themeMode;
    /**
     * "YL" makes allAnswered return true without checking and blocks jumping from a cell; "CG"
     * together with kind 0 lets saveExerciseRecord clear JQ or GK records.
     */
    private String distinctionMode;
    private String distinctionType;
    private String exerciseId;
    private String lawId;
    private int nodeStar;
    @BindView(R.id.ib_leftbtn_title)
    ImageButton leftbtn;
    @BindView(R.id.ib_rightbtn_title)
    ImageButton rightbtn;
    @BindView(R.id.tv_mytoolbar)
    TextView titleView;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.sl_root)
    ScrollView root;
    @BindView(R.id.tv_title_single)
    TextView titleSingle;
    @BindView(R.id.tv_title_mutil)
    TextView titleMulti;
    @BindView(R.id.tv_title_material)
    TextView titleMaterial;
    @BindView(R.id.tv_title_single_mutil)
    TextView titleSingleMulti;
    @BindView(R.id.ll_title_que)
    LinearLayout titleBar;
    @BindView(R.id.gv_single)
    GridView gvSingle;
    @BindView(R.id.gv_multi)
    GridView gvMulti;
    @BindView(R.id.gv_single_multi)
    GridView gvSingleMulti;
    @BindView(R.id.gv_material)
    GridView gvMaterial;
    /**
     * Rebuilt on each submitAnswers call in single, multi, single-multi, material order, and
     * reused as it stands by the retry in showError.
     */
    private ArrayList<UserAnswerEntity> submitAnswers;
    /**
     * These four lists hold the UserAnswerEntity objects of reviewItems, so their order decides
     * both the grid numbering and the flat index a tap sends back.
     */
    private ArrayList<UserAnswerEntity> singleAnswers = new ArrayList<>();
    private ArrayList<UserAnswerEntity> multiAnswers = new ArrayList<>();
    private ArrayList<UserAnswerEntity> singleMultiAnswers = new ArrayList<>();
    private ArrayList<UserAnswerEntity> materialAnswers = new ArrayList<>();
    /**
     * Parsed from the map_flag JSON extra; stays null when that extra is empty or missing, and is
     * passed unchanged to submitPaper.
     */
    private HashMap mapData;
    private SerializableMapEntity mapInfo;
    /**
     * A non-empty examYear adds the report_from_exam extras in showReport and makes
     * saveExerciseRecord clear the exam-year record.
     */
    private String examYear;
    /**
     * Created only when a submit finds the network available; the retry in showError calls
     * submitPaper on this same instance.
     */
    private PaperSubmitter presenter;
    private boolean recordEnabled;
    private String sectionId;
    private String nodeId;
    /**
     * Built at the end of initView and passed to every submitPaper call.
     */
    private CountDownListener tickListener;
    private ArrayList<SolutionEntity> solutionList;
    private ArrayList<ReviewItem> reviewItems;

    @Override
    protected boolean isTransitionEnabled() {
        return true;
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getTransitionMode() {
        return BaseAppCompatActivity.TransitionMode.TOP;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected void handleExtras(Bundle bundle) {
        // With a null bundle every field keeps its default, so reviewItems stays null and initView
        // builds no grid.
        if (bundle != null) {
            exerciseId = bundle.getString("exercise_id");
            distinctionMode = bundle.getString("distinction_mode");
            lawId = bundle.getString("law_id");
            distinctionKind = bundle.getInt("distinction_kind");
            distinctionType = bundle.getString("distinction_type");
            nodeStar = bundle.getInt("node_star");
            String mapString = bundle.getString("map_flag");
            if (!TextUtils.isEmpty(mapString)) {
                mapData = JsonUtils.fromJson(mapString, HashMap.class);
            }
            examYear = bundle.getString(AppConstants.EXAM_YEAR_KEY);
            sectionId = bundle.getString("section_id");
            nodeId = bundle.getString("node_id");
            // Gates saveExerciseRecord; when false, no continue record is cleared after a report.
            recordEnabled = bundle.getBoolean(AppConstants.IS_CONTINUE_KEY);
            // The review items, solutions and map entity come from static fields of
            // QuestionsActivity rather than the bundle, so they hold whatever that class holds
            // when this runs.
            reviewItems = QuestionsActivity.reviewItemList;
            solutionList = QuestionsActivity.solutionList;
            mapInfo = QuestionsActivity.mapEntity;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_answer_sheet;
    }

    @Override
    protected View getLoadingTargetView() {
        return root;
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        setStatusBarColorFromTheme();
    }

    @Override
    protected void initData() {
        // Kind 2 uses the game theme whatever the day_night preference says; otherwise the
        // preference picks day or night and the choice is recorded in themeMode.
        if (2 == distinctionKind) {
            setTheme(R.style.MyAppTheme_game);
        } else {
            // SpUtils returns the stored value or the default true, so with nothing stored the day
            // theme is used.
            Boolean isDay = (Boolean) SpUtils.get("day_night", true, context);
            if (isDay) {
                setTheme(R.style.MyAppTheme_day);
                themeMode = 1;
            } else {
                setTheme(R.style.MyAppTheme_night);
                themeMode = 2;
            }
        }
    }

    @Override
    protected void onNetConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetDisconnected() {

    }

    @Override
    protected void initView() {
        // The shared toolbar is hidden; titleBar serves as the title row of this screen instead.
        toolbar.setVisibility(View.GONE);
        titleView.setText("答题卡");
        bindListeners();

        // The left button is looked up inside titleBar and hidden, so only the close button on the
        // right shows.
        ImageButton leftButton = titleBar
                .findViewById(R.id.ib_leftbtn_title);
        leftButton.setVisibility(View.GONE);
        rightbtn.setVisibility(View.VISIBLE);
        rightbtn.setImageResource(R.mipmap.close);

        if (2 == distinctionKind) {
            titleBar.setBackgroundResource(R.mipmap.game_que_title_bg);
            titleBar.findViewById(R.id.iv_title_line).setVisibility(View.GONE);
            rightbtn.setImageResource(R.mipmap.close_game);
            root.setBackgroundResource(R.mipmap.game_que_bg);
            btnSubmit.setTextColor(ColorUtils2.getColor(getResources(),
                    R.color.sheet_submit_text));
        }

        // Measuring with UNSPECIFIED specs gives the button its natural height before layout has
        // run. The bottom padding is that height plus 30dp; for example, a 96px button at density
        // 2 gives 60 + 96 = 156px.
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        btnSubmit.measure(w, h);
        int bh = btnSubmit.getMeasuredHeight();
        root.setPadding(0, 0, 0, DensityUtils.dp2px(context, 30.0F) + bh);
        // 获取所有做题集合
        if (reviewItems != null) {
            // Types "1", "2" and "3" go to the single, multi and single-multi lists in reviewItems
            // order. Any other type goes to the material list.
            for (ReviewItem items : reviewItems) {
                if ("1".equals(items.getSolution().getType())) {
                    singleAnswers.add(items.getUserAnswer());
                } else if ("2".equals(items.getSolution().getType())) {
                    multiAnswers.add(items.getUserAnswer());
                } else if ("3".equals(items.getSolution().getType())) {
                    singleMultiAnswers.add(items.getUserAnswer());
                } else {
                    materialAnswers.add(items.getUserAnswer());
                }
            }

            // A type with no questions hides both its title and its grid, and leaves that grid
            // without an adapter.
            if (singleAnswers.size() > 0) {
                AnswerSheetAdapter singleAdapter = new AnswerSheetAdapter(
                        context, themeMode, distinctionKind);
                singleAdapter.setStartNumber(0);
                singleAdapter.setAnswers(singleAnswers);
                gvSingle.setAdapter(singleAdapter);
            } else {
                titleSingle.setVisibility(View.GONE);
                gvSingle.setVisibility(View.GONE);
            }

            if (multiAnswers.size() > 0) {
                AnswerSheetAdapter multiAdapter = new AnswerSheetAdapter(
                        context, themeMode, distinctionKind);
                // setStartNumber makes the numbering continue across grids: with 3 single, 2 multi
                // and 4 single-multi answers, the grids start at 0, 3, 5 and 9.
                multiAdapter.setStartNumber(singleAnswers.size());
                multiAdapter.setAnswers(multiAnswers);
                gvMulti.setAdapter(multiAdapter);
            } else {
                titleMulti.setVisibility(View.GONE);
                gvMulti.setVisibility(View.GONE);
            }

            if (singleMultiAnswers.size() > 0) {
                AnswerSheetAdapter singleMultiAdapter = new AnswerSheetAdapter(
                        context, themeMode, distinctionKind);
                singleMultiAdapter.setStartNumber(singleAnswers.size()
                        + multiAnswers.size());
                singleMultiAdapter.setAnswers(singleMultiAnswers);
                gvSingleMulti.setAdapter(singleMultiAdapter);
            } else {
                titleSingleMulti.setVisibility(View.GONE);
                gvSingleMulti.setVisibility(View.GONE);
            }

            if (materialAnswers.size() > 0) {
                AnswerSheetAdapter materialAdapter = new AnswerSheetAdapter(
                        context, themeMode, distinctionKind);
                materialAdapter.setStartNumber(singleAnswers.size()
                        + multiAnswers.size() + singleMultiAnswers.size());
                materialAdapter.setAnswers(materialAnswers);
                gvMaterial.setAdapter(materialAdapter);
            } else {
                titleMaterial.setVisibility(View.GONE);
                gvMaterial.setVisibility(View.GONE);
            }
        }

        tickListener = new CountDownListener();
        disableGridFocus();
    }

    /**
     * Each grid gets its own listener so that a tapped position can be offset by the sizes of the
     * grids before it.
     */
    private void bindListeners() {
        leftbtn.setOnClickListener(this);
        rightbtn.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);

        gvSingle.setOnItemClickListener(new SingleItemClickListener());
        gvMulti.setOnItemClickListener(new MultiItemClickListener());
        gvSingleMulti.setOnItemClickListener(new SingleMultiItemClickListener());
        gvMaterial.setOnItemClickListener(new MaterialItemClickListener());
    }

    /**
     * Applies to all four grids, including ones that initView hid.
     */
    private void disableGridFocus() {
        // 设置网格不获取焦点
        gvSingle.setFocusable(false);
        gvMulti.setFocusable(false);
        gvSingleMulti.setFocusable(false);
        gvMaterial.setFocusable(false);
    }

    @Override
    public void onClick(View v) {
        // Closing through the right button ends the activity without setting a result, unlike a
        // tap on a grid cell.
        switch (v.getId()) {
            case R.id.ib_rightbtn_title:
                finish();
                break;
            case R.id.btn_submit:
                // The button is disabled first so that repeat taps cannot start a second
                // submission. Every path that does not submit enables it again, and confirming the
                // dialog disables it once more before submitting.
                btnSubmit.setClickable(false);
                // No answer at all gives a toast. Some blank answers bring up a confirm dialog, in
                // the game style for kind 2 and the simple style otherwise; cancelling it leaves
                // the button enabled and submits nothing.
                if (hasAnyAnswer()) {
                    if (allAnswered()) {
                        doSubmit();
                    } else {
                        btnSubmit.setClickable(true);
                        if (2 == distinctionKind) {
                            DialogUtils.showGameDialog(context, "提示",
                                    "你还有题目未做完，确定交卷吗？", "提交",
                                    new DialogUtils.ConfirmCancelListener() {

                                        @Override
                                        public void onConfirm() {
                                            btnSubmit.setClickable(false);
                                            doSubmit();
                                        }

                                        @Override
                                        public void cancel() {
                                        }
                                    });
                        } else {
                            DialogUtils.showSimpleNewDialog(
                                    context, "你还有题目未做完，确定交卷吗？",
                                    new DialogUtils.ConfirmCancelListener() {

                                        @Override
                                        public void onConfirm() {
                                            btnSubmit.setClickable(false);
                                            doSubmit();
                                        }

                                        @Override
                                        public void cancel() {
                                        }
                                    });
                        }
                    }
                } else {
                    btnSubmit.setClickable(true);
                    showToast("请做题后提交");
                }
                break;
            default:
                break;
        }
    }

    private void doSubmit() {
        submitAnswers();
    }

    @Override
    protected void onEvent(EventMessage msg) {
    }

    /**
     * Returns true at the first answer with a non-empty string in any list; when every answer is
     * blank or null, or all lists are empty, it returns false.
     */
    private boolean hasAnyAnswer() {
        for (UserAnswerEntity answer : singleAnswers) {
            if (!TextUtils.isEmpty(answer.getAnswer())) {
                return true;
            }
        }

        for (UserAnswerEntity answer : multiAnswers) {
            if (!TextUtils.isEmpty(answer.getAnswer())) {
                return true;
            }
        }

        for (UserAnswerEntity answer : singleMultiAnswers) {
            if (!TextUtils.isEmpty(answer.getAnswer())) {
                return true;
            }
        }

        for (UserAnswerEntity answer : materialAnswers) {
            if (!TextUtils.isEmpty(answer.getAnswer())) {
                return true;
            }
        }

        return false;
    }

    /**
     * In "YL" mode this returns true without checking, so the submit goes straight through.
     * Otherwise one blank or null answer in any list returns false, and empty lists count as
     * answered.
     */
    private boolean allAnswered() {
        if ("YL".equals(distinctionMode)) {
            return true;
        } else {
            for (UserAnswerEntity answer : singleAnswers) {
                if (TextUtils.isEmpty(answer.getAnswer())) {
                    return false;
                }
            }

            for (UserAnswerEntity answer : multiAnswers) {
                if (TextUtils.isEmpty(answer.getAnswer())) {
                    return false;
                }
            }

            for (UserAnswerEntity answer : singleMultiAnswers) {
                if (TextUtils.isEmpty(answer.getAnswer())) {
                    return false;
                }
            }

            for (UserAnswerEntity answer : materialAnswers) {
                if (TextUtils.isEmpty(answer.getAnswer())) {
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * Joins the four lists in display order. Only when NetUtils reports a network does it build a
     * new presenter and call submitPaper with the launch extras. Offline, it enables the button
     * again and shows a dialog whose confirm does nothing.
     */
    public void submitAnswers() {
        submitAnswers = new ArrayList<>();
        if (singleAnswers != null && singleAnswers.size() > 0) {
            submitAnswers.addAll(singleAnswers);
        }
        if (multiAnswers != null && multiAnswers.size() > 0) {
            submitAnswers.addAll(multiAnswers);
        }
        if (singleMultiAnswers != null && singleMultiAnswers.size() > 0) {
            submitAnswers.addAll(singleMultiAnswers);
        }
        if (materialAnswers != null && materialAnswers.size() > 0) {
            submitAnswers.addAll(materialAnswers);
        }

        if (NetUtils.isNetworkAvailable(context)) {
            presenter = new GradeQuestionsPresenter(context, this);
            presenter.submitPaper(activityName, distinctionKind,
                    distinctionMode, distinctionType, exerciseId,
                    submitAnswers, examYear, lawId, sectionId, nodeId,
                    nodeStar, mapData, tickListener);
        } else {
            btnSubmit.setClickable(true);
            DialogUtils.showSingleConfirmDialog(context,
                    getResources()
                            .getString(R.string.common_no_network_msg_submit),
                    new DialogUtils.SingleConfirmListener() {

                        @Override
                        public void onConfirm(String text) {
                        }
                    });
        }
    }


    // 单选
    private class SingleItemClickListener implements
            AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view,
                                int position, long id) {
            finishWithPosition(position);
        }
    }

    // 多选
    private class MultiItemClickListener implements
            AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view,
                                int position, long id) {
            // Offsets the cell by the grid above it; for example, cell 1 of the multi grid with 3
            // single answers returns index 4.
            finishWithPosition(position + singleAnswers.size());
        }
    }

    // 单选多选
    private class SingleMultiItemClickListener implements
            AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view,
                                int position, long id) {
            // Offsets by both earlier grids; with 3 single and 2 multi answers, cell 0 here
            // returns index 5.
            finishWithPosition(position + singleAnswers.size()
                    + multiAnswers.size());
        }
    }

    // 材料题
    private class MaterialItemClickListener implements
            AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view,
                                int position, long id) {
            // With 3 single, 2 multi and 4 single-multi answers, material cell 0 returns index 9.
            finishWithPosition(position + singleAnswers.size()
                    + multiAnswers.size() + singleMultiAnswers.size());
        }

    }

    /**
     * In "YL" mode a tap only shows a toast. Otherwise the flat index goes back to the calling
     * activity as back_position with RESULT_OK, and this activity finishes.
     */
    private void finishWithPosition(int position) {
        if ("YL".equals(distinctionMode)) {
            showToast("压力模式不能跳转哦～");
        } else {
            Intent i = new Intent();
            i.putExtra("back_position", position);
            setResult(Activity.RESULT_OK, i);
            finish();
        }
    }

    @Override
    public void showError(String message) {
        // Enables submit again, then picks the dialog by preference. With SHOW_SUBMIT_ERROR_KEY
        // true and kind not 2, it shows a stored message, falling back to R.string.submit_error,
        // and offers no retry. Otherwise a styled dialog offers a retry that sends the same
        // submitAnswers through the same presenter.
        btnSubmit.setClickable(true);
        String errorMessage;
        boolean isGame = 2 == distinctionKind;
        // 根据本地配置决定提交出错时的提示方式
        Boolean show = (Boolean) SpUtils.get(
                AppConstants.SHOW_SUBMIT_ERROR_KEY, false, context);
        if (show && !isGame) {
            errorMessage = (String) SpUtils.get(
                    AppConstants.SUBMIT_ERROR_MESSAGE_KEY,
                    getString(R.string.submit_error), context);
            DialogUtils.showAffirmDialogWithDismiss(context, errorMessage,
                    true, new DialogUtils.SelectListener() {
                        @Override
                        public void onSelected(String data) {
                        }
                    }, null);
        } else {
            errorMessage = getString(R.string.submit_error);
            DialogUtils.showStyledDialog(context, isGame, "提示",
                    errorMessage, "取消", "重新提交",
                    new DialogUtils.ConfirmCancelListener() {

                        @Override
                        public void onConfirm() {
                            presenter.submitPaper(activityName, distinctionKind,
                                    distinctionMode, distinctionType,
                                    exerciseId, submitAnswers, examYear, lawId,
                                    sectionId, nodeId, nodeStar, mapData,
                                    tickListener);
                        }

                        @Override
                        public void cancel() {

                        }
                    });
        }
    }

    @Override
    public void showReport(ReportEntity reportEntity) {
        // A null report is handled as an error with the common empty message. Otherwise it opens
        // ReportActivity with the report, solutions, map entity, kind and law id, then clears
        // continue records, posts events 316 and 306 with true, and finishes.
        if (reportEntity != null) {
            LogUtils.debug("reportEntity", reportEntity.toString());
            Bundle data = new Bundle();
            data.putParcelable("report_info", reportEntity);
            data.putParcelableArrayList("solution_info", solutionList);
            data.putSerializable("map_info", mapInfo);
            data.putInt("distinction_kind", distinctionKind);
            data.putString("law_id", lawId);
            // The exam flag and year are added only for a non-empty examYear, so for other
            // exercises ReportActivity gets neither extra.
            if (!TextUtils.isEmpty(examYear)) {
                data.putBoolean("report_from_exam", true);
                data.putString("report_from_exam_year", examYear);
            }
            startActivityWithBundle(ReportActivity.class, data);

            // 做完题之后，删除答题记录
            saveExerciseRecord();
            EventBus.getDefault().post(
                    new EventMessage<Boolean>(316, true));
            EventBus.getDefault().post(
                    new EventMessage<Boolean>(306, true));
            finish();
        } else {
            showError(context.getString(R.string.common_empty_msg));
        }
    }

    /**
     * Does nothing unless the continue flag was set in the bundle. Kind 1 clears the exam-year
     * record for this exercise when examYear is set, and the Zx record otherwise. Kind 0 in "CG"
     * mode clears the JQ or GK record by distinctionType; any other combination clears nothing.
     */
    public void saveExerciseRecord() {
        if (recordEnabled) {
            if (1 == distinctionKind) {
                if (!TextUtils.isEmpty(examYear)) {
                    QuestionContinueDao.clearLnContinue(examYear, exerciseId);
                } else {
                    QuestionContinueDao.clearZxContinue();
                }
            } else if (0 == distinctionKind && "CG".equals(distinctionMode)) {
                if ("JQ".equals(distinctionType)) {
                    QuestionContinueDao.clearJqContinue();
                } else if ("GK".equals(distinctionType)) {
                    QuestionContinueDao.clearGkContinue();
                }
            }
        }
    }


    /**
     * Given to submitPaper as its finish callback; onFinish is empty, so a finished countdown does
     * nothing in this activity.
     */
    private class CountDownListener implements CountDownButton.OnFinishListener {
        @Override
        public void onFinish() {
        }
    }
}
