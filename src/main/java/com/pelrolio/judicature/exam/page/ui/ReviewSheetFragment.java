/*
 * Builds and drives the exam answer sheet: it turns every flat page of the page group into review
 * items, sorts them into four grid sections by solution type, and submits the collected answers.
 * onAttach takes the page group from the host activity and registers for page notifications.
 * initView wires the grids and the submit button, reads exam parameters from the host (which must
 * be a QuestionsActivity), and triggers the first rebuild. A submit click checks the answers, may
 * ask for confirmation, then stops the timer and sends them; showReport handles success and
 * showToast3 handles failure with an optional retry. The four answer lists and reviewItems share
 * one section order, which lets grid positions map back to pages.
 */
package com.pelrolio.judicature.exam.page.ui;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.activity.QuestionsActivity;
import com.pelrolio.judicature.exam.activity.ReportActivity;
import com.pelrolio.judicature.exam.adapter.AnswerSheetAdapter;
import com.pelrolio.judicature.exam.base.AppConstants;
import com.pelrolio.judicature.exam.base.ExamBaseFragment;
import com.pelrolio.judicature.exam.entity.ReportEntity;
import com.pelrolio.judicature.exam.entity.SolutionEntity;
import com.pelrolio.judicature.exam.entity.UserAnswerEntity;
import com.pelrolio.judicature.exam.page.AbstractPageGroup;
import com.pelrolio.judicature.exam.page.Page;
import com.pelrolio.judicature.exam.page.PageListener;
import com.pelrolio.judicature.exam.page.ReviewItem;
import com.pelrolio.judicature.exam.presenter.impl.GradeQuestionsPresenter;
import com.pelrolio.judicature.exam.utils.SpUtils;
import com.pelrolio.library.netstatus.NetUtils;
import com.pelrolio.library.utils.ColorUtils2;
import com.pelrolio.library.utils.DensityUtils;
import com.pelrolio.library.utils.LogUtils;
import com.pelrolio.library.widgets.DialogUtils;
import com.pelrolio.library.widgets.timer.CountDownButton;

import app.exam.PaperSubmitter;

import view.ReportView;

import event.EventMessage;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * 答题卡页面。
 * <p/>
 * 使用 AbstractPageGroup 获取页面数据，
 * 使用 ReviewItem 展示答题卡项
 */
public class ReviewSheetFragment extends ExamBaseFragment implements PageListener, View.OnClickListener, ReportView {
    /**
     * Returned by getLoadingTargetView as the view the base class uses for loading state.
     */
    @BindView(R.id.rv_root)
    RelativeLayout root;
    @BindView(R.id.tv_title_single)
    TextView titleSingle;
    /**
     * Each section is a title plus grid pair; a rebuild hides both together when that section has
     * no items.
     */
    @BindView(R.id.gv_single)
    GridView gvSingle;
    @BindView(R.id.tv_title_mutil)
    TextView titleMulti;
    @BindView(R.id.gv_multi)
    GridView gvMulti;
    @BindView(R.id.tv_title_single_mutil)
    TextView titleSingleMulti;
    @BindView(R.id.gv_single_multi)
    GridView gvSingleMulti;
    @BindView(R.id.tv_title_material)
    TextView titleMaterial;
    @BindView(R.id.gv_material)
    GridView gvMaterial;
    /**
     * Its clickable flag guards against double submission: onClick clears it first, and every path
     * that ends without sending sets it back to true.
     */
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    /**
     * initView gives this a bottom padding of the button's measured height plus 30dp, leaving room
     * for the button at the bottom.
     */
    @BindView(R.id.sl_root)
    ScrollView scrollView;

    /**
     * One list per grid section, cleared and refilled in place on every rebuild, so the same list
     * objects go to the adapters each time.
     */
    private ArrayList<UserAnswerEntity> singleAnswers = new ArrayList<>();
    private ArrayList<UserAnswerEntity> multiAnswers = new ArrayList<>();
    private ArrayList<UserAnswerEntity> singleMultiAnswers = new ArrayList<>();
    private ArrayList<UserAnswerEntity> materialAnswers = new ArrayList<>();
    /**
     * Created lazily on the first rebuild in which the section is non-empty and stay null until
     * then, which is why setAdapterTheme checks each one.
     */
    private AnswerSheetAdapter singleAdapter;
    private AnswerSheetAdapter multiAdapter;
    private AnswerSheetAdapter singleMultiAdapter;
    private AnswerSheetAdapter materialAdapter;
    /**
     * Set from the host activity in onAttach and cleared in onDetach; the grid click listeners use
     * it to report the chosen page key.
     */
    private AnswerSheetView.OnAnswerSheetItemListener callback;

    /**
     * Created in initView and passed with each submitPaper call; its onFinish does nothing.
     */
    private CountDownListener countDownListener;

    /**
     * Read from the host's getNodeStar in initView and forwarded to submitPaper.
     */
    private int paperType;
    private HashMap mapInfo;
    private PaperSubmitter submitPresenter;
    /**
     * Snapshot built by submitAnswers; showToast3's retry resends this same list, so answers
     * changed after the first attempt are not included.
     */
    private ArrayList<UserAnswerEntity> answerList;
    /**
     * Page group taken from callback.getPageManager; it supplies the flat pages and sends the page
     * notifications this fragment listens for.
     */
    private AbstractPageGroup presenter;
    /**
     * Sorted items from the last rebuild; click listeners index into it with a grid position plus
     * the sizes of the sections before it.
     */
    private List<ReviewItem> reviewItems;
    /**
     * Copied from the host in initView before the first rebuild, because each adapter is
     * constructed with it; the value 2 selects game styling and game dialogs.
     */
    private int distinctionKind;

    /**
     * Returns false; onEventReceived below is empty either way.
     */
    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected void onEventReceived(EventMessage msg) {

    }

    /**
     * Success path of a submission: bundles the report with the solutions, map, kind and law id
     * read from the host, opens ReportActivity, clears the continue record, posts an event and
     * finishes the host. The bundle is filled before the host is finished because every value is
     * read from it.
     */
    @Override
    public void showReport(ReportEntity reportEntity) {
        LogUtils.log("reportEntity", reportEntity.toString());
        Bundle bundle = new Bundle();
        //返回实体类
        bundle.putParcelable("report_info", reportEntity);
        //返回答案实体类
        bundle.putParcelableArrayList("solution_info", ((QuestionsActivity) context).getSolutionList());
        bundle.putSerializable("map_info", ((QuestionsActivity) context).buildMapEntity());
        bundle.putInt("distinction_kind", ((QuestionsActivity) context).getDistinctionKind());
        bundle.putString("law_id", ((QuestionsActivity) context).getLawId());
        // The exam flag and year are added only for a non-empty year; otherwise both keys are
        // absent from the bundle.
        if (!TextUtils.isEmpty(((QuestionsActivity) context).getExamYear())) {
            bundle.putBoolean("report_from_exam", true);
            bundle.putString("report_from_exam_year", ((QuestionsActivity) context).getExamYear());
        }
        navigateToWithBundle(ReportActivity.class, bundle);
        finishExam();
        EventBus.getDefault().post(new EventMessage<>(306, true));
        ((Activity) context).finish();
    }

    /**
     * Contract for a host that hands out the page group and receives the id of a chosen question.
     */
    public interface SheetCallback {
        AbstractPageGroup getPresenter();
        void onQuestionSelected(String questionId);
    }

    /**
     * Nothing happens here; initView performs the first rebuild.
     */
    @Override
    protected void lazyLoad() {
    }
    @Override
    protected void onPaused() {

    }

    @Override
    protected void onResumed() {

    }

    /**
     * Undoes onAttach: drops the host callback and unregisters from the page group so no rebuild
     * runs after detach.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        callback = null;
        presenter.removeListener(this);
    }

    /**
     * The "day_night" preference defaults to true, so day styling applies when it was never set.
     */
    public void refreshTheme() {
        LogUtils.log(className, "refresh");
        boolean isDayMode = SpUtils.get("day_night", true, context);
        if (isDayMode) {
            applyDayTheme();
        } else {
            applyNightTheme();
        }
    }

    /**
     * 提交考试
     */
    public void submitAnswers() {
        // Concatenates the sections in sheet order: single, multi, single-multi, material. For
        // example, 3 single and 2 material answers give a list of 5 with the singles first.
        answerList = new ArrayList<>();
        if (singleAnswers != null && singleAnswers.size() > 0) {
            answerList.addAll(singleAnswers);
        }
        if (multiAnswers != null && multiAnswers.size() > 0) {
            answerList.addAll(multiAnswers);
        }
        if (singleMultiAnswers != null && singleMultiAnswers.size() > 0) {
            answerList.addAll(singleMultiAnswers);
        }
        if (materialAnswers != null && materialAnswers.size() > 0) {
            answerList.addAll(materialAnswers);
        }
        // Without network nothing is sent, the button is usable again and an informational
        // dialog appears.
        if (NetUtils.isNetworkAvailable(context)) {
            // A new presenter replaces the previous one on each networked submission; it is kept
            // so showToast3's retry can call it again.
            submitPresenter = new GradeQuestionsPresenter(context, this);
            submitPresenter.submitPaper(className, ((QuestionsActivity) context).getDistinctionKind(),
                    ((QuestionsActivity) context).getDistinctionMode(), ((QuestionsActivity) context).getDistinctionType(), ((QuestionsActivity) context).getExerciseId(), answerList, ((QuestionsActivity) context).getExamYear(), ((QuestionsActivity) context).getLawId(), ((QuestionsActivity) context).getSectionId(), ((QuestionsActivity) context).getNodeId(), paperType, mapInfo, countDownListener);
        } else {
            btnSubmit.setClickable(true);
            DialogUtils.showSingleConfirmDialog(context, getActivity().getString(R.string.common_no_network_msg_submit), new DialogUtils.SingleConfirmListener() {
                @Override
                public void onConfirm(String msg) {

                }
            });
        }
    }

    /**
     * 根据总页面列表构建答题卡项并分组
     */
    @Override
    public void onPageSelected(Page page) {
        // 从扁平页面列表收集答题卡项
        ArrayList<ReviewItem> items = new ArrayList<>();
        // The page argument is never read; each call rebuilds from all flat pages, which is why
        // onPageActivated can pass null.
        for (Page p : presenter.getFlatPages()) {
            p.collectReviewItems(items);
        }
        // Sorts items by section, then by state in ascending order. Collections.sort is stable, so
        // items with equal section and state keep their flat-page order. The click listeners index
        // into reviewItems with section offsets, so this order must match the order in which the
        // section lists are filled below.
        Collections.sort(items, (first, second) -> sectionOf(first) != sectionOf(second)
                ? sectionOf(first) - sectionOf(second)
                : first.getState() > second.getState() ? 1
                : first.getState() < second.getState() ? -1 : 0);
        reviewItems = items;

        // Cleared before refilling so repeated rebuilds do not pile up duplicate entries.
        singleAnswers.clear();
        multiAnswers.clear();
        singleMultiAnswers.clear();
        materialAnswers.clear();

        // The items are already sorted by section, so each list receives its items in the same
        // order as its slice of reviewItems.
        for (ReviewItem item : items) {
            SolutionEntity solution = item.getSolution();
            // Type "1" goes to single, "2" to multi and "3" to single-multi. An item of any other
            // type goes to material.
            if ("1".equals(solution.getType())) {
                singleAnswers.add(item.getUserAnswer());
            } else if ("2".equals(solution.getType())) {
                multiAnswers.add(item.getUserAnswer());
            } else if ("3".equals(solution.getType())) {
                singleMultiAnswers.add(item.getUserAnswer());
            } else {
                materialAnswers.add(item.getUserAnswer());
            }
        }

        // A section is skipped entirely while its title or grid is not bound.
        if (gvSingle != null && titleSingle != null) {
            if (singleAnswers.size() > 0) {
                if (singleAdapter == null) {
                    singleAdapter = new AnswerSheetAdapter(context, 1, distinctionKind);
                    gvSingle.setAdapter(singleAdapter);
                }
                // Applies the current day or night style on every rebuild, including adapters that
                // already existed.
                updateAdapterTheme(singleAdapter);
                // Start numbers are the running count of items in earlier sections, so numbering
                // continues across grids.
                singleAdapter.setStartNumber(0);
                singleAdapter.setAnswers(singleAnswers);
                singleAdapter.notifyDataSetChanged();
            } else {
                // The title and grid are hidden together, so an empty section takes no space.
                titleSingle.setVisibility(View.GONE);
                gvSingle.setVisibility(View.GONE);
            }
        }

        if (gvMulti != null && titleMulti != null) {
            if (multiAnswers.size() > 0) {
                if (multiAdapter == null) {
                    multiAdapter = new AnswerSheetAdapter(context, 1, distinctionKind);
                    gvMulti.setAdapter(multiAdapter);
                }
                updateAdapterTheme(multiAdapter);
                // With 5 single items, multi numbering starts at 5.
                multiAdapter.setStartNumber(singleAnswers.size());
                multiAdapter.setAnswers(multiAnswers);
                multiAdapter.notifyDataSetChanged();
            } else {
                titleMulti.setVisibility(View.GONE);
                gvMulti.setVisibility(View.GONE);
            }
        }

        if (gvSingleMulti != null && titleSingleMulti != null) {
            if (singleMultiAnswers.size() > 0) {
                if (singleMultiAdapter == null) {
                    singleMultiAdapter = new AnswerSheetAdapter(context, 1, distinctionKind);
                    gvSingleMulti.setAdapter(singleMultiAdapter);
                }
                updateAdapterTheme(singleMultiAdapter);
                // With 5 single and 3 multi items, single-multi numbering starts at 8.
                singleMultiAdapter.setStartNumber(singleAnswers.size() + multiAnswers.size());
                singleMultiAdapter.setAnswers(singleMultiAnswers);
                singleMultiAdapter.notifyDataSetChanged();
            } else {
                titleSingleMulti.setVisibility(View.GONE);
                gvSingleMulti.setVisibility(View.GONE);
            }
        }

        if (gvMaterial != null && titleMaterial != null) {
            if (materialAnswers.size() > 0) {
                if (materialAdapter == null) {
                    materialAdapter = new AnswerSheetAdapter(context, 1, distinctionKind);
                    gvMaterial.setAdapter(materialAdapter);
                }
                updateAdapterTheme(materialAdapter);
                // With 5 single, 3 multi and 2 single-multi items, material numbering starts at
                // 10.
                materialAdapter.setStartNumber(singleAnswers.size() + multiAnswers.size() + singleMultiAnswers.size());
                materialAdapter.setAnswers(materialAnswers);
                materialAdapter.notifyDataSetChanged();
            } else {
                titleMaterial.setVisibility(View.GONE);
                gvMaterial.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void initView() {
        // Listeners read reviewItems and the list sizes at click time, so they stay correct after
        // later rebuilds.
        gvSingle.setOnItemClickListener(new SingleItemClickListener());
        gvMulti.setOnItemClickListener(new MultiItemClickListener());
        gvSingleMulti.setOnItemClickListener(new SingleMultiItemClickListener());
        gvMaterial.setOnItemClickListener(new MaterialItemClickListener());
        btnSubmit.setOnClickListener(this);
        // These values must be read before onPageActivated below, because adapter creation and the
        // submission arguments depend on them.
        distinctionKind = ((QuestionsActivity) context).getDistinctionKind();
        paperType = ((QuestionsActivity) context).getNodeStar();
        mapInfo = ((QuestionsActivity) context).getParamMap();
        // UNSPECIFIED specs let the button report its natural height before the layout pass.
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        btnSubmit.measure(w, h);
        int height = btnSubmit.getMeasuredHeight();
        // With a button measuring 120px, the bottom padding becomes 120px plus 30dp converted to
        // pixels.
        scrollView.setPadding(0, 0, 0, height + DensityUtils.dp2px(context, 30.0F));

        // Must exist before any submission, since submitAnswers and the retry both pass it along.
        countDownListener = new CountDownListener();
        // 加载答题卡项并构建分区数据
        onPageActivated();
        // 刷新主题
        refreshTheme();
    }

    /**
     * Called from showReport just before the host activity is finished.
     */
    private void finishExam() {
        ((QuestionsActivity) context).clearContinueRecord();
    }

    /**
     * Maps a solution type to a section index: "1" gives 0, "2" gives 1, "3" gives 2, and anything
     * else gives 3. It must match the if-chain in onPageSelected, or the sort order and the
     * section lists would disagree and clicks would open the wrong page.
     */
    private static int sectionOf(ReviewItem item) {
        String type = item.getSolution().getType();
        if ("1".equals(type)) {
            return 0;
        } else if ("2".equals(type)) {
            return 1;
        } else if ("3".equals(type)) {
            return 2;
        }
        return 3;
    }

    /**
     * Rebuilds the sheet from the page group; initView calls it for the first build.
     */
    @Override
    public void onPageActivated() {
        onPageSelected(null);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_review_sheet;
    }
    @Override
    protected View getLoadingTargetView() {
        return root;
    }

    /**
     * Failure path of a submission. It re-enables the button, then shows either the stored error
     * message (only when the SHOW_SUBMIT_ERROR_KEY preference, default false, is set and the mode
     * is not game) or a cancel/resubmit dialog.
     */
    @Override
    public void showToast3(String msg) {
        btnSubmit.setClickable(true);
        boolean game = 2 == distinctionKind;
        if (SpUtils.get(AppConstants.SHOW_SUBMIT_ERROR_KEY, false, context) && !game) {
            // Falls back to R.string.submit_error when no message is stored.
            String text = SpUtils.get(AppConstants.SUBMIT_ERROR_MESSAGE_KEY, getString(R.string.submit_error), context);
            DialogUtils.showAffirmDialogWithDismiss(context, text, true, new DialogUtils.SelectListener() {
                @Override
                public void onSelected(String data) {
                }
            }, null);
        } else {
            DialogUtils.showStyledDialog(context, game, "提示"
                    , getString(R.string.submit_error), "取消", "重新提交", new DialogUtils.ConfirmCancelListener() {
                        @Override
                        public void onConfirm() {
                            // Resubmits with the saved presenter and answerList; without network
                            // the confirm does nothing and the button stays clickable.
                            if (NetUtils.isNetworkAvailable(context)) {
                                submitPresenter.submitPaper(className, ((QuestionsActivity) context).getDistinctionKind(),
                                        ((QuestionsActivity) context).getDistinctionMode(), ((QuestionsActivity) context).getDistinctionType(), ((QuestionsActivity) context).getExerciseId(), answerList, ((QuestionsActivity) context).getExamYear(), ((QuestionsActivity) context).getLawId(), ((QuestionsActivity) context).getSectionId(), ((QuestionsActivity) context).getNodeId(), paperType, mapInfo, countDownListener);
                            }
                        }

                        @Override
                        public void cancel() {

                        }
                    });
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_submit) {
            // Disabled before any check so a second tap cannot start a parallel submission.
            btnSubmit.setClickable(false);
            // hasAnyAnswer runs first, so even in "YL" mode, where isAllAnswered is always true,
            // at least one answer is needed to submit.
            if (hasAnyAnswer()) {
                if (isAllAnswered()) {
                    submitExam();
                } else {
                    // Re-enabled before the confirm dialog so that cancelling leaves the button
                    // usable; a confirm disables it again before submitting.
                    btnSubmit.setClickable(true);
                    // Game kind gets the game-styled dialog; both dialogs behave the same on
                    // confirm.
                    if (2 == distinctionKind) {
                        DialogUtils.showGameDialog(context, "提示"
                                , "你还有题目未做完，确定交卷吗？", "提交", new DialogUtils.ConfirmCancelListener() {
                                    @Override
                                    public void onConfirm() {
                                        btnSubmit.setClickable(false);
                                        submitExam();
                                    }

                                    @Override
                                    public void cancel() {

                                    }
                                });
                    } else {
                        DialogUtils.showSimpleNewDialog(context, "你还有题目未做完，确定交卷吗？", new DialogUtils.ConfirmCancelListener() {
                                    @Override
                                    public void onConfirm() {
                                        btnSubmit.setClickable(false);
                                        submitExam();
                                    }

                                    @Override
                                    public void cancel() {

                                    }
                                }
                        );
                    }
                }
            } else {
                btnSubmit.setClickable(true);
                showToast("请做题后提交");
            }

        }
    }

    /**
     * In "YL" mode it returns true without checking. Otherwise it returns false at the first null
     * or empty answer (TextUtils.isEmpty treats null as empty), and true when all lists are empty.
     */
    private boolean isAllAnswered() {
        if ("YL".equals(((QuestionsActivity) context).getDistinctionMode())) {
            return true;
        }
        for (UserAnswerEntity answer : singleAnswers) {
            if (TextUtils.isEmpty(answer.getAnswer())) {
                //如果有题没有做，提示
                return false;
            }
        }
        for (UserAnswerEntity answer : multiAnswers) {
            if (TextUtils.isEmpty(answer.getAnswer())) {
                //如果有题没有做，提示
                return false;
            }
        }
        for (UserAnswerEntity answer : singleMultiAnswers) {
            if (TextUtils.isEmpty(answer.getAnswer())) {
                //如果有题没有做，提示
                return false;
            }
        }
        for (UserAnswerEntity answer : materialAnswers) {
            if (TextUtils.isEmpty(answer.getAnswer())) {
                //如果有题没有做，提示
                return false;
            }
        }
        return true;
    }

    /**
     * Returns true at the first non-empty answer in any section; with no items at all it returns
     * false.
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
     * Submit exam
     */
    private void submitExam() {
        ((QuestionsActivity) context).stopTimer();
        // The timer is stopped before submitAnswers runs its network check.
        submitAnswers();
    }

    private void applyDayTheme() {
        // Skipped while not added, since getActivity would be unavailable for colour lookups.
        if (isAdded()) {
            // Game kind uses the same button and title styling in day and night and leaves the
            // adapter styles untouched here.
            if (2 == distinctionKind) {
                btnSubmit.setBackgroundResource(R.drawable.bg_game_submit);
                btnSubmit.setTextColor(ColorUtils2.getColor(getActivity(), R.color.sheet_submit_text));
                int color = ColorUtils2.getColor(getActivity(), R.color.question_text_game);
                titleSingle.setTextColor(color);
                titleMulti.setTextColor(color);
                titleSingleMulti.setTextColor(color);
                titleMaterial.setTextColor(color);
            } else {
                int resTextColor = ColorUtils2.getColor(getActivity(), R.color.question_text);
                btnSubmit.setTextColor(ColorUtils2.getColor(getActivity(), R.color.question_option_night));
                btnSubmit.setBackgroundResource(R.drawable.bg_submit);
                setTitleColor(resTextColor);
                // Style code 1 is day; updateAdapterTheme uses the same code.
                setAdapterTheme(1);
            }
        }
    }

    /**
     * Differs from applyDayTheme only in the non-game branch: night title colour, night button
     * background and adapter style 2.
     */
    private void applyNightTheme() {
        if (isAdded()) {
            if (2 == distinctionKind) {
                btnSubmit.setBackgroundResource(R.drawable.bg_game_submit);
                btnSubmit.setTextColor(ColorUtils2.getColor(getActivity(), R.color.sheet_submit_text));
                int color = ColorUtils2.getColor(getActivity(), R.color.question_text_game);
                titleSingle.setTextColor(color);
                titleMulti.setTextColor(color);
                titleSingleMulti.setTextColor(color);
                titleMaterial.setTextColor(color);
            } else {
                int resTextColor = ColorUtils2.getColor(getActivity(), R.color.question_text_night);
                btnSubmit.setTextColor(ColorUtils2.getColor(getActivity(), R.color.question_option_night));
                btnSubmit.setBackgroundResource(R.drawable.bg_submit_night);
                setTitleColor(resTextColor);
                setAdapterTheme(2);
            }
        }
    }

    /**
     * Adapters not yet created are skipped; rebuilds style new adapters through updateAdapterTheme
     * instead.
     */
    private void setAdapterTheme(int theme) {
        if (singleAdapter != null) {
            singleAdapter.setStyle(theme);
            singleAdapter.notifyDataSetChanged();
        }
        if (multiAdapter != null) {
            multiAdapter.setStyle(theme);
            multiAdapter.notifyDataSetChanged();
        }
        if (singleMultiAdapter != null) {
            singleMultiAdapter.setStyle(theme);
            singleMultiAdapter.notifyDataSetChanged();
        }
        if (materialAdapter != null) {
            materialAdapter.setStyle(theme);
            materialAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Sets all four section titles, whether or not they are visible.
     */
    private void setTitleColor(int color) {
        titleSingle.setTextColor(color);
        titleMulti.setTextColor(color);
        titleSingleMulti.setTextColor(color);
        titleMaterial.setTextColor(color);
    }

    /**
     * 根据日夜间模式设置适配器的皮肤模式。
     *
     * @param adapter 答题卡适配器实例
     */
    private void updateAdapterTheme(AnswerSheetAdapter adapter) {
        // Picks style 1 or 2 from the same preference that refreshTheme reads, so a rebuild keeps
        // the current mode.
        if (SpUtils.get("day_night", true, context)) {
            adapter.setStyle(1);
        } else {
            adapter.setStyle(2);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Single items come first in reviewItems, so the grid position is used as the index directly;
     * clicks are ignored in "YL" mode.
     */
    private class SingleItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (!"YL".equals(((QuestionsActivity) context).getDistinctionMode())) {
                // 使用 ReviewItem 列表定位
                // 使用 pageKey 获取页面
                callback.onQuestionSelected(reviewItems.get(position).getPageKey());
            }
        }
    }

    /**
     * Offset by the single count: with 5 single items, multi position 2 maps to reviewItems index
     * 7.
     */
    private class MultiItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (!"YL".equals(((QuestionsActivity) context).getDistinctionMode())) {
                // 使用 ReviewItem 列表定位
                // 使用 pageKey 获取页面
                callback.onQuestionSelected(reviewItems.get(position + singleAnswers.size()).getPageKey());
            }
        }
    }

    /**
     * Offset by the single and multi counts: with 5 and 3, position 0 maps to index 8.
     */
    private class SingleMultiItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (!"YL".equals(((QuestionsActivity) context).getDistinctionMode())) {
                // 使用 ReviewItem 列表定位
                // 使用 pageKey 获取页面
                callback.onQuestionSelected(reviewItems.get(position + singleAnswers.size()
                        + multiAnswers.size()).getPageKey());
            }
        }
    }

    /**
     * Offset by the first three section counts: with 5, 3 and 2, position 1 maps to index 11.
     */
    private class MaterialItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (!"YL".equals(((QuestionsActivity) context).getDistinctionMode())) {
                // 使用 ReviewItem 列表定位
                // 使用 pageKey 获取页面
                callback.onQuestionSelected(reviewItems.get(position + singleAnswers.size()
                        + multiAnswers.size() + singleMultiAnswers.size()).getPageKey());
            }
        }
    }

    /**
     * The host must implement OnAnswerSheetItemListener, otherwise attaching throws
     * ClassCastException; registering here pairs with the removal in onDetach.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof AnswerSheetView.OnAnswerSheetItemListener) {
            callback = (AnswerSheetView.OnAnswerSheetItemListener) activity;
            presenter = callback.getPageManager();

            // 注册监听器
            presenter.addListener(this);
        } else {
            throw new ClassCastException("Activity must implement fragment's callbacks");
        }
    }

    /**
     * Passed with each submitPaper call; its finish callback is empty.
     */
    private class CountDownListener implements CountDownButton.OnFinishListener {

        @Override
        public void onFinish() {
        }
    }
}
