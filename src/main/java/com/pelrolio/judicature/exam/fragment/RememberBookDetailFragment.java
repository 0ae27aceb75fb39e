/*
 * Runs one fill-in-the-blank recitation item parsed from the JSON in the arguments, where each
 * answer in the content is wrapped in braces. Before submitting, braces become blanks in a
 * FillTextView for the user to type into. After submitting, the view shows the user's text with
 * each blank coloured green or red by comparison with the braced answer, plus the standard answer
 * with its answers highlighted. The submitted flag drives both updateView and the submit button:
 * the first press grades, and the second asks the host activity for the next item. A keyboard
 * observer shows the submit bar only while the soft keyboard is visible.
 */
package com.pelrolio.judicature.exam.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.activity.RememberBookDetailVpActivity;
import com.pelrolio.judicature.exam.base.ExamBaseFragment;
import com.pelrolio.judicature.exam.entity.RememberBookDetailEntity;
import com.pelrolio.judicature.exam.utils.JsonUtils;
import com.pelrolio.judicature.exam.widget.KeyboardHeightObserver;
import com.pelrolio.judicature.exam.utils.SpUtils;
import com.pelrolio.library.widgets.FillTextView;
import com.pelrolio.library.widgets.FontTextView;

import event.EventMessage;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Handles its own submit button as the click listener; the button is the only view registered with
 * it.
 */
public class RememberBookDetailFragment extends ExamBaseFragment implements View.OnClickListener {
    private ScrollView scrollRoot;
    private FillTextView fillTextView;
    private View submitLine;
    private LinearLayout analysisLayout;
    private TextView userAnswerView;
    private TextView standardAnswerView;
    private FontTextView standardAnswerTipView;
    private RememberBookDetailEntity entity;
    private FrameLayout submitLayout;
    private FontTextView submitButton;
    private FrameLayout fillLayout;
    /**
     * False until the first submit. Once true it stays true, and it switches updateView and the
     * button to the graded state.
     */
    private boolean submitted = false;

    /**
     * The item travels as a JSON string under "data"; initViews parses it into a
     * RememberBookDetailEntity.
     */
    public static RememberBookDetailFragment newInstance(String data) {
        RememberBookDetailFragment fragment = new RememberBookDetailFragment();
        Bundle args = new Bundle();
        args.putString("data", data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rememberbook_detail;
    }

    @Override
    protected void initView() {
        // The views must be found first, because theme, text size and rendering all work on the
        // fields set there.
        initViews();
        applyThemeColors();
        applyTextSize();
        setupKeyboardListener();
        updateView();
    }

    private void initViews() {
        entity = JsonUtils.fromJson(getArguments().getString("data"), RememberBookDetailEntity.class);
        scrollRoot = rootView.findViewById(R.id.sl_root);
        fillLayout = rootView.findViewById(R.id.fl_fill);
        fillTextView = rootView.findViewById(R.id.tv_fill_view);
        analysisLayout = rootView.findViewById(R.id.ll_analysis);
        userAnswerView = rootView.findViewById(R.id.tv_user_answer);
        standardAnswerView = rootView.findViewById(R.id.tv_standard_answer);
        standardAnswerTipView = rootView.findViewById(R.id.tv_standard_answer_tip);
        submitLayout = rootView.findViewById(R.id.fl_submit);
        submitButton = rootView.findViewById(R.id.tv_submit);
        submitLine = rootView.findViewById(R.id.line_submit);
        submitButton.setOnClickListener(this);
        fillTextView.setEditable(true);
    }

    @Override
    protected void lazyLoad() {}

    @Override
    protected void onResumed() {}

    @Override
    protected void onPaused() {}

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected void onEventReceived(EventMessage event) {}

    @Override
    protected View getLoadingTargetView() {
        return rootView.findViewById(R.id.sl_root);
    }

    /**
     * Each colour and icon is resolved from a theme attribute, so re-calling this after a theme
     * change re-applies the current theme.
     */
    public void applyThemeColors() {
        fillTextView.setColors(
                getResColor(R.attr.text_333333_4d5a6a_333333),
                getResColor(R.attr.text_217ff3_216cc6_217ff3),
                getResColor(R.attr.text_333333_4d5a6a_333333));
        scrollRoot.setBackgroundColor(getResColor(R.attr.bg_white_171A20));
        userAnswerView.setTextColor(getResColor(R.attr.text_333333_4d5a6a_333333));
        standardAnswerView.setTextColor(getResColor(R.attr.text_333333_4d5a6a_333333));
        standardAnswerTipView.setTextColor(getResColor(R.attr.text_333333_7D8998));
        standardAnswerTipView.setTextColor(getResColor(R.attr.text_333333_7D8998));
        standardAnswerTipView.setCompoundDrawablesWithIntrinsicBounds(
                getResDrawable(R.attr.icon_sub_tip), null, null, null);
        submitLayout.setBackgroundColor(getResColor(R.attr.bg_ffffff_171a20_bad9bf));
        submitButton.setBackground(getDrawableCompat(R.drawable.bg_sub_submit));
        submitButton.setTextColor(getResColor(R.attr.text_ffffff_d2e1f3_ffffff));
        submitLine.setBackgroundColor(getResColor(R.attr.bg_f5f5f5_20242d_bad9bf));
    }

    public void applyTextSize() {
        fillTextView.setRowSpace(5F);
        // The "text_size" setting defaults to 1. A value of 0 gives 14, 1 gives 16 and 2 gives 20,
        // and any other value leaves the current sizes unchanged. The row spacing above is set in
        // every case.
        int textSize = SpUtils.get("text_size", 1, context).intValue();
        if (textSize == 0) {
            userAnswerView.setTextSize(14);
            standardAnswerView.setTextSize(14);
            fillTextView.setTextSize(14);
        } else if (textSize == 1) {
            userAnswerView.setTextSize(16);
            standardAnswerView.setTextSize(16);
            fillTextView.setTextSize(16);
        } else if (textSize == 2) {
            userAnswerView.setTextSize(20);
            standardAnswerView.setTextSize(20);
            fillTextView.setTextSize(20);
        }
    }

    private void setupKeyboardListener() {
        // The submit bar follows the keyboard: it appears 100 ms after the keyboard shows and is
        // hidden at once when the keyboard hides.
        KeyboardHeightObserver.register(getActivity(), new KeyboardHeightObserver.OnKeyboardChangeListener() {
            @Override
            public void onKeyboardShown(int height) {
                scrollRoot.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        submitLayout.setVisibility(View.VISIBLE);
                    }
                }, 100);
            }

            @Override
            public void onKeyboardHidden(int height) {
                submitLayout.setVisibility(View.GONE);
            }
        });
    }

    private void updateView() {
        // After submit, the editable blanks are swapped for the graded answer and the standard
        // answer; before submit, only the blanks are shown.
        if (submitted) {
            fillLayout.setVisibility(View.GONE);
            analysisLayout.setVisibility(View.VISIBLE);
            showUserAnswer();
            showStandardAnswer();
        } else {
            fillLayout.setVisibility(View.VISIBLE);
            analysisLayout.setVisibility(View.GONE);
            showFillContent();
        }
    }

    private void showFillContent() {
        // Each brace pair is replaced by "<fill>" with a non-greedy match, so "A {x} B {y}"
        // becomes "A <fill> B <fill>". The fill texts are then read back and, if there are any,
        // applied again through setFillText.
        String displayContent = entity.getContent().replaceAll("\\{(.*?)\\}", "<fill>");
        fillTextView.setText(displayContent);
        List<String> fillTexts = fillTextView.getFillTexts();

        if (fillTexts.size() > 0) {
            fillTextView.setFillText(fillTexts.toArray(new String[fillTexts.size()]));
        }
    }

    private void showStandardAnswer() {
        String content = entity.getContent();
        // Braces become padded angle brackets, so "{x}" becomes "< x >". This lets one "<(.*?)>"
        // pattern find every answer.
        content = content.replace("{", "< ").replace("}", " >");
        SpannableStringBuilder contentBuilder = new SpannableStringBuilder(content);
        Pattern pattern = Pattern.compile("<(.*?)>");
        Matcher matcher = pattern.matcher(contentBuilder);

        while (matcher.find()) {
            String answerWithBrackets = matcher.group();
            int startIndex = matcher.start();
            int endIndex = startIndex + answerWithBrackets.length();

            // Only the two bracket characters are made transparent. The whole match, padding
            // included, is underlined, and the text between the brackets is coloured.
            contentBuilder.setSpan(new ForegroundColorSpan(Color.TRANSPARENT),
                    startIndex, startIndex + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            contentBuilder.setSpan(new ForegroundColorSpan(Color.TRANSPARENT),
                    endIndex - 1, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            contentBuilder.setSpan(new UnderlineSpan(),
                    startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            standardAnswerView.setLinkTextColor(getResColor(R.attr.text_217ff3_216cc6_217ff3));
            contentBuilder.setSpan(new ForegroundColorSpan(getResColor(R.attr.text_217ff3_216cc6_217ff3)),
                    startIndex + 1, endIndex - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        standardAnswerView.setText(contentBuilder);
    }

    private void showUserAnswer() {
        String content = entity.getContent();
        List<String> fillTexts = fillTextView.getFillTexts();
        content = content.replace("{", "< ").replace("}", " >");
        Pattern pattern = Pattern.compile("<(.*?)>");
        // Each match is rewritten in place, so every blank keeps its own typed text.
        Matcher matcher = pattern.matcher(content);
        // One entry per typed blank, filled in content order, so the answer at index i is graded
        // against the i-th fill text.
        boolean[] isCorrect = new boolean[fillTexts.size()];
        StringBuffer userContent = new StringBuffer();
        int answerIndex = 0;

        while (matcher.find()) {
            String answerWithBrackets = matcher.group();
            // The brackets are removed and both sides trimmed before comparing, so the answer "< x
            // >" matches a typed "x" or " x ".
            String answer = answerWithBrackets.substring(1, answerWithBrackets.length() - 1);
            isCorrect[answerIndex] = TextUtils.equals(fillTexts.get(answerIndex).trim(), answer.trim());
            // Each answer is rewritten in place with the user's text, padded the same way.
            // quoteReplacement keeps any "$" or "\" the user typed as literal text.
            matcher.appendReplacement(userContent, Matcher.quoteReplacement("< " + fillTexts.get(answerIndex) + " >"));
            answerIndex++;
        }
        matcher.appendTail(userContent);
        content = userContent.toString();

        SpannableStringBuilder contentBuilder = new SpannableStringBuilder(content);
        // The rewritten text is scanned again. Its bracketed spans appear in the same order as
        // before, so answerIndex points again at the matching isCorrect entry.
        matcher = pattern.matcher(contentBuilder);
        answerIndex = 0;

        while (matcher.find()) {
            String answerWithBrackets = matcher.group();
            int startIndex = matcher.start();
            int endIndex = startIndex + answerWithBrackets.length();

            contentBuilder.setSpan(new ForegroundColorSpan(Color.TRANSPARENT),
                    startIndex, startIndex + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            contentBuilder.setSpan(new ForegroundColorSpan(Color.TRANSPARENT),
                    endIndex - 1, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            contentBuilder.setSpan(new UnderlineSpan(),
                    startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Correct blanks are coloured green and wrong ones red, using theme attributes.
            if (isCorrect[answerIndex]) {
                userAnswerView.setLinkTextColor(getResColor(R.attr.color_00ad05_007e04_00ad05));
                contentBuilder.setSpan(new ForegroundColorSpan(getResColor(R.attr.color_00ad05_007e04_00ad05)),
                        startIndex + 1, endIndex - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                userAnswerView.setLinkTextColor(getResColor(R.attr.color_f04343_d63f40_f04343));
                contentBuilder.setSpan(new ForegroundColorSpan(getResColor(R.attr.color_f04343_d63f40_f04343)),
                        startIndex + 1, endIndex - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            answerIndex++;
        }

        userAnswerView.setText(contentBuilder);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_submit) {
            // The first press grades the item and relabels the button as next question. Any later
            // press asks the host activity, which must be a RememberBookDetailVpActivity, to show
            // the next item.
            if (submitted) {
                ((RememberBookDetailVpActivity) context).showNextEntity();
            } else {
                submitted = true;
                updateView();
                submitButton.setText("下一题");
            }
        }
    }
}
