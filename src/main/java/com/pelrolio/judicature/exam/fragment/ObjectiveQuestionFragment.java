/*
 * Displays one objective question with up to four options, A to D, inside an
 * ObjectiveQuestionActivity, and casts its context to that activity to update the answer card,
 * sign state, timing and speech and to move between questions. initView reads the arguments
 * written by newInstance and parses the question JSON into a DBObjectiveQuestionEntity. It then
 * applies the theme and text size, lays out the submit bar, fills in the question and its options,
 * and hooks up the notes and keyboard listeners, in that order. With pageType "1" taps choose
 * options, and each change is saved on the entity; with pageType "2", or after refreshAfterSubmit,
 * it shows the answer, the analysis, the knowledge points and a notes panel. Seconds spent on the
 * page build up in useTime across pause and resume, and objections are posted through a
 * PostPresenter whose results return through the CommunityView callbacks.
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
import androidx.constraintlayout.widget.ConstraintLayout;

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
import com.pelrolio.judicature.exam.widget.functionpop.FunctionPopHelper;
import com.pelrolio.judicature.exam.widget.KeyboardHeightObserver;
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
 * CommunityView supplies the callbacks for objection posts, OnItemClickListener receives option
 * taps from lvQuestionList, and NotesView lets outside code load, read and set the note shown in
 * the notes panel.
 */
public class ObjectiveQuestionFragment extends ExamBaseFragment implements CommunityView, AdapterView.OnItemClickListener, NotesView {

    /**
     * ButterKnife fills these fields from ids in the layout that getLayoutId returns; of them,
     * only submitParent is null-checked, in updateSubmitLayout and the keyboard listener, and
     * every other method uses the views directly.
     */
    @BindView(R.id.objective_foot_parent)
    ScrollView objectiveFootParent;
    @BindView(R.id.submit_button)
    TextView submitButton;
    @BindView(R.id.iv_sgin)
    ImageView ivSgin;
    @BindView(R.id.tv_sgin)
    TextView tvSgin;
    @BindView(R.id.ll_sgin)
    LinearLayout llSgin;
    @BindView(R.id.tv_objection)
    TextView tvObjection;
    @BindView(R.id.tv_objection_cancle)
    TextView tvObjectionCancle;
    @BindView(R.id.tv_objection_submit)
    TextView tvObjectionSubmit;
    @BindView(R.id.et_objection)
    EditText etObjection;
    @BindView(R.id.ll_objection_et_parent)
    LinearLayout llObjectionEtParent;
    @BindView(R.id.ll_objection_parent)
    LinearLayout llObjectionParent;
    @BindView(R.id.tv_right_answer)
    TextView tvRightAnswer;
    @BindView(R.id.tv_difficulty)
    TextView tvDifficulty;
    @BindView(R.id.tv_analysis)
    TextView tvAnalysis;
    @BindView(R.id.tv_topic)
    TextView tvTopic;
    @BindView(R.id.tv_topic_content)
    TextView tvTopicContent;
    @BindView(R.id.tv_your_answer)
    TextView tvYourAnswer;
    @BindView(R.id.tv_question_type)
    TextView tvQuestionType;
    @BindView(R.id.tv_question_tip)
    TextView tvQuestionTip;
    @BindView(R.id.tv_question_count)
    TextView tvQuestionCount;
    @BindView(R.id.tv_question_content)
    TextView tvQuestionContent;
    @BindView(R.id.lv_question_list)
    WrapHeightListView lvQuestionList;
    @BindView(R.id.tv_question_ly)
    TextView tvQuestionLy;
    @BindView(R.id.objective_parent)
    LinearLayout objectiveParent;
    @BindView(R.id.submit_parent)
    RelativeLayout submitParent;
    @BindView(R.id.tv_analysis_word)
    TextView tvAnalysisWord;
    @BindView(R.id.iv_analysis_voice_img)
    ImageView ivAnalysisVoiceImg;
    @BindView(R.id.tv_analysis_voice)
    TextView tvAnalysisVoice;
    @BindView(R.id.objective_analysis_parent)
    LinearLayout objectiveAnalysisParent;
    @BindView(R.id.tv_analysis_voice_parent)
    ConstraintLayout tvAnalysisVoiceParent;
    @BindView(R.id.submit_tip)
    TextView submitTip;
    @BindView(R.id.submit_num)
    TextView submitNum;
    @BindView(R.id.submit_size)
    TextView submitSize;
    @BindView(R.id.submit_line)
    View submitLine;

    /**
     * Holds the theme_style value last read in applyTheme. resetAnalysisVoice and the voice toggle
     * treat "1" and "3" as day and any other value as night, while toggleSign restyles only for
     * "1", "3" or "2".
     */
    private String themeStyle; // 主题风格
    // Constants for texts that are being set programmatically
    private final String labelSubmitAndCheck = "提交并查看答案";
    private final String labelShowAnswer = "显示答案";
    private final String labelNextQuestion = "下一题";
    /**
     * Records whether updateSubmitLayout last made the submit bar visible; the keyboard listener
     * changes submitParent only while this is true.
     */
    private boolean submitVisible = false; // Track submitParent visibility

    /**
     * Unlike the bound views, the notes views are found by id inside objective_question_notes
     * during initArguments; applyTheme and applyTextSize check notesView before styling them.
     */
    private View notesView;
    private TextView notesTitle;
    private TextView notesDelete;
    private TextView notesText;

    /**
     * Replaced by setupAnswerOptions each time it runs; the event handler and refreshAfterSubmit
     * skip it while it is still null.
     */
    private ObjectiveOptionAdapter answerAdapter;
    /**
     * Holds exactly four entries in the order A, B, C, D, so a row index is also the option
     * letter; onItemClick depends on this to map taps back to letters.
     */
    private List<ObjectiveAnswerEntity> answerEntities;
    /**
     * refreshAfterSubmit switches this from "1" to "2" in place; onItemClick ignores taps unless
     * it is "1", and updateSubmitLayout and the submit button branch on it.
     */
    private String pageType; // 1 答题页面 2 解析页面
    /**
     * Treated as 1-based. It is shown as position/size, compared with size to detect the last
     * question, and passed to the activity as position - 1, so the third question reaches the
     * activity as index 2.
     */
    private int position; // 当前位置
    /**
     * Total number of questions, used only in the counters and in the last-question check in
     * updateSubmitLayout.
     */
    private int size;// 总的试题的大小
    private String questionType;
    /**
     * Raw question JSON taken from the arguments; initArguments parses it into question.
     */
    private String dataJson;
    /**
     * Every action here shares this entity: onItemClick, toggleSign and recordUseTime change it
     * and each calls save() right after.
     */
    private DBObjectiveQuestionEntity question; // 数据库试题实体
    /**
     * Start of the current timing span in milliseconds; lazyLoad and onResumed set it and
     * recordUseTime measures from it.
     */
    private long startTime;
    /**
     * Created on the first objection submit and reused after that, with this fragment as the view
     * that receives the results.
     */
    private PostPresenter presenter;
    /**
     * The LinkedHashSet keeps option order and keeps one copy of each equal knowledge-point
     * string. showAnalysis builds it, and the objection submit joins it again.
     */
    private Set<String> knowledgePoints;
    /**
     * When true, setupAnswerOptions restores the answer saved on the entity as the preselected
     * options.
     */
    private boolean isContinue;// 是否是继续做题

    /**
     * Shows the notes delete action only when there is note text, since TextUtils.isEmpty treats
     * null and "" the same, and both hide it.
     */
    private void updateNotesDeleteVisibility(String str) {
        if (TextUtils.isEmpty(str)) {
            notesDelete.setVisibility(View.GONE);
        } else {
            notesDelete.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stores every parameter in the arguments Bundle rather than in fields, so it can be read back
     * after the fragment is re-created; the keys must match those read in initArguments, and data
     * holds the question JSON.
     */
    public static ObjectiveQuestionFragment newInstance(String pageType, String questionType, String data,
                                                        int position, int size, boolean isContinue) {
        ObjectiveQuestionFragment objectiveFragment = new ObjectiveQuestionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("page_type", pageType);
        bundle.putString("question_type", questionType);
        bundle.putString("data", data);
        bundle.putInt("position", position);
        bundle.putInt("size", size);
        bundle.putBoolean("isContinue", isContinue);
        objectiveFragment.setArguments(bundle);
        return objectiveFragment;
    }

    // 接收传递过来的值
    private void initArguments() {
        // This method calls getView(), so it can only run after the fragment's view exists;
        // initView calls it first, before anything reads question or the notes views.
        pageType = getArguments().getString("page_type");
        questionType = getArguments().getString("question_type");
        dataJson = getArguments().getString("data");
        position = getArguments().getInt("position");
        size = getArguments().getInt("size");
        isContinue = getArguments().getBoolean("isContinue");
        // Later steps, except the sign icon in applyTheme, read question without a null check, so
        // this parse has to produce an entity.
        question = (DBObjectiveQuestionEntity) JsonUtils.fromJson(dataJson, DBObjectiveQuestionEntity.class);
        notesView = getView().findViewById(R.id.objective_question_notes);
        notesTitle = notesView.findViewById(R.id.notes_title);
        notesDelete = notesView.findViewById(R.id.notes_delete);
        notesText = notesView.findViewById(R.id.notes_text);

        // Questions of type "notes" hide the user's answer line; showAnalysis still sets its text.
        if (TextUtils.equals(questionType, "notes")) {
            tvYourAnswer.setVisibility(View.GONE);
        }
    }

    // 加载答案选项
    private void setupAnswerOptions() {
        // Builds a fresh list and adapter on each call, and sets the correct and user-selected
        // flags before the adapter is attached to the list.
        answerEntities = new ArrayList<>();
        ObjectiveAnswerEntity optionA = new ObjectiveAnswerEntity("A.", question.getOptionA());
        ObjectiveAnswerEntity optionB = new ObjectiveAnswerEntity("B.", question.getOptionB());
        ObjectiveAnswerEntity optionC = new ObjectiveAnswerEntity("C.", question.getOptionC());
        ObjectiveAnswerEntity optionD = new ObjectiveAnswerEntity("D.", question.getOptionD());
        // The correct answer is a comma-separated list of letters, so "A,C" splits into [A, C] and
        // marks options A and C as correct. Parts other than A to D, such as "A, C" with a space,
        // are ignored, and split needs the string to be non-null.
        String[] correctLetters = question.getCorrectAnswer().split(",");
        for (int i = 0; i < correctLetters.length; i++) {
            if (TextUtils.equals(correctLetters[i], "A")) {
                optionA.setAnswer(true);
            } else if (TextUtils.equals(correctLetters[i], "B")) {
                optionB.setAnswer(true);
            } else if (TextUtils.equals(correctLetters[i], "C")) {
                optionC.setAnswer(true);
            } else if (TextUtils.equals(correctLetters[i], "D")) {
                optionD.setAnswer(true);
            }
        }
        // Saved selections come back only when continuing; a null or empty saved answer leaves all
        // four options unselected, and the same letter rules as above apply.
        if (isContinue) {
            String userAnswer = question.getUserAnswer();
            if (!TextUtils.isEmpty(userAnswer)) {
                String[] userLetters = userAnswer.split(",");
                for (int i = 0; i < userLetters.length; i++) {
                    if (TextUtils.equals(userLetters[i], "A")) {
                        optionA.setUserAnswer(true);
                    } else if (TextUtils.equals(userLetters[i], "B")) {
                        optionB.setUserAnswer(true);
                    } else if (TextUtils.equals(userLetters[i], "C")) {
                        optionC.setUserAnswer(true);
                    } else if (TextUtils.equals(userLetters[i], "D")) {
                        optionD.setUserAnswer(true);
                    }
                }
            }
        }

        // The order of these adds fixes the mapping from row index to letter (0 = A, 1 = B, 2 = C,
        // 3 = D) that onItemClick uses.
        answerEntities.add(optionA);
        answerEntities.add(optionB);
        answerEntities.add(optionC);
        answerEntities.add(optionD);
        answerAdapter = new ObjectiveOptionAdapter(context, answerEntities);
        // The adapter receives pageType here; refreshAfterSubmit passes it again after switching
        // to "2", then calls notifyDataSetChanged.
        answerAdapter.setAnswerMode(pageType);
        lvQuestionList.setAdapter(answerAdapter);
        lvQuestionList.setOnItemClickListener(this);
    }

    @Override
    protected void lazyLoad() {
        // Starts a timing span; onResumed does the same, so each visible period is measured from
        // its own start.
        startTime = System.currentTimeMillis();
    }

    @Override
    protected void onResumed() {
        startTime = System.currentTimeMillis();
    }

    @Override
    protected void onPaused() {
        // Each pause closes the current span and adds it to useTime.
        recordUseTime();
    }

    /**
     * 记录当前题使用时间
     */
    private long useTime = 0;
    /**
     * Adds the time since startTime to useTime as whole seconds, then sends the new total to the
     * activity at index position - 1 and saves it on the question. A span under one second still
     * counts as 1, so 400 ms adds 1 and 2500 ms adds 2 by integer division. This method does not
     * reset startTime; only lazyLoad and onResumed do.
     */
    private void recordUseTime() {
        // If timing never started, it starts now, which makes this span shorter than a second, so
        // it still adds 1.
        if (startTime <= 0) {
            startTime = System.currentTimeMillis();
        }
        long endTime = System.currentTimeMillis();
        long l = endTime - startTime;
        if (l < 1000) {
            useTime = useTime + 1;
        } else {
            useTime = useTime + l / 1000;
        }
        ((ObjectiveQuestionActivity) context).updateAnswerTime(position - 1, (int) useTime);
        // The long total is cast to int, because both the activity call and the entity take int
        // seconds.
        question.setAnswerTime((int) useTime);
        question.save();
    }

    /**
     * 展示试题相关信息
     */
    private void showQuestionInfo() {
        // Type codes "1", "2" and "3" set the single-choice, multiple-choice and indefinite-option
        // labels; any other code leaves the label as the layout defines it.
        String type = question.getType();
        if (TextUtils.equals(type, "1")) {
            tvQuestionType.setText("单选题");
        } else if (TextUtils.equals(type, "2")) {
            tvQuestionType.setText("多选题");
        } else if (TextUtils.equals(type, "3")) {
            tvQuestionType.setText("不定项");
        }
        // Shows the counter as position/size, for example 3/20; submitNum and submitSize split the
        // same pair for the submit bar.
        tvQuestionCount.setText(position + "/" + size);
        submitNum.setText(position + "");
        submitSize.setText("/" + size + "题");
        // ZJMC and WRMK put the score in tvQuestionLy and never show the tip. When parseHashPair
        // returns an array, only its second element is shown as the question text; when it returns
        // null, the whole content is shown.
        if (TextUtils.equals(questionType, "ZJMC") || TextUtils.equals(questionType, "WRMK")) {
            tvQuestionLy.setText(question.getScore() + "分");
            tvQuestionTip.setVisibility(View.GONE);
            String[] strings1 = HashPairParser.parseHashPair(question.getContent());
            if (strings1 != null) {
                tvQuestionContent.setText(strings1[1]);
            } else {
                tvQuestionContent.setText(question.getContent());
            }
        } else if (TextUtils.equals(questionType, "TASKCARD") || TextUtils.equals(questionType, "ZJMK")) {
            // TASKCARD and ZJMK hide tvQuestionLy. A parsed pair puts element 0 in the tip and
            // element 1 in the body, and the tip is hidden when nothing parses.
            tvQuestionLy.setVisibility(View.GONE);
            String[] strings1 = HashPairParser.parseHashPair(question.getContent());
            if (strings1 != null) {
                tvQuestionTip.setVisibility(View.VISIBLE);
                tvQuestionTip.setText(strings1[0]);
                tvQuestionContent.setText(strings1[1]);
            } else {
                tvQuestionTip.setVisibility(View.GONE);
                tvQuestionContent.setText(question.getContent());
            }
        } else {
            // Any other question type shows getLy() in the same view that ZJMC and WRMK use for
            // the score, and handles the tip the same way as the branch above.
            tvQuestionLy.setVisibility(View.VISIBLE);
            tvQuestionLy.setText(question.getLy());
            String[] strings1 = HashPairParser.parseHashPair(question.getContent());
            if (strings1 != null) {
                tvQuestionTip.setVisibility(View.VISIBLE);
                tvQuestionTip.setText(strings1[0]);
                tvQuestionContent.setText(strings1[1]);
            } else {
                tvQuestionTip.setVisibility(View.GONE);
                tvQuestionContent.setText(question.getContent());
            }
        }
        // Attaches the function popup to the question text using the question id and the question
        // target; showAnalysis attaches the same popup to the analysis text with the analysis
        // target.
        FunctionPopHelper.attach(context, tvQuestionContent,
                FunctionPopHelper.SOURCE_QUESTION, question.getId(), FunctionPopHelper.TARGET_QUESTION);

        // The option rows are built before the mode is decided, so both the answering and the
        // analysis views get the adapter.
        setupAnswerOptions();

        // In answering mode, the objection button and the analysis block stay hidden until
        // refreshAfterSubmit. Any other pageType goes straight to showAnalysis.
        if (TextUtils.equals(pageType, "1")) {
            tvObjection.setVisibility(View.GONE);
            objectiveAnalysisParent.setVisibility(View.GONE);
        } else {
            showAnalysis();
        }
    }

    /**
     * 展示解析
     */
    private void showAnalysis() {
        ((ObjectiveQuestionActivity) context).subjectiveQuestionFloatBall.show();
        // The objection button appears only when the stored switch is "1". The constant key is
        // passed both as the key and as the second argument, which in the other SpUtils.get calls
        // here is the default value.
        String key = AppConstants.OBJECTION_SWITCH_KEY;
        String objectionSwitch = (String) SpUtils.get(key, key, context);
        if (TextUtils.equals(objectionSwitch, "1")) {
            tvObjection.setVisibility(View.VISIBLE);
        } else {
            tvObjection.setVisibility(View.GONE);
        }
        objectiveAnalysisParent.setVisibility(View.VISIBLE);
        // The user's answer goes through StringUtils.nullToEmpty before it is added to the label,
        // because the question may have no saved answer.
        tvYourAnswer.setText("你的答案：" + StringUtils.nullToEmpty(question.getUserAnswer()));
        tvRightAnswer.setText("正确答案：" + question.getCorrectAnswer());
        tvDifficulty.setText("难度：" + question.getDifficulty());
        // An empty or null resolution leaves tvAnalysis as it was, so any earlier text stays.
        String questionResolution = question.getQuestionResolution();
        if (!TextUtils.isEmpty(questionResolution)) {
            questionResolution = questionResolution.replaceAll("\n", "\n\n　　");
            HighlightUtils.highlightBrackets(tvAnalysis, "　　解析：" + questionResolution);
        }
        FunctionPopHelper.attach(context, tvAnalysis,
                FunctionPopHelper.SOURCE_QUESTION, question.getId(), FunctionPopHelper.TARGET_ANALYSIS);
        // A new set is built on each call, so showing the analysis twice does not pile up entries.
        // If two options map to the same knowledge-point string, it appears only once.
        knowledgePoints = new LinkedHashSet<>();
        knowledgePoints.add(((ObjectiveQuestionActivity) context).getKnowledgePoint(question.getOptionAZhiShiDianId()));
        knowledgePoints.add(((ObjectiveQuestionActivity) context).getKnowledgePoint(question.getOptionBZhiShiDianId()));
        knowledgePoints.add(((ObjectiveQuestionActivity) context).getKnowledgePoint(question.getOptionCZhiShiDianId()));
        knowledgePoints.add(((ObjectiveQuestionActivity) context).getKnowledgePoint(question.getOptionDZhiShiDianId()));

        // Builds a numbered list with one line per distinct point, for example "1. x\n2. y\n"; the
        // trailing newline is kept.
        int i = 0;
        StringBuilder sb = new StringBuilder();
        for (String s : knowledgePoints) {
            sb.append(++i + ". " + s + "\n");
        }
        tvTopicContent.setText(sb.toString());
        // The notes panel is shown only from here, in analysis mode, and its text is fetched again
        // every time the analysis is shown.
        notesView.setVisibility(View.VISIBLE);
        loadNotes();
    }

    @Override
    public void loadNotes() {
        // Asks ExamUtils for this question's note under type "2"; onNotesLoaded receives the text
        // and updates the panel.
        ExamUtils.INSTANCE.getNotes(
                context,
                new QuestionNotesEntity(question.getId(), "2"),
                this::onNotesLoaded
        );
    }

    /**
     * Returns null where the Kotlin callback expects Unit, since this callback works only through
     * its effects on the view.
     */
    private Unit onNotesLoaded(String text) {
        updateNotesDeleteVisibility(text);
        notesText.setText(text);
        return null;
    }

    @Override
    public String getNotes() {
        // Returns whatever note text is on screen now, including text set by setNotes or a
        // completed delete.
        return notesText.getText().toString();
    }

    @Override
    public void saveNotes(String text) {
        // The text is captured for the callback, so that onSaveNotesResult can tell whether an
        // empty note was saved.
        String content = text;
        ExamUtils.INSTANCE.saveNotes(
                context,
                new QuestionNotesEntity(question.getId(), "2", content),
                result -> onSaveNotesResult(content, result)
        );
    }

    private Unit onSaveNotesResult(String content, Boolean result) {
        // When a save succeeds with empty content, it is treated like a delete and sets the
        // activity's sendEvent426 flag, as onDeleteNotesResult does; the flag is set only when
        // getContext() is an ObjectiveQuestionActivity.
        if (result) {
            showToast("保存成功.");
            if (TextUtils.isEmpty(content)
                    && getContext() instanceof ObjectiveQuestionActivity) {
                ((ObjectiveQuestionActivity) getContext()).sendEvent426 = true;
            }
        } else {
            showToast("保存失败，请重试.");
        }
        return null;
    }

    public void deleteNotes() {
        // The loading state started here ends in onDeleteNotesResult, which calls hideLoading on
        // both success and failure; the entity sent carries empty content.
        showLoading("", false);
        ExamUtils.INSTANCE.deleteNotes(
                getContext(),
                new QuestionNotesEntity(question.getId(), "2", ""),
                this::onDeleteNotesResult
        );
    }

    private Unit onDeleteNotesResult(Boolean result) {
        hideLoading();
        if (result) {
            // On success, the view is cleared directly rather than reloaded, the delete action is
            // hidden, and the activity's sendEvent426 flag is set.
            updateNotesDeleteVisibility("");
            notesText.setText("");
            showToast("删除成功.");
            if (getContext() instanceof ObjectiveQuestionActivity) {
                ((ObjectiveQuestionActivity) getContext()).sendEvent426 = true;
            }
        } else {
            showToast("删除失败，请重试.");
        }
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_objective_practice;
    }

    @Override
    protected View getLoadingTargetView() {
        return objectiveParent;
    }

    @Override
    protected void initView() {
        // The order of these calls matters. initArguments parses question and finds the notes
        // views that applyTheme and applyTextSize style. updateSubmitLayout branches on pageType
        // and questionType. showQuestionInfo needs question and may call showAnalysis, which uses
        // the notes views.
        initArguments();
        applyTheme();
        applyTextSize();
        updateSubmitLayout();
        showQuestionInfo();
        setupNotesDelete();
        setupKeyboardListener();
    }

    @Override
    protected boolean isEventBusEnabled() {
        // Enabling the event bus is what delivers the theme and text-size codes to
        // onEventReceived.
        return true;
    }

    @Override
    protected void onEventReceived(EventMessage message) {
        // Codes other than 417 and 418 are ignored. The adapter is refreshed separately, because
        // applyTheme and applyTextSize change only this fragment's own views and not the option
        // rows.
        int eventCode = message.getCode();
        switch (eventCode) {
            case 417: // 主题变化
                applyTheme();
                if (answerAdapter != null) {
                    answerAdapter.refreshTheme();
                }
                break;
            case 418: // 字体大小变化
                applyTextSize();
                if (answerAdapter != null) {
                    answerAdapter.refreshTextSize();
                }
                break;
        }
    }

    /**
     * 提交之后的界面变化
     */
    private void refreshAfterSubmit() {
        // pageType has to change before updateSubmitLayout runs, because that method branches on
        // it. After this call the bar shows the next-question label, the analysis and notes
        // appear, and the adapter is told the new mode.
        pageType = "2";
        updateSubmitLayout();
        showAnalysis();
        if (answerAdapter != null) {
            answerAdapter.setAnswerMode(pageType);
            answerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 设置笔记删除按钮的点击监听
     */
    private void setupNotesDelete() {
        // A delete always goes through the confirmation dialog first; nothing is removed until it
        // is confirmed.
        notesDelete.setOnClickListener(v -> confirmDeleteNotes(v));
    }

    /**
     * 设置键盘高度变化监听
     */
    private void setupKeyboardListener() {
        // The listener acts only while submitVisible is true, so a bar that updateSubmitLayout
        // hid, such as on a non-final ZJMC or WRMK question, is never shown by a keyboard change.
        KeyboardHeightObserver.register(getActivity(), new KeyboardHeightObserver.OnKeyboardChangeListener() {
            @Override
            public void onKeyboardShown(int height) {
                if (submitVisible && submitParent != null) {
                    // Showing the bar is posted on submitParent with a 50 ms delay, whereas hiding
                    // it in onKeyboardHidden happens at once.
                    submitParent.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            submitParent.setVisibility(View.VISIBLE);
                        }
                    }, 50);
                }
            }

            @Override
            public void onKeyboardHidden(int height) {
                if (submitVisible && submitParent != null) {
                    submitParent.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 确认删除笔记
     */
    private void confirmDeleteNotes(View view) {
        // The cancel branch does nothing, so dismissing the dialog keeps the note.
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

    /**
     * Returns the read-aloud control to its idle label, icon and color, but only when the label
     * currently reads the pause text. Themes "1" and "3" get the day resources and any other value
     * gets the night ones.
     */
    public void resetAnalysisVoice() {
        if (TextUtils.equals(tvAnalysisVoice.getText(), "暂停朗读")) {
            tvAnalysisVoice.setText("语音朗读");
            if (TextUtils.equals(themeStyle, "1") || TextUtils.equals(themeStyle, "3")) {
                ivAnalysisVoiceImg.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.analysis_voice_start_day));
                tvAnalysisVoice.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color));
            } else {
                ivAnalysisVoiceImg.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.analysis_voice_start_night));
                tvAnalysisVoice.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color_night));
            }
        }
    }

    @Override
    public void setNotes(String text) {
        // Makes the same view update as onNotesLoaded, for text supplied by the caller, so the
        // delete action follows whether the text is empty.
        updateNotesDeleteVisibility(text);
        notesText.setText(text);
    }

    /**
     * 应用主题样式
     */
    private void applyTheme() {
        // Reads theme_style with "1" as the default. Only "1", "2" and "3" restyle the views; any
        // other value still updates themeStyle but leaves the views unchanged. Case "3" repeats
        // "1" apart from the green backgrounds, the objection hint color and the submit button
        // styling.
        themeStyle = SpUtils.get("theme_style", "1", context);
        switch (themeStyle) {
            case "1":
                objectiveFootParent.setBackground(ColorUtils2.getDrawable(getResources(), R.color.white));
                tvQuestionType.setBackground(ColorUtils2.getDrawable(getResources(), R.drawable.question_type_bg));
                tvQuestionType.setTextColor(Color.parseColor("#7b878f"));
                tvQuestionCount.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color));
                tvQuestionLy.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color));
                tvQuestionTip.setBackground(ColorUtils2.getDrawable(getResources(), R.drawable.question_error_bg));
                tvQuestionContent.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color));
                tvObjection.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color));
                tvObjection.setBackground(ColorUtils2.getDrawable(getResources(), R.drawable.bg_btn_objection));
                llObjectionEtParent.setBackground(ColorUtils2.getDrawable(getResources(), R.drawable.bg_gray_radio_five));
                etObjection.setHintTextColor(Color.parseColor("#bbc0c7"));
                etObjection.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color));
                tvObjectionCancle.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_gray));
                tvObjectionSubmit.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_blue));
                tvRightAnswer.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_blue));
                tvDifficulty.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color));
                tvAnalysis.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color));
                tvTopic.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_blue));
                tvTopicContent.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_blue));
                // The sign look comes from the entity, and the null check lets this branch run
                // even if question is not set.
                if (question != null && question.isSgin()) {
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
                if (notesView != null) {
                    notesView.setBackground(ColorUtils2.getDrawable(getResources(), R.color.white));
                    notesText.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color));
                    notesDelete.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color));
                }
                break;
            case "2":
                objectiveFootParent.setBackground(ColorUtils2.getDrawable(getResources(), R.color.default_bg_night));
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
                etObjection.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color_night));
                tvObjectionCancle.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color_night));
                tvObjectionSubmit.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_blue_night));
                tvRightAnswer.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_blue_night));
                tvDifficulty.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color_night));
                tvAnalysis.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color_night));
                tvTopic.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_blue_night));
                tvTopicContent.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_blue_night));
                // In the night theme the signed state uses the same sgin_new icon as day, and only
                // the unsigned icon and the text colors change.
                if (question != null && question.isSgin()) {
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
                if (notesView != null) {
                    notesView.setBackground(ColorUtils2.getDrawable(getResources(), R.color.default_bg_night));
                    notesText.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color_night));
                    notesDelete.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color_night));
                }
                break;
            case "3":
                objectiveFootParent.setBackground(ColorUtils2.getDrawable(getResources(), R.color.default_bg_green));
                tvQuestionType.setBackground(ColorUtils2.getDrawable(getResources(), R.drawable.question_type_bg));
                tvQuestionType.setTextColor(Color.parseColor("#7b878f"));
                tvQuestionCount.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color));
                tvQuestionLy.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color));
                tvQuestionTip.setBackground(ColorUtils2.getDrawable(getResources(), R.drawable.question_error_bg));
                tvQuestionContent.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color));
                tvObjection.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color));
                tvObjection.setBackground(ColorUtils2.getDrawable(getResources(), R.drawable.bg_btn_objection));
                llObjectionEtParent.setBackground(ColorUtils2.getDrawable(getResources(), R.drawable.bg_d4f7d9_radio_five));
                etObjection.setHintTextColor(Color.parseColor("#818995"));
                etObjection.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.tv_default_color));
                tvObjectionCancle.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_gray));
                tvObjectionSubmit.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_blue));
                tvRightAnswer.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_blue));
                tvDifficulty.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color));
                tvAnalysis.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color));
                tvTopic.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_blue));
                tvTopicContent.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_blue));
                // The green theme uses the day icons and colors for the sign control, the same as
                // theme "1".
                if (question != null && question.isSgin()) {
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
                if (notesView != null) {
                    notesView.setBackground(ColorUtils2.getDrawable(getResources(), R.color.default_bg_green));
                    notesText.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color));
                    notesDelete.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color));
                }
                break;
        }
    }

    /**
     * 应用字体大小
     */
    private void applyTextSize() {
        // Reads text_size with 0 as the default. Levels 0, 1 and 2 give the question body 16, 18
        // and 22 sp and most other text 14, 16 and 20 sp, with the type and tip labels 2 sp
        // smaller. Any other level leaves the sizes as they were.
        int textSizeLevel = SpUtils.get("text_size", 0, context).intValue();
        switch (textSizeLevel) {
            case 0:
                tvQuestionContent.setTextSize(16);
                tvQuestionType.setTextSize(12);
                tvQuestionCount.setTextSize(14);
                tvQuestionLy.setTextSize(14);
                tvQuestionTip.setTextSize(12);
                tvObjection.setTextSize(14);
                etObjection.setTextSize(14);
                tvObjectionCancle.setTextSize(14);
                tvObjectionSubmit.setTextSize(14);
                tvSgin.setTextSize(14);
                tvRightAnswer.setTextSize(14);
                tvDifficulty.setTextSize(14);
                tvAnalysis.setTextSize(14);
                tvTopic.setTextSize(14);
                tvTopicContent.setTextSize(14);
                tvYourAnswer.setTextSize(14);
                tvAnalysisWord.setTextSize(14);
                tvAnalysisVoice.setTextSize(14);
                if (notesView != null) {
                    notesTitle.setTextSize(14);
                    notesDelete.setTextSize(14);
                    notesText.setTextSize(14);
                }
                break;
            case 1:
                tvQuestionContent.setTextSize(18);
                tvQuestionType.setTextSize(14);
                tvQuestionCount.setTextSize(16);
                tvQuestionLy.setTextSize(16);
                tvQuestionTip.setTextSize(14);
                tvObjection.setTextSize(16);
                etObjection.setTextSize(16);
                tvObjectionCancle.setTextSize(16);
                tvObjectionSubmit.setTextSize(16);
                tvSgin.setTextSize(16);
                tvRightAnswer.setTextSize(16);
                tvDifficulty.setTextSize(16);
                tvAnalysis.setTextSize(16);
                tvTopic.setTextSize(16);
                tvTopicContent.setTextSize(16);
                tvYourAnswer.setTextSize(16);
                tvAnalysisWord.setTextSize(16);
                tvAnalysisVoice.setTextSize(16);
                if (notesView != null) {
                    notesTitle.setTextSize(16);
                    notesDelete.setTextSize(16);
                    notesText.setTextSize(16);
                }
                break;
            case 2:
                tvQuestionContent.setTextSize(22);
                tvQuestionType.setTextSize(18);
                tvQuestionCount.setTextSize(20);
                tvQuestionLy.setTextSize(20);
                tvQuestionTip.setTextSize(18);
                tvObjection.setTextSize(20);
                etObjection.setTextSize(20);
                tvObjectionCancle.setTextSize(20);
                tvObjectionSubmit.setTextSize(20);
                tvSgin.setTextSize(20);
                tvRightAnswer.setTextSize(20);
                tvDifficulty.setTextSize(20);
                tvAnalysis.setTextSize(20);
                tvTopic.setTextSize(20);
                tvTopicContent.setTextSize(20);
                tvYourAnswer.setTextSize(20);
                tvAnalysisWord.setTextSize(20);
                tvAnalysisVoice.setTextSize(20);
                if (notesView != null) {
                    notesTitle.setTextSize(20);
                    notesDelete.setTextSize(20);
                    notesText.setTextSize(20);
                }
                break;
        }
    }

    /**
     * 更新提交按钮布局和显示状态
     */
    private void updateSubmitLayout() {
        // On analysis pages the bar shows the next-question label and the counter is hidden. On
        // ZJMC and WRMK answering pages the counter is shown, and the submit-and-check bar appears
        // only when position == size, for example question 20 of 20. All other answering pages
        // show the show-answer label. submitVisible records the outcome.
        if (submitParent != null) {
            if (TextUtils.equals(pageType, "2")) {
                submitParent.setVisibility(View.VISIBLE);
                submitVisible = true;
                submitButton.setText(labelNextQuestion);
                tvQuestionCount.setVisibility(View.GONE);
            } else if (TextUtils.equals(questionType, "ZJMC") || TextUtils.equals(questionType, "WRMK")) {
                // Non-final ZJMC and WRMK questions get no submit bar at all, so moving forward on
                // them has to happen through the activity.
                if (position == size) {
                    submitParent.setVisibility(View.VISIBLE);
                    submitVisible = true;
                } else {
                    submitParent.setVisibility(View.GONE);
                    submitVisible = false;
                }
                tvQuestionCount.setVisibility(View.VISIBLE);
                submitButton.setText(labelSubmitAndCheck);
            } else {
                submitParent.setVisibility(View.VISIBLE);
                submitVisible = true;
                submitButton.setText(labelShowAnswer);
                tvQuestionCount.setVisibility(View.GONE);
            }
        }

        // SCB, CTB and SS hide the sign control and all other types show it; this runs even when
        // submitParent is null.
        if (TextUtils.equals(questionType, "SCB") || TextUtils.equals(questionType, "CTB") || TextUtils.equals(questionType, "SS")) {
            llSgin.setVisibility(View.GONE);
        } else {
            llSgin.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 切换签署状态
     */
    private void toggleSign() {
        // Flips the sign flag and restyles the icon and text, with "1" and "3" using day
        // resources, "2" night resources, and other themes no change. It then reports the new
        // state to the activity at index position - 1 and saves the entity.
        if (question.isSgin()) {//取消签署
            question.setSgin(false);
            if (TextUtils.equals(themeStyle, "1") || TextUtils.equals(themeStyle, "3")) {
                ivSgin.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.unsgin_new));
                tvSgin.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color));
            } else if (TextUtils.equals(themeStyle, "2")) {
                ivSgin.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.unsgin_new_night));
                tvSgin.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color_night));
            }
        } else {//签署
            question.setSgin(true);
            if (TextUtils.equals(themeStyle, "1") || TextUtils.equals(themeStyle, "3")) {
                ivSgin.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.sgin_new));
                tvSgin.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_blue));
            } else if (TextUtils.equals(themeStyle, "2")) {
                ivSgin.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.sgin_new));
                tvSgin.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_blue_night));
            }
        }
        ((ObjectiveQuestionActivity) context).updateSignStatus(position - 1, question.isSgin());
        question.save();
    }

    /**
     * 处理答案选项点击
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The parameter position hides the field of the same name: here it is the tapped row, 0 to
        // 3, while this.position is the question number used in the activity call below. Taps do
        // nothing outside answering mode.
        if (!TextUtils.equals(pageType, "1")) {
            return;
        }

        // 单选题处理
        if (TextUtils.equals(question.getType(), "1")) {
            // For single choice, the tapped row becomes the only selected row, so tapping it again
            // keeps it selected. Other types only toggle the tapped row.
            for (int j = 0; j < answerEntities.size(); j++) {
                if (j == position) {
                    answerEntities.get(j).setUserAnswer(true);
                } else {
                    answerEntities.get(j).setUserAnswer(false);
                }
            }
        } else {
            // 多选题和不定项逻辑
            answerEntities.get(position).setUserAnswer(!answerEntities.get(position).isUserAnswer());
        }

        // The rows are redrawn from the new flags before the answer string is built.
        answerAdapter.notifyDataSetChanged();

        // 收集选择的答案
        List<String> selectedAnswers = new ArrayList<>();
        // Letters are collected in row order and not tap order, so tapping C and then A gives
        // "A,C".
        boolean hasAnswer = false;
        for (int i = 0; i < answerEntities.size(); i++) {
            if (answerEntities.get(i).isUserAnswer()) {
                if (i == 0) {
                    selectedAnswers.add("A");
                } else if (i == 1) {
                    selectedAnswers.add("B");
                } else if (i == 2) {
                    selectedAnswers.add("C");
                } else if (i == 3) {
                    selectedAnswers.add("D");
                }
                hasAnswer = true;
            }
        }
        // The single-letter branch gives the same result as join would; with nothing selected the
        // string stays "" and is reported with hasAnswer false.
        String selectedAnswersStr = "";
        if (selectedAnswers.size() == 1) {
            selectedAnswersStr = selectedAnswers.get(0);
        } else if (selectedAnswers.size() > 1) {
            selectedAnswersStr = TextUtils.join(",", selectedAnswers);
        }
        // Correctness is an exact string comparison, so "A,C" matches only a stored correct answer
        // of exactly "A,C".
        boolean isCorrect = TextUtils.equals(selectedAnswersStr, question.getCorrectAnswer());
        ((ObjectiveQuestionActivity) context).updateAnswerCard(this.position - 1,
                selectedAnswersStr, hasAnswer, isCorrect);
        // Only a non-empty selection is saved. Clearing every option in a multiple-choice question
        // updates the answer card but leaves the last saved answer on the entity.
        if (hasAnswer) {
            question.setUserAnswer(selectedAnswersStr);
            question.save();
        }
    }

    /**
     * 处理按钮点击事件
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @OnClick({R.id.tv_objection, R.id.ll_sgin, R.id.tv_objection_cancle, R.id.tv_objection_submit, R.id.submit_button, R.id.tv_analysis_voice_parent})
    public void onViewClicked(View view) {
        // Dispatches clicks for the sign control, the submit button, the objection open, cancel
        // and submit actions, and the read-aloud control.
        switch (view.getId()) {
            case R.id.ll_sgin:
                toggleSign();
                break;
            case R.id.submit_button:
                // On analysis pages the activity moves to the next question, on ZJMC and WRMK
                // answering pages the activity submits, and everywhere else the answer is revealed
                // in place without leaving the page.
                if (TextUtils.equals(pageType, "2")) {
                    ((ObjectiveQuestionActivity) context).goNextQuestion();
                } else if (TextUtils.equals(questionType, "ZJMC") || TextUtils.equals(questionType, "WRMK")) {
                    ((ObjectiveQuestionActivity) context).submitAnswer();
                } else {
                    refreshAfterSubmit();
                }
                break;
            case R.id.tv_objection:
                llObjectionParent.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_objection_cancle:
                llObjectionParent.setVisibility(View.GONE);
                break;
            case R.id.tv_objection_submit:
                // After trimming, the objection must have between 10 and 200 characters inclusive:
                // 9 characters is rejected, while 10 and 200 are accepted. Empty input gets its
                // own message.
                String trim = etObjection.getText().toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    showToast("你还没有输入内容");
                    return;
                }
                if (trim.length() < 10) {
                    showToast(getString(R.string.content_less_than));
                    return;
                }
                if (trim.length() > 200) {
                    showToast(getString(R.string.content_greater_than));
                    return;
                }
                // Hides the keyboard and shows loading only after validation passes; the loading
                // ends in onSubmitSuccess, showError or onError.
                hideSoftKeyboard();
                showLoading("正在提交", false);
                if (presenter == null) {
                    presenter = new PostPresenterImpl(this);
                }
                StringBuilder sb = new StringBuilder();
                // Joins the points as numbered entries with no separator between them, so x and y
                // become "1;x2;y". If the analysis was never shown, knowledgePoints is null and
                // the string is empty.
                if (knowledgePoints != null && knowledgePoints.size() > 0) {
                    int i = 0;
                    for (String s : knowledgePoints) {
                        sb.append(++i + ";" + s);
                    }
                }
                String pointBuilder = sb.toString();
                String nickname = UserInfoCache.getUserInfo(context).getShowNickName();
                // Posts the question id and content, the joined points, the display nickname, an
                // empty string, the objection text, the current time in milliseconds and the
                // constant "ZT"; the outcome arrives through the CommunityView callbacks.
                presenter.submitPost(context,
                        question.getId(), question.getContent(), pointBuilder, nickname, "",
                        trim, System.currentTimeMillis(), "ZT");
                break;
            case R.id.tv_analysis_voice_parent:
                // The read-aloud control switches between its idle and pause labels with matching
                // icon and color. In both cases the activity's speakQuestion is then called with
                // index position - 1 and the resolution text.
                if (TextUtils.equals(tvAnalysisVoice.getText(), "语音朗读")) {
                    tvAnalysisVoice.setText("暂停朗读");
                    if (TextUtils.equals(themeStyle, "1") || TextUtils.equals(themeStyle, "3")) {
                        ivAnalysisVoiceImg.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.analysis_voice_pause_day));
                        tvAnalysisVoice.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_blue));
                    } else {
                        ivAnalysisVoiceImg.setImageDrawable(ColorUtils2.getDrawable(getResources(), R.mipmap.analysis_voice_pause_night));
                        tvAnalysisVoice.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_blue_night));
                    }
                } else {
                    tvAnalysisVoice.setText("语音朗读");
                    if (TextUtils.equals(themeStyle, "1") || TextUtils.equals(themeStyle, "3")) {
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

    @Override
    public void onSubmitSuccess(int position, Object object) {
        // Clears the objection input only while its panel is still open; the panel itself stays
        // visible.
        hideLoading();
        if (llObjectionParent.getVisibility() == View.VISIBLE) {
            etObjection.setText("");
        }
        showToast("提交成功");
    }

    /**
     * Both error callbacks end the loading state and show the message as a toast.
     */
    @Override
    public void showError(String message) {
        hideLoading();
        showToast(message);
    }

    @Override
    public void onError(String error) {
        hideLoading();
        showToast(error);
    }

    /**
     * Returns "2" once refreshAfterSubmit has run, even if the fragment was created in answering
     * mode.
     */
    public String getPageType() {
        return pageType;
    }

    /**
     * Adds the time since the last startTime to useTime; recordUseTime does not reset startTime,
     * so a later call without onResumed in between measures from the same start again.
     */
    public void updateUseTimeOnExit() {
        recordUseTime();
    }
}
