/*
 * Renders each memorization item in one of two modes. In fill mode, every braced span in the
 * content becomes an input blank. In analysis mode, the saved answers are compared with the braced
 * standard text and the standard text is shown highlighted. In fill mode the blank texts are
 * written back into the item at bind time and whenever input finishes, and analysis mode later
 * reads them from item.getFillTexts(). Colors and the tip icon are resolved from theme attributes
 * against mContext, which setContext supplies. The text size comes from a stored preference that
 * refreshTextSize reads again.
 */
package com.pelrolio.judicature.exam.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.RememberBookDetailEntity;
import com.pelrolio.library.base.adapter.BaseRecyclerAdapter;
import com.pelrolio.library.base.adapter.BaseViewHolder;
import com.pelrolio.library.utils.ColorUtils2;
import com.pelrolio.judicature.exam.utils.SpUtils;
import com.pelrolio.library.widgets.FillTextView;
import com.pelrolio.library.widgets.FontTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 背会书详情
 */

public class RememberBookDetailAdapter extends BaseRecyclerAdapter<RememberBookDetailEntity> {
    /**
     * Context used for theme-attribute lookups and for reading the text-size preference.
     */
    private Context mContext;
    /**
     * Text-size level from the "text_size" preference, defaulting to 1 when unset. A value other
     * than 0, 1 or 2 matches no branch in convert, so recycled views keep whatever size they last
     * had.
     */
    private int mTextSize;

    public RememberBookDetailAdapter(List<RememberBookDetailEntity> cells) {
        super(cells);
        mTextSize = SpUtils.getInt("text_size", 1, mContext);
    }

    @Override
    public int getLayoutId(int pos) {
        return R.layout.item_remember_book_detail;
    }

    @Override
    public void convert(final BaseViewHolder holder, final RememberBookDetailEntity item, final int position) {
        ScrollView slRoot = (ScrollView) holder.getView(R.id.sl_root);
        final FillTextView fillTextView = (com.pelrolio.library.widgets.FillTextView) holder.getView(R.id.fill_textview);
        LinearLayout llAnalysis = (LinearLayout) holder.getView(R.id.ll_analysis);
        final TextView tvUserAnswer = (TextView) holder.getView(R.id.tv_user_answer);
        TextView tvStandardAnswer = (TextView) holder.getView(R.id.tv_standard_answer);
        FontTextView tvStandardAnswerTip = (FontTextView) holder.getView(R.id.tv_standard_answer_tip);

        // Colors and the icon are reapplied on every bind so recycled rows always reflect the
        // current theme attributes.
        fillTextView.setCustomColorEnabled(true);
        fillTextView.setColors(
                resolveColor(R.attr.text_333333_4d5a6a_333333),
                resolveColor(R.attr.text_217ff3_216cc6_217ff3),
                resolveColor(R.attr.text_333333_4d5a6a_333333));
        slRoot.setBackgroundColor(resolveColor(R.attr.bg_white_171A20));
        tvUserAnswer.setTextColor(resolveColor(R.attr.text_333333_4d5a6a_333333));
        tvStandardAnswer.setTextColor(resolveColor(R.attr.text_333333_4d5a6a_333333));
        tvStandardAnswerTip.setTextColor(resolveColor(R.attr.text_333333_7D8998));
        tvStandardAnswerTip.setTextColor(resolveColor(R.attr.text_333333_7D8998));
        tvStandardAnswerTip.setCompoundDrawablesWithIntrinsicBounds(resolveDrawable(R.attr.icon_sub_tip), null, null, null);

        fillTextView.setRowSpace(10);
        // 0 小, 1 中, 2 大
        if (mTextSize == 0) {
            fillTextView.setTextSize(14);
            tvUserAnswer.setTextSize(14);
            tvStandardAnswer.setTextSize(14);
        } else if (mTextSize == 1) {
            fillTextView.setTextSize(16);
            tvUserAnswer.setTextSize(16);
            tvStandardAnswer.setTextSize(16);
        } else if (mTextSize == 2) {
            fillTextView.setTextSize(20);
            tvUserAnswer.setTextSize(20);
            tvStandardAnswer.setTextSize(20);
        }

        // The item's own flag picks the mode, and each branch shows one container and hides the
        // other.
        if (item.isAnalysis()) {
            fillTextView.setVisibility(View.GONE);
            llAnalysis.setVisibility(View.VISIBLE);

            // When the item has no saved answers, the texts currently held by this row's
            // FillTextView are used instead.
            if (item.getFillTexts() != null) {
                setAnalysisText(tvUserAnswer, item.getContent(), item.getFillTexts());
            } else {
                setAnalysisText(tvUserAnswer, item.getContent(), fillTextView.getFillTexts());
            }
            setHighlightedText(tvStandardAnswer, item.getContent());
        } else {
            fillTextView.setVisibility(View.VISIBLE);
            llAnalysis.setVisibility(View.GONE);

            // A recycled row's listener belongs to its previous item: unset, it takes none of these answers.
            fillTextView.setInputFinishListener(null);
            // Passing an empty list makes setFillContent skip setFillText, so the blanks keep
            // whatever the view fills in by default.
            setFillContent(fillTextView, item.getContent(), item.getFillTexts() != null ? item.getFillTexts() : new ArrayList<String>());
            // An item answered with no text typed is compared as empty blanks of its own.
            item.setFillTexts(fillTextView.getFillTexts());
            // Keeps the item's answers current after each edit, so a later analysis bind compares
            // the latest input.
            fillTextView.setInputFinishListener(new FillTextView.OnInputFinishListener() {
                @Override
                public void onInputFinish() {
                    item.setFillTexts(fillTextView.getFillTexts());
                }
            });
        }
    }

    private void setHighlightedText(TextView tv, String result) {
        // Braces become "< " and " >" so each blank matches <(.*?)>. For example, "a{b}c" becomes
        // "a< b >c" with a match from 1 to 6. The brackets at 1 and 5 are painted with alpha 0 to
        // hide them, the whole span is underlined, and " b " from 2 to 5 takes the highlight
        // color. The spaces pad the underline on both sides.
        String tester = result.replace("{", "< ").replace("}", " >");
        SpannableStringBuilder style = new SpannableStringBuilder(tester);
        Pattern p = Pattern.compile("<(.*?)>");
        Matcher m = p.matcher(style);

        while (m.find()) {
            String s = m.group();
            int start = m.start();
            int end = start + s.length();
            style.setSpan(new ForegroundColorSpan(0x00000000), start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            style.setSpan(new ForegroundColorSpan(0x00000000), end - 1, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            style.setSpan(new UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv.setLinkTextColor(resolveColor(R.attr.text_217ff3_216cc6_217ff3));
            style.setSpan(new ForegroundColorSpan(resolveColor(R.attr.text_217ff3_216cc6_217ff3)), start + 1, end - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tv.setText(style);
    }

    private void setFillContent(FillTextView fillTextView, String content, List<String> fillTexts) {
        // Each braced span, including its text, becomes the "<fill>" marker handed to
        // FillTextView. For example, "x{y}z" becomes "x<fill>z", so the standard answer never
        // appears in fill mode.
        fillTextView.setText(content.replaceAll("\\{(.*?)\\}", "<fill>"));
        if (fillTexts.size() > 0) {
            fillTextView.setFillText(fillTexts.toArray(new String[fillTexts.size()]));
        }
    }

    private void setAnalysisText(TextView textView, String text, List<String> fillTexts) {
        // The same brace-to-bracket rewrite as setHighlightedText, so the blanks here line up
        // one-to-one with the braced spans.
        String test = text.replace("{", "< ").replace("}", " >");
        Pattern p = Pattern.compile("<(.*?)>");
        Matcher m = p.matcher(test);

        // Holds one result per saved answer. The index walks the blanks in order, so there must be
        // no more blanks in the text than entries in fillTexts, or fillTexts.get(index) throws.
        boolean[] results = new boolean[fillTexts.size()];

        int index = 0;
        StringBuffer replaced = new StringBuffer();
        while (m.find()) {
            String s = m.group();

            String realText = s.substring(1, s.length() - 1);
            // Both sides are trimmed before the case-sensitive comparison, so "  b " matches "b"
            // but "B" does not.
            results[index] = TextUtils.equals(fillTexts.get(index).trim(), realText.trim());

            // Swaps the standard text for the user's answer inside the same "< … >" wrapper;
            // quoteReplacement keeps any $ or \ in the answer literal.
            m.appendReplacement(replaced, Matcher.quoteReplacement("< " + fillTexts.get(index) + " >"));
            index++;
        }
        // Copies the text after the last blank, which appendReplacement alone would drop.
        m.appendTail(replaced);
        test = replaced.toString();

        SpannableStringBuilder style = new SpannableStringBuilder(test);
        Pattern pattern = Pattern.compile("<(.*?)>");
        Matcher matcher = pattern.matcher(style);

        index = 0;
        // Second pass over the rewritten text. It finds one wrapper per original blank, so index
        // matches the results from the first pass.
        while (matcher.find()) {
            String s = matcher.group();
            int start = matcher.start();
            int end = start + s.length();

            style.setSpan(new ForegroundColorSpan(0x00000000), start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            style.setSpan(new ForegroundColorSpan(0x00000000), end - 1, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            style.setSpan(new UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Correct answers take one theme color and wrong ones the other. The wrapper brackets
            // are hidden and underlined exactly as in setHighlightedText.
            if (results[index]) {
                textView.setLinkTextColor(resolveColor(R.attr.color_00ad05_007e04_00ad05));
                style.setSpan(new ForegroundColorSpan(resolveColor(R.attr.color_00ad05_007e04_00ad05)), start + 1, end - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                textView.setLinkTextColor(resolveColor(R.attr.color_f04343_d63f40_f04343));
                style.setSpan(new ForegroundColorSpan(resolveColor(R.attr.color_f04343_d63f40_f04343)), start + 1, end - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            index++;
        }
        textView.setText(style);
    }

    public void setContext(Context context) {
        mContext = context;
    }

    /**
     * Reads the preference again and rebinds every visible row, so the new size takes effect
     * without rebuilding the list.
     */
    public void refreshTextSize() {
        mTextSize = SpUtils.getInt("text_size", 1, mContext);
        notifyDataSetChanged();
    }

    /**
     * Both resolvers look up the attribute in mContext's theme, so results follow whichever
     * context setContext supplied.
     */
    private int resolveColor(int attr) {
        return ColorUtils2.getAttrColor(mContext, attr);
    }

    private Drawable resolveDrawable(int attr) {
        return ColorUtils2.getAttrDrawable(mContext, attr);
    }
}
