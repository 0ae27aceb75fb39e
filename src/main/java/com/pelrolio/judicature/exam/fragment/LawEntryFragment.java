/*
 * Shows one fill-in-the-blank law question, takes the user's answers for its blanks, then shows
 * the model answer and marks each blank right or wrong. readArguments decodes the entry from JSON,
 * and bindQuestion turns each brace group in its content into an empty bracketed blank held in
 * filledContent. renderBlanks makes every blank tappable: a tap records its bounds in
 * startIndex/endIndex, and the input button splices the typed word back into filledContent.
 * showAnalysis rebuilds the answers from the original braces and pairs them with the user's blanks
 * in order. Notes load, save and delete through ExamUtils, and theme and text size follow stored
 * preferences and events.
 */
package com.pelrolio.judicature.exam.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.listener.NotesView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.activity.LawEntryDetailActivity;
import com.pelrolio.judicature.exam.base.ExamBaseFragment;
import com.pelrolio.judicature.exam.entity.QuestionNotesEntity;
import com.pelrolio.judicature.exam.entity.dbEntity.DBLawEntryEntity;
import com.pelrolio.judicature.exam.utils.ExamUtils;
import com.pelrolio.judicature.exam.utils.HashPairParser;
import com.pelrolio.judicature.exam.utils.JsonUtils;
import com.pelrolio.judicature.exam.utils.KeyboardUtils;
import com.pelrolio.judicature.exam.widget.KeyboardHeightObserver;
import com.pelrolio.judicature.exam.widget.functionpop.FunctionPopHelper;
import com.pelrolio.library.utils.ColorUtils2;
import com.pelrolio.judicature.exam.utils.SpUtils;
import com.pelrolio.library.utils.ToastUtils2;
import com.pelrolio.library.widgets.DialogUtils;

import event.EventMessage;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;

/**
 * A fragment that also acts as the NotesView for its question, so note callbacks from ExamUtils
 * update tvNotes and the delete button here.
 */
public class LawEntryFragment extends ExamBaseFragment implements NotesView {

    @BindView(R.id.parent_bg)
    LinearLayout parentBg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rating_bar)
    RatingBar ratingBar;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_question)
    TextView tvQuestion;
    @BindView(R.id.ll_analysis_parent)
    LinearLayout llAnalysisParent;
    @BindView(R.id.tv_analysis_tip)
    TextView tvAnalysisTip;
    @BindView(R.id.tv_analysis)
    TextView tvAnalysis;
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
    @BindView(R.id.edit_text)
    EditText editText;
    @BindView(R.id.tv_notes_tip)
    TextView tvNotesTip;
    @BindView(R.id.notes_delete)
    TextView notesDelete;
    @BindView(R.id.tv_notes)
    TextView tvNotes;
    @BindView(R.id.sl_input_parent)
    ScrollView slInputParent;
    /**
     * Mode of the page; showAnswer switches it to PAGE_TYPE_SUBJECTIVE, and the submit button and
     * bindQuestion branch on it.
     */
    private String pageType;
    /**
     * Compared with QUESTION_TYPE_COLLECTION to pick the submit button label before the answer is
     * shown.
     */
    private String questionType;
    /**
     * Raw JSON of the entry as passed in the arguments; readArguments decodes it into lawEntry.
     */
    private String dataJson;
    /**
     * Decoded question; bindQuestion, showAnalysis, the note calls and saveAnswer all read it, so
     * it must be set by readArguments first.
     */
    private DBLawEntryEntity lawEntry;
    /**
     * Index shown in the counter as "position/size题".
     */
    private int position;
    private int size;
    /**
     * When true, bindQuestion restores a saved user answer instead of starting with empty blanks.
     */
    private boolean continueMode;
    /**
     * Set by applyTheme; setThemeSpan switches on it, so it must be non-null before any blank is
     * rendered.
     */
    private String themeStyle;//1白天 2夜间,3护眼
    /**
     * Exclusive end of the tapped blank in filledContent, just past its closing bracket.
     */
    private int endIndex;
    @BindView(R.id.btn_input)
    Button btnInput;
    @BindView(R.id.ll_input_parent)
    LinearLayout llInputParent;
    @BindView(R.id.rl_edit_parent)
    RelativeLayout rlEditParent;
    /**
     * Label while nothing is submitted; updateSubmitButtonText picks one of these three labels.
     */
    private String submitAnswerLabel = "提交并查看答案";//还没有提交时显示
    private String showAnswerLabel = "显示答案";
    private String nextLabel = "下一题";//显示了答案后，显示下一题
    /**
     * Working question text: the body with each answer replaced by a bracketed blank, updated as
     * the user fills blanks and saved by saveAnswer.
     */
    String filledContent = "";
    /**
     * Start of the tapped blank (its opening bracket); -1 means no blank has been tapped yet.
     */
    private int startIndex = -1;

    //为true时键盘收起后不显示输入框
    private boolean inputSuppressed = false;

    /**
     * Covers one bracket character of a blank with a transparent colour so only the underline and
     * the inner text show.
     */
    private void setThemeSpan(SpannableStringBuilder spannableStringBuilder, int s, int e) {

        // All three themes add the same transparent span; any other themeStyle adds no span, and a
        // null themeStyle makes this String switch throw.
        switch (themeStyle) {
            case "1":
                spannableStringBuilder.setSpan(new ForegroundColorSpan(
                        Color.TRANSPARENT), s, e,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            case "2":
                spannableStringBuilder.setSpan(new ForegroundColorSpan(
                        Color.TRANSPARENT), s, e,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            case "3":
                spannableStringBuilder.setSpan(new ForegroundColorSpan(
                        Color.TRANSPARENT), s, e,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
        }
    }

    /**
     * Sets sizes in sp from the stored text_size step: 0 is the base, and 1 and 2 add 2sp and 4sp
     * to every view.
     */
    private void applyTextSize() {

        // Defaults to 0 when nothing is stored; a value outside 0 to 2 leaves the current sizes
        // unchanged.
        int textSize = SpUtils.get("text_size", 0, context);
        switch (textSize) {
            case 0:
                tvTitle.setTextSize(18);
                tvTip.setTextSize(12);
                tvQuestion.setTextSize(16);
                tvAnalysisTip.setTextSize(16);
                tvAnalysis.setTextSize(16);
                tvNotesTip.setTextSize(16);
                notesDelete.setTextSize(16);
                tvNotes.setTextSize(16);
                break;
            case 1:
                tvTitle.setTextSize(20);
                tvTip.setTextSize(14);
                tvQuestion.setTextSize(18);
                tvAnalysisTip.setTextSize(18);
                tvAnalysis.setTextSize(18);
                tvNotesTip.setTextSize(18);
                notesDelete.setTextSize(18);
                tvNotes.setTextSize(18);
                break;
            case 2:
                tvTitle.setTextSize(22);
                tvTip.setTextSize(16);
                tvQuestion.setTextSize(20);
                tvAnalysisTip.setTextSize(20);
                tvAnalysis.setTextSize(20);
                tvNotesTip.setTextSize(20);
                notesDelete.setTextSize(20);
                tvNotes.setTextSize(20);
                break;
        }
    }

    /**
     * Colours every bound view for the stored theme; it runs at start and again on event 417.
     */
    private void applyTheme() {
        // Defaults to "1"; a value other than "1", "2" or "3" is still kept in themeStyle but
        // changes no colours.
        themeStyle = SpUtils.get("theme_style", "1", context);
        switch (themeStyle) {
            case "1":
                parentBg.setBackground(ColorUtils2.getDrawable(getResources(), R.color.white));
                tvTitle.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color));

                tvTip.setBackground(ColorUtils2.getDrawable(getResources(), R.drawable.question_error_bg));
                tvQuestion.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color));
                tvAnalysisTip.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color));
                tvAnalysis.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color));
                submitParent.setBackground(ColorUtils2.getDrawable(getResources(), R.color.white));
                submitLine.setBackground(ColorUtils2.getDrawable(getResources(), R.color.default_line));
                submitTip.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_gray));
                submitNum.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_blue));
                submitSize.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_blue));
                submitButton.setBackground(ColorUtils2.getDrawable(getResources(), R.drawable.bg_blue_radio_seven));
                submitButton.setTextColor(ColorUtils2.getColor(getResources(), R.color.white));
                llInputParent.setBackground(ColorUtils2.getDrawable(getResources(), R.color.default_bg));
                rlEditParent.setBackground(ColorUtils2.getDrawable(getResources(), R.drawable.bg_white_radio_five));
                editText.setHintTextColor(Color.parseColor("#bbc0c7"));
                editText.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.tv_default_color));
                btnInput.setBackground(ColorUtils2.getDrawable(getResources(), R.drawable.bg_blue_radio_five));
                tvNotes.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color));
                notesDelete.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color));
                break;
            case "2":
                parentBg.setBackground(ColorUtils2.getDrawable(getResources(), R.color.default_bg_night));
                tvTitle.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color_night));
                tvTip.setBackground(ColorUtils2.getDrawable(getResources(), R.drawable.question_error_bg_night));
                tvQuestion.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color_night));
                tvAnalysisTip.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color_night));
                tvAnalysis.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color_night));
                submitParent.setBackground(ColorUtils2.getDrawable(getResources(), R.color.commit_parent_bg_night));
                submitLine.setBackground(ColorUtils2.getDrawable(getResources(), R.color.commit_parent_bg_night));
                submitTip.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_gray));
                submitNum.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_blue_night));
                submitSize.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_blue_night));
                submitButton.setBackground(ColorUtils2.getDrawable(getResources(), R.drawable.bg_blue_radio_seven_night));
                submitButton.setTextColor(ColorUtils2.getColor(getResources(), R.color.white));
                llInputParent.setBackground(ColorUtils2.getDrawable(getResources(), R.color.commit_parent_bg_night));
                rlEditParent.setBackground(ColorUtils2.getDrawable(context.getResources(), R.drawable.bg_494b4c_radio_five));
                editText.setHintTextColor(Color.parseColor("#a5acb5"));
                editText.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.tv_default_color_night));
                btnInput.setBackground(ColorUtils2.getDrawable(getResources(), R.drawable.bg_blue_radio_five_night));
                tvNotes.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color_night));
                notesDelete.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color_night));
                break;
            case "3":
                parentBg.setBackground(ColorUtils2.getDrawable(getResources(), R.color.default_bg_green));
                tvTitle.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color));
                tvTip.setBackground(ColorUtils2.getDrawable(getResources(), R.drawable.question_error_bg));
                tvQuestion.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color));
                tvAnalysisTip.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color));
                tvAnalysis.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color));
                submitParent.setBackground(ColorUtils2.getDrawable(getResources(), R.color.commit_parent_bg_green));
                submitLine.setBackground(ColorUtils2.getDrawable(getResources(), R.color.default_line));
                submitTip.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_gray));
                submitNum.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_blue));
                submitSize.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_blue));
                submitButton.setBackground(ColorUtils2.getDrawable(getResources(), R.drawable.bg_blue_radio_seven));
                submitButton.setTextColor(ColorUtils2.getColor(getResources(), R.color.white));
                llInputParent.setBackground(ColorUtils2.getDrawable(getResources(), R.color.commit_parent_bg_green));
                rlEditParent.setBackground(ColorUtils2.getDrawable(context.getResources(), R.drawable.bg_c7edcc_radio_five));
                editText.setHintTextColor(Color.parseColor("#818995"));
                editText.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.tv_default_color));
                btnInput.setBackground(ColorUtils2.getDrawable(getResources(), R.drawable.bg_blue_radio_five));
                tvNotes.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color));
                notesDelete.setTextColor(ColorUtils2.getColor(getResources(), R.color.tv_default_color));
                break;
        }
    }

    /**
     * 显示答案和解析
     */
    private void showAnswer() {
        // Setting pageType first makes updateSubmitButtonText choose nextLabel.
        pageType = LawEntryDetailActivity.PAGE_TYPE_SUBJECTIVE;
        updateSubmitButtonText();
        showAnalysis();
    }

    /**
     * The delete button is shown only when there is note text to delete.
     */
    private void updateNotesDeleteVisibility(String notes) {
        if (TextUtils.isEmpty(notes)) {
            notesDelete.setVisibility(View.GONE);
        } else {
            notesDelete.setVisibility(View.VISIBLE);
        }

    }

    /**
     * readArguments reads these values back with the literal keys "page_type" and "question_type".
     * PAGE_TYPE_KEY and QUESTION_TYPE_KEY must keep those values.
     */
    public static LawEntryFragment newInstance(String pageType, String questionType, String data, int position, int size, boolean continueMode) {
        // The keys "data", "position", "size" and "isContinue" must match the ones readArguments
        // reads.
        LawEntryFragment detailFragment = new LawEntryFragment();
        Bundle bundle = new Bundle();
        bundle.putString(LawEntryDetailActivity.PAGE_TYPE_KEY, pageType);
        bundle.putString(LawEntryDetailActivity.QUESTION_TYPE_KEY, questionType);
        bundle.putString("data", data);
        bundle.putInt("position", position);
        bundle.putInt("size", size);
        bundle.putBoolean("isContinue", continueMode);
        detailFragment.setArguments(bundle);
        return detailFragment;
    }

    /**
     * Needs the arguments Bundle from newInstance; without it getArguments() returns null and
     * every read here fails.
     */
    private void readArguments() {

        pageType = getArguments().getString("page_type");
        questionType = getArguments().getString("question_type");
        dataJson = getArguments().getString("data");
        position = getArguments().getInt("position");
        size = getArguments().getInt("size");
        continueMode = getArguments().getBoolean("isContinue");
        // Later steps dereference lawEntry, so the JSON must decode to a DBLawEntryEntity.
        lawEntry = (DBLawEntryEntity) JsonUtils.fromJson(dataJson, DBLawEntryEntity.class);
        // The submit bar starts visible; the keyboard listener toggles it after this.
        submitParent.setVisibility(View.VISIBLE);
    }


    /**
     * 显示填空题的空白
     */
    private void renderBlanks() {
        // Spans are laid over a copy of filledContent, so string offsets from the matcher are also
        // span offsets.
        SpannableStringBuilder content = new SpannableStringBuilder(filledContent);
        // A blank is "(" then only spaces, '+', '_', digits, ASCII letters or CJK ideographs, then
        // ")"; "(          )" and "( abc )" both match.
        String mRegex = "\\([\\s+_0-9a-zA-Z\\u4e00-\\u9fa5]*\\)";
        String chooseInput = filledContent;
        Pattern r = Pattern.compile(mRegex);
        Matcher mRgx = r.matcher(chooseInput);
        // tvQuestion is set inside the loop, so if filledContent has no blank, tvQuestion keeps
        // its previous text.
        while (mRgx.find()) {
            final String subString = mRgx.group();
            int start = mRgx.start();
            int end = start + subString.length();
            // start and end are captured per match, so each blank's click handler remembers its
            // own bounds.
            content.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    //用户选择括号和下划线
                    String userChose = filledContent.substring(start + 1, end - 1);
                    // These bounds are what the input button splices over, so the last tapped
                    // blank is the one replaced.
                    startIndex = start;
                    endIndex = end;
                    editText.setFocusable(true);
                    editText.setFocusableInTouchMode(true);
                    editText.requestFocus();

                    // Example: "( abc )" yields " abc ", which becomes "abc" here and fills the
                    // input box; an unfilled blank yields "" and clears it.
                    userChose = userChose.replaceAll(" ", "");

                    // Accepts only one or more letters, digits or CJK ideographs; an empty string
                    // fails, so the else branch runs.
                    Pattern pattern = Pattern.compile("^[a-zA-Z0-9\\u4e00-\\u9fa5]+$");//这个用来判断是否为特殊字符
                    Matcher matcher = pattern.matcher(userChose);
                    if (matcher.find()) {
                        editText.setText(userChose);
                        if (!TextUtils.isEmpty(userChose)) {
                            editText.setSelection(userChose.length());
                        }
                    } else {
                        editText.setText("");
                    }


                    // toggleKeyboard is called only when isKeyboardActive returns true.
                    boolean isOpen = KeyboardUtils.isKeyboardActive(context);
                    if (isOpen) {
                        KeyboardUtils.toggleKeyboard(context);
                    }

                }

                // Left empty so the clickable span adds no link colour or underline of its own;
                // the UnderlineSpan and colour span below do the styling.
                @Override
                public void updateDrawState(TextPaint ds) {
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//给空白设置点击事件
            // The underline spans the whole blank, brackets included, so an empty blank still
            // shows as a line to tap.
            content.setSpan(new UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            tvQuestion.setLinkTextColor(ColorUtils2.getColor(context.getResources(), R.color.tv_default_blue));

            // Only the text between the brackets gets the blue colour.
            content.setSpan(new ForegroundColorSpan(ColorUtils2.getColor(context.getResources(), R.color.tv_default_blue)), start + 1, end - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Hides both bracket characters, leaving the underline as the visible blank.
            setThemeSpan(content, end - 1, end);
            setThemeSpan(content, start, start + 1);

            // LinkMovementMethod is what delivers taps to the ClickableSpan.
            tvQuestion.setMovementMethod(LinkMovementMethod.getInstance());
            // A transparent highlight stops a coloured box flashing over the blank when tapped.
            tvQuestion.setHighlightColor(Color.TRANSPARENT);
            // Each pass sets the growing span set; after the last blank the text carries every
            // blank's spans.
            tvQuestion.setText(content);

        }
    }

    /**
     * Fills the header, counter and question text, then shows the answer at once if the page is
     * already in subjective mode.
     */
    private void bindQuestion() {


        // The rating bar shows the entry's level.
        ratingBar.setRating(lawEntry.getLev());
        tvTitle.setText(lawEntry.getTitle());
        submitNum.setText(position + "");
        submitSize.setText("/" + size + "题");
        String body;
        // When the parser returns a pair, index 0 becomes the tip and index 1 the question body; a
        // null result means there is no tip.
        String[] split = HashPairParser.parseHashPair(lawEntry.getContent());
        if (split != null) {
            tvTip.setVisibility(View.VISIBLE);
            tvTip.setText(split[0]);
            body = split[1];
        } else {
            tvTip.setVisibility(View.GONE);
            body = lawEntry.getContent();
        }
        String finalBody;
        // In continue mode a non-empty saved answer is used as is, since it was saved from
        // filledContent and already holds blanks.
        if (continueMode) {
            if (TextUtils.isEmpty(lawEntry.getUserAnswer())) {
                // Each brace group becomes a blank of ten spaces, e.g. "A{abc}B" becomes "A(
                // )B".
                finalBody = body.replaceAll("\\{[\\s+_0-9a-zA-Z\\u4e00-\\u9fa5]*\\}", "(          )");
            } else {
                finalBody = lawEntry.getUserAnswer();
            }
        } else {
            finalBody = body.replaceAll("\\{[\\s+_0-9a-zA-Z\\u4e00-\\u9fa5]*\\}", "(          )");
        }

        // filledContent must be set before renderBlanks, which reads only this field.
        filledContent = finalBody;
        renderBlanks();
        // Runs after renderBlanks so showAnalysis colours the blanks just built.
        if (TextUtils.equals(pageType, LawEntryDetailActivity.PAGE_TYPE_SUBJECTIVE)) {
            showAnswer();
        }

    }

    /**
     * One handler for both the submit button and the input button.
     */
    @OnClick({R.id.submit_button, R.id.btn_input})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.submit_button:
                // Goes to the next question only when pageType is "2"; otherwise the tap shows the
                // answer.
                boolean isHomePage = TextUtils.equals(pageType, "2");
                if (isHomePage) {
                    ((LawEntryDetailActivity) context).goToNextQuestion();
                    break;
                }
                showAnswer();
                break;
            case R.id.btn_input:
                // Ignores the input button until a blank has been tapped.
                if (startIndex < 0) {
                    break;
                }
                // Read before the box is cleared below, so the typed value is still used for the
                // splice.
                String userInput = editText.getText().toString().trim();
                // Same rule as when a blank is tapped: one or more letters, digits or CJK
                // ideographs, so empty input or input with spaces is refused.
                Pattern pattern = Pattern.compile("^[a-zA-Z0-9\\u4e00-\\u9fa5]+$");//这个用来判断是否为特殊字符
                Matcher matcher = pattern.matcher(userInput);
                if (matcher.find()) {
                    editText.setText("");
                } else {
                    // Returns without changing filledContent, and the typed text stays in the box
                    // to edit.
                    ToastUtils2.showToast(context, "不能输入特殊字符哦~");
                    return;
                }
                // startIndex starts at -1 and is set only by tapping a blank, so this splice
                // is skipped above until a blank has been tapped.
                String head = filledContent.substring(0, startIndex);
                // Example: in "A(          )B" the blank has start 1 and end 13, so head is "A"
                // and tail is "B".
                String tail = filledContent.substring(endIndex, filledContent.length());
                // The new blank "( x )" still matches the blank pattern, so it stays tappable
                // after rendering; here the result is "A( x )B".
                filledContent = head + "( " + userInput + " )" + tail;
                // Re-rendering rebuilds all spans, since every offset after the edited blank has
                // moved.
                renderBlanks();
                editText.setText("");
                // The keyboard is hidden once the answer is placed.
                hideSoftKeyboard();
                break;
        }
    }

    /**
     * Focuses the input box and prefills it with the fixed string below, using the same check and
     * keyboard step as tapping a blank.
     */
    public void focusEditText() {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();

        // The string has no spaces and passes the check, so it is always put in the box with the
        // caret at its end.
        String mRegex = "esti";
        String chooseInput = mRegex.replaceAll(" ", "");

        Pattern pattern = Pattern.compile("^[a-zA-Z0-9\\u4e00-\\u9fa5]+$");//这个用来判断是否为特殊字符
        Matcher matcher = pattern.matcher(chooseInput);
        if (matcher.find()) {
            editText.setText(chooseInput);
            if (!TextUtils.isEmpty(chooseInput)) {
                editText.setSelection(chooseInput.length());
            }
        } else {
            editText.setText("");
        }

        // As with a tapped blank, toggleKeyboard runs only when isKeyboardActive returns true.
        boolean isOpen = KeyboardUtils.isKeyboardActive(context);
        if (isOpen) {
            KeyboardUtils.toggleKeyboard(context);
        }
    }

    /**
     * 按钮
     */
    private void updateSubmitButtonText() {
        // The shown-answer state wins over the question type, so once an answer is shown the label
        // is always nextLabel.
        if (TextUtils.equals(pageType, LawEntryDetailActivity.PAGE_TYPE_SUBJECTIVE)) {
            submitButton.setText(nextLabel);
        } else if (TextUtils.equals(questionType, LawEntryDetailActivity.QUESTION_TYPE_COLLECTION)) {
            submitButton.setText(showAnswerLabel);
        } else {
            submitButton.setText(submitAnswerLabel);
        }
    }

    /**
     * 保存笔记的结果
     */

    private Unit onSaveNotesResult(String userNotes, Boolean success) {
        // Kotlin callback for saveNotes; success reports whether the save worked.
        if (success) {
            showToast("保存成功.");
            // The activity's questionsChanged flag is set only when the saved notes are empty;
            // tvNotes is not changed here.
            if (TextUtils.isEmpty(userNotes)) {
                if (getContext() instanceof LawEntryDetailActivity) {
                    ((LawEntryDetailActivity) getContext()).questionsChanged = true;
                }
            }
        } else {
            showToast("保存失败，请重试.");
        }

        // Returning null satisfies the Kotlin Unit return type of the callback.
        return null;
    }

    private Unit onDeleteNoteResult(Boolean success) {
        // Closes the loading indicator that deleteNotes opened, on success and on failure.
        hideLoading();
        if (success) {
            // On success the note view is cleared and the delete button hidden, matching what
            // loadNotes would show for no notes.
            updateNotesDeleteVisibility("");
            tvNotes.setText("");
            showToast("删除成功.");
            if (getContext() instanceof LawEntryDetailActivity) {
                ((LawEntryDetailActivity) getContext()).questionsChanged = true;
            }
        } else {
            showToast("删除失败，请重试.");
        }
        return null;
    }

    /**
     * Turns a bracket group into a bare answer: "( a b )" gives "ab"; null or empty input gives
     * "".
     */
    private String stripBrackets(String input) {
        if (TextUtils.isEmpty(input)) {
            return "";
        }
        // All spaces are removed, not just the outer ones.
        return input.replace("(", "")
                .replace(")", "")
                .replaceAll(" ", "");
    }

    /**
     * Shows the model answer with its blanks underlined, then re-colours the user's blanks green
     * or red against it.
     */
    private void showAnalysis() {
        llAnalysisParent.setVisibility(View.VISIBLE);
        //解析
        String[] split = HashPairParser.parseHashPair(lawEntry.getContent());
        // The same tip split as bindQuestion, so the answer text lines up with the question body.
        String body;
        if (split != null) {

            body = split[1];
        } else {

            body = lawEntry.getContent();
        }
        // Holds the expected answer of each blank in order of appearance.
        ArrayList<String> answerData = new ArrayList<>();
        // "{abc}" becomes "( abc )", so the answer text has the same bracket form as a filled
        // blank.
        String tipRegex = body.replace("{", "( ")
                .replace("}", " )");
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(tipRegex);

        // Non-greedy, so each bracket group is matched on its own rather than from the first "("
        // to the last ")".
        String mRegex = "\\((.*?)\\)";
        Pattern r = Pattern.compile(mRegex);
        Matcher mRgx = r.matcher(spannableStringBuilder);
        // Matching runs on the builder, so its offsets are the span offsets.
        while (mRgx.find()) {
            String subString = mRgx.group();
            if (subString != null) {
                int start = mRgx.start();
                int end = start + subString.length();
                // Hides the opening and closing bracket characters and underlines the whole group,
                // as in the question.
                spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.TRANSPARENT), start, start + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.TRANSPARENT), end - 1, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.setSpan(new UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // User input cannot contain spaces, so stripping every space here lets the answers
                // compare with it.
                answerData.add(stripBrackets(subString));
            }
        }
        // The analysis view now shows the full text with each answer underlined in place.
        tvAnalysis.setText(spannableStringBuilder);


        ((LawEntryDetailActivity) context).subjectiveQuestionFloatBall.show();
        // Attaches the FunctionPopHelper popup to the analysis text for this entry's id.
        FunctionPopHelper.attach(context, tvAnalysis, FunctionPopHelper.typeCode, lawEntry.getId(), FunctionPopHelper.styleCode);

        // The user's blanks are rebuilt from filledContent without click handlers, so blanks can
        // no longer be tapped after the answer is shown.
        SpannableStringBuilder content = new SpannableStringBuilder(filledContent);
        // The same blank pattern as renderBlanks, so the blanks counted here match the ones the
        // user filled.
        mRegex = "\\([\\s+_0-9a-zA-Z\\u4e00-\\u9fa5]*\\)";
        String chooseInput = filledContent;
        r = Pattern.compile(mRegex);
        mRgx = r.matcher(chooseInput);
        // The nth blank is checked against the nth answer; index advances once per blank.
        int index = 0;
        while (mRgx.find()) {
            String subString = mRgx.group();
            int start = mRgx.start();
            int end = start + subString.length();
            // The text between the brackets, e.g. " abc " for "( abc )", trimmed before comparing.
            String userKey = filledContent.substring(start + 1, end - 1);

            content.setSpan(new ForegroundColorSpan(Color.TRANSPARENT), start, start + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            content.setSpan(new ForegroundColorSpan(Color.TRANSPARENT), end - 1, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            content.setSpan(new UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Example: a filled "( abc )" against answer "abc" is green; a blank left as ten
            // spaces trims to "" and is red.
            if (TextUtils.equals(userKey.trim(), answerData.get(index))) {
                //对
                tvQuestion.setLinkTextColor(Color.GREEN);
                content.setSpan(new ForegroundColorSpan(Color.GREEN), start + 1, end - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                setThemeSpan(content, end - 1, end);
                setThemeSpan(content, start, start + 1);
            } else {
                tvQuestion.setLinkTextColor(Color.RED);
                content.setSpan(new ForegroundColorSpan(Color.RED), start + 1, end - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                setThemeSpan(content, end - 1, end);
                setThemeSpan(content, start, start + 1);
            }
            index++;
        }
        // Replaces the tappable question text with the marked version.
        tvQuestion.setText(content);

    }

    @Override
    public String getNotes() {
        // Returns whatever note text is currently displayed.
        return tvNotes.getText().toString();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_law_entry;
    }

    @Override
    protected View getLoadingTargetView() {
        // The loading indicator from showLoading is placed on the title view.
        return tvTitle;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    protected void lazyLoad() {
        // Notes are fetched on lazy load, using the lawEntry that initView set.
        loadNotes();
    }

    @Override
    protected void onPaused() {

    }

    @Override
    protected void onResumed() {

    }

    public String getPageType() {
        // Lets the activity read whether this page has shown its answer.
        return pageType;
    }


    public void deleteNotes() {
        // Blocks with a loading indicator until onDeleteNoteResult hides it.
        showLoading("", false);
        // Notes are keyed by the entry id and the type "3"; save and load use the same pair.
        ExamUtils.INSTANCE.deleteNotes(getContext(), new QuestionNotesEntity(lawEntry.getId(), "3", ""), success -> {
            return onDeleteNoteResult(success);
        });
    }

    @Override
    public void setNotes(String notes) {
        // Updates the delete button and the text together so they agree.
        updateNotesDeleteVisibility(notes);
        tvNotes.setText(notes);
    }

    @Override
    public void saveNotes(String userNotes) {
        // Captured so the callback reports the exact notes that were sent.
        String note = userNotes;
        ExamUtils.INSTANCE.saveNotes(context, new QuestionNotesEntity(lawEntry.getId(), "3",
                note), success -> {
            return onSaveNotesResult(note, success);
        });
    }

    @Override
    public void loadNotes() {
        // The result goes to onNotesLoaded, which shows the notes and sets the delete button.
        ExamUtils.INSTANCE.getNotes(context, new QuestionNotesEntity(lawEntry.getId(), "3"), notes -> {
            return onNotesLoaded(notes);
        });
    }

    private Unit onNotesLoaded(String notes) {
        // An empty result hides the delete button.
        updateNotesDeleteVisibility(notes);
        tvNotes.setText(notes);
        return null;
    }


    @Override
    protected void initView() {
        // readArguments must run first, since every later step uses lawEntry and the bound views
        // it prepares.
        readArguments();
        // applyTheme sets themeStyle, which setThemeSpan needs while bindQuestion renders blanks.
        applyTheme();
        applyTextSize();
        updateSubmitButtonText();
        // Runs after updateSubmitButtonText, so showAnswer can replace the label when the page
        // starts in subjective mode.
        bindQuestion();
        bindNotesDeleteClick();
        // The listener takes the host activity, so it follows the keyboard for the whole screen.
        registerKeyboardListener();
    }

    public void saveAnswer() {
        // Does nothing if no question text has been built or no entry is loaded.
        if (!TextUtils.isEmpty(filledContent) && lawEntry != null) {
            // Stores the working text with its filled blanks, which bindQuestion restores in
            // continue mode.
            lawEntry.setUserAnswer(filledContent);
            lawEntry.save();
        }
    }

    @Override
    protected void onEventReceived(EventMessage event) {
        // Only codes 417 and 418 are handled; other events are ignored.
        switch (event.getCode()) {
            // Applies a theme change while the page is open.
            case 417://切换主题
                applyTheme();
                break;
            case 418://切换字号
                applyTextSize();
                break;
            default:
                break;
        }
    }

    private void bindNotesDeleteClick() {
        // Clicks on the delete button first ask for confirmation in onNotesDeleteClick.
        notesDelete.setOnClickListener(this::onNotesDeleteClick);
    }

    private void registerKeyboardListener() {
        // While the keyboard is up, the submit bar shows in place of the input area; when it
        // hides, they swap back.
        KeyboardHeightObserver.register(getActivity(), new KeyboardHeightObserver.OnKeyboardChangeListener() {
            @Override
            public void onKeyboardShown(int keyboardHeight) {

                // Guards against callbacks arriving when the views are no longer bound.
                if (submitParent != null && slInputParent != null) {
                    // The swap is posted 50 ms later rather than done at once.
                    submitParent.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            submitParent.setVisibility(View.VISIBLE);
                            slInputParent.setVisibility(View.GONE);
                        }
                    }, 50);
                }
            }

            @Override
            public void onKeyboardHidden(int keyboardHeight) {
                if (submitParent != null && slInputParent != null) {
                    // Hiding the keyboard hides the submit bar; the input area comes back unless
                    // inputSuppressed is true.
                    submitParent.setVisibility(View.GONE);
                    // inputSuppressed only keeps the input area hidden; the submit bar is hidden
                    // either way.
                    if (!inputSuppressed) {
                        slInputParent.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    private void onNotesDeleteClick(View view) {
        // Only confirming deletes; cancel leaves the notes as they are.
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
}
