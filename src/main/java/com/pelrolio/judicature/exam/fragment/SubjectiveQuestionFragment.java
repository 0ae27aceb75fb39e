/*
 * Renders one subjective question page from a JSON payload and moves it from answering to review.
 * create packs the arguments into a Bundle, and initView reads them back, styles the views, sets
 * up the bottom button and fills the sub-question adapter, in that order, because each later step
 * reads fields or the adapter that an earlier step set. The bottom button either sends answers
 * through the presenter, switches to review locally, or posts an EventBus message.
 * onSubmitSuccess, showAnswerState and event 420 all set mode to review and then refresh the
 * button, time panel and adapter from it. startTime, answerTime and submitVisible are shared
 * between the timer, the submit path and the keyboard listener.
 */
package com.pelrolio.judicature.exam.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.listener.NotesView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.activity.ImageViewActiviy;
import com.pelrolio.judicature.exam.activity.SubjectiveQuestionActivity;
import com.pelrolio.judicature.exam.adapter.SubjectiveQuestionAdapter;
import com.pelrolio.judicature.exam.base.ExamBaseFragment;
import com.pelrolio.judicature.exam.base.AppConstants;
import com.pelrolio.judicature.exam.db.SubjectiveQuestionDao;
import com.pelrolio.judicature.exam.entity.QuestionNotesEntity;
import com.pelrolio.judicature.exam.entity.RequestSubjectiveSubmitEntity;
import com.pelrolio.judicature.exam.entity.SubjectiveQuestionEntity;
import com.pelrolio.judicature.exam.entity.dbEntity.DBSubjectiveQuestionEntity;
import com.pelrolio.judicature.exam.presenter.impl.SubjectiveQuestionPresenterImpl;
import com.pelrolio.judicature.exam.utils.TimeFormatUtils;
import com.pelrolio.judicature.exam.utils.JsonUtils;
import com.pelrolio.judicature.exam.utils.DeepCopyUtils;
import com.pelrolio.judicature.exam.utils.ExamUtils;
import com.pelrolio.judicature.exam.widget.WrapHeightListView;
import com.pelrolio.judicature.exam.widget.functionpop.FunctionPopHelper;
import com.pelrolio.judicature.exam.widget.KeyboardHeightObserver;
import com.pelrolio.library.base.BaseFragment;
import com.pelrolio.library.utils.ColorUtils2;
import com.pelrolio.judicature.exam.utils.SpUtils;
import com.pelrolio.library.widgets.DialogUtils;

import app.exam.SubjectiveQuestionPresenter;

import view.SubjectiveQuestionView;

import event.EventMessage;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;

/**
 * Shows one subjective question with its sub-questions, switching between answer mode and analysis
 * mode. It submits answers, stores the question locally and manages notes. Several methods cast
 * context to SubjectiveQuestionActivity, so it must be hosted by that activity.
 */
public class SubjectiveQuestionFragment extends ExamBaseFragment implements
        View.OnClickListener, SubjectiveQuestionAdapter.OnNotesDeleteListener,
        SubjectiveQuestionAdapter.OnVoiceClickListener, SubjectiveQuestionView,
        NotesView {

    Unbinder unbinder;
    @BindView(R.id.subjective_question_list)
    WrapHeightListView subjectiveQuestionList;
    @BindView(R.id.tv_analysis_type)
    TextView tvAnalysisType;
    @BindView(R.id.tv_use_time)
    TextView tvUseTime;
    @BindView(R.id.tv_use_time_tip)
    TextView tvUseTimeTip;
    @BindView(R.id.fl_analysis_use_time)
    FrameLayout flAnalysisUseTime;
    @BindView(R.id.tv_analysis_count)
    TextView tvAnalysisCount;
    @BindView(R.id.tv_analysis_ly)
    TextView tvAnalysisLy;
    @BindView(R.id.tv_analysis_scroe)
    TextView tvAnalysisScroe;
    @BindView(R.id.tv_analysis_error)
    TextView tvAnalysisError;
    @BindView(R.id.tv_analysis_content)
    TextView tvAnalysisContent;
    @BindView(R.id.iv_pull)
    ImageView ivPull;
    @BindView(R.id.tv_subjective_question_tip)
    TextView tvSubjectiveQuestionTip;
    /**
     * Bound to the second tip view. readArguments decides its visibility and makes this fragment
     * its click listener, which opens the relation image.
     */
    @BindView(R.id.tv_subjective_question_tip2)
    TextView tvRelationChartTip;
    @BindView(R.id.sv_subjective_question_foot)
    ScrollView svSubjectiveQuestionFoot;
    @BindView(R.id.material_currency_head_parent)
    ScrollView materialCurrencyHeadParent;
    @BindView(R.id.spilt_bg)
    View spiltBg;
    @BindView(R.id.rl_sbp_title)
    RelativeLayout rlSbpTitle;
    @BindView(R.id.subjective_question_parent)
    RelativeLayout subjectiveQuestionParent;
    @BindView(R.id.submit_parent)
    RelativeLayout submitParent;
    @BindView(R.id.submit_line)
    View submitLine;
    @BindView(R.id.submit_tip)
    TextView submitTip;
    @BindView(R.id.submit_num)
    TextView submitNum;
    @BindView(R.id.submit_size)
    TextView submitSize;
    @BindView(R.id.submit_button)
    TextView submitButton;

    /**
     * Holds either the practice mode or the review mode value. It starts from the arguments and is
     * switched to review by showAnswerState, finishAnswering and onSubmitSuccess.
     * updateSubmitButton, updateUseTimeView, onViewClicked and the adapter all read it.
     */
    private String mode;
    /**
     * Entry type, compared against the activity's type constants. It decides the button text and
     * visibility, which submit source is sent, and whether the source label is shown.
     */
    private String action;
    private String dataJson;
    /**
     * Page position and total count. The header shows position/total, the batch types show the bar
     * only when the two are equal, and speakQuestion receives position minus one, so the last page
     * has position equal to total.
     */
    private int position;
    private int total;
    /**
     * Read from the arguments and passed only to the adapter constructor.
     */
    private boolean isContinue = false;
    /**
     * Seconds spent on the page, set by submitAnswer or finishAnswering from startTime.
     * onSubmitSuccess copies it into the question.
     */
    private int answerTime;
    private String year;
    private String law;
    private String chapter;
    private String qway;
    private String planId;
    /**
     * Task-card subtype string. A value of "2" makes the task card behave like the batch types in
     * the button and submit logic, and submitAnswer maps it to the request qtype.
     */
    private String qtype;
    /**
     * Parsed from dataJson in readArguments. Nearly every other method dereferences it, so it must
     * be set before binding, loading notes or submitting.
     */
    private SubjectiveQuestionEntity question;
    private SubjectiveQuestionAdapter adapter;
    private SubjectiveQuestionPresenter presenter;
    /**
     * Reset in onResumed. Both elapsed-time calculations subtract it from the current time in
     * milliseconds.
     */
    private long startTime;
    private boolean submitVisible = false; // 底部按钮是否应可见，软键盘变化时据此恢复

    /**
     * Holds -1 when created through the shorter newInstance. Any value of zero or less makes
     * bindQuestionViews replace it with the question's own score.
     */
    private int score = -1; //判断是否是后台传进来的分值

    @Override
    protected boolean isEventBusEnabled() {
        // This must return true so that onEventReceived receives the theme, text-size and
        // answer-time events.
        return true;
    }


    /**
     * Sets the bottom bar from mode, action, qtype and position, and records the result in
     * submitVisible for the keyboard listener. In review mode with the ss type only the text
     * changes, so the bar keeps whatever visibility it had before. The null guard returns early
     * while views are not bound.
     */
    private void updateSubmitButton() {
        if (submitParent == null) {
            return;
        }

        if (TextUtils.equals(mode, SubjectiveQuestionActivity.reviewMode)) {
            // 看答案模式
            if (TextUtils.equals(action, SubjectiveQuestionActivity.ssType)) {
                submitButton.setText("下一题");
            }else {
                submitParent.setVisibility(View.GONE);
                submitVisible = false;
            }

        } else {
            // 答题模式
            if (TextUtils.equals(action, SubjectiveQuestionActivity.ssType)) {
                submitButton.setText("显示答案");
                submitParent.setVisibility(View.VISIBLE);
                submitVisible = true;
            } else if (TextUtils.equals(action, SubjectiveQuestionActivity.nbztType)||
                    TextUtils.equals(action, SubjectiveQuestionActivity.zjmkType)||
                    TextUtils.equals(action, SubjectiveQuestionActivity.zjmcType)||
                    (TextUtils.equals(action, SubjectiveQuestionActivity.taskCardType)&&TextUtils.equals(qtype, "2"))) {
                // 只有做到最后一题才显示提交按钮
                if (position == total) {
                    // Reached for the nbzt, zjmk and zjmc types, and for the task card with qtype
                    // "2". For example, position 5 of total 5 shows the bar, while 3 of 5 hides
                    // it.
                    submitParent.setVisibility(View.VISIBLE);
                    submitVisible = true;
                } else {
                    submitParent.setVisibility(View.GONE);
                    submitVisible = false;
                }
            } else {
                // 其他模式显示提交按钮
                submitParent.setVisibility(View.VISIBLE);
                submitVisible = true;
            }
        }

    }



    /**
     * 创建实例
     * @param mode      模式
     * @param action    动作
     * @param json      题目json
     * @param position  题目位置
     * @param size      题目大小
     * @return          当前实例
     */
    private static SubjectiveQuestionFragment create(String mode,
                                              String action,
                                              String json,
                                              int position,
                                              int size,
                                              boolean isContinue,
                                              String year,
                                              String law,
                                              String chapter,
                                              String qway,
                                              String planId,
                                              String qtype,
                                              int score) {
        // Every factory path ends here. The Bundle keys must match the ones readArguments reads,
        // because fragment arguments are what Android restores when it recreates the fragment.
        SubjectiveQuestionFragment fragment = new SubjectiveQuestionFragment();
        Bundle args = new Bundle();
        args.putString(SubjectiveQuestionActivity.pageTypeKey, mode);
        args.putString(SubjectiveQuestionActivity.questionTypeKey, action);
        args.putString("data", json);
        args.putInt("position", position);
        args.putInt("size", size);
        args.putBoolean("isContinue", isContinue);
        args.putString("year",year);
        args.putString("law",law);
        args.putString("chapter",chapter);
        args.putString("qway",qway);
        args.putString("planId",planId);
        args.putString("qtype",qtype);
        args.putInt("score",score);

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Passes -1 as the score, which bindQuestionViews treats as unset and replaces with the
     * question's score.
     */
    public static SubjectiveQuestionFragment newInstance(String mode,
                                                  String action,
                                                  String json,
                                                  int position,
                                                  int size,
                                                  boolean isContinue,
                                                  String year,
                                                  String law,
                                                  String chapter,
                                                  String qway,
                                                  String planId,
                                                  String qtype) {
        return create(mode, action, json, position, size, isContinue, year, law, chapter, qway, planId, qtype, -1);
    }

    /**
     * A caller score above zero overrides the question's score. Zero or a negative value falls
     * back to the question's score, just as -1 does.
     */
    public static SubjectiveQuestionFragment newInstance(String mode,
                                                  String action,
                                                  String json,
                                                  int position,
                                                  int size,
                                                  boolean isContinue,
                                                  String year,
                                                  String law,
                                                  String chapter,
                                                  String qway,
                                                  String planId,
                                                  String qtype,
                                                  int score) {
        return create(mode, action, json, position, size, isContinue, year, law, chapter, qway, planId, qtype, score);
    }

    /**
     * Restores the fields from the arguments and parses the question. It also touches
     * tvRelationChartTip and casts context to the host activity, so it needs bound views and an
     * attached SubjectiveQuestionActivity. An absent int key reads as 0, so a missing score also
     * falls back to the question's score.
     */
    private void readArguments() {
        mode = getArguments().getString(SubjectiveQuestionActivity.pageTypeKey);
        action = getArguments().getString(SubjectiveQuestionActivity.questionTypeKey);
        dataJson = getArguments().getString("data");
        position = getArguments().getInt("position");
        total = getArguments().getInt("size");
        isContinue = getArguments().getBoolean("isContinue");
        year=getArguments().getString("year");
        law=getArguments().getString("law");
        chapter=getArguments().getString("chapter");
        qway=getArguments().getString("qway");
        planId=getArguments().getString("planId");
        qtype=getArguments().getString("qtype");
        score= getArguments().getInt("score");

        question = JsonUtils.fromJson(dataJson, SubjectiveQuestionEntity.class);

        // The relation-chart tip is shown only when the stored preference equals "1" and the
        // question has a relation image. INVISIBLE rather than GONE keeps the tip's space in the
        // layout.
        String relationChartValue = (String) SpUtils.get(AppConstants.RELATION_CHART_KEY, AppConstants.RELATION_CHART_KEY, context);
        if (TextUtils.equals(relationChartValue, "1") && !TextUtils.isEmpty(question.getRelationImg())) {
            tvRelationChartTip.setVisibility(View.VISIBLE);
            tvRelationChartTip.setOnClickListener(this);
        } else {
            tvRelationChartTip.setVisibility(View.INVISIBLE);
        }

        // The float ball is hidden while practising and shown in review. Any other mode value
        // leaves it as it was.
        if (TextUtils.equals(mode, SubjectiveQuestionActivity.practiceMode)) {
            ((SubjectiveQuestionActivity) context).subjectiveQuestionFloatBall.hide();
        } else if (TextUtils.equals(mode, SubjectiveQuestionActivity.reviewMode)) {
            ((SubjectiveQuestionActivity) context).subjectiveQuestionFloatBall.show();
        }

    }

    /**
     * Shows the elapsed-time panel in review mode and only then wires the notes-delete and voice
     * listeners into the adapter, so those callbacks reach this fragment only after review starts.
     * It dereferences adapter in review mode, so it has to run after bindQuestionViews has created
     * the adapter.
     */
    private void updateUseTimeView() {
        if (flAnalysisUseTime == null || tvUseTime == null) {
            return;
        }

        if (TextUtils.equals(mode, SubjectiveQuestionActivity.practiceMode)) {
            flAnalysisUseTime.setVisibility(View.GONE);
            ((SubjectiveQuestionActivity) context).subjectiveQuestionFloatBall.hide();
        } else if (TextUtils.equals(mode, SubjectiveQuestionActivity.reviewMode)) {
            flAnalysisUseTime.setVisibility(View.VISIBLE);
            // Formats the question's stored answer time, which finishAnswering, onSubmitSuccess or
            // event 420 set before switching to review.
            tvUseTime.setText(TimeFormatUtils.formatElapsedTime(question.getAnswerTime()));
            adapter.setNotesDeleteListener(this);
            adapter.setVoiceListener(this);
            ((SubjectiveQuestionActivity) context).subjectiveQuestionFloatBall.show();
        }
    }

    /**
     * Fills the header from question and the page counters, then builds a fresh adapter with mode,
     * action and question id before handing it the sub-question list. updateUseTimeView runs last
     * because it needs that adapter.
     */
    private void bindQuestionViews() {
        //qway 为 JM 时在题型后标注必做/选做
        if (TextUtils.equals(action, SubjectiveQuestionActivity.zjmkType) && TextUtils.equals(qway, "JM")) {
            String isOption = question.getIsOption(); //0=必做 其余=选做
            tvAnalysisType.setText(question.getType() + "【" + (TextUtils.equals(isOption, "0") ? "必做题" : "选做题")+ "】");
        } else {
            tvAnalysisType.setText(question.getType());
        }
        // For example, position 2 of total 7 gives "2/7" in the header, and "2" followed by "/7题"
        // in the bottom bar.
        tvAnalysisCount.setText(position + "/" + total);
        submitNum.setText(position + "");
        submitSize.setText("/" + total + "题");
        //这两种进入方式不显示来源
        if (TextUtils.equals(action, SubjectiveQuestionActivity.taskCardType)||TextUtils.equals(action, SubjectiveQuestionActivity.scType)) {
            tvAnalysisLy.setVisibility(View.GONE);
        } else {
            tvAnalysisLy.setVisibility(View.VISIBLE);
            tvAnalysisLy.setText(question.getLy());
        }

        // The resolved value is written back into the field. For example, the default -1 with a
        // question score of 25 shows "25分", while a passed score of 30 shows "30分".
        if (score<=0){
            score=question.getScore();
        }
        tvAnalysisScroe.setText((score) + "分");
        String contentStr = question.getContent();
        if (!TextUtils.isEmpty(contentStr)) {
            // Indents every paragraph with two full-width spaces (U+3000): each newline gets them
            // appended and the text gets them prepended, so "A", newline, "B" becomes two indented
            // lines. Empty or null content leaves the view's text unchanged.
            String temp = contentStr.replaceAll("\n", "\n\u3000\u3000");
            tvAnalysisContent.setText("\u3000\u3000" + temp);
        }

        FunctionPopHelper.attach(
                context,
                tvAnalysisContent,
                FunctionPopHelper.TYPE_ANALYSIS,
                question.getId(),
                FunctionPopHelper.SOURCE_SUBJECTIVE);



        // isContinue is read nowhere else in this class.
        adapter = new SubjectiveQuestionAdapter(context,isContinue);
        adapter.setMode(mode);
        adapter.setState(action);
        adapter.setTag(question.getId());
        subjectiveQuestionList.setAdapter(adapter);
        adapter.replaceItems(question.getQuestionList());


        updateUseTimeView();


    }

    @Override
    protected View getLoadingTargetView() {
        // The parent layout is the target the base class receives for its loading views.
        return subjectiveQuestionParent;
    }

    @Override
    protected void onResumed() {
        // Restarts the answer timer each time the page resumes, so time spent on other pages is
        // not counted. It also reloads notes. lazyLoad calls this too.
        startTime = System.currentTimeMillis();
        loadNotes();
    }

    /**
     * Toggles playback for the tapped sub-question and clears the play flag on every other item,
     * so at most one item is marked as playing. The parameter shadows the field, so this.position
     * - 1 is the page index sent to the activity. For example, on page 3, tapping idle item 1
     * calls speakQuestion(2, its answer, true), and tapping it again sends false.
     */
    @Override
    public void onVoiceClick(int position) {
        if (adapter != null) {
            if (adapter.getItems() != null && adapter.getItems().size() > 0) {
                List<SubjectiveQuestionEntity.QuestionListBean> list = adapter.getItems();
                String speakText = list.get(position).getAnswer();
                for (int i = 0; i < list.size(); i++) {
                    if (i == position) {

                        if (list.get(i).isPlay()) {
                            list.get(i).setPlay(false);
                            ((SubjectiveQuestionActivity)context).speakQuestion((this.position - 1),speakText,false);
                        } else {
                            list.get(i).setPlay(true);
                            ((SubjectiveQuestionActivity)context).speakQuestion((this.position - 1),speakText,true);
                        }

                    } else {
                        list.get(i).setPlay(false);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Resets every play flag and redraws the list. A null or empty item list is skipped.
     */
    public void clearPlayState() {
        if (adapter != null)
            if (adapter.getItems() != null && adapter.getItems().size() > 0) {
                List<SubjectiveQuestionEntity.QuestionListBean> list = adapter.getItems();
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isPlay()) {
                        list.get(i).setPlay(false);
                    } else {
                        continue;
                    }
                }
                adapter.notifyDataSetChanged();
            }
    }

    /**
     * Switches to review without submitting and without changing answerTime. updateUseTimeView
     * reads the question's answer time, which is why event 420 stores that time before calling
     * here.
     */
    public void showAnswerState() {
        mode = SubjectiveQuestionActivity.reviewMode;
        updateSubmitButton();
        updateUseTimeView();
        if (adapter != null) {
            adapter.setMode(mode);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Moves to review after a submission. It copies the seconds that submitAnswer computed into
     * the question, refreshes the button, time panel and adapter, then saves to the database.
     */
    @Override
    public void onSubmitSuccess(String s) {
        mode = SubjectiveQuestionActivity.reviewMode;
        question.setAnswerTime(answerTime);
        updateSubmitButton();
        updateUseTimeView();
        if (adapter != null) {
            adapter.setMode(mode);
            adapter.notifyDataSetChanged();
        }

        //添加到数据库
        List<SubjectiveQuestionEntity.QuestionListBean> question_temp = DeepCopyUtils.deepCopyList(question.getQuestionList());
        // The deep copy taken just above keeps the typed answers. This loop blanks userAnswer on
        // the question's own list, so saveToDb stores the question with empty answers. The copy
        // then goes to the adapter, so the user still sees what they wrote.
        List<SubjectiveQuestionEntity.QuestionListBean> questionListBeans= question.getQuestionList();
        for (int i = 0; i < questionListBeans.size(); i++) {
            questionListBeans.get(i).setUserAnswer("");
        }

        saveToDb();
        adapter.replaceItems(question_temp);
    }

    @Override
    public void onClick(View v) {
        // Only the relation-chart tip registers this listener, in readArguments. It opens the
        // image viewer with the relation image URL under the "imgUrl" key.
        switch (v.getId()) {
            case R.id.tv_subjective_question_tip2:
                Bundle bundle = new Bundle();
                bundle.putString("imgUrl", question.getRelationImg());
                navigateToWithBundle(ImageViewActiviy.class, bundle);
                break;
        }
    }

    // 提交按钮
    @OnClick(2131298129)
    public void onViewClicked() {
        // Bottom-button handler. For the ss type the button works in two steps: in practice mode
        // it reveals the answer, otherwise it asks the host for the next question, matching the
        // texts set in updateSubmitButton.
        if (TextUtils.equals(action, SubjectiveQuestionActivity.ssType)) {
            if (TextUtils.equals(mode, SubjectiveQuestionActivity.practiceMode)) {
                showAnswerState();
            } else {
                ((SubjectiveQuestionActivity) context).goToNextQuestion();
            }
            return;
        }
        // The batch types (nbzt, zjmk, zjmc, and the task card with qtype "2") take the else
        // branch. Every other action is routed to a submit source: "1" for ztssZt, "2" for ztssMnt
        // and "3" for the task card, while the notes type finishes locally. Actions that match
        // none of these do nothing.
        if (!TextUtils.equals(action, SubjectiveQuestionActivity.nbztType)
                && !TextUtils.equals(action, SubjectiveQuestionActivity.zjmkType)
                && !TextUtils.equals(action, SubjectiveQuestionActivity.zjmcType)
                && (!TextUtils.equals(action, SubjectiveQuestionActivity.taskCardType) || !TextUtils.equals(qtype, "2"))) {
            if (TextUtils.equals(action, SubjectiveQuestionActivity.ztssZtType)) {
                submitAnswer("1");
            } else if (TextUtils.equals(action, SubjectiveQuestionActivity.ztssMntType)) {
                submitAnswer("2");
            } else if (TextUtils.equals(action, SubjectiveQuestionActivity.taskCardType)) {
                submitAnswer("3");
            } else if (TextUtils.equals(action, SubjectiveQuestionActivity.ssType)) {
                finishAnswering();
            } else if (TextUtils.equals(action, SubjectiveQuestionActivity.notesType)) {
                finishAnswering();
            }
        } else {
            // The batch types only post code 419 with TRUE here; this fragment does not submit
            // them itself.
            EventBus.getDefault().post(new EventMessage<>(419, Boolean.TRUE));
        }
    }

    @Override
    public void onNotesDelete() {
        // Asks for confirmation, then deletes this question's note with type "1", showing loading
        // until the callback arrives. On success it clears the adapter's note and sets the host's
        // hasNotesChanged flag; the instanceof check stops the cast from failing under another
        // host. Cancel does nothing.
        DialogUtils.showSimpleConfirmDialog(context, "是否删除笔记？", new DialogUtils.ConfirmCancelListener() {
            @Override
            public void onConfirm() {
                showLoading("", false);

                //删除笔记
                ExamUtils.INSTANCE.deleteNotes(getContext(),
                        new QuestionNotesEntity(question.getId(), "1","")
                        , success -> {
                    hideLoading();
                    if (success) {
                        adapter.setNotes("");
                        showToast("删除成功.");
                        if (getContext() instanceof SubjectiveQuestionActivity) {
                            ((SubjectiveQuestionActivity) getContext()).hasNotesChanged = true;
                        }

                    } else {
                        showToast("删除失败，请重试.");
                    }

                    // The Kotlin callback expects a Unit result, so the Java lambda returns null.
                    return null;
                });
            }

            @Override
            public void cancel() {

            }
        });
    }


    /**
     * Required by the view interface. This page takes its question from the arguments, so the list
     * is ignored.
     */
    @Override
    public void showQuestions(ArrayList<SubjectiveQuestionEntity> mList) {

    }

    /**
     * Dereferences adapter, so it works only after bindQuestionViews has run.
     */
    @Override
    public void setNotes(String note) {
        //赋值
        adapter.setNotes(note);
    }

    @Override
    public void showToast3(String msg) {
        // Shows a retry view with msg. Retrying resubmits with the same source the button would
        // use: "1", "2" or "3", chosen by action. For any other action, retrying does nothing.
        showRetryView(true, msg, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.equals(action, SubjectiveQuestionActivity.ztssZtType)) {
                    submitAnswer("1");
                } else if (TextUtils.equals(action, SubjectiveQuestionActivity.ztssMntType)) {
                    submitAnswer("2");
                } else if (TextUtils.equals(action, SubjectiveQuestionActivity.taskCardType)) {
                    submitAnswer("3");
                }
            }
        });
    }

    /**
     * Writes the loaded note into the adapter. It returns null so it can act as the Kotlin
     * Unit-returning callback in loadNotes.
     */
    private Unit clearNote(String note){
        adapter.setNotes(note);
        return null;
    }


    /**
     * Shows a toast with the outcome. The host's hasNotesChanged flag is set only when the saved
     * note is empty: a successful save of "" flags a change, while saving "abc" does not.
     */
    private Unit saveNoteResult(String note, Boolean isSuccess){
        if (isSuccess) {
            showToast("保存成功.");
            if (TextUtils.isEmpty(note)) {
                if(getContext() instanceof SubjectiveQuestionActivity){
                    ((SubjectiveQuestionActivity)getContext()).hasNotesChanged = true;
                }
            }
        } else {
            showToast("保存失败，请重试.");
        }
        return null;
    }

    @Override
    public void loadNotes() {
        //加载笔记
        ExamUtils.INSTANCE.getNotes(context, new QuestionNotesEntity(question.getId(), "1"),note -> {
            clearNote(note);
            return null;}
        );

    }

    @Override
    public void saveNotes(String content) {


        // The text sent comes from the adapter through getNotes rather than from content, so the
        // adapter must already hold the current note.
        String note = getNotes();


        //保存笔记
        ExamUtils.INSTANCE.saveNotes(context, new QuestionNotesEntity(question.getId(), "1",note)
                , success ->saveNoteResult(note, success)
        );
    }

    @Override
    public String getNotes(){
        return adapter.getNotes();
    }

    /**
     * Finishes locally with no network request. It switches to review, stores the elapsed seconds
     * in the question, and refreshes the button, time panel and adapter.
     */
    private void finishAnswering() {
        mode = SubjectiveQuestionActivity.reviewMode;
        // Elapsed time in whole seconds, truncated by integer division. For example, 95,500 ms
        // after startTime gives 95. onResumed resets startTime, so only the latest visible
        // stretch is counted.
        answerTime = (int) ((System.currentTimeMillis() - startTime) / 1000);
        question.setAnswerTime(answerTime);
        updateSubmitButton();
        updateUseTimeView();
        if (adapter != null) {
            adapter.setMode(mode);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds the request from the page fields. Source "1" sends atype ZX with year, "2" sends LX
     * with chapter, and "3" sends a qtype mapped from the task-card subtype plus planId. law is
     * always set, and any other source leaves the rest unset.
     */
    private void submitAnswer(String source) {
        // 构建提交参数
        RequestSubjectiveSubmitEntity entity = new RequestSubjectiveSubmitEntity();

        switch (source) {
            case "1":
                entity.setAtype("ZX");
                entity.setYear(year);
                break;
            case "2":
                entity.setAtype("LX");
                entity.setChapter(chapter);
                break;
            case "3":
                // Subtype "2" maps to JC, "3" to TS, and anything else to RW. qtype must not be
                // null here, because switching on a null String throws NullPointerException.
                switch (qtype){
                    case "2":
                        entity.setQtype("JC");
                        break;
                    case "3":
                        entity.setQtype("TS");
                        break;
                    default:
                        entity.setQtype("RW");
                        break;
                }
                entity.setPlanId(planId);
                break;

        }
        entity.setLaw(law);

        // 构建答案列表
        List<RequestSubjectiveSubmitEntity.AnswerListBean> answerList = new ArrayList<>();
        RequestSubjectiveSubmitEntity.AnswerListBean  bean = new RequestSubjectiveSubmitEntity.AnswerListBean();
        // The question id must parse as a decimal int; otherwise parseInt throws
        // NumberFormatException and nothing is sent.
        bean.setItemId(Integer.parseInt(question.getId()));
        // Uses the same whole-second calculation as finishAnswering. For example, 95,500 ms gives
        // 95.
        answerTime = (int) ((System.currentTimeMillis() - startTime) / 1000);
        bean.setAnswerTime(answerTime);

        List<RequestSubjectiveSubmitEntity.QuestionListBean> questionList = new ArrayList<>();
        List<SubjectiveQuestionEntity.QuestionListBean> list = question.getQuestionList();
        // Adds one request entry per sub-question, pairing its id with the user's answer exactly
        // as typed, so blank answers are included.
        for (int i = 0; i < list.size(); i++) {
            RequestSubjectiveSubmitEntity.QuestionListBean q_bean = new RequestSubjectiveSubmitEntity.QuestionListBean();
            q_bean.setId(list.get(i).getId());
            q_bean.setAnswer(list.get(i).getUserAnswer());
            questionList.add(q_bean);
        }
        bean.setQuestionList(questionList);
        answerList.add(bean);

        entity.setAnswerList(answerList);

        // Only the task card requires at least one non-empty answer. For example, answers "" and
        // "x" pass, while two blank answers show a toast and nothing is sent. The break leaves
        // only the inner loop, which is enough because the outer list holds a single entry.
        if (TextUtils.equals(action, SubjectiveQuestionActivity.taskCardType)) {

            // 至少填写了一个答案才提交
            boolean answered = false;
            List<RequestSubjectiveSubmitEntity.AnswerListBean> allList = entity.getAnswerList();
            for (RequestSubjectiveSubmitEntity.AnswerListBean bean1 : allList) {
                List<RequestSubjectiveSubmitEntity.QuestionListBean> questions = bean1.getQuestionList();
                for (RequestSubjectiveSubmitEntity.QuestionListBean questionListBean : questions) {
                    if (!TextUtils.isEmpty(questionListBean.getAnswer())) {
                        answered = true;
                        break;
                    }
                }
            }

            if (answered) {
                presenter.submitSubjectiveAnswer(BaseFragment.className, entity);
            } else {
                showToast("您还没有填写答案，暂时不能提交。");
            }
        } else {
            presenter.submitSubjectiveAnswer(BaseFragment.className, entity);
        }
    }

    /**
     * Returns the same object this page changes, not a copy.
     */
    public SubjectiveQuestionEntity getQuestion() {
        return question;
    }

    /**
     * Reports the current mode, which moves from practice to review during the page's life.
     */
    public String getMode() {
        return mode;
    }

    /**
     * Maps the stored text_size preference 0, 1 or 2 to sizes in sp, since
     * TextView.setTextSize(float) uses sp. For example, 1 gives the type label 14, the counters 16
     * and the content 18. Any other stored value leaves the sizes unchanged, and event 418 reruns
     * this.
     */
    private void applyTextSize() {
        int selected = SpUtils.get("text_size", 0, context).intValue();
        switch (selected) {
            case 0:
                tvAnalysisType.setTextSize(12);
                tvAnalysisCount.setTextSize(14);
                tvAnalysisLy.setTextSize(14);
                tvAnalysisScroe.setTextSize(14);
                tvAnalysisContent.setTextSize(16);
                tvSubjectiveQuestionTip.setTextSize(16);
                tvRelationChartTip.setTextSize(16);
                break;
            case 1:
                tvAnalysisType.setTextSize(14);
                tvAnalysisCount.setTextSize(16);
                tvAnalysisLy.setTextSize(16);
                tvAnalysisScroe.setTextSize(16);
                tvAnalysisContent.setTextSize(18);
                tvSubjectiveQuestionTip.setTextSize(18);
                tvRelationChartTip.setTextSize(18);
                break;
            case 2:
                tvAnalysisType.setTextSize(18);
                tvAnalysisCount.setTextSize(20);
                tvAnalysisLy.setTextSize(20);
                tvAnalysisScroe.setTextSize(20);
                tvAnalysisContent.setTextSize(22);
                tvSubjectiveQuestionTip.setTextSize(22);
                tvRelationChartTip.setTextSize(22);
                break;
        }
    }

    /**
     * Restyles the page from theme_style, which defaults to "1". "1" is day, "3" is the green
     * eye-care style and "2" is night, and each case styles the same set of views. Any other value
     * keeps the current styling. requireContext throws if the fragment is not attached.
     */
    private void applyTheme() {
        String selected = SpUtils.get("theme_style", "1", context);
        switch (selected) {
            case "1": // 白天模式
                materialCurrencyHeadParent.setBackground(ColorUtils2.getDrawable(requireContext(), R.color.white));
                tvUseTime.setTextColor(ColorUtils2.getColor(requireContext(),R.color.tv_default_color));
                tvAnalysisType.setBackground(ColorUtils2.getDrawable(requireContext(), R.drawable.question_type_bg));
                tvAnalysisType.setTextColor(Color.parseColor("#7b878f"));
                tvAnalysisCount.setTextColor(ColorUtils2.getColor(requireContext(),R.color.tv_default_color));
                tvAnalysisLy.setTextColor(ColorUtils2.getColor(requireContext(),R.color.tv_default_color));
                tvAnalysisScroe.setTextColor(ColorUtils2.getColor(requireContext(),R.color.tv_default_color));
                tvAnalysisContent.setTextColor(ColorUtils2.getColor(requireContext(),R.color.tv_default_color));
                spiltBg.setBackground(ColorUtils2.getDrawable(requireContext(), R.color.default_bg_day_light));
                ivPull.setImageDrawable(ColorUtils2.getDrawable(requireContext(), R.mipmap.iv_pull_new));
                svSubjectiveQuestionFoot.setBackground(ColorUtils2.getDrawable(requireContext(), R.color.default_bg_day_light));
                tvSubjectiveQuestionTip.setTextColor(ColorUtils2.getColor(requireContext(), R.color.tv_default_blue));
                tvRelationChartTip.setTextColor(ColorUtils2.getColor(requireContext(), R.color.tv_default_blue));
                tvRelationChartTip.setBackgroundResource(R.drawable.bg_tv_subjective_question_tip2_day);
                submitParent.setBackground(ColorUtils2.getDrawable(requireContext(), R.color.white));
                submitLine.setBackground(ColorUtils2.getDrawable(requireContext(), R.color.default_line));
                submitTip.setTextColor(ColorUtils2.getColor(requireContext(), R.color.tv_default_gray));
                submitNum.setTextColor(ColorUtils2.getColor(requireContext(), R.color.tv_default_blue));
                submitSize.setTextColor(ColorUtils2.getColor(requireContext(), R.color.tv_default_blue));
                submitButton.setBackground(ColorUtils2.getDrawable(requireContext(), R.drawable.bg_blue_radio_seven));
                submitButton.setTextColor(ColorUtils2.getColor(requireContext(), R.color.white));
                break;
            case "3": // 护眼模式
                materialCurrencyHeadParent.setBackground(ColorUtils2.getDrawable(requireContext(), R.color.default_bg_green));
                tvUseTime.setTextColor(ColorUtils2.getColor(requireContext(),R.color.tv_default_color));
                tvAnalysisType.setBackground(ColorUtils2.getDrawable(requireContext(), R.drawable.question_type_bg));
                tvAnalysisType.setTextColor(ColorUtils2.getColor(requireContext(),R.color.tv_default_color));
                tvAnalysisCount.setTextColor(ColorUtils2.getColor(requireContext(),R.color.tv_default_color));
                tvAnalysisLy.setTextColor(ColorUtils2.getColor(requireContext(),R.color.tv_default_color));
                tvAnalysisScroe.setTextColor(ColorUtils2.getColor(requireContext(),R.color.tv_default_color));
                tvAnalysisContent.setTextColor(ColorUtils2.getColor(requireContext(),R.color.tv_default_color));
                spiltBg.setBackground(ColorUtils2.getDrawable(requireContext(), R.color.default_bg_green_light));
                ivPull.setImageDrawable(ColorUtils2.getDrawable(requireContext(), R.mipmap.iv_pull_new_green));
                svSubjectiveQuestionFoot.setBackground(ColorUtils2.getDrawable(requireContext(), R.color.default_bg_green_light));
                tvSubjectiveQuestionTip.setTextColor(ColorUtils2.getColor(requireContext(), R.color.tv_default_blue));
                tvRelationChartTip.setTextColor(ColorUtils2.getColor(requireContext(), R.color.tv_default_blue));
                tvRelationChartTip.setBackgroundResource(R.drawable.bg_tv_subjective_question_tip2_green);
                submitParent.setBackground(ColorUtils2.getDrawable(requireContext(), R.color.commit_parent_bg_green));
                submitLine.setBackground(ColorUtils2.getDrawable(requireContext(), R.color.default_line));
                submitTip.setTextColor(ColorUtils2.getColor(requireContext(), R.color.tv_default_gray));
                submitNum.setTextColor(ColorUtils2.getColor(requireContext(), R.color.tv_default_blue));
                submitSize.setTextColor(ColorUtils2.getColor(requireContext(), R.color.tv_default_blue));
                submitButton.setBackground(ColorUtils2.getDrawable(requireContext(), R.drawable.bg_blue_radio_seven));
                submitButton.setTextColor(ColorUtils2.getColor(requireContext(), R.color.white));
                break;
            case "2": // 夜间模式
                materialCurrencyHeadParent.setBackground(ColorUtils2.getDrawable(requireContext(), R.color.default_bg_night));
                tvUseTime.setTextColor(ColorUtils2.getColor(requireContext(),R.color.tv_default_color_night));
                tvAnalysisType.setBackground(ColorUtils2.getDrawable(requireContext(), R.drawable.question_type_bg_night));
                tvAnalysisType.setTextColor(ColorUtils2.getColor(requireContext(),R.color.tv_default_color));
                tvAnalysisCount.setTextColor(ColorUtils2.getColor(requireContext(),R.color.tv_default_color_night));
                tvAnalysisLy.setTextColor(ColorUtils2.getColor(requireContext(),R.color.tv_default_color_night));
                tvAnalysisScroe.setTextColor(ColorUtils2.getColor(requireContext(),R.color.tv_default_color_night));
                tvAnalysisContent.setTextColor(ColorUtils2.getColor(requireContext(),R.color.tv_default_color_night));
                spiltBg.setBackground(ColorUtils2.getDrawable(requireContext(), R.color.default_bg_night_light));
                ivPull.setImageDrawable(ColorUtils2.getDrawable(requireContext(), R.mipmap.iv_pull_new_night));
                svSubjectiveQuestionFoot.setBackground(ColorUtils2.getDrawable(requireContext(), R.color.default_bg_night_light));
                tvSubjectiveQuestionTip.setTextColor(ColorUtils2.getColor(requireContext(), R.color.tv_default_blue_night));
                tvRelationChartTip.setTextColor(ColorUtils2.getColor(requireContext(), R.color.tv_default_blue_night));
                tvRelationChartTip.setBackgroundResource(R.drawable.bg_tv_subjective_question_tip2_night);
                submitParent.setBackground(ColorUtils2.getDrawable(requireContext(), R.color.commit_parent_bg_night));
                submitLine.setBackground(ColorUtils2.getDrawable(requireContext(), R.color.commit_parent_bg_night));
                submitTip.setTextColor(ColorUtils2.getColor(requireContext(), R.color.tv_default_gray));
                submitNum.setTextColor(ColorUtils2.getColor(requireContext(), R.color.tv_default_blue_night));
                submitSize.setTextColor(ColorUtils2.getColor(requireContext(), R.color.tv_default_blue_night));
                submitButton.setBackground(ColorUtils2.getDrawable(requireContext(), R.drawable.bg_blue_radio_seven_night));
                submitButton.setTextColor(ColorUtils2.getColor(requireContext(), R.color.white));
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_subjective_practice;

    }

    /**
     * The order matters. readArguments fills the fields and the question that the styling, button
     * and binding steps read. bindQuestionViews creates the adapter that updateUseTimeView and the
     * note methods depend on. The presenter is created once and kept if initView runs again.
     */
    @Override
    protected void initView() {
        if (presenter == null) {
            presenter = new SubjectiveQuestionPresenterImpl(context, this);
        }
        readArguments();
        applyTheme();
        applyTextSize();
        updateSubmitButton();
        bindQuestionViews();
        registerKeyboardListener();


    }

    @Override
    protected void onPaused() {

    }

    @Override
    protected void lazyLoad() {
        // Delegates to onResumed, so the first load also starts the timer and loads notes.
        onResumed();

    }


    //保存到数据库
    public void saveToDb() {
        // Serializes the whole question, with answers as they currently stand, into a row keyed by
        // the question id and hands it to saveOrUpdate. A null question skips the save.
        if (question == null) {
            return;
        }
        DBSubjectiveQuestionEntity entity = new DBSubjectiveQuestionEntity();
        entity.setId(question.getId());
        entity.setDataJson(JsonUtils.toJson(question));
        SubjectiveQuestionDao.saveOrUpdate(entity);
        new StringBuilder().append("saveDB:").append(position)
                .append(question.getQuestionList().get(0).getUserAnswer());
    }

    private void registerKeyboardListener() {
        // Listens for keyboard changes on the host activity. Both callbacks act only when
        // submitVisible is true, so a bar that updateSubmitButton hid stays hidden. When the
        // keyboard shows, the bar is made visible after a 100 ms delay; when it hides, the bar is
        // set to GONE.
        KeyboardHeightObserver.register(getActivity(), new KeyboardHeightObserver.OnKeyboardChangeListener() {
            @Override
            public void onKeyboardShown(int orientation) {
                if(submitVisible) {
                    submitParent.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            submitParent.setVisibility(View.VISIBLE);
                        }
                    }, 100);
                }
            }

            @Override
            public void onKeyboardHidden(int orientation) {
                if(submitVisible) {
                    submitParent.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void onEventReceived(EventMessage eventMessage) {
        // Handles only codes 417, 418 and 420 and ignores all others. The adapter refresh is
        // skipped while the adapter does not exist yet.
        switch (eventMessage.getCode()) {
            case 417: // 主题变化
                applyTheme();
                if (adapter != null) {
                    adapter.refreshThemeStyle();
                }
                break;
            case 418: // 字号变化
                applyTextSize();
                if (adapter != null) {
                    adapter.refreshTextSize();
                }
                break;
            case 420: // 同步答题用时并显示答案
                // The payload must be a Long: any other type throws ClassCastException, and null
                // throws NullPointerException on unboxing. The time is narrowed to int and stored
                // before showAnswerState runs, so the time panel displays it.
                long time = (Long) eventMessage.getData();
                if (question != null) {
                    question.setAnswerTime((int) time);
                }
                showAnswerState();
                break;
        }
    }
}
