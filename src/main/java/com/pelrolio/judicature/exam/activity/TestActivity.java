/*
 * A test screen that, on start, renders a hard-coded exam answer into a TextView, using regex
 * matches to apply spans. Text in braces is coloured red and the braces themselves are made
 * transparent. Score markers in corner brackets get a rounded background span. setupFillText
 * builds a FillTextView with <fill> blanks, one button that toasts the entered texts with their
 * count, and one that writes a fixed string into the blank whose index is typed in an EditText.
 */
package com.pelrolio.judicature.exam.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.base.BaseActivity;
import com.pelrolio.judicature.exam.widget.RoundBackgroundSpan;
import com.pelrolio.library.base.BaseAppCompatActivity;
import com.pelrolio.library.netstatus.NetUtils;
import com.pelrolio.library.utils.ColorUtils2;
import com.pelrolio.library.widgets.FillTextView;

import event.EventMessage;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class TestActivity extends BaseActivity {
    @Override
    protected void handleExtras(Bundle extras) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_test;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected void onNetDisconnected() {

    }

    @Override
    protected void onNetConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onEvent(EventMessage event) {

    }

    @Override
    protected boolean isTransitionEnabled() {
        return false;
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getTransitionMode() {
        return null;
    }

    @Override
    protected void initView() {
        setTitleText("测试");

        showAnalysisText();
    }

    private void showAnalysisText() {
        TextView textView = findViewById(R.id.textview2);
        String analysis = "（两种观点都要回答）\\r\\n第一种观点认为赵甲构成{盗窃罪「0.5」}，理由是：李某家的5岁小孩对财物{没有处分能力「0.5」}。赵甲{打破}李某对财物的占有，建立{新的占有「0.5」}，构成盗窃罪。\\r\\n第二种观点认为赵甲构成{抢劫罪「0.5」}，理由是：李某家的5岁小孩对财物有一定的{看守能力「0.5」}。赵甲以{非法占有为目的「0.5」}，采用{胁迫「0.5」}方法{压制「0.5」}小孩反抗，取得2万元财物和一部手机，构成抢劫罪" +
                "";

        // A space is inserted inside each corner bracket, so 「0.5」 becomes 「 0.5 」 and the padding
        // falls inside the background span applied later.
        String openPadded = analysis.replace("「", "「 ");
        String padded = openPadded.replace("」", " 」");
        String normalised = padded.replace("\r\n", "\n");
        SpannableStringBuilder spanned = new SpannableStringBuilder(normalised);
        // The non-greedy group stops at the first closing brace, so {打破} and {盗窃罪「 0.5 」} are
        // matched separately rather than as one long span.
        Pattern pattern = Pattern.compile("\\{(.*?)\\}");
        // The matcher runs directly on the builder. setSpan never changes the characters, so the
        // offsets from later finds stay valid while spans are added.
        Matcher matcher = pattern.matcher(spanned);
        while (matcher.find()) {
            String text = matcher.group();
            int start = matcher.start();
            int end = start + text.length();
            // The braces stay in the text and keep their width; only their colour is made
            // transparent, and the red span covers just the characters between them.
            spanned.setSpan(new ForegroundColorSpan(Color.TRANSPARENT), start, start + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanned.setSpan(new ForegroundColorSpan(Color.TRANSPARENT), end - 1, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanned.setSpan(new ForegroundColorSpan(Color.parseColor("#F04343")), start + 1, end - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        Pattern cornerPattern = Pattern.compile("「(.*?)」");
        Matcher cornerMatcher = cornerPattern.matcher(spanned);
        // This second pass runs over the same text. A bracketed score inside braces therefore gets
        // a background span on top of the red colour from the first pass.
        while (cornerMatcher.find()) {
            String text = cornerMatcher.group();
            int start = cornerMatcher.start();
            int end = start + text.length();
            spanned.setSpan(new ForegroundColorSpan(Color.TRANSPARENT), start, start + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanned.setSpan(new ForegroundColorSpan(Color.TRANSPARENT), end - 1, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The rounded background uses a light fill, a blue colour and a value of 4, and covers
            // the padded score between the now-transparent brackets.
            spanned.setSpan(new RoundBackgroundSpan(Color.parseColor("#EEF5FE"), Color.parseColor("#217ff3"), 4), start + 1, end - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        textView.setText(spanned);
    }

    private void initExtraViews() {
        EditText editText = findViewById(R.id.edit_2);
        HtmlTextView htmlTextView = findViewById(R.id.htmltextview);
    }

    private void setupFillText() {
        String content = "坚定不移走中国特色社会主义法治道路，必须深刻把握其核心要义。习近平法治思想指出，中国特色社会主义法治道路的核心要义，具体讲就是要坚持{「0.50」党的领导}，坚持{「0.50」中国特色社会主义制度}，贯彻{「0.50」中国特色社会主义法治理论}。这三个方面规定和确保了中国特色社会主义法治体系的{「0.25」制度属性}和{「0.25」前进方向}。\r\n（1）坚定不移走中国特色社会主义法治道路，{「0.25」最根本的}是坚持中国共产{「0.50」党的领导}。党的领导是实现全面依法治国总目标的{「0.50」根本保证}，必须始终坚持党{「0.25」总揽全局}、{「0.25」协调各方}的领导核心地位不动摇。把党的领导贯彻到依法治国{「0.25」全过程}和{「0.25」各方面}，是我国社会主义法治建设的一条{「0.25」基本经验}。我国宪法确立了中国共产党的{「0.25」领导地位}。坚持党的领导是社会主义法治的{「0.50」根本要求}，是党和国家的{「0.25」根本所在}、{「0.25」命脉所在}，是全国各族人民的{「0.25」利益所系}、{「0.25」幸福所系}，是全面推进依法治国的{「0.25」题中应有之义}。\r\n（2）{「0.50」中国特色社会主义制度}是中国特色社会主义法治体系的{「0.50」根本制度基础}，是全面推进依法治国的{「0.50」根本制度保障}。中国特色社会主义制度是党领导人民奋斗、创造、积累的{「0.25」根本成就}之一，集中体现了中国特色社会主义的{「0.25」特点和优势}。全面依法治国战略的推进如果脱离了中国特色社会主义制度这一根本依托，必将成为{「0.25」无源之水}、{「0.25」无根之木}。在法治国家的建设过程中，始终坚持从中国的{「0.50」基本国情}出发，汲取中华法律文化精华，{「0.50」借鉴}但绝不照搬国外法治理念和经验，是依法治国伟大战略顺利达成的{「0.50」必然要求}。";
        // Replaces each brace group whose content is only whitespace, plus, underscore, ASCII
        // letters or digits, or CJK ideographs with a <fill> marker, for example {打破} becomes
        // <fill>.
        content = content.replaceAll("\\{[\\s+_0-9a-zA-Z\\u4e00-\\u9fa5]*\\}", "<fill>");
        final FillTextView fillTextView = findViewById(R.id.tv_fill);
        fillTextView.setEditable(true);
        fillTextView.setUnderlineColor(ColorUtils2.getColor(getResources(), R.color.tv_default_blue));
        // Each <fill> marker in this string becomes one blank, six in all.
        fillTextView.setText("大家好，我是<fill>;，我来自<fill>;。我就是来填个空而已<fill>,<fill>测试巴拉巴拉<fill>\u5567\u5567<fill>");

        fillTextView.getFillTexts();
        findViewById(R.id.btn_show).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getFillTexts is called twice: once for the list's text and once for its size,
                // which is appended straight after the list.
                showToast(fillTextView.getFillTexts().toString() + fillTextView.getFillTexts().size());
            }
        });

        final EditText editText = findViewById(R.id.edit_text);
        findViewById(R.id.btn_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The typed text is parsed as the blank index; empty or non-numeric input makes
                // Integer.valueOf throw NumberFormatException.
                fillTextView.setFillText(Integer.valueOf(editText.getText().toString()),"哈哈");
            }
        });
    }

    private void reserved() {
    }
}
