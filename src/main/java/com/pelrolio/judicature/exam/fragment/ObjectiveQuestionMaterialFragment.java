/*
 * Shows one objective question that sits under a block of reading material, lets the user pick
 * options, and reveals the answer analysis, knowledge points and a notes panel. initView fills the
 * arguments, theme, text size, submit bar and question content in a fixed order, because each
 * later step reads fields the earlier ones set. The pageType field drives most behaviour: while it
 * is "1" option taps are recorded and analysis stays hidden, and once it becomes "2" the analysis
 * is shown and the submit button moves to the next question. Answers, the sign flag and time spent
 * are written back to the shared question entity and saved, and are also reported by position to
 * the hosting ObjectiveQuestionActivity. Notes and objection posts go through ExamUtils and a
 * PostPresenter, and both report back through the view callbacks at the end of the class.
 */
package com.pelrolio.judicature.exam.fragment;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import app.listener.NotesView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.activity.ObjectiveQuestionActivity;
import com.pelrolio.judicature.exam.adapter.ObjectiveOptionAdapter;
import com.pelrolio.judicature.exam.base.AppConstants;
import com.pelrolio.judicature.exam.base.ExamBaseFragment;
import com.pelrolio.judicature.exam.entity.ObjectiveAnswerEntity;
import com.pelrolio.judicature.exam.entity.QuestionNotesEntity;
import com.pelrolio.judicature.exam.entity.dbEntity.DBObjectiveQuestionEntity;
import com.pelrolio.judicature.exam.presenter.impl.PostPresenterImpl;
import com.pelrolio.judicature.exam.utils.ExamUtils;
import com.pelrolio.judicature.exam.utils.HashPairParser;
import com.pelrolio.judicature.exam.utils.HighlightUtils;
import com.pelrolio.judicature.exam.utils.JsonUtils;
import com.pelrolio.judicature.exam.utils.StringUtils;
import com.pelrolio.judicature.exam.utils.UserInfoCache;
import com.pelrolio.judicature.exam.widget.WrapHeightListView;
import com.pelrolio.judicature.exam.widget.KeyboardHeightObserver;
import com.pelrolio.judicature.exam.widget.functionpop.FunctionPopHelper;
import com.pelrolio.library.utils.ColorUtils2;
import com.pelrolio.judicature.exam.utils.SpUtils;
import com.pelrolio.library.widgets.DialogUtils;

import app.exam.PostPresenter;

import views.CommunityView;

import event.EventMessage;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

/**
 * Implements the item-click listener for the option list, the CommunityView callbacks for
 * objection posts, and NotesView for loading, saving and reading the note text. Every cast of
 * context or getActivity() assumes the host is ObjectiveQuestionActivity; only the notes result
 * handlers check this with instanceof.
 */
public class ObjectiveQuestionMaterialFragment extends ExamBaseFragment implements CommunityView, AdapterView.OnItemClickListener, NotesView {

    /**
     * Raw JSON of the question, taken from the arguments; it is parsed once into question and not
     * read again.
     */
    private String dataJson;
    /**
     * Single entity that option taps, sign toggles and time tracking all change in place before
     * calling save(), so those three paths share and overwrite the same persisted record.
     */
    private DBObjectiveQuestionEntity question;
    /**
     * Submit button label used for ZJMC and WRMK question types while pageType is not "2"; in
     * those modes the button sends the whole set to the activity.
     */
    private String notesAndCheckText = "\u63d0\u4ea4\u5e76\u67e5\u770b\u7b54\u6848";
    /**
     * Submit button label used for every other question type while pageType is not "2"; tapping it
     * reveals this question's analysis locally.
     */
    private String notesText = "\u663e\u793a\u7b54\u6848";
    /**
     * Submit button label once pageType is "2", where tapping moves the activity to the next
     * question.
     */
    private String nextQuestionText = "\u4e0b\u4e00\u9898";
    /**
     * One-based index of this question within size; the count text shows it as "position/size",
     * and every activity call passes position - 1 as a zero-based index.
     */
    private int position;
    private int size;
    /**
     * When true, answers already saved on the question entity are restored as selected options in
     * setupAnswerList.
     */
    private boolean isContinue;

    /**
     * Material text at the top of the page; showQuestion fills it and applyTheme and applyTextSize
     * restyle it.
     */
    @BindView(R.id.tv_material_content)
    TextView tvMaterialContent;
    @BindView(R.id.tv_question_type)
    TextView tvQuestionType;
    @BindView(R.id.tv_question_count)
    TextView tvQuestionCount;
    @BindView(R.id.tv_question_ly)
    TextView tvQuestionLy;
    @BindView(R.id.tv_question_tip)
    TextView tvQuestionTip;
    @BindView(R.id.tv_question_content)
    TextView tvQuestionContent;
    @BindView(R.id.lv_question_list)
    WrapHeightListView lvQuestionList;
    @BindView(R.id.material_text_head_parent)
    ScrollView materialTextHeadParent;
    //input dialog
    @BindView(R.id.tv_objection)
    TextView tvObjection;
    @BindView(R.id.et_objection)
    EditText etObjection;
    @BindView(R.id.tv_objection_cancle)
    TextView tvObjectionCancle;
    @BindView(R.id.tv_objection_submit)
    TextView tvObjectionSubmit;
    @BindView(R.id.ll_objection_et_parent)
    LinearLayout llObjectionEtParent;
    @BindView(R.id.ll_objection_parent)
    LinearLayout llObjectionParent;
    /**
     * Container for right answer, user answer, difficulty, analysis and knowledge points; hidden
     * while pageType is "1" and shown by showAnalysis.
     */
    @BindView(R.id.objective_analysis_parent)
    LinearLayout objectiveAnalysisParent;
    @BindView(R.id.spilt_bg)
    View spiltBg;
    @BindView(R.id.iv_pull)
    ImageView ivPull;
    @BindView(R.id.objective_foot_parent)
    ScrollView objectiveFootParent;
    @BindView(R.id.iv_sgin)
    ImageView ivSgin;
    @BindView(R.id.tv_sgin)
    TextView tvSgin;
    @BindView(R.id.ll_sgin)
    LinearLayout llSgin;
    /**
     * Bottom bar holding the submit button and the position counter; updateSubmitLayout and the
     * keyboard listener change its visibility.
     */
    @BindView(R.id.submit_parent)
    RelativeLayout submitParent;
    @BindView(R.id.submit_button)
    TextView submitButton;
    @BindView(R.id.submit_num)
    TextView submitNum;
    @BindView(R.id.submit_size)
    TextView submitSize;
    @BindView(R.id.submit_line)
    View submitLine;
    @BindView(R.id.submit_tip)
    TextView submitTip;
    @BindView(R.id.rl_sbp_title)
    RelativeLayout rlSbpTitle;
    @BindView(R.id.tv_right_answer)
    TextView tvRightAnswer;
    @BindView(R.id.tv_your_answer)
    TextView tvYourAnswer;
    @BindView(R.id.tv_difficulty)
    TextView tvDifficulty;
    @BindView(R.id.tv_analysis)
    TextView tvAnalysis;
    @BindView(R.id.tv_topic)
    TextView tvTopic;
    @BindView(R.id.tv_topic_content)
    TextView tvTopicContent;
    @BindView(R.id.tv_analysis_word)
    TextView tvAnalysisWord;
    @BindView(R.id.iv_analysis_voice_img)
    ImageView ivAnalysisVoiceImg;
    @BindView(R.id.tv_analysis_voice)
    TextView tvAnalysisVoice;
    @BindView(R.id.objective_question_parent)
    LinearLayout objectiveQuestionParent;
    /**
     * pageType is "1" while answering and "2" once analysis is shown; submitAnswer changes it from
     * "1" to "2". questionType selects per-mode layout rules such as ZJMC, WRMK, TASKCARD, ZJMK,
     * SCB, CTB, SS and notes.
     */
    private String pageType, questionType;
    //答案list
    private ObjectiveOptionAdapter answerAdapter;
    /**
     * Always holds four entries in A, B, C, D order, so a list index maps straight to an option
     * letter in onItemClick.
     */
    private List<ObjectiveAnswerEntity> answerList;
    /**
     * Created on the first objection submit and reused for later ones.
     */
    private PostPresenter objectionPresenter;
    /**
     * Seconds spent on this question, accumulated across every pause; updateUseTime adds to it
     * rather than replacing it.
     */
    private long useSeconds = 0L;
    /**
     * Wall-clock start of the current visible interval, reset on lazy load and on resume.
     */
    private long startTime;
    /**
     * Stays null until showAnalysis runs; the objection submit sends an empty knowledge string in
     * that case.
     */
    private Set<String> knowledgePointIds;
    /**
     * Theme code read in applyTheme; "1" and "3" pick day-style icons and colours in the toggle
     * handlers, and "2" picks night ones.
     */
    private String themeStyle;
    /**
     * Notes panel and its three text views, looked up in initArguments; applyTheme and
     * applyTextSize skip them while notesView is null.
     */
    private View notesView;
    private TextView tvNotesTitle;
    private TextView tvDeleteNotes;
    private TextView tvNotesText;
    /**
     * Mirrors whether updateSubmitLayout made the submit bar visible, so the keyboard listener
     * only toggles the bar in layouts where it belongs.
     */
    private boolean submitVisible = false;

    /**
     * Shows the delete action only when there is note text; null and empty content both hide it.
     */
    private void updateNotesVisibility(String content) {
        if (TextUtils.isEmpty(content)) {
            tvDeleteNotes.setVisibility(View.GONE);
        } else {
            tvDeleteNotes.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Packs every input into the fragment arguments under the keys initArguments reads back, so
     * the keys in both methods must stay in step.
     */
    public static ObjectiveQuestionMaterialFragment newInstance(String pageType, String questionType, String data, int position, int size, boolean isContinue) {
        ObjectiveQuestionMaterialFragment fragment = new ObjectiveQuestionMaterialFragment();
        Bundle bundle = new Bundle();
        bundle.putString("page_type", pageType);
        bundle.putString("question_type", questionType);
        bundle.putString("data", data);
        bundle.putInt("position", position);
        bundle.putInt("size", size);
        bundle.putBoolean("isContinue", isContinue);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Must run after the view exists, because it calls getView() to find the notes panel; initView
     * calls it first so later steps can use question and the notes views.
     */
    private void initArguments() {
        pageType = getArguments().getString("page_type");
        questionType = getArguments().getString("question_type");
        dataJson = getArguments().getString("data");
        position = getArguments().getInt("position");
        size = getArguments().getInt("size");
        isContinue = getArguments().getBoolean("isContinue");
        // The whole screen depends on this parsed entity; later methods call its getters directly
        // with no null check.
        question = (DBObjectiveQuestionEntity) JsonUtils.fromJson(dataJson, DBObjectiveQuestionEntity.class);
        notesView = getView().findViewById(R.id.objective_question_notes);
        tvNotesTitle = notesView.findViewById(R.id.notes_title);
        tvDeleteNotes = notesView.findViewById(R.id.notes_delete);
        tvNotesText = notesView.findViewById(R.id.notes_text);
        // In notes mode the user's own answer line is hidden, and showAnalysis still writes text
        // into it.
        if (TextUtils.equals(questionType, "notes")) {
            tvYourAnswer.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the four option entries, marks the correct ones, optionally restores the user's
     * picks, and hands the list to the adapter that renders them.
     */
    private void setupAnswerList() {
        answerList = new ArrayList<>();
        ObjectiveAnswerEntity answerA = new ObjectiveAnswerEntity("A.", question.getOptionA());
        ObjectiveAnswerEntity answerB = new ObjectiveAnswerEntity("B.", question.getOptionB());
        ObjectiveAnswerEntity answerC = new ObjectiveAnswerEntity("C.", question.getOptionC());
        ObjectiveAnswerEntity answerD = new ObjectiveAnswerEntity("D.", question.getOptionD());
        //设置正确答案
        String[] correctAnswers = question.getCorrectAnswer().split(",");
        // Correct answers come as comma-separated letters; for example "A,C" marks A and C. Any
        // token other than the four capital letters is ignored, and spaces are not trimmed, so "A,
        // C" marks only A.
        for (int index = 0; index < correctAnswers.length; index++) {
            if (TextUtils.equals(correctAnswers[index], "A")) {
                answerA.setAnswer(true);
            } else if (TextUtils.equals(correctAnswers[index], "B")) {
                answerB.setAnswer(true);
            } else if (TextUtils.equals(correctAnswers[index], "C")) {
                answerC.setAnswer(true);
            } else if (TextUtils.equals(correctAnswers[index], "D")) {
                answerD.setAnswer(true);
            }
        }
        //设置用户答题信息
        if (isContinue) {
            // Saved picks are restored only when resuming; an empty or null saved answer leaves
            // every option unselected.
            String userAnswerStr = question.getUserAnswer();
            if (!TextUtils.isEmpty(userAnswerStr)) {
                String[] userAnswer = userAnswerStr.split(",");
                for (int index = 0; index < userAnswer.length; index++) {
                    if (TextUtils.equals(userAnswer[index], "A")) {
                        answerA.setUserAnswer(true);
                    } else if (TextUtils.equals(userAnswer[index], "B")) {
                        answerB.setUserAnswer(true);
                    } else if (TextUtils.equals(userAnswer[index], "C")) {
                        answerC.setUserAnswer(true);
                    } else if (TextUtils.equals(userAnswer[index], "D")) {
                        answerD.setUserAnswer(true);
                    }
                }
            }
        }
        // Insertion order must stay A to D, because onItemClick turns indexes 0 to 3 back into
        // these letters.
        answerList.add(answerA);
        answerList.add(answerB);
        answerList.add(answerC);
        answerList.add(answerD);
        answerAdapter = new ObjectiveOptionAdapter(context, answerList);
        // The adapter gets the same pageType string, so it can draw the options differently before
        // and after answers are revealed.
        answerAdapter.setAnswerMode(pageType);
        lvQuestionList.setAdapter(answerAdapter);
        // Taps reach onItemClick, which ignores them unless pageType is "1".
        lvQuestionList.setOnItemClickListener(this);
    }

    /**
     * Fills the material, question type, counter, score or source, tip and content, then builds
     * the options and either hides or shows the analysis according to pageType.
     */
    private void showQuestion() {
        String questionMaterial = question.getStuff();
        if (!TextUtils.isEmpty(questionMaterial)) {
            // Each line break in the material is followed by the same two-character prefix that is
            // put before the first line, so every paragraph gets an equal indent.
            questionMaterial = questionMaterial.replaceAll("\n", "\n\u3000\u3000");
            tvMaterialContent.setText("\u3000\u3000" + questionMaterial);
        }
        // Registers the material text with the function popup under the material part, keyed by
        // the question id; the content and analysis texts get their own parts below.
        FunctionPopHelper.attach(context, tvMaterialContent, FunctionPopHelper.TYPE_OBJECTIVE, question.getId(), FunctionPopHelper.PART_MATERIAL);
        String questionTypeString = question.getType();
        // Type codes "1", "2" and "3" choose the label; any other code leaves the label as set in
        // the layout.
        if (TextUtils.equals(questionTypeString, "1")) {
            tvQuestionType.setText("单选题");
        } else if (TextUtils.equals(questionTypeString, "2")) {
            tvQuestionType.setText("多选题");
        } else if (TextUtils.equals(questionTypeString, "3")) {
            tvQuestionType.setText("不定项");
        }
        // For example position 3 of 20 shows "3/20" in the header and "3" plus "/20" with a suffix
        // in the submit bar.
        tvQuestionCount.setText(position + "/" + size);
        submitNum.setText("" + position);
        submitSize.setText("/" + size + "题");
        // In ZJMC and WRMK modes the source line shows the score and the tip line is always
        // hidden, even when the content carries a tip pair.
        if (TextUtils.equals(questionType, "ZJMC")
                || TextUtils.equals(questionType, "WRMK")) {
            tvQuestionLy.setText(question.getScore() + "分");
            tvQuestionTip.setVisibility(View.GONE);
            // parseHashPair returns null when the content is not a pair; otherwise element 0 is
            // used as the tip and element 1 as the question text.
            String[] errorInfo = HashPairParser.parseHashPair(question.getContent());
            if (null != errorInfo) {
                tvQuestionContent.setText(errorInfo[1]);
            } else {
                tvQuestionContent.setText(question.getContent());
            }
        } else {
            // TASKCARD and ZJMK hide the source line, and the other modes show the question's
            // source.
            if (TextUtils.equals(questionType, "TASKCARD")
                    || TextUtils.equals(questionType, "ZJMK")) {
                tvQuestionLy.setVisibility(View.GONE);
            } else {
                tvQuestionLy.setVisibility(View.VISIBLE);
                tvQuestionLy.setText(question.getLy());
            }
            // Outside ZJMC and WRMK, a parsed pair shows element 0 in the tip line and element 1
            // as the text; without a pair the tip is hidden and the raw content is shown.
            String[] errorInfo = HashPairParser.parseHashPair(question.getContent());
            if (null != errorInfo) {
                tvQuestionTip.setVisibility(View.VISIBLE);
                tvQuestionTip.setText(errorInfo[0]);
                tvQuestionContent.setText(errorInfo[1]);
            } else {
                tvQuestionTip.setVisibility(View.GONE);
                tvQuestionContent.setText(question.getContent());
            }
        }
        // Attached after the text is set, under the content part with the same question id.
        FunctionPopHelper.attach(context, tvQuestionContent, FunctionPopHelper.TYPE_OBJECTIVE, question.getId(), FunctionPopHelper.PART_CONTENT);
        // Options must be built before showAnalysis, which runs next in pageType "2".
        setupAnswerList();
        // In answering mode both the objection entry and the analysis block stay hidden until
        // submitAnswer switches the page type.
        if (TextUtils.equals(pageType, "1")) {
            tvObjection.setVisibility(View.GONE);
            objectiveAnalysisParent.setVisibility(View.GONE);
        } else {
            showAnalysis();
        }
    }


    /**
     * Decides whether the bottom bar shows, what the button says and whether the header counter
     * shows, for each mix of pageType and questionType; it returns early in effect only when the
     * bar view is null.
     */
    private void updateSubmitLayout() {
        if (null != submitParent) {
            // After answers are revealed the bar always shows with the next-question label, and
            // the header counter is hidden.
            if (TextUtils.equals(pageType, "2")) {
                submitParent.setVisibility(View.VISIBLE);
                submitVisible = true;
                submitButton.setText(nextQuestionText);
                tvQuestionCount.setVisibility(View.GONE);
            } else {
                if (TextUtils.equals(questionType, "ZJMC")
                        || TextUtils.equals(questionType, "WRMK")) {
                    // ZJMC and WRMK show the bar only on the last question; with size 20 it
                    // appears on position 20 and stays hidden on positions 1 to 19.
                    if (position == size) {
                        submitParent.setVisibility(View.VISIBLE);
                        submitVisible = true;
                    } else {
                        submitParent.setVisibility(View.GONE);
                        submitVisible = false;
                    }
                    tvQuestionCount.setVisibility(View.VISIBLE);
                    submitButton.setText(notesAndCheckText);
                } else {
                    submitParent.setVisibility(View.VISIBLE);
                    submitVisible = true;
                    submitButton.setText(notesText);
                    tvQuestionCount.setVisibility(View.GONE);
                }
            }
        }
        // SCB, CTB and SS modes hide the sign toggle; every other mode shows it.
        if (TextUtils.equals(questionType, "SCB")
                || TextUtils.equals(questionType, "CTB")
                || TextUtils.equals(questionType, "SS")) {
            llSgin.setVisibility(View.GONE);
        } else {
            llSgin.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initView() {
        // Order matters: arguments and the notes views must exist before theme and text size are
        // applied, and updateSubmitLayout must run before showQuestion, which may call
        // showAnalysis.
        initArguments();
        applyTheme();
        applyTextSize();
        updateSubmitLayout();
        showQuestion();
        setupNotesClick();
        setupSubmitVisibilityListener();
    }

    private void setupNotesClick() {
        tvDeleteNotes.setOnClickListener(this::onNotesDeleteClick);
    }

    /**
     * Registers with the keyboard observer against the host activity; both callbacks act only when
     * submitVisible says the bar belongs on screen.
     */
    private void setupSubmitVisibilityListener() {
        KeyboardHeightObserver.register(requireActivity(),
                new KeyboardHeightObserver.OnKeyboardChangeListener() {
                    @Override
                    public void onKeyboardShown(final int keyboardHeight) {
                        // Layouts that hide the bar never have it shown by keyboard changes.
                        if (!submitVisible) {
                            return;
                        }
                        // The bar is shown after a 50 ms delay rather than at once.
                        submitParent.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                submitParent.setVisibility(View.VISIBLE);
                            }
                        }, 50L);
                    }

                    @Override
                    public void onKeyboardHidden(int keyboardHeight) {
                        // Hides the bar only when this layout normally shows it.
                        if (submitVisible) {
                            submitParent.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Asks for confirmation first; only confirming calls deleteNotes, and cancelling does nothing.
     */
    private void onNotesDeleteClick(View view) {
        DialogUtils.showSimpleNewDialog(context, "是否删除笔记？", new DialogUtils.ConfirmCancelListener() {
            @Override
            public void onConfirm() {
                deleteNotes();
            }

            @Override
            public void cancel() {
            }
        });
    }

    @Override
    protected void onEventReceived(EventMessage event) {
        // Code 418 reapplies text size and 417 reapplies the theme; the adapter is refreshed too
        // once setupAnswerList has created it, and other codes are ignored.
        switch (event.getCode()) {
            case 418:
                applyTextSize();
                if (null != answerAdapter)
                    answerAdapter.refreshTextSize();
                break;
            case 417:
                applyTheme();
                if (null != answerAdapter)
                    answerAdapter.refreshTheme();
                break;
        }
    }

    @Override
    protected void lazyLoad() {
        // Starts timing when the page first loads lazily; onResumed restarts it after each pause.
        startTime = System.currentTimeMillis();
    }

    /**
     * Every pause adds the time since the last start to the running total and saves it.
     */
    @Override
    protected void onPaused() {
        updateUseTime();
    }

    @Override
    protected void onResumed() {
        startTime = System.currentTimeMillis();
    }

    public String getPageType() {
        return pageType;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_objective_practice_material;
    }

    /**
     * Adds the current visible interval to useSeconds, then pushes the total to the activity's
     * answer card and to the saved question.
     */
    private void updateUseTime() {
        // A missing start time is set to now, so the interval comes out near zero and is counted
        // as one second by the rule below.
        if (startTime <= 0){
            startTime = System.currentTimeMillis();
        }
        long endTime = System.currentTimeMillis();
        long time = endTime - startTime;
        new StringBuilder().append("updateUseTime: endTime").append(endTime).append("  L ").append(time);
        // Intervals under one second still count as one; longer ones add whole seconds rounded
        // down, so 400 ms adds 1 and 3500 ms adds 3.
        if (time < 1000) {
            useSeconds = useSeconds + 1;
        } else {
            useSeconds = useSeconds + time / 1000;
        }
        ((ObjectiveQuestionActivity) context).updateAnswerTime(position - 1, (int) useSeconds);
        // The running total, not the interval, is stored, cast to int, in both the activity (at
        // index position - 1) and the entity.
        question.setAnswerTime((int) useSeconds);
        question.save();
    }

    /**
     * Reveals the answer block: shows the floating ball, sets the objection entry from a stored
     * switch, fills answers, difficulty and analysis, lists the knowledge points and loads the
     * note. Both showQuestion and submitAnswer call it.
     */
    private void showAnalysis() {
        ((ObjectiveQuestionActivity) context).subjectiveQuestionFloatBall.show();
        // The objection entry shows only when the stored switch value equals "1"; any other or
        // missing value hides it.
        String ownerInfo = SpUtils.get(AppConstants.OBJECTION_SWITCH_KEY, AppConstants.OBJECTION_SWITCH_KEY, context);
        if (TextUtils.equals(ownerInfo, "1")) {
            tvObjection.setVisibility(View.VISIBLE);
        } else {
            tvObjection.setVisibility(View.GONE);
        }
        objectiveAnalysisParent.setVisibility(View.VISIBLE);
        // A null user answer shows an empty value after the label.
        tvYourAnswer.setText("你的答案：" + StringUtils.nullToEmpty(question.getUserAnswer()));
        tvRightAnswer.setText("正确答案：" + question.getCorrectAnswer());
        tvDifficulty.setText("难度：" + question.getDifficulty());
        String analysis = question.getQuestionResolution();
        if (!TextUtils.isEmpty(analysis)) {
            // Line breaks in the analysis become a blank line plus the indent prefix, and the
            // prefixed text goes through the bracket highlighter; an empty analysis leaves the
            // view as it was.
            analysis = analysis.replaceAll("\n", "\n\n\u3000\u3000");
            HighlightUtils.highlightBrackets(tvAnalysis, "\u3000\u3000解析：" + analysis);
        }
        FunctionPopHelper.attach(context, tvAnalysis, FunctionPopHelper.TYPE_OBJECTIVE, question.getId(), FunctionPopHelper.PART_ANALYSIS);
        // A LinkedHashSet drops repeated points while keeping A to D order; if options A and B map
        // to the same point, only three entries remain.
        knowledgePointIds = new LinkedHashSet<>();
        //添加ABCD四个选项知识点
        knowledgePointIds.add(((ObjectiveQuestionActivity) context).getKnowledgePoint(question.getOptionAZhiShiDianId()));
        knowledgePointIds.add(((ObjectiveQuestionActivity) context).getKnowledgePoint(question.getOptionBZhiShiDianId()));
        knowledgePointIds.add(((ObjectiveQuestionActivity) context).getKnowledgePoint(question.getOptionCZhiShiDianId()));
        knowledgePointIds.add(((ObjectiveQuestionActivity) context).getKnowledgePoint(question.getOptionDZhiShiDianId()));
        // Numbers each kept point from 1 with one per line, for example "1. x", "2. y".
        StringBuilder builder = new StringBuilder();
        int index = 0;
        for (String knowledgePointId : knowledgePointIds) {
            index++;
            builder.append(index + ". " + knowledgePointId + "\n");
        }
        tvTopicContent.setText(builder.toString());
        // Shows the notes panel only once the analysis is revealed, and refreshes the tvNotesText
        // reference before loading the note into it.
        View notesContainer = getView().findViewById(R.id.objective_question_notes);
        notesContainer.setVisibility(View.VISIBLE);
        tvNotesText = notesContainer.findViewById(R.id.notes_text);
        loadNotes();
    }

    /**
     * One handler for the sign toggle, the objection panel buttons, the voice button and the
     * submit button, dispatched by view id.
     */
    @OnClick({R.id.ll_sgin, R.id.tv_objection, R.id.tv_objection_cancle, R.id.tv_objection_submit, R.id.tv_analysis_voice, R.id.submit_button})
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_sgin:
                toggleSign();
                break;
            case R.id.tv_objection:
                // Opening and cancelling only change the panel's visibility; cancelling keeps any
                // text already typed.
                llObjectionParent.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_objection_cancle:
                llObjectionParent.setVisibility(View.GONE);
                break;
            case R.id.tv_objection_submit:
                // Trimmed text must not be empty and must be between 10 and 200 characters; each
                // failure shows its own toast and returns before any loading or network work
                // starts.
                String content = etObjection.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    showToast("你还没有输入内容");
                    return;
                }
                if (content.length() < 10) {
                    showToast(getString(R.string.content_less_than));
                    return;
                }
                if (content.length() > 200) {
                    showToast(getString(R.string.content_greater_than));
                    return;
                }
                // The keyboard is closed and the loading state shown before posting; showError,
                // onError or onSubmitSuccess later clear the loading state.
                hideSoftKeyboard();
                // 上传异议
                showLoading("正在提交", false);
                if (null == objectionPresenter) {
                    objectionPresenter = new PostPresenterImpl(this);
                }
                // Each point is written as index, semicolon and point with nothing between
                // entries, so points p and q give "1;p2;q"; with no points the string stays empty.
                String allKnowledgePointId = "";
                if (null != knowledgePointIds && knowledgePointIds.size() > 0) {
                    StringBuilder builder = new StringBuilder();
                    int index = 0;
                    for (String knowledgePointId : knowledgePointIds) {
                        index++;
                        builder.append(index + ";" + knowledgePointId);
                    }
                    allKnowledgePointId = builder.toString();
                }
                String loginUsername = UserInfoCache.getUserInfo(context).getShowNickName();
                // Posts the question id, its raw content, the knowledge string, the user's display
                // nickname and the trimmed text, stamped with the current time in milliseconds.
                objectionPresenter.submitPost(context, question.getId(), question.getContent(), allKnowledgePointId, loginUsername, "", content, System.currentTimeMillis(), "ZT");
                break;
            case R.id.submit_button:
                // After answers are revealed the button advances; ZJMC and WRMK hand submission to
                // the activity, and other modes reveal only this question.
                if (TextUtils.equals(pageType, "2")) {
                    ((ObjectiveQuestionActivity) context).goNextQuestion();
                } else {
                    if (TextUtils.equals(questionType, "ZJMC")
                            || TextUtils.equals(questionType, "WRMK")) {
                        ((ObjectiveQuestionActivity) context).submitAnswer();
                    } else {
                        submitAnswer();
                    }
                }
                break;
            case R.id.tv_analysis_voice:
                // The button's own text stores its state: the label is compared to switch between
                // start and pause wording, icons and colours for day-style or night themes.
                // speakQuestion is then called with the analysis in both cases.
                if (TextUtils.equals(tvAnalysisVoice.getText(), "语音朗读")) {
                    tvAnalysisVoice.setText("暂停朗读");
                    if (TextUtils.equals(themeStyle, "1")
                            || TextUtils.equals(themeStyle, "3")) {
                        ivAnalysisVoiceImg.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.analysis_voice_pause_day));
                        tvAnalysisVoice.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_blue));
                    } else {
                        ivAnalysisVoiceImg.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.analysis_voice_pause_night));
                        tvAnalysisVoice.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_blue_night));
                    }
                } else {
                    tvAnalysisVoice.setText("语音朗读");
                    if (TextUtils.equals(themeStyle, "1")
                            || TextUtils.equals(themeStyle, "3")) {
                        ivAnalysisVoiceImg.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.analysis_voice_start_day));
                        tvAnalysisVoice.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color));
                    } else {
                        ivAnalysisVoiceImg.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.analysis_voice_start_night));
                        tvAnalysisVoice.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color_night));
                    }
                }
                ((ObjectiveQuestionActivity) context).speakQuestion(position - 1, question.getQuestionResolution());
                break;
        }
    }

    /**
     * Reads the stored text size level and applies one fixed size set to every text view: level 0
     * is the smallest, 1 adds 2 to most views, and 2 is the largest.
     */
    private void applyTextSize() {
        int textSize = SpUtils.get("text_size", 0, context);
        // Levels other than 0, 1 and 2 leave every size unchanged.
        switch (textSize) {
            case 0:
                tvMaterialContent.setTextSize(16.0F);
                tvQuestionType.setTextSize(12.0F);
                tvQuestionCount.setTextSize(14.0F);
                tvQuestionLy.setTextSize(14.0F);
                tvQuestionContent.setTextSize(16.0F);
                tvQuestionTip.setTextSize(12.0F);
                tvObjection.setTextSize(14.0F);
                etObjection.setTextSize(14.0F);
                tvObjectionCancle.setTextSize(14.0F);
                tvObjectionSubmit.setTextSize(14.0F);
                tvSgin.setTextSize(14.0F);
                tvRightAnswer.setTextSize(14.0F);
                tvDifficulty.setTextSize(14.0F);
                tvAnalysis.setTextSize(14.0F);
                tvTopic.setTextSize(14.0F);
                tvTopicContent.setTextSize(14.0F);
                tvYourAnswer.setTextSize(14.0F);
                tvAnalysisWord.setTextSize(14.0F);
                tvAnalysisVoice.setTextSize(14.0F);
                // The notes views are resized only once initArguments has found the panel.
                if (null != notesView) {
                    tvNotesTitle.setTextSize(14.0F);
                    tvDeleteNotes.setTextSize(14.0F);
                    tvNotesText.setTextSize(14.0F);
                }
                break;
            case 1:
                tvMaterialContent.setTextSize(18.0F);
                tvQuestionType.setTextSize(14.0F);
                tvQuestionCount.setTextSize(16.0F);
                tvQuestionLy.setTextSize(16.0F);
                tvQuestionContent.setTextSize(18.0F);
                tvQuestionTip.setTextSize(14.0F);
                tvObjection.setTextSize(16.0F);
                etObjection.setTextSize(16.0F);
                tvObjectionCancle.setTextSize(16.0F);
                tvObjectionSubmit.setTextSize(16.0F);
                tvSgin.setTextSize(16.0F);
                tvRightAnswer.setTextSize(16.0F);
                tvDifficulty.setTextSize(16.0F);
                tvAnalysis.setTextSize(16.0F);
                tvTopic.setTextSize(16.0F);
                tvTopicContent.setTextSize(16.0F);
                tvYourAnswer.setTextSize(16.0F);
                tvAnalysisWord.setTextSize(16.0F);
                tvAnalysisVoice.setTextSize(16.0F);
                if (null != notesView) {
                    tvNotesTitle.setTextSize(16.0F);
                    tvDeleteNotes.setTextSize(16.0F);
                    tvNotesText.setTextSize(16.0F);
                }
                break;
            case 2:
                tvMaterialContent.setTextSize(22.0F);
                tvQuestionType.setTextSize(18.0F);
                tvQuestionCount.setTextSize(20.0F);
                tvQuestionLy.setTextSize(20.0F);
                tvQuestionContent.setTextSize(22.0F);
                tvQuestionTip.setTextSize(18.0F);
                tvObjection.setTextSize(20.0F);
                etObjection.setTextSize(20.0F);
                tvObjectionCancle.setTextSize(20.0F);
                tvObjectionSubmit.setTextSize(20.0F);
                tvSgin.setTextSize(20.0F);
                tvRightAnswer.setTextSize(20.0F);
                tvDifficulty.setTextSize(20.0F);
                tvAnalysis.setTextSize(20.0F);
                tvTopic.setTextSize(20.0F);
                tvTopicContent.setTextSize(20.0F);
                tvYourAnswer.setTextSize(20.0F);
                tvAnalysisWord.setTextSize(20.0F);
                tvAnalysisVoice.setTextSize(20.0F);
                if (null != notesView) {
                    tvNotesTitle.setTextSize(20.0F);
                    tvDeleteNotes.setTextSize(20.0F);
                    tvNotesText.setTextSize(20.0F);
                }
                break;
        }
    }

    /**
     * Gives the base class the question container to use as the loading target view.
     */
    @Override
    protected View getLoadingTargetView() {
        return objectiveQuestionParent;
    }

    private void applyTheme() {
        // Defaults to "1" when nothing is stored; the value is kept in themeStyle for the toggle
        // handlers.
        themeStyle = SpUtils.get("theme_style", "1", context);
        // Each case sets the full colour set for one theme; an unknown code changes nothing, and
        // the toggle handlers then fall into their night branches.
        switch (themeStyle) {
            case "1":
                materialTextHeadParent.setBackground(ColorUtils2.getDrawable(getResources(), R.color.white));
                tvMaterialContent.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color));
                spiltBg.setBackground(ColorUtils2.getDrawable(getResources(), R.color.default_bg_day_light));
                ivPull.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.iv_pull_new));
                objectiveFootParent.setBackground(ColorUtils2.getDrawable(getResources(), R.color.default_bg_day_light));
                tvQuestionType.setBackground(ColorUtils2.getDrawable(getResources(), R.drawable.question_type_bg));
                tvQuestionType.setTextColor(Color.parseColor("#7b878f"));
                tvQuestionCount.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color));
                tvQuestionLy.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color));
                tvQuestionTip.setBackground(ColorUtils2.getDrawable(getResources(), R.drawable.question_error_bg));
                tvQuestionContent.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color));
                tvObjection.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color));
                tvObjection.setBackground(ColorUtils2.getDrawable(getResources(), R.drawable.bg_btn_objection));
                llObjectionEtParent.setBackground(ColorUtils2.getDrawable(getResources(), R.drawable.bg_white_radio_five));
                etObjection.setHintTextColor(Color.parseColor("#bbc0c7"));
                etObjection.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.tv_default_color));
                tvObjectionCancle.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_gray));
                tvObjectionSubmit.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_blue));
                tvRightAnswer.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_blue));
                tvDifficulty.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color));
                tvAnalysis.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color));
                tvTopic.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_blue));
                tvTopicContent.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_blue));
                // The sign icon follows the entity's saved flag; question is checked for null,
                // though initView already parsed it before this runs.
                if (null != question && question.isSgin()) {
                    ivSgin.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.sgin_new));
                    tvSgin.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_blue));
                } else {
                    ivSgin.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.unsgin_new));
                    tvSgin.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color));
                }
                submitParent.setBackground(ColorUtils2.getDrawable(getResources(), R.color.white));
                submitLine.setBackground(ColorUtils2.getDrawable(getResources(), R.color.default_line));
                submitTip.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_gray));
                submitNum.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_blue));
                submitSize.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_blue));
                submitButton.setBackground(ColorUtils2.getDrawable(getResources(), R.drawable.bg_submit_button_light));
                submitButton.setTextColor(ColorUtils2.getColor(getResources(), R.color.submit_button_light));
                ivAnalysisVoiceImg.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.analysis_voice_start_day));
                tvYourAnswer.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color));
                tvAnalysisWord.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color));
                tvAnalysisVoice.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color));
                // The notes panel is styled only when it has been found.
                if (null != notesView) {
                    notesView.setBackground(ColorUtils2.getDrawable(getResources(), R.color.default_bg_day_light));
                    tvNotesText.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color));
                    tvDeleteNotes.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color));
                }
                break;
            case "2":
                // Night theme: darker backgrounds, night icon variants and night text colours
                // throughout.
                materialTextHeadParent.setBackground(ColorUtils2.getDrawable(getResources(), R.color.default_bg_night));
                tvMaterialContent.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color_night));
                spiltBg.setBackground(ColorUtils2.getDrawable(getResources(), R.color.default_bg_night_light));
                ivPull.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.iv_pull_new_night));
                objectiveFootParent.setBackground(ColorUtils2.getDrawable(getResources(), R.color.default_bg_night_light));
                tvQuestionType.setBackground(ColorUtils2.getDrawable(getResources(), R.drawable.question_type_bg_night));
                tvQuestionType.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color));
                tvQuestionCount.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color_night));
                tvQuestionLy.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color_night));
                tvQuestionTip.setBackground(ColorUtils2.getDrawable(getResources(), R.drawable.question_error_bg_night));
                tvQuestionContent.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color_night));
                tvObjection.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color_night));
                tvObjection.setBackground(ColorUtils2.getDrawable(getResources(), R.drawable.bg_btn_objection_night));
                llObjectionEtParent.setBackground(ColorUtils2.getDrawable(getResources(), R.drawable.bg_494b4c_radio_five));
                etObjection.setHintTextColor(Color.parseColor("#a5acb5"));
                etObjection.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.tv_default_color_night));
                tvObjectionCancle.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color_night));
                tvObjectionSubmit.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_blue_night));
                tvRightAnswer.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_blue_night));
                tvDifficulty.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color_night));
                tvAnalysis.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color_night));
                tvTopic.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_blue_night));
                tvTopicContent.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_blue_night));
                if (null != question && question.isSgin()) {
                    ivSgin.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.sgin_new));
                    tvSgin.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_blue_night));
                } else {
                    ivSgin.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.unsgin_new_night));
                    tvSgin.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color_night));
                }
                submitParent.setBackground(ColorUtils2.getDrawable(getResources(), R.color.commit_parent_bg_night));
                submitLine.setBackground(ColorUtils2.getDrawable(getResources(), R.color.commit_parent_bg_night));
                submitTip.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_gray));
                submitNum.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_blue_night));
                submitSize.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_blue_night));
                submitButton.setBackground(ColorUtils2.getDrawable(getResources(), R.drawable.bg_submit_button_night));
                submitButton.setTextColor(ColorUtils2.getColor(getResources(), R.color.submit_button_night));
                ivAnalysisVoiceImg.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.analysis_voice_start_night));
                tvYourAnswer.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color_night));
                tvAnalysisWord.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color_night));
                tvAnalysisVoice.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color_night));
                if (null != notesView) {
                    notesView.setBackground(ColorUtils2.getDrawable(getResources(), R.color.default_bg_night_light));
                    tvNotesText.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color_night));
                    tvDeleteNotes.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color_night));
                }
                break;
            case "3":
                // Green-background theme that otherwise reuses the day icons and text colours.
                materialTextHeadParent.setBackground(ColorUtils2.getDrawable(getResources(), R.color.default_bg_green));
                tvMaterialContent.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color));
                spiltBg.setBackground(ColorUtils2.getDrawable(getResources(), R.color.default_bg_green_light));
                ivPull.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.iv_pull_new_green));
                objectiveFootParent.setBackground(ColorUtils2.getDrawable(getResources(), R.color.default_bg_green_light));
                tvQuestionType.setBackground(ColorUtils2.getDrawable(getResources(), R.drawable.question_type_bg));
                tvQuestionType.setTextColor(Color.parseColor("#7b878f"));
                tvQuestionCount.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color));
                tvQuestionLy.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color));
                tvQuestionTip.setBackground(ColorUtils2.getDrawable(getResources(), R.drawable.question_error_bg));
                tvQuestionContent.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color));
                tvObjection.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color));
                tvObjection.setBackground(ColorUtils2.getDrawable(getResources(), R.drawable.bg_btn_objection));
                llObjectionEtParent.setBackground(ColorUtils2.getDrawable(getResources(), R.drawable.bg_c7edcc_radio_five));
                etObjection.setHintTextColor(Color.parseColor("#818995"));
                etObjection.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.tv_default_color));
                tvObjectionCancle.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_gray));
                tvObjectionSubmit.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_blue));
                tvRightAnswer.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_blue));
                tvDifficulty.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color));
                tvAnalysis.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color));
                tvTopic.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_blue));
                tvTopicContent.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_blue));
                if (null != question && question.isSgin()) {
                    ivSgin.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.sgin_new));
                    tvSgin.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_blue));
                } else {
                    ivSgin.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.unsgin_new));
                    tvSgin.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color));
                }
                submitParent.setBackground(ColorUtils2.getDrawable(getResources(), R.color.commit_parent_bg_green));
                submitLine.setBackground(ColorUtils2.getDrawable(getResources(), R.color.default_line));
                submitTip.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_gray));
                submitNum.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_blue));
                submitSize.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_blue));
                submitButton.setBackground(ColorUtils2.getDrawable(getResources(), R.drawable.bg_submit_button_green));
                submitButton.setTextColor(ColorUtils2.getColor(getResources(), R.color.submit_button_green));
                ivAnalysisVoiceImg.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.analysis_voice_start_day));
                tvYourAnswer.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color));
                tvAnalysisWord.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color));
                tvAnalysisVoice.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color));
                if (null != notesView) {
                    notesView.setBackground(ColorUtils2.getDrawable(getResources(), R.color.default_bg_green_light));
                    tvNotesText.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color));
                    tvDeleteNotes.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color));
                }
                break;
        }
    }


    /**
     * 提交客观题练习答案
     */
    private void submitAnswer() {
        // Switches this page to the revealed state, redoes the bar layout, shows the analysis and
        // redraws the options in the new mode; pageType must be set first because the three calls
        // that follow read it.
        pageType = "2";
        updateSubmitLayout();
        showAnalysis();
        if (null != answerAdapter) {
            answerAdapter.setAnswerMode(pageType);
            answerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Callback from NotesView that shows the given note and updates the delete action to match.
     */
    @Override
    public void setNotes(String content) {
        updateNotesVisibility(content);
        tvNotesText.setText(content);
    }

    /**
     * Both error callbacks clear loading and show the message as a toast.
     */
    @Override
    public void showError(String msg) {
        hideLoading();
        showToast(msg);
    }

    @Override
    public void onError(String msg) {
        hideLoading();
        showToast(msg);
    }

    /**
     * Clears the objection text only when the panel is still open; the panel itself stays as it
     * is.
     */
    @Override
    public void onSubmitSuccess(int id, Object response) {
        hideLoading();
        if (llObjectionParent.getVisibility() == View.VISIBLE) {
            etObjection.setText("");
        }
        showToast("提交成功");
    }

    /**
     * Records an option tap while answering: updates selection, rebuilds the answer string,
     * reports it to the activity's answer card and saves it when at least one option is chosen.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Taps do nothing once answers are revealed.
        if (!TextUtils.equals(pageType, "1")) {
            return;
        }
        String answerString = "";
        String answerStringPage = "";
        List<String> answer = new ArrayList<>();
        boolean haveAnswer = false;
        // Type "1" (single choice) selects only the tapped option and clears the others; other
        // types toggle the tapped option.
        if (TextUtils.equals(question.getType(), "1")) {
            for (int index = 0; index < answerList.size(); index++) {
                if (index == position) {
                    answerList.get(index).setUserAnswer(true);
                } else {
                    answerList.get(index).setUserAnswer(false);
                }
            }
        } else {
            // Tapping a selected option again clears it, so multi-choice answers can shrink to
            // nothing.
            if (answerList.get(position).isUserAnswer()) {
                answerList.get(position).setUserAnswer(false);
            } else {
                answerList.get(position).setUserAnswer(true);
            }
        }
        // The list is redrawn before the string is rebuilt so the selection shows even when
        // nothing is saved.
        answerAdapter.notifyDataSetChanged();
        // Letters are collected in list order, not tap order; tapping C and then A gives "A,C".
        for (int index = 0; index < answerList.size(); index++) {
            if (answerList.get(index).isUserAnswer()) {
                haveAnswer = true;
                if (index == 0) {
                    answer.add("A");
                } else if (index == 1) {
                    answer.add("B");
                } else if (index == 2) {
                    answer.add("C");
                } else if (index == 3) {
                    answer.add("D");
                }
            }
        }
        // One pick gives a bare letter, several are joined with commas, and none leaves both
        // strings empty.
        if (answer.size() == 1) {
            answerStringPage = answerString = answer.get(0);
        } else if (answer.size() > 1) {
            answerString = TextUtils.join(",", answer);
            answerStringPage = answerString;
        }
        // Correctness is plain string equality, so "A,C" matches a stored "A,C" but not "C,A" or
        // "A, C".
        boolean isCorrect = TextUtils.equals(answerString, question.getCorrectAnswer());
        ((ObjectiveQuestionActivity) context).updateAnswerCard(this.position - 1, answerStringPage, haveAnswer, isCorrect);
        // The card is updated even with no selection, but the entity keeps its previous saved
        // answer when everything is cleared.
        if (haveAnswer) {
            question.setUserAnswer(answerString);
            question.save();
        }
    }

    /**
     * Turns on event delivery so onEventReceived gets the theme and text size codes.
     */
    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    private void toggleSign() {
        // Flips the saved sign flag and swaps the icon and colour for the current theme; with a
        // theme code other than 1, 2 or 3 only the flag changes.
        if (question.isSgin()) {
            question.setSgin(false);
            if (TextUtils.equals(themeStyle, "1")
                    || TextUtils.equals(themeStyle, "3")) {
                ivSgin.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.unsgin_new));
                tvSgin.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color));
            } else if (TextUtils.equals(themeStyle, "2")){
                ivSgin.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.unsgin_new_night));
                tvSgin.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color_night));
            }
        } else {
            question.setSgin(true);
            if (TextUtils.equals(themeStyle, "1")
                    || TextUtils.equals(themeStyle, "3")) {
                ivSgin.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.sgin_new));
                tvSgin.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_blue));
            } else if (TextUtils.equals(themeStyle, "2")){
                ivSgin.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.sgin_new));
                tvSgin.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_blue_night));
            }
        }
        ((ObjectiveQuestionActivity) context).updateSignStatus(position - 1, question.isSgin());
        // Saves after the activity has been told the new flag at index position - 1.
        question.save();
    }

    /**
     * Puts the voice button back to its start state only when it currently shows the pause label;
     * otherwise it does nothing.
     */
    public void resetAnalysisVoice() {
        if (TextUtils.equals(tvAnalysisVoice.getText(), "暂停朗读")) {
            tvAnalysisVoice.setText("语音朗读");
            if (TextUtils.equals(themeStyle, "1")
                    || TextUtils.equals(themeStyle, "3")) {
                ivAnalysisVoiceImg.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.analysis_voice_start_day));
                tvAnalysisVoice.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color));
            } else {
                ivAnalysisVoiceImg.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.analysis_voice_start_night));
                tvAnalysisVoice.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color_night));
            }
        }
    }

    public void deleteNotes() {
        showLoading("", false);
        // The note is addressed by question id and the same second argument "2" used by the save
        // and load calls, so all three reach the same record.
        ExamUtils.INSTANCE.deleteNotes(getActivity(), new QuestionNotesEntity(question.getId(), "2", ""), this::onDeleteNotesResult);
    }

    /**
     * Runs when the delete finishes: clears loading, then on success empties the note, hides the
     * delete action and sets the activity's sendEvent426 flag.
     */
    private Unit onDeleteNotesResult(Boolean success) {
        hideLoading();
        if (success) {
            updateNotesVisibility("");
            tvNotesText.setText("");
            showToast("删除成功.");
            // The flag is set only when the activity is the expected type.
            if (getActivity() instanceof ObjectiveQuestionActivity) {
                ((ObjectiveQuestionActivity) getActivity()).sendEvent426 = true;
            }
        } else {
            showToast("删除失败，请重试.");
        }
        // Returns null where the Kotlin callback type expects Unit.
        return null;
    }

    @Override
    public void saveNotes(String noteText) {
        String content = noteText;
        // The note text is captured so the result handler can tell whether an empty note was
        // saved.
        ExamUtils.INSTANCE.saveNotes(context, new QuestionNotesEntity(question.getId(), "2", content), success -> onSaveNotesResult(content, success));
    }

    /**
     * Shows a toast for the result; the activity flag is set only when an empty note was saved
     * successfully.
     */
    private Unit onSaveNotesResult(String content, Boolean success) {
        if (success) {
            showToast("保存成功.");
            if (TextUtils.isEmpty(content) && getActivity() instanceof ObjectiveQuestionActivity) {
                ((ObjectiveQuestionActivity) getActivity()).sendEvent426 = true;
            }
        } else {
            showToast("保存失败，请重试.");
        }
        return null;
    }

    /**
     * Returns whatever the notes view currently shows, including text loaded by loadNotes.
     */
    @Override
    public String getNotes() {
        return tvNotesText.getText().toString();
    }

    @Override
    public void loadNotes() {
        // Loads the note for this question and passes it to showNotesText, which also sets the
        // delete action.
        ExamUtils.INSTANCE.getNotes(context, new QuestionNotesEntity(question.getId(), "2"), this::showNotesText);
    }

    /**
     * Shows the loaded note and updates the delete action; returns null for the Kotlin Unit
     * result.
     */
    private Unit showNotesText(String content) {
        updateNotesVisibility(content);
        tvNotesText.setText(content);
        return null;
    }

    /**
     * Public entry so the activity can bank the current interval outside the pause lifecycle;
     * calling it and then pausing counts the overlap twice, since startTime is not reset.
     */
    public void saveUseTime() {
        updateUseTime();
    }
}
