/*
 * Shows one sub-question of a subjective exam question. A host creates it with newInstance,
 * passing the question as JSON, and talks to it through its public methods. initView parses the
 * arguments, binds the views and styles them, then shows either an answer area or an analysis
 * section. The answer area is a free-text box or a fill-in-the-blank view. The analysis section
 * shows the standard answer, score, comments, analysis and a note. Draft answers are stored
 * through SubUserAnswerDao under the key (questionType, bigId, question id, correctType). When
 * isContinue is set, the draft is restored. The host calls saveAnswer, hasAnswer and
 * collectFillings to read answers, and updateQuestion to switch to the analysis. Voice, scroll and
 * note events go back to the host through SubjectiveCallback.
 */
package com.pelrolio.judicature.exam.fragment;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.bumptech.glide.Glide;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.base.ExamBaseFragment;
import com.pelrolio.judicature.exam.db.SubUserAnswerDao;
import com.pelrolio.judicature.exam.entity.FillingHistoryEntity;
import com.pelrolio.judicature.exam.entity.RequestSubjectiveSubmitEntity;
import com.pelrolio.judicature.exam.entity.SubjectiveQuestionEntity;
import com.pelrolio.judicature.exam.entity.dbEntity.DBSubUserAnswerEntity;
import com.pelrolio.judicature.exam.utils.JsonUtils;
import com.pelrolio.judicature.exam.utils.QuestionTextUtils;
import com.pelrolio.judicature.exam.utils.StringUtils;
import com.pelrolio.judicature.exam.widget.CenteredImageSpan;
import com.pelrolio.judicature.exam.widget.ScrollableEditTouchListener;
import com.pelrolio.library.utils.ColorUtils2;
import com.pelrolio.judicature.exam.utils.SpUtils;
import com.pelrolio.library.widgets.DialogUtils;
import com.pelrolio.library.widgets.FillTextView;
import com.pelrolio.library.widgets.FontTextView;

import event.EventMessage;

import java.util.ArrayList;
import java.util.List;

public class SubjectiveSubQuestionFragment extends ExamBaseFragment implements View.OnClickListener {

    /**
     * Bundle keys shared by newInstance and readArguments. The keys "isContinue", "bigId" and
     * "showDtdb" are written as literals in both places, so they must be kept identical.
     */
    private static final String PAGE_TYPE = "page_type";
    private static final String CORRECT_TYPE = "correct_type";
    private static final String QUESTION_TYPE = "question_type";
    private static final String DATA = "data";
    /**
     * questionType and correctType are half of the draft key used in every SubUserAnswerDao call.
     * correctType also picks the input view: "correct_type_tk" gives the blank view. In the
     * analysis, "correct_type_zz" hides the score block.
     */
    private String questionType;
    private String correctType;

    private ScrollView scrollView;
    private TextView stemText;
    private LinearLayout answerRootLayout;
    private FrameLayout editRootLayout;
    private EditText zzAnswerEdit;
    private FrameLayout tkAnswerLayout;
    private FillTextView fillTextView;

    private LinearLayout analysisRootLayout;
    private LinearLayout yourAnswerRootLayout;
    private FontTextView analysisYourAnswerTip;
    private TextView analysisYourAnswerText;

    private LinearLayout correctRootLayout;
    private TextView correctTip;
    private FontTextView correctScoreText;
    private FontTextView correctTotalScoreText;
    private TextView correctContentText;
    private FontTextView standardTip;
    private LinearLayout playVoiceRootLayout;
    private ImageView playVoiceImage;
    private TextView playVoiceText;
    private TextView standardAnswerText;
    private LinearLayout xzfxLayout;
    private TextView xzfxTip;
    private TextView xzfxText;
    private LinearLayout dtdbLayout;
    private TextView dtdbTip;
    private TextView dtdbText;
    private LinearLayout noteLayout;
    private TextView noteTip;
    private TextView addNoteText;
    private TextView noteText;

    private View divider1;
    private View divider2;
    private View divider3;
    private View divider4;
    private View divider5;
    private View divider6;

    /**
     * bindAnswerState shows the answer area only when this is "1". updateQuestion forces it to "2"
     * so that the analysis is shown.
     */
    private String pageType;
    private boolean isContinue;
    private String bigId;
    private SubjectiveQuestionEntity.QuestionListBean currentQuestion;
    /**
     * Mirrors the free-text box through the watcher. It starts empty, so hasAnswer is false until
     * the user types. Blank answers are never kept here; they are read from fillTextView.
     */
    private String userAnswer = "";
    /**
     * Set by the host and may stay null. Every use is guarded, so without a callback the voice and
     * note clicks do nothing.
     */
    private SubjectiveCallback callback;
    /**
     * Gates the answer-point section in showAnalysis. When false, that section stays hidden even
     * if the question has content for it.
     */
    private boolean showDtdb;

    /**
     * Implemented by the host. onPlayVoice receives the answer text and true when playback should
     * start or false when it should stop.
     */
    protected interface SubjectiveCallback {
        void onPlayVoice(String answer, boolean makeCallError);

        void onScrollChanged();

        void onAddNote();
    }

    /**
     * data must be the JSON of a QuestionListBean, because readArguments parses it with no
     * fallback. The title goes through setTitle, not the bundle.
     */
    public static SubjectiveSubQuestionFragment newInstance(String title, String pageType, String questionType, String type, String data, boolean isContinue, String bigId, boolean showDtdb) {
        SubjectiveSubQuestionFragment subjectiveQuestionFragment = new SubjectiveSubQuestionFragment();
        subjectiveQuestionFragment.setTitle(title);
        Bundle bundle = new Bundle();
        bundle.putString(PAGE_TYPE, pageType);
        bundle.putString(QUESTION_TYPE, questionType);
        bundle.putString(CORRECT_TYPE, type);
        bundle.putString(DATA, data);
        bundle.putBoolean("isContinue", isContinue);
        bundle.putString("bigId", bigId);
        bundle.putBoolean("showDtdb", showDtdb);
        subjectiveQuestionFragment.setArguments(bundle);
        return subjectiveQuestionFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_subjective_question_child_2023;
    }

    /**
     * The order matters. readArguments must fill currentQuestion before applyTheme reads it.
     * bindViews must run before the watcher, theme and text-size steps use the view fields.
     * bindAnswerState runs last, so a restored draft is set after the watcher exists and updates
     * userAnswer.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void initView() {
        readArguments();
        bindViews();
        setupTextWatcher();
        applyTheme();
        applyTextSize();
        bindAnswerState();
    }

    /**
     * The lifecycle hooks below are left empty; all setup happens once in initView.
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
     * With no loading target view, no loading overlay is attached to this fragment.
     */
    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    /**
     * The event bus is off, so onEventReceived gets no messages here.
     */
    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected void onEventReceived(EventMessage msg) {

    }

    /**
     * getArguments() is dereferenced without a check, so the fragment must be created through
     * newInstance.
     */
    private void readArguments() {
        pageType = getArguments().getString(PAGE_TYPE);
        questionType = getArguments().getString(QUESTION_TYPE);
        correctType = getArguments().getString(CORRECT_TYPE);
        isContinue = getArguments().getBoolean("isContinue");
        bigId = getArguments().getString("bigId");
        showDtdb = getArguments().getBoolean("showDtdb");
        currentQuestion = JsonUtils.fromJson(getArguments().getString(DATA), SubjectiveQuestionEntity.QuestionListBean.class);
    }

    /**
     * Only afterTextChanged does work. It also fires for the programmatic setText that restores a
     * draft, so userAnswer matches the restored text too.
     */
    private void setupTextWatcher() {
        zzAnswerEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                userAnswer = s.toString();
            }
        });
    }

    private void bindAnswerState() {
        setupStem();
        // The answer area is shown when pageType is "1"; any other value, including null, goes to
        // the analysis.
        if (TextUtils.equals(pageType, "1")) {
            analysisRootLayout.setVisibility(View.GONE);
            answerRootLayout.setVisibility(View.VISIBLE);
            if (TextUtils.equals(correctType, "correct_type_tk")) {
                editRootLayout.setVisibility(View.GONE);
                tkAnswerLayout.setVisibility(View.VISIBLE);
                String answer;
                if (!TextUtils.isEmpty(currentQuestion.getAnswer())) {
                    // The lazy pattern turns each {...} group into its own <fill> blank. For
                    // example, "A{x}B{y}" becomes "A<fill>B<fill>", which is two blanks; a greedy
                    // .* would merge them into one.
                    answer = currentQuestion.getAnswer().replaceAll("\\{(.*?)\\}", "<fill>");
                } else {
                    // An empty answer shows a toast and leaves zero blanks. Any stored draft is
                    // then removed by the count check below, unless it also holds zero fillings.
                    showToast("题目异常");
                    answer = "";
                }
                fillTextView.setText(answer);
                if (isContinue) {
                    DBSubUserAnswerEntity userAnswerEntity = SubUserAnswerDao.findByKeys(questionType, bigId, currentQuestion.getId(), correctType);
                    if (userAnswerEntity != null) {
                        try {
                            FillingHistoryEntity fillingHistoryEntity = JsonUtils.fromJson(userAnswerEntity.getUserAnswer(), FillingHistoryEntity.class);
                            ArrayList<RequestSubjectiveSubmitEntity.FillingBean> fillingList = fillingHistoryEntity.getFillingList();
                            // A draft is restored only when its filling count equals the current
                            // blank count. For example, a draft with 3 fillings against a question
                            // that now has 2 blanks is deleted instead of being placed wrongly.
                            if(fillTextView.getFillTexts().size() == fillingList.size()){
                                fillTextView.setFillText(QuestionTextUtils.extractFillingContents(fillingList));
                            }else{
                                SubUserAnswerDao.deleteByKeys(questionType, bigId, currentQuestion.getId(), correctType);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else {
                tkAnswerLayout.setVisibility(View.GONE);
                editRootLayout.setVisibility(View.VISIBLE);
                if (isContinue) {
                    DBSubUserAnswerEntity userAnswerEntity = SubUserAnswerDao.findByKeys(questionType, bigId, currentQuestion.getId(), correctType);
                    if (userAnswerEntity != null) {
                        // setText runs the watcher, so userAnswer is restored together with the
                        // box.
                        zzAnswerEdit.setText(userAnswerEntity.getUserAnswer());
                    }
                }
            }
        } else {
            showAnalysis();
        }
    }

    private void setupStem() {
        // When isOption is "1", an 18dp marker icon is appended to the stem. The stem also becomes
        // clickable and opens the tip dialog.
        if (TextUtils.equals(currentQuestion.getIsOption(), "1")) {
            Drawable drawable;
            // theme_style defaults to "1"; only "2" selects the night variant of the icon.
            if (TextUtils.equals((String) SpUtils.get("theme_style", "1", context), "2")) {
                drawable = ColorUtils2.getDrawable(getContext(), R.mipmap.icon_question_query_big_night);
            } else {
                drawable = ColorUtils2.getDrawable(getContext(), R.mipmap.icon_question_query_big);
            }
            // An ImageSpan draws its drawable at the drawable's bounds, so the size must be set
            // before the span is used.
            drawable.setBounds(0, 0, com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(18.0F), com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(18.0F));
            // Three spaces are appended, and the icon replaces the middle one. For example, "Q"
            // becomes "Q   " with length 4, and the span covers [2,3), which keeps one space on
            // each side.
            String spanString = currentQuestion.getContent() + "   ";
            SpannableStringBuilder spanString2;
            spanString2 = new SpannableStringBuilder(spanString);
            spanString2.setSpan(new CenteredImageSpan(drawable), spanString.length() - 2, spanString.length() - 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            stemText.setText(spanString2);
            stemText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTipDialog();
                }
            });
        } else {
            stemText.setText(currentQuestion.getContent());
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void bindViews() {
        scrollView = rootView.findViewById(R.id.scroll_bottom);
        stemText = rootView.findViewById(R.id.tv_stem);
        answerRootLayout = rootView.findViewById(R.id.ll_answer_root);
        editRootLayout = rootView.findViewById(R.id.fl_edit_root);
        zzAnswerEdit = rootView.findViewById(R.id.et_sub_zz_answer);
        tkAnswerLayout = rootView.findViewById(R.id.fl_sub_tk_answer);
        fillTextView = rootView.findViewById(R.id.tv_sub_tk_answer);
        analysisRootLayout = rootView.findViewById(R.id.ll_analysis_root);
        yourAnswerRootLayout = rootView.findViewById(R.id.ll_your_answer_root);
        analysisYourAnswerTip = rootView.findViewById(R.id.tv_analysis_your_answer_tip);
        analysisYourAnswerText = rootView.findViewById(R.id.tv_analysis_your_answer);
        correctRootLayout = rootView.findViewById(R.id.ll_correct_root);
        correctTip = rootView.findViewById(R.id.tv_correct_tip);
        correctScoreText = rootView.findViewById(R.id.tv_correct_score);
        correctTotalScoreText = rootView.findViewById(R.id.tv_correct_total_score);
        correctContentText = rootView.findViewById(R.id.tv_correct_content);
        standardTip = rootView.findViewById(R.id.tv_standard_tip);
        playVoiceRootLayout = rootView.findViewById(R.id.ll_play_voice_root);
        playVoiceImage = rootView.findViewById(R.id.iv_play_voice_image);
        playVoiceText = rootView.findViewById(R.id.tv_play_voice);
        standardAnswerText = rootView.findViewById(R.id.tv_standard_answer);
        xzfxLayout = rootView.findViewById(R.id.ll_xzfx);
        xzfxTip = rootView.findViewById(R.id.tv_xzfx_tip);
        xzfxText = rootView.findViewById(R.id.tv_xzfx);
        dtdbLayout = rootView.findViewById(R.id.ll_dtdb);
        dtdbTip = rootView.findViewById(R.id.tv_dtdb_tip);
        dtdbText = rootView.findViewById(R.id.tv_dtdb);
        noteLayout = rootView.findViewById(R.id.ll_note);
        noteTip = rootView.findViewById(R.id.tv_note_tip);
        addNoteText = rootView.findViewById(R.id.tv_add_note);
        noteText = rootView.findViewById(R.id.tv_note);

        divider1 = rootView.findViewById(R.id.line_1);
        divider2 = rootView.findViewById(R.id.line_2);
        divider3 = rootView.findViewById(R.id.line_3);
        divider4 = rootView.findViewById(R.id.line_4);
        divider5 = rootView.findViewById(R.id.line_5);
        divider6 = rootView.findViewById(R.id.line_6);

        zzAnswerEdit.setOnTouchListener(new ScrollableEditTouchListener(zzAnswerEdit));
        // Lets the user type into the <fill> blanks; collectFillings later reads what was typed.
        fillTextView.setEditable(true);
        playVoiceText.setOnClickListener(this);
        addNoteText.setOnClickListener(this);

        // Every scroll of the bottom scroll view is forwarded to the host, if one is set.
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (callback != null) {
                    callback.onScrollChanged();
                }
            }
        });
    }

    /**
     * Replaces the answer area with the analysis. The standard answer comes from getAnswerAi, and
     * whether it is a fill question changes how it is highlighted.
     */
    private void showAnalysis() {
        analysisRootLayout.setVisibility(View.VISIBLE);
        answerRootLayout.setVisibility(View.GONE);

        QuestionTextUtils.setHighlightedText(context,
                QuestionTextUtils.isCorrectTypeFill(correctType),
                standardAnswerText,
                StringUtils.nullToEmpty(currentQuestion.getAnswerAi()));

        // The analysis section appears only when the question has analysis text.
        if (TextUtils.isEmpty(currentQuestion.getAnalysis())) {
            xzfxLayout.setVisibility(View.GONE);
        } else {
            xzfxLayout.setVisibility(View.VISIBLE);
            QuestionTextUtils.setIndentedText(xzfxText, currentQuestion.getAnalysis());
        }

        // The answer-point section needs both the showDtdb argument and non-empty answer-point
        // text.
        if(showDtdb){
            if (TextUtils.isEmpty(currentQuestion.getAnswerPoint())) {
                dtdbLayout.setVisibility(View.GONE);
            } else {
                dtdbLayout.setVisibility(View.VISIBLE);
                QuestionTextUtils.setIndentedText(dtdbText, currentQuestion.getAnswerPoint());
            }
        }else{
            dtdbLayout.setVisibility(View.GONE);
        }

        // For "correct_type_zz" there is no score block, and the user's answer is shown as plain
        // text. After updateQuestion(null), that text is the locally typed answer.
        if (TextUtils.equals(correctType, "correct_type_zz")) {
            correctRootLayout.setVisibility(View.GONE);
            analysisYourAnswerText.setText(StringUtils.nullToEmpty(currentQuestion.getUserAnswer()));
        } else {
            correctRootLayout.setVisibility(View.VISIBLE);
            // For example, userScore 7 and score 10 show "7" next to " /10".
            correctScoreText.setText(String.valueOf(currentQuestion.getUserScore()));
            correctTotalScoreText.setText(" /" + currentQuestion.getScore());
            // Merges the two correction comments. When both exist, they are joined by a newline,
            // for example "w\nl". When only one exists, it is used alone. When neither exists, the
            // comment view is hidden.
            String wordsStr = "";
            if (!TextUtils.isEmpty(currentQuestion.getWordsStr())) {
                wordsStr = currentQuestion.getWordsStr();
            }
            if (!TextUtils.isEmpty(currentQuestion.getLogicStr())) {
                if (TextUtils.isEmpty(wordsStr)) {
                    wordsStr = currentQuestion.getLogicStr();
                } else {
                    wordsStr = wordsStr + "\n" + currentQuestion.getLogicStr();
                }

            }
            if (TextUtils.isEmpty(wordsStr)) {
                correctContentText.setVisibility(View.GONE);
            } else {
                correctContentText.setVisibility(View.VISIBLE);
                correctContentText.setText(wordsStr);
            }

            // The user's graded answer is drawn as rich text for fill questions and as quoted text
            // for AI-graded ones. Any other correctType leaves that view unchanged.
            if (QuestionTextUtils.isCorrectTypeFill(correctType)) {
                QuestionTextUtils.setRichText(context, analysisYourAnswerText, StringUtils.nullToEmpty(currentQuestion.getUserAnswerAi()));
            } else if (QuestionTextUtils.isCorrectTypeAi(correctType)) {
                QuestionTextUtils.setQuoteText(context, analysisYourAnswerText, StringUtils.nullToEmpty(currentQuestion.getUserAnswerAi()));
            }
        }
    }

    /**
     * The dialog says that only one part of an optional question needs an answer, and that if both
     * are answered the first is taken. The confirm handler does nothing extra.
     */
    private void showTipDialog() {
        DialogUtils.showCurrencySingleDialog(context, "此问为选做题，选做题只需要选择其中一问回答即可，如若回答了两问，则系统默认您选择了第一问",
                "确认", true, new DialogUtils.PayFreeListener() {
                    @Override
                    public void onConfirm() {

                    }
                });
    }

    /**
     * Draws the voice control from the question's isPlay flag: the playing asset with a "pause"
     * label, or the themed static icon with a "play" label. Every toggle of the flag must be
     * followed by this call.
     */
    void refreshVoiceState() {
        if (currentQuestion.isPlay()) {
            Glide.with(context).asBitmap().load("file:///android_asset/voice_playing.gif").into(playVoiceImage);
            playVoiceText.setText("暂停播放");
        } else {
            playVoiceImage.setImageDrawable(getResDrawable(R.attr.icon_question_voice));
            playVoiceText.setText("语音播放");
        }
    }

    /**
     * Holds only the free-text answer; blank answers come from collectFillings.
     */
    public String getUserAnswer() {
        return userAnswer;
    }

    /**
     * Builds one filling per blank, with a 1-based sort and trimmed content. For example, blanks
     * ["  a ", " "] give (1,"a") and (2,"").
     */
    public ArrayList<RequestSubjectiveSubmitEntity.FillingBean> collectFillings() {
        final ArrayList<RequestSubjectiveSubmitEntity.FillingBean> fillingList = new ArrayList<>();
        final List<String> allTexts = fillTextView.getFillTexts();
        for (int i = 0; i < allTexts.size(); i++) {
            RequestSubjectiveSubmitEntity.FillingBean fillingBean = new RequestSubjectiveSubmitEntity.FillingBean();
            fillingBean.setSort(i + 1);
            fillingBean.setContent(allTexts.get(i).trim());
            fillingList.add(fillingBean);
        }
        return fillingList;
    }

    /**
     * text_size defaults to 1. The values 0, 1 and 2 map the reading text to 14, 16 and 20, and
     * the edit box and note to 2 smaller (12, 14, 18). Any other stored value leaves the sizes
     * unchanged.
     */
    public void applyTextSize() {
        fillTextView.setRowSpace(5);
        int textSize = SpUtils.get("text_size", 1, context);
        //小号字
        if (textSize == 0) {
            stemText.setTextSize(14);
            fillTextView.setTextSize(14);
            analysisYourAnswerText.setTextSize(14);
            standardAnswerText.setTextSize(14);
            xzfxText.setTextSize(14);
            dtdbText.setTextSize(14);
            zzAnswerEdit.setTextSize(12);
            noteText.setTextSize(12);
        } else if (textSize == 1) {
            stemText.setTextSize(16);
            fillTextView.setTextSize(16);
            analysisYourAnswerText.setTextSize(16);
            standardAnswerText.setTextSize(16);
            xzfxText.setTextSize(16);
            dtdbText.setTextSize(16);
            zzAnswerEdit.setTextSize(14);
            noteText.setTextSize(14);
        } else if (textSize == 2) {
            stemText.setTextSize(20);
            fillTextView.setTextSize(20);
            analysisYourAnswerText.setTextSize(20);
            standardAnswerText.setTextSize(20);
            xzfxText.setTextSize(20);
            dtdbText.setTextSize(20);
            zzAnswerEdit.setTextSize(18);
            noteText.setTextSize(18);
        }
    }

    public void applyTheme() {
        // Every colour and drawable comes from theme attributes. The method is public, so the host
        // can call it again to restyle the views already shown.
        scrollView.setBackgroundColor(getResColor(R.attr.bg_ffffff_1b1e26_c7e5cc));
        divider1.setBackgroundColor(getResColor(R.attr.bg_f5f5f5_13151B_bad9bf));
        divider2.setBackgroundColor(getResColor(R.attr.bg_f5f5f5_13151B_bad9bf));
        divider3.setBackgroundColor(getResColor(R.attr.bg_f5f5f5_13151B_bad9bf));
        divider4.setBackgroundColor(getResColor(R.attr.bg_f5f5f5_13151B_bad9bf));
        divider5.setBackgroundColor(getResColor(R.attr.bg_f5f5f5_13151B_bad9bf));
        divider6.setBackgroundColor(getResColor(R.attr.bg_f5f5f5_13151B_bad9bf));
        stemText.setTextColor(getResColor(R.attr.text_333333_4d5a6a_333333));

        zzAnswerEdit.setTextColor(getResColor(R.attr.text_333333_4d5a6a_333333));
        zzAnswerEdit.setHintTextColor(getResColor(R.attr.text_cfcfcf_4d5a6a_999999));

        fillTextView.setTextColor(getResColor(R.attr.text_333333_4d5a6a_333333));
        fillTextView.setFillColor(getResColor(R.attr.text_217ff3_216cc6_217ff3));
        fillTextView.setUnderlineColor(getResColor(R.attr.text_333333_4d5a6a_333333));

        analysisYourAnswerTip.setTextColor(getResColor(R.attr.text_333333_7D8998));
        analysisYourAnswerText.setTextColor(getResColor(R.attr.text_333333_4d5a6a_333333));

        correctScoreText.setTextColor(getResColor(R.attr.text_ff7d00_b25903_ff7d00));
        correctTotalScoreText.setTextColor(getResColor(R.attr.text_333333_4d5a6a_333333));
        correctContentText.setTextColor(getResColor(R.attr.text_ff8a19_b25903_ff8a19));

        standardTip.setTextColor(getResColor(R.attr.text_333333_7D8998));

        playVoiceText.setTextColor(getResColor(R.attr.text_217ff3_216cc6_217ff3));
        standardAnswerText.setTextColor(getResColor(R.attr.text_333333_4d5a6a_333333));
        xzfxText.setTextColor(getResColor(R.attr.text_333333_4d5a6a_333333));
        dtdbText.setTextColor(getResColor(R.attr.text_333333_4d5a6a_333333));
        addNoteText.setTextColor(getResColor(R.attr.text_ff8a19_b25903_ff8a19));
        noteText.setTextColor(getResColor(R.attr.text_333333_4d5a6a_333333));
        noteText.setHintTextColor(getResColor(R.attr.text_cfcfcf_4d5a6a_999999));

        xzfxTip.setTextColor(getResColor(R.attr.text_333333_7D8998));
        dtdbTip.setTextColor(getResColor(R.attr.text_333333_7D8998));
        noteTip.setTextColor(getResColor(R.attr.text_333333_7D8998));

        analysisYourAnswerTip.setCompoundDrawablesWithIntrinsicBounds(getResDrawable(R.attr.icon_sub_tip), null, null, null);
        standardTip.setCompoundDrawablesWithIntrinsicBounds(getResDrawable(R.attr.icon_sub_tip), null, null, null);
        xzfxTip.setCompoundDrawablesWithIntrinsicBounds(getResDrawable(R.attr.icon_sub_tip), null, null, null);
        dtdbTip.setCompoundDrawablesWithIntrinsicBounds(getResDrawable(R.attr.icon_sub_tip), null, null, null);
        noteTip.setCompoundDrawablesWithIntrinsicBounds(getResDrawable(R.attr.icon_sub_tip), null, null, null);

        // The note icon is chosen by the current label, so it must use the exact "add note" label
        // that setNoteText writes.
        if (TextUtils.equals(addNoteText.getText().toString(), "添加笔记")) {
            addNoteText.setCompoundDrawablesWithIntrinsicBounds(getResDrawable(R.attr.icon_add_note), null, null, null);
        } else {
            addNoteText.setCompoundDrawablesWithIntrinsicBounds(getResDrawable(R.attr.icon_question_note), null, null, null);
        }

        editRootLayout.setBackground(getDrawableCompat(R.drawable.bg_edit_input));
        correctContentText.setBackground(getDrawableCompat(R.drawable.bg_fff8f0_radio_8_theme));
        playVoiceRootLayout.setBackground(getDrawableCompat(R.drawable.bg_voice_play));
        addNoteText.setBackground(getDrawableCompat(R.drawable.bg_fff8f0_radio_6_theme));
        noteText.setBackground(getDrawableCompat(R.drawable.bg_edit_input));

        // Redraws the voice control, so the static icon is taken from the current theme.
        refreshVoiceState();

        // On an online page the standard answer and the user's graded answer are rendered again,
        // the same way showAnalysis renders them.
        if (QuestionTextUtils.isPageTypeOnline(pageType)) {
            QuestionTextUtils.setHighlightedText(context,
                    QuestionTextUtils.isCorrectTypeFill(correctType),
                    standardAnswerText,
                    StringUtils.nullToEmpty(currentQuestion.getAnswerAi()));

            if (QuestionTextUtils.isCorrectTypeFill(correctType)) {
                QuestionTextUtils.setRichText(context, analysisYourAnswerText, StringUtils.nullToEmpty(currentQuestion.getUserAnswerAi()));
            } else if (QuestionTextUtils.isCorrectTypeAi(correctType)) {
                QuestionTextUtils.setQuoteText(context, analysisYourAnswerText, StringUtils.nullToEmpty(currentQuestion.getUserAnswerAi()));
            }
        }
    }

    /**
     * Only resets the local flag and icon when playing; unlike onClick, it does not notify the
     * callback.
     */
    public void stopVoice() {
        if (currentQuestion.isPlay()) {
            currentQuestion.setPlay(false);
            refreshVoiceState();
        }
    }

    public void updateQuestion(SubjectiveQuestionEntity.QuestionListBean question) {
        // Switches the fragment to the analysis for good. A null question keeps the current one
        // and copies the typed free text in as its user answer. A non-null question replaces the
        // current one entirely.
        pageType = "2";
        if (question == null) {
            currentQuestion.setUserAnswer(getUserAnswer());
        } else {
            currentQuestion = question;
        }
        showAnalysis();
    }

    @Override
    public void onClick(View v) {
        // The isPlay flag is toggled and redrawn before the host is told. The host gets true to
        // start and false to stop. Without a callback, clicks leave the state untouched.
        if (v.getId() == R.id.tv_play_voice) {
            if (callback != null) {
                if (currentQuestion.isPlay()) {
                    currentQuestion.setPlay(false);
                    refreshVoiceState();
                    callback.onPlayVoice(currentQuestion.getAnswer(), false);
                } else {
                    currentQuestion.setPlay(true);
                    refreshVoiceState();
                    callback.onPlayVoice(currentQuestion.getAnswer(), true);
                }
            }
        } else if (v.getId() == R.id.tv_add_note) {
            if (callback != null) {
                callback.onAddNote();
            }
        }
    }

    public void saveAnswer() {
        // On an online page any stored draft is removed instead of being saved.
        if (QuestionTextUtils.isPageTypeOnline(pageType)) {
            SubUserAnswerDao.deleteByKeys(questionType, bigId, currentQuestion.getId(), correctType);
        } else {
            // A blank draft is saved as FillingHistoryEntity JSON only when some trimmed filling
            // is non-empty; otherwise the entry is deleted. For example, blanks of only spaces
            // count as empty. This is the format and count that bindAnswerState checks on restore.
            if (QuestionTextUtils.isCorrectTypeFill(correctType)) {
                final ArrayList<RequestSubjectiveSubmitEntity.FillingBean> fillingList = collectFillings();
                boolean hasAnswer = false;
                for (int i = 0; i < fillingList.size(); i++) {
                    if (!TextUtils.isEmpty(fillingList.get(i).getContent())) {
                        hasAnswer = true;
                        break;
                    }
                }
                if (hasAnswer) {
                    FillingHistoryEntity fillingHistoryEntity = new FillingHistoryEntity(fillingList);
                    SubUserAnswerDao.saveOrUpdateAnswer(questionType, bigId, currentQuestion.getId(), correctType, JsonUtils.toJson(fillingHistoryEntity));
                } else {
                    SubUserAnswerDao.deleteByKeys(questionType, bigId, currentQuestion.getId(), correctType);
                }
            } else {
                // Free text is stored raw and untrimmed, so a whitespace-only answer is still
                // saved, unlike blank answers.
                if (!TextUtils.isEmpty(userAnswer)) {
                    SubUserAnswerDao.saveOrUpdateAnswer(questionType, bigId, currentQuestion.getId(), correctType, userAnswer);
                } else {
                    SubUserAnswerDao.deleteByKeys(questionType, bigId, currentQuestion.getId(), correctType);
                }
            }
        }
    }

    public void setNoteText(String note) {
        // An empty note shows the "add note" label and hides the note view. Otherwise the label
        // reads "edit note" and the note is shown. applyTheme relies on these label texts.
        if (TextUtils.isEmpty(note)) {
            addNoteText.setText("添加笔记");
            addNoteText.setCompoundDrawablesWithIntrinsicBounds(getResDrawable(R.attr.icon_add_note), null, null, null);
            noteText.setVisibility(View.GONE);
        } else {
            addNoteText.setText("编辑笔记");
            addNoteText.setCompoundDrawablesWithIntrinsicBounds(getResDrawable(R.attr.icon_question_note), null, null, null);
            noteText.setVisibility(View.VISIBLE);
            noteText.setText(note);
        }
    }

    public boolean hasAnswer() {
        // Uses the same test as saveAnswer: blanks count once any trimmed filling is non-empty,
        // and free text counts once userAnswer is non-empty.
        if (QuestionTextUtils.isCorrectTypeFill(correctType)) {
            final ArrayList<RequestSubjectiveSubmitEntity.FillingBean> fillingList = collectFillings();
            for (int i = 0; i < fillingList.size(); i++) {
                if (!TextUtils.isEmpty(fillingList.get(i).getContent())) {
                    return true;
                }
            }
            return false;
        } else {
            return !TextUtils.isEmpty(userAnswer);
        }
    }

    /**
     * May be called at any time; the voice, note and scroll handlers read the field at event time.
     */
    public void setCallback(SubjectiveCallback callback) {
        this.callback = callback;
    }
}
