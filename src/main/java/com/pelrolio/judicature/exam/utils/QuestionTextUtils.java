/*
 * Helpers for subjective-question screens: styling marked-up question text for a TextView, mapping
 * question type codes, opening the question page from a history record, and testing type and
 * correction codes. The three styling methods share one pipeline. They pad 「」 with spaces and
 * indent the first line and every line after a newline with two full-width spaces. Regex passes
 * over a SpannableStringBuilder then colour or underline the bracketed runs and hide or replace
 * the brackets. All type helpers compare with TextUtils.equals, so null input never matches and
 * never throws.
 */
package com.pelrolio.judicature.exam.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.activity.SubjectiveQuestionActivity2023;
import com.pelrolio.judicature.exam.base.AppConstants;
import com.pelrolio.judicature.exam.entity.RequestSubjectiveSubmitEntity;
import com.pelrolio.judicature.exam.entity.dbEntity.DBQuestionHistoryEntity;
import com.pelrolio.judicature.exam.widget.RoundBackgroundSpan;
import com.pelrolio.library.utils.ColorUtils2;
import com.pelrolio.library.utils.LawUtils;
import com.pelrolio.library.utils.ToastUtils2;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 问答题文本处理工具类
 */
public class QuestionTextUtils {

    // ======================== 文本样式设置方法 ========================

    /**
     * 规范化文本
     *
     * @param text 原始文本
     * @return 规范化后的文本
     */
    public static String normalizeText(String text) {
        return LawUtils.getLawName(text);
    }

    /**
     * 设置文本样式（<code>『』</code> 绿色加下划线，<code>〔〕</code> 红色加下划线，<code>「」</code> 圆角背景）
     *
     * @param context     上下文
     * @param contentView 显示文本的TextView
     * @param content     文本内容
     */
    public static void setRichText(Context context, TextView contentView, String content) {
        // A null view, or a null or empty string, leaves the view untouched, and its previous text
        // stays.
        if (contentView == null || TextUtils.isEmpty(content)) {
            return;
        }
        content = content.replace("「", "「 ").replace("」", " 」").replace("\n", "\n　　");
        content = "　　" + content;
        SpannableStringBuilder spannableString = new SpannableStringBuilder(content);
        // 处理 <code>『』</code> 标记文本，括号本身设为透明
        Pattern pattern = Pattern.compile("『(.*?)』");
        // The .*? is lazy, so "『a』b『c』" gives two matches rather than one spanning both. Because .
        // does not match a newline, a run whose brackets sit on different lines is left unstyled.
        Matcher contentMatcher = pattern.matcher(spannableString);
        while (contentMatcher.find()) {
            String group = contentMatcher.group();
            int start = contentMatcher.start();
            int end = start + group.length();
            spannableString.setSpan(new UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(getThemeColor(context, R.attr.color_00ad05_007e04_00ad05)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // These spans are set after the colour span, so the transparent colour is the one
            // applied on the two bracket characters. The brackets stay in the text and still take
            // up width.
            spannableString.setSpan(new ForegroundColorSpan(Color.TRANSPARENT), start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.TRANSPARENT), end - 1, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // 处理 <code>〔〕</code> 标记文本，括号本身设为透明
        Pattern pattern2 = Pattern.compile("〔(.*?)〕");
        Matcher contentMatcher2 = pattern2.matcher(spannableString);
        while (contentMatcher2.find()) {
            String group = contentMatcher2.group();
            int start = contentMatcher2.start();
            int end = start + group.length();
            spannableString.setSpan(new UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The 〔〕 pass uses the same offsets and bracket hiding as the 『』 pass, with the red
            // theme attribute.
            spannableString.setSpan(new ForegroundColorSpan(getThemeColor(context, R.attr.color_f04343_d63f40_f04343)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.TRANSPARENT), start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.TRANSPARENT), end - 1, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // 处理 <code>「」</code> 标记文本，括号替换为空格
        Pattern pattern3 = Pattern.compile("「(.*?)」");
        Matcher contentMatcher3 = pattern3.matcher(spannableString);
        while (contentMatcher3.find()) {
            String group = contentMatcher3.group();
            int start = contentMatcher3.start();
            int end = start + group.length();
            RoundBackgroundSpan span = new RoundBackgroundSpan(getThemeColor(context, R.attr.color_fff5eb_312e2b_fff5eb), getThemeColor(context, R.attr.text_ff7d00_b25903_ff7d00), com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(4.0F));
            // The span covers start+1 to end-1, so only the content and its padding spaces sit on
            // the background, not the brackets.
            spannableString.setSpan(span,
                    start + 1, end - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Each bracket is swapped for exactly one space, so the text length and every span
            // offset stay the same while the matcher keeps reading the builder. For "「 乙 」" at 6,
            // the span covers 7 to 10 and spaces end up at 6 and 10.
            spannableString.replace(start, start + 1, " ");
            spannableString.replace(end - 1, end, " ");
        }
        contentView.setText(spannableString);
    }

    /**
     * 设置文本样式（<code>『』</code> 绿色，<code>「」</code> 圆角背景）
     *
     * @param context     上下文
     * @param contentView 显示文本的TextView
     * @param content     文本内容
     */
    public static void setQuoteText(Context context, TextView contentView, String content) {
        // Same pipeline as setRichText but with no underline and no 〔〕 pass, so any 〔〕 markers
        // show as plain text.
        if (contentView == null || TextUtils.isEmpty(content)) {
            return;
        }
        content = content.replace("「", "「 ").replace("」", " 」").replace("\n", "\n　　");
        content = "　　" + content;
        SpannableStringBuilder spannableString = new SpannableStringBuilder(content);
        // 处理 <code>『』</code> 标记文本，括号本身设为透明
        Pattern pattern = Pattern.compile("『(.*?)』");
        Matcher contentMatcher = pattern.matcher(spannableString);
        while (contentMatcher.find()) {
            String group = contentMatcher.group();
            int start = contentMatcher.start();
            int end = start + group.length();
            // Only colour is applied here: for "『x』" the x takes the theme colour and both
            // brackets are transparent.
            spannableString.setSpan(new ForegroundColorSpan(getThemeColor(context, R.attr.color_00ad05_007e04_00ad05)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.TRANSPARENT), start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.TRANSPARENT), end - 1, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        Pattern pattern2 = Pattern.compile("「(.*?)」");
        Matcher contentMatcher2 = pattern2.matcher(spannableString);
        while (contentMatcher2.find()) {
            String group = contentMatcher2.group();
            int start = contentMatcher2.start();
            int end = start + group.length();
            RoundBackgroundSpan span = new RoundBackgroundSpan(getThemeColor(context, R.attr.color_fff5eb_312e2b_fff5eb), getThemeColor(context, R.attr.text_ff7d00_b25903_ff7d00), com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(4.0F));
            spannableString.setSpan(span,
                    start + 1, end - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.replace(start, start + 1, " ");
            spannableString.replace(end - 1, end, " ");
        }
        contentView.setText(spannableString);
    }

    /**
     * 设置文本样式（<code>{}</code> 红色，<code>「」</code> 圆角背景）
     *
     * @param context     上下文
     * @param reTest      <code>{}</code> 标记文本是否加下划线
     * @param contentView 显示文本的TextView
     * @param content     文本内容
     */
    public static void setHighlightedText(Context context, boolean reTest, TextView contentView, String content) {
        // Braces mark the highlighted runs here instead of 『』 or 〔〕. The 「」 background uses a
        // different pair of theme attributes from the other two methods.
        if (contentView == null || TextUtils.isEmpty(content)) {
            return;
        }
        //规范文字样式
        content = content.replace("「", "「 ").replace("」", " 」").replace("\n", "\n　　");
        content = "　　" + content;
        SpannableStringBuilder spannableString = new SpannableStringBuilder(content);
        // The closing } needs no escape because it does not follow a quantifier's opening brace.
        // Laziness splits "{a}b{c}" into {a} and {c}.
        Pattern pattern = Pattern.compile("\\{(.*?)}");
        Matcher contentMatcher = pattern.matcher(spannableString);
        while (contentMatcher.find()) {
            String group = contentMatcher.group();
            int start = contentMatcher.start();
            int end = start + group.length();
            // reTest only adds the underline; the colour and the hidden braces apply either way.
            if (reTest) {
                spannableString.setSpan(new UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            spannableString
                    .setSpan(new ForegroundColorSpan(getThemeColor(context, R.attr.color_f04343_d63f40_f04343)), start, end,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString
                    .setSpan(new ForegroundColorSpan(Color.TRANSPARENT), start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString
                    .setSpan(new ForegroundColorSpan(Color.TRANSPARENT), end - 1, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        Pattern pattern2 = Pattern.compile("「(.*?)」");
        Matcher contentMatcher2 = pattern2.matcher(spannableString);
        while (contentMatcher2.find()) {
            String group = contentMatcher2.group();
            int start = contentMatcher2.start();
            int end = start + group.length();
            RoundBackgroundSpan span = new RoundBackgroundSpan(getThemeColor(context, R.attr.color_EEF5FE_31353E_EEF5FE), getThemeColor(context, R.attr.text_217ff3_216cc6_217ff3), com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(4.0F));
            spannableString.setSpan(span,
                    start + 1, end - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.replace(start, start + 1, " ");
            spannableString.replace(end - 1, end, " ");
        }
        contentView.setText(spannableString);
    }

    // ======================== 缩进与数据转换工具方法 ========================

    /**
     * 设置纯缩进文本（开头及每次换行后添加两个全角空格缩进）
     *
     * @param contentView 显示文本的TextView
     * @param content     文本内容
     */
    public static void setIndentedText(TextView contentView, String content) {
        if (contentView == null || TextUtils.isEmpty(content)) {
            return;
        }
        // replaceAll takes a regex, but a lone newline has no special meaning there, so the result
        // matches the plain replace used by the styling methods.
        contentView.setText("　　" + content.replaceAll("\n", "\n　　"));
    }

    /**
     * 将页面 type 字符串转换为 questionType
     *
     * @param type 页面 type（ZT/MNT/ZXT/NBZT/CARD_SINGLE/CARD_TEST）
     * @return 对应的 questionType
     */
    public static String convertQuestionType(String type) {
        // Any other value, null included, returns null, so callers must handle a missing mapping.
        // openQuestionHistory repeats the same mapping inline.
        if (TextUtils.equals(type, "ZT")) {
            return "ZTSS_ZT";
        } else if (TextUtils.equals(type, "MNT")) {
            return "ZTSS_MNT";
        } else if (TextUtils.equals(type, "ZXT")) {
            return "ZTSS_ZX";
        } else if (TextUtils.equals(type, "NBZT")) {
            return "NBZT";
        } else if (TextUtils.equals(type, "CARD_SINGLE")) {
            return "CARD_SINGLE";
        } else if (TextUtils.equals(type, "CARD_TEST")) {
            return "CARD_MULTIPLE";
        }
        return null;
    }

    /**
     * 将旧的 questionType 字符串转换为页面 type
     *
     * @param questionType 旧的 questionType（LN/ZX/LX/FFBX）
     * @return 对应的 type
     */
    public static String mapLegacyType(String questionType) {
        // Results are in the same ZTSS_ and NBZT form that convertQuestionType produces, e.g. ZX
        // gives ZTSS_ZT. Unknown or null input gives null.
        if (TextUtils.equals(questionType, "LN")) {
            return "NBZT";
        } else if (TextUtils.equals(questionType, "ZX")) {
            return "ZTSS_ZT";
        } else if (TextUtils.equals(questionType, "LX")) {
            return "ZTSS_MNT";
        } else if (TextUtils.equals(questionType, "FFBX")) {
            return "ZTSS_ZX";
        }
        return null;
    }

    /**
     * 根据做题历史打开问答题页面
     *
     * @param context 上下文
     * @param entity  做题历史
     */
    public static void openQuestionHistory(Context context, DBQuestionHistoryEntity entity) {
        // A null entity only shows a toast, and no page opens.
        if (entity == null) {
            ToastUtils2.showToast(context, "做题历史不存在");
            return;
        }
        Bundle bundle = new Bundle();
        // An empty or null uuid takes the page_type "1" branch, which passes the stored filter
        // fields and the saved position. A uuid takes page_type "2", which passes the uuid
        // instead.
        if (TextUtils.isEmpty(entity.getUuid())) {
            bundle.putString("page_type", "1");
            bundle.putString("correct_type", entity.getCorrectType());
            String questionType = entity.getQuestionType();
            // Each code is converted as convertQuestionType does, and only the fields that type
            // uses are added. ZT and NBZT get a year, MNT and ZXT get a chapter, the three ZTSS
            // types get a law, and the card types get the VIP params JSON. An unknown code adds no
            // question_type but still gets the fields below.
            if (TextUtils.equals(questionType, "ZT")) {
                bundle.putString("question_type", "ZTSS_ZT");
                bundle.putString(SubjectiveQuestionActivity2023.QTYPE_KEY, entity.getQtype());
                bundle.putString(SubjectiveQuestionActivity2023.YEAR_KEY, entity.getYear());
                bundle.putString(SubjectiveQuestionActivity2023.LAW_KEY, entity.getLaw());
            } else if (TextUtils.equals(questionType, "MNT")) {
                bundle.putString("question_type", "ZTSS_MNT");
                bundle.putString(SubjectiveQuestionActivity2023.QTYPE_KEY, entity.getQtype());
                bundle.putString(SubjectiveQuestionActivity2023.CHAPTER_KEY, entity.getChapter());
                bundle.putString(SubjectiveQuestionActivity2023.LAW_KEY, entity.getLaw());
            } else if (TextUtils.equals(questionType, "ZXT")) {
                bundle.putString("question_type", "ZTSS_ZX");
                bundle.putString(SubjectiveQuestionActivity2023.QTYPE_KEY, entity.getQtype());
                bundle.putString(SubjectiveQuestionActivity2023.CHAPTER_KEY, entity.getChapter());
                bundle.putString(SubjectiveQuestionActivity2023.LAW_KEY, entity.getLaw());
            } else if (TextUtils.equals(questionType, "NBZT")) {
                bundle.putString("question_type", "NBZT");
                bundle.putString(SubjectiveQuestionActivity2023.QTYPE_KEY, entity.getQtype());
                bundle.putString(SubjectiveQuestionActivity2023.YEAR_KEY, entity.getYear());
            } else if (TextUtils.equals(questionType, "CARD_SINGLE")) {
                bundle.putString("question_type", "CARD_SINGLE");
                bundle.putString(SubjectiveQuestionActivity2023.VIP_PARAMS_KEY, entity.getVipParamsJson());
            } else if (TextUtils.equals(questionType, "CARD_TEST")) {
                bundle.putString("question_type", "CARD_MULTIPLE");
                bundle.putString(SubjectiveQuestionActivity2023.VIP_PARAMS_KEY, entity.getVipParamsJson());
            }
            bundle.putString(SubjectiveQuestionActivity2023.HOME_SHOW_NAME_KEY, entity.getHomeShowName());
            bundle.putBoolean(SubjectiveQuestionActivity2023.IS_CONTINUE_KEY, true);
            bundle.putInt(SubjectiveQuestionActivity2023.LAST_POSITION_KEY, entity.getPosition());
        } else {
            bundle.putString("page_type", "2");
            // Here questionType goes in unconverted, under AppConstants.QUESTION_TYPE_KEY rather
            // than the literal "question_type" key.
            bundle.putString(AppConstants.QUESTION_TYPE_KEY, entity.getQuestionType());
            bundle.putString("correct_type", entity.getCorrectType());
            bundle.putString(SubjectiveQuestionActivity2023.UUID_KEY, entity.getUuid());
        }
        Intent intent = new Intent(context, SubjectiveQuestionActivity2023.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    // ======================== 提交数据转换工具方法 ========================

    /**
     * 将填空列表转换为内容数组
     *
     * @param fillingEntities 填空实体列表
     * @return 内容数组
     */
    public static String[] extractFillingContents(ArrayList<RequestSubjectiveSubmitEntity.FillingBean> fillingEntities) {
        // The array has one entry per item, in list order. An empty list gives an empty array, and
        // a null content stays null in its slot.
        String[] contents = new String[fillingEntities.size()];
        for (int i = 0; i < fillingEntities.size(); i++) {
            contents[i] = fillingEntities.get(i).getContent();
        }
        return contents;
    }

    // ======================== 批阅类型判断方法 ========================

    /**
     * 判断 correctType 是否为填空批阅
     */
    public static boolean isCorrectTypeFill(String correctType) {
        // Exact, case-sensitive match; null gives false.
        return TextUtils.equals(correctType, "correct_type_tk");
    }

    /**
     * 判断 correctType 是否为 AI 批阅
     */
    public static boolean isCorrectTypeAi(String correctType) {
        return TextUtils.equals(correctType, "correct_type_ai");
    }

    /**
     * 判断 correctType 是否为自主批阅
     */
    public static boolean isCorrectTypeSelf(String correctType) {
        return TextUtils.equals(correctType, "correct_type_zz");
    }

    /**
     * 获取批阅类型的文本提示
     *
     * @param correctType 批阅类型 key
     * @return 类型提示文本
     */
    public static String correctTypeLabel(String correctType) {
        // Any value other than the tk and ai keys, null included, gets the self-correction label.
        // That is wider than isCorrectTypeSelf, which accepts only correct_type_zz.
        if (TextUtils.equals(correctType, "correct_type_tk")) {
            return "填空批阅";
        } else if (TextUtils.equals(correctType, "correct_type_ai")) {
            return "ai批阅";
        } else {
            return "自主批阅";
        }
    }

    // ======================== 类型判断方法 ========================

    /**
     * 判断页面类型是否为 "2"
     *
     * @param type 页面 type
     * @return 是否为 "2"
     */
    public static boolean isPageTypeOnline(String type) {
        // Matches the page_type "2" that openQuestionHistory writes for records with a uuid.
        return TextUtils.equals(type, "2");
    }

    /**
     * 判断页面类型是否为 "1"
     *
     * @param type 页面 type
     * @return 是否为 "1"
     */
    public static boolean isPageTypeOffline(String type) {
        // Matches the page_type "1" that openQuestionHistory writes for records without a uuid.
        return TextUtils.equals(type, "1");
    }

    /**
     * 判断 questionType 是否为 HD_MK
     *
     * @param questionType questionType
     * @return 是否为 HD_MK
     */
    public static boolean isHdMk(String questionType) {
        return TextUtils.equals(questionType, "HD_MK");
    }

    /**
     * 判断 questionType 是否为 ZTSS_MNT
     *
     * @param questionType questionType
     * @return 是否为 ZTSS_MNT
     */
    public static boolean isZtssMnt(String questionType) {
        return TextUtils.equals(questionType, "ZTSS_MNT");
    }

    /**
     * 判断 questionType 是否为 NBZT
     *
     * @param questionType questionType
     * @return 是否为 NBZT
     */
    public static boolean isNbzt(String questionType) {
        return TextUtils.equals(questionType, "NBZT");
    }

    /**
     * 判断 questionType 是否为 NOTES
     *
     * @param questionType questionType
     * @return 是否为 NOTES
     */
    public static boolean isNotes(String questionType) {
        return TextUtils.equals(questionType, "NOTES");
    }

    /**
     * 判断 questionType 是否为 SC
     *
     * @param questionType questionType
     * @return 是否为 SC
     */
    public static boolean isSc(String questionType) {
        return TextUtils.equals(questionType, "SC");
    }

    /**
     * 判断 questionType 是否为 SS
     *
     * @param questionType questionType
     * @return 是否为 SS
     */
    public static boolean isSs(String questionType) {
        return TextUtils.equals(questionType, "SS");
    }

    /**
     * 判断 questionType 是否为 CARD_SINGLE
     *
     * @param questionType questionType
     * @return 是否为 CARD_SINGLE
     */
    public static boolean isCardSingle(String questionType) {
        return TextUtils.equals(questionType, "CARD_SINGLE");
    }

    /**
     * 判断 questionType 是否为 ZTSS_ZT
     *
     * @param questionType questionType
     * @return 是否为 ZTSS_ZT
     */
    public static boolean isZtssZt(String questionType) {
        return TextUtils.equals(questionType, "ZTSS_ZT");
    }

    /**
     * 判断 questionType 是否为 ZTSS_ZX
     *
     * @param questionType questionType
     * @return 是否为 ZTSS_ZX
     */
    public static boolean isZtssZx(String questionType) {
        return TextUtils.equals(questionType, "ZTSS_ZX");
    }

    /**
     * 判断 questionType 是否为 CARD_MULTIPLE
     *
     * @param questionType questionType
     * @return 是否为 CARD_MULTIPLE
     */
    public static boolean isCardMultiple(String questionType) {
        return TextUtils.equals(questionType, "CARD_MULTIPLE");
    }

    /**
     * 判断是否为 SS/SC/NOTES 类型
     *
     * @param questionType questionType
     * @return 是否为 SS/SC/NOTES
     */
    public static boolean isTextQuestionType(String questionType) {
        // isTextQuestionType, isCardOrHdType and isZtssOrCardType share no code between them, and
        // some codes, such as CARD_TEST, fall in none of them.
        return isSs(questionType) || isSc(questionType) || isNotes(questionType);
    }

    /**
     * 判断是否为 HD_MK/CARD_MULTIPLE/NBZT 类型
     *
     * @param questionType questionType
     * @return 是否为 HD_MK/CARD_MULTIPLE/NBZT
     */
    public static boolean isCardOrHdType(String questionType) {
        // NBZT is grouped here with HD_MK and CARD_MULTIPLE, not with the ZTSS codes.
        return isHdMk(questionType) || isCardMultiple(questionType) || isNbzt(questionType);
    }

    /**
     * 判断是否为 ZTSS_ZT/ZTSS_MNT/ZTSS_ZX/CARD_SINGLE 类型
     *
     * @param questionType questionType
     * @return 是否为 ZTSS 或 CARD_SINGLE
     */
    public static boolean isZtssOrCardType(String questionType) {
        // CARD_SINGLE sits with the ZTSS codes, while CARD_MULTIPLE belongs to isCardOrHdType.
        return isZtssZt(questionType) || isZtssMnt(questionType) || isZtssZx(questionType) || isCardSingle(questionType);
    }

    /**
     * Every span colour in this class comes through here from an R.attr id. Styled text therefore
     * follows whatever ColorUtils2 resolves for the given context.
     */
    private static int getThemeColor(Context context, int themeColorAttr) {
        return ColorUtils2.getColor(context, themeColorAttr);
    }
}
