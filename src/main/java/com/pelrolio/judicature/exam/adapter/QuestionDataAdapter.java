/*
 * Binds question cards that hold either a text body or a pair of images, each card with a
 * reading/memorise tab switch. In text content, answers are marked with braces: reading mode shows
 * them coloured with the braces hidden, and memorise mode turns each one into a blank in a
 * FillTextView. A submit button swaps between the blanks and a graded view that colours each typed
 * answer by whether it matches. Image cards load imageUrl or imageUrl2 depending on the tab, and
 * the remember-book button confirms through a dialog, calls QuestionListener, and updates itself
 * in place. setContext must run before binding, because every colour and drawable lookup goes
 * through that context.
 */
package com.pelrolio.judicature.exam.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.SegmentTabLayout;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.QuestionDataEntity;
import com.pelrolio.judicature.exam.utils.ImageLoader;
import com.pelrolio.library.base.adapter.BaseRecyclerAdapter;
import com.pelrolio.library.base.adapter.BaseViewHolder;
import com.pelrolio.library.utils.ColorUtils2;
import com.pelrolio.judicature.exam.utils.SpUtils;
import com.pelrolio.library.widgets.DialogUtils;
import com.pelrolio.library.widgets.FillTextView;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class QuestionDataAdapter extends BaseRecyclerAdapter<QuestionDataEntity> {
    Context context;
    private String themeStyle;
    QuestionListener listener;

    public QuestionDataAdapter(List<QuestionDataEntity> mData) {
        super(mData);
    }

    public void setContext(Context context) {
        this.context = context;
        // Reads the stored "theme_style" preference, which defaults to "1" when nothing is saved.
        themeStyle = SpUtils.getString("theme_style", "1", context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_question_data_rv;
    }

    @Override
    public void convert(BaseViewHolder holder, final QuestionDataEntity entity, int position) {
        TextView className = (TextView) holder.getView(R.id.tv_class_name);
        SegmentTabLayout tabLayout = (SegmentTabLayout) holder.getView(R.id.stl_tab);
        TextView save = (TextView) holder.getView(R.id.tv_save);

        ImageView image = (ImageView) holder.getView(R.id.iv_image);

        FrameLayout textModeLayout = (FrameLayout) holder.getView(R.id.fl_text_mode);
        LinearLayout rememberModeLayout = (LinearLayout) holder.getView(R.id.ll_remember_mode);
        FillTextView fillTextView = (FillTextView) holder.getView(R.id.fill_textview);
        TextView rememberResult = (TextView) holder.getView(R.id.tv_remember_result);
        TextView submit = (TextView) holder.getView(R.id.tv_submit);
        TextView read = (TextView) holder.getView(R.id.tv_read);

        // These colours are resolved from theme attributes on every bind, so they follow the
        // current theme.
        fillTextView.setEditable(true);
        fillTextView.setTextColor(getThemeColor(R.attr.text_333333_4d5a6a_333333));
        fillTextView.setFillColor(getThemeColor(R.attr.text_217ff3_216cc6_217ff3));
        fillTextView.setUnderlineColor(getThemeColor(R.attr.text_333333_4d5a6a_333333));

        fillTextView.setRowSpace(10f);

        className.setText(entity.getClassName());
        // The button's label, colour and icon reflect the entity's current remember-book state.
        if (entity.isInRememberBook()) {
            save.setText("移除记忆本");
            save.setTextColor(getThemeColor(R.attr.color_f04343_d63f40_f04343));
            save.setCompoundDrawablesWithIntrinsicBounds(getThemeDrawable(R.attr.icon_remember_remove), null, null, null);
        } else {
            save.setText("保存到记忆本");
            save.setTextColor(getThemeColor(R.attr.text_217ff3_216cc6_217ff3));
            save.setCompoundDrawablesWithIntrinsicBounds(getThemeDrawable(R.attr.icon_remember_save), null, null, null);
        }
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a tap does nothing, and no dialog is shown either.
                if (null != listener) {
                    if (entity.isInRememberBook()) {
                        DialogUtils.showCurrencyDialog(context, "是否移除记忆本", "取消", "确认", true, new DialogUtils.ConfirmCancelListener() {
                            @Override
                            public void onConfirm() {
                                // After confirming, the code switches the button in place and sets
                                // the entity's collect value to "0" instead of rebinding the row.
                                // The next tap checks isInRememberBook again to choose which
                                // dialog to show.
                                listener.removeRemember(entity.getId());
                                save.setText("保存到记忆本");
                                save.setTextColor(getThemeColor(R.attr.text_217ff3_216cc6_217ff3));
                                save.setCompoundDrawablesWithIntrinsicBounds(getThemeDrawable(R.attr.icon_remember_save), null, null, null);
                                entity.setIsCollect("0");
                            }

                            @Override
                            public void cancel() {

                            }
                        });
                    } else {
                        DialogUtils.showCurrencyDialog(context, "是否加入记忆本", "取消", "确认", true, new DialogUtils.ConfirmCancelListener() {
                            @Override
                            public void onConfirm() {
                                // This is the mirror case: it stores "1" and shows the remove
                                // state.
                                listener.onAddRemember(entity.getId());
                                save.setText("移除记忆本");
                                save.setTextColor(getThemeColor(R.attr.color_f04343_d63f40_f04343));
                                save.setCompoundDrawablesWithIntrinsicBounds(getThemeDrawable(R.attr.icon_remember_remove), null, null, null);
                                entity.setIsCollect("1");
                            }

                            @Override
                            public void cancel() {

                            }
                        });
                    }

                }

            }
        });

        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(null!=listener){
                    // Tab 0 previews imageUrl and any other tab previews imageUrl2, matching what
                    // onTabSelect loaded.
                    if (tabLayout.getCurrentTab() == 0) {
                        listener.onImageClick(entity.getImageUrl());
                    } else {
                        listener.onImageClick(entity.getImageUrl2());
                    }
                }

            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button's own text holds its state. "提交" means the blanks are showing, so a
                // tap grades them. Any other text ("重做") restores fresh blanks from the entity
                // content and discards what was typed.
                if (TextUtils.equals(submit.getText().toString(), "提交")) {
                    submit.setText("重做");
                    submit.setBackground(getDrawable(R.drawable.bg_remember_doagain));
                    rememberResult.setVisibility(View.VISIBLE);
                    fillTextView.setVisibility(View.GONE);
                    List<String> fillResultList = fillTextView.getFillTexts();
                    setRememberResult(rememberResult, fillResultList, entity.getContent());
                } else {
                    submit.setText("提交");
                    submit.setBackground(getDrawable(R.drawable.bg_remember_submit));
                    rememberResult.setVisibility(View.GONE);
                    fillTextView.setVisibility(View.VISIBLE);
                    setFillText(fillTextView, entity.getContent());
                }

            }
        });

        // Binding resets a text card to reading mode, with blanks ready and the button showing
        // "提交", so a recycled view does not keep another row's graded state.
        if (entity.isTextMode()) {
            image.setVisibility(View.GONE);
            textModeLayout.setVisibility(View.VISIBLE);
            save.setVisibility(View.VISIBLE);
            rememberModeLayout.setVisibility(View.GONE);
            read.setVisibility(View.VISIBLE);
            rememberResult.setVisibility(View.GONE);
            fillTextView.setVisibility(View.VISIBLE);
            submit.setText("提交");
            submit.setBackground(getDrawable(R.drawable.bg_remember_submit));
            setFillText(fillTextView, entity.getContent());
            setTextWithTags(read, entity.getContent());
        } else {
            image.setVisibility(View.VISIBLE);
            textModeLayout.setVisibility(View.GONE);
            // Image cards hide the remember-book button. The first load uses the rounded-corner
            // loader with a placeholder image.
            save.setVisibility(View.GONE);
            ImageLoader.loadBannerImageWithRadius(context, entity.getImageUrl(), image, com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(8), R.mipmap.icon_default_image);
        }

        // Tab 0 is reading mode and tab 1 is memorise mode. onTabSelect receives the selected tab's
        // position.
        tabLayout.setTabData(new String[]{"阅读模式", "记忆模式"});
        // Every bind returns to tab 0, so the tab choice is not kept per entity.
        tabLayout.setCurrentTab(0);
        tabLayout.setOnTabSelectListener(new com.flyco.tablayout.listener.OnTabSelectListener() {

            @Override
            public void onTabSelect(int pos) {
                // For text cards this switches which block is shown inside textModeLayout; for
                // image cards it reloads the image for the chosen tab.
                if (entity.isTextMode()) {
                    image.setVisibility(View.GONE);
                    save.setVisibility(View.VISIBLE);
                    if (pos == 0) {
                        rememberModeLayout.setVisibility(View.GONE);
                        read.setVisibility(View.VISIBLE);
                    } else {
                        rememberModeLayout.setVisibility(View.VISIBLE);
                        read.setVisibility(View.GONE);
                    }
                } else {
                    image.setVisibility(View.VISIBLE);
                    save.setVisibility(View.GONE);
                    textModeLayout.setVisibility(View.GONE);
                    if (pos == 0) {
                        ImageLoader.loadBannerImage(context, entity.getImageUrl(), image, com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(8));
                    } else {
                        ImageLoader.loadBannerImage(context, entity.getImageUrl2(), image, com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(8));
                    }
                }
            }

            @Override
            public void onTabReselect(int pos) {

            }
        });
    }

    /**
     * These three helpers all resolve through the context given to setContext.
     */
    protected int getThemeColor(int resid) {
        return ColorUtils2.getAttrColor(context, resid);
    }

    protected Drawable getThemeDrawable(int resid) {
        return ColorUtils2.getAttrDrawable(context, resid);
    }

    protected Drawable getDrawable(int resid) {
        return ColorUtils2.getDrawable(context, resid);
    }

    private void setTextWithTags(TextView textView, String content) {
        content = content.replace("{", "< ").replace("}", " >").replace("\n", "\n　　");
        SpannableStringBuilder spannableString = new SpannableStringBuilder("　　" + content);
        // The reluctant group matches the shortest span, so two answers on one line stay separate.
        // Because "." does not match a newline, an answer that spans lines is not matched.
        Pattern r = Pattern.compile("<(.*?)>");
        Matcher m = r.matcher(spannableString);
        while (m.find()) {
            String text = m.group();
            int start = m.start();
            int end = start + text.length();
            //修改富文本颜色
            spannableString.setSpan(new ForegroundColorSpan(0), start, start + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Colour 0 is fully transparent, so both angle brackets keep their place in the layout
            // but are invisible, while the underline covers the whole marker.
            spannableString.setSpan(new ForegroundColorSpan(0), end - 1, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new UnderlineSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setLinkTextColor(getThemeColor(R.attr.color_f04343_d63f40_f04343));
            // The inner text, including its padding spaces, takes the highlight colour.
            spannableString.setSpan(new ForegroundColorSpan(getThemeColor(R.attr.color_f04343_d63f40_f04343)), start + 1, end - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannableString);
    }

    private void setFillText(FillTextView fillTextView, String content) {
        // Each braced answer becomes the literal token "<fill>". setRememberResult later pairs the
        // values from getFillTexts with the answers by index, so their order must follow the order
        // of the braces.
        fillTextView.setText(content.replaceAll("\\{(.*?)\\}", "<fill>"));
    }

    private void setRememberResult(TextView textView, List<String> fillResultList, String content) {
        // Braces are rewritten the same way as in setTextWithTags, so the reading view and the
        // graded view share one layout.
        content = content.replace("{", "< ").replace("}", " >").replace("\n", "\n　　");
        Pattern r = Pattern.compile("<(.*?)>");
        Matcher m = r.matcher(content);
        // There is one flag per typed value, and answer j is compared with the j-th fill text,
        // both trimmed. For example, content "{甲}" with input " 甲" gives "< 甲 >"; the substring is
        // " 甲 ", and both sides trim to "甲", so it matches.
        boolean[] fill = new boolean[fillResultList.size()];
        int j = 0;
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            String text = m.group();
            String answer = text.substring(1, text.length() - 1);
            fill[j] = TextUtils.equals(fillResultList.get(j).trim(), answer.trim());
            // The first pass replaces each answer with what the user typed. quoteReplacement makes
            // a "$" or "\" in the input count as plain text.
            m.appendReplacement(sb, Matcher.quoteReplacement("< " + fillResultList.get(j) + " >"));
            j++;
        }
        m.appendTail(sb);
        content = sb.toString();
        SpannableStringBuilder spannableString = new SpannableStringBuilder("　　" + content);
        // The second pass finds the same markers in the rewritten text, which now hold the typed
        // values, and i steps through fill in step with them.
        m = r.matcher(spannableString);
        int i = 0;
        while (m.find()) {
            String text = m.group();
            int start = m.start();
            int end = start + text.length();
            //修改富文本颜色
            spannableString.setSpan(new ForegroundColorSpan(0), start, start + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(0), end - 1, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new UnderlineSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Matching answers and wrong answers get two different theme colours.
            if (fill[i]) {
                textView.setLinkTextColor(getThemeColor(R.attr.color_00ad05_007e04_00ad05));
                spannableString.setSpan(new ForegroundColorSpan(getThemeColor(R.attr.color_00ad05_007e04_00ad05)), start + 1, end - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                textView.setLinkTextColor(getThemeColor(R.attr.color_f04343_d63f40_f04343));
                spannableString.setSpan(new ForegroundColorSpan(getThemeColor(R.attr.color_f04343_d63f40_f04343)), start + 1, end - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            i++;

        }
        textView.setText(spannableString);
    }

    /**
     * Removes both angle brackets and every space, and returns "" for null or empty input. For
     * example, "< a b >" becomes "ab".
     */
    private String stripTags(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        return str.replace("<", "").replace(">", "").replaceAll(" ", "");
    }

    public void setListener(QuestionListener listener){
        this.listener=listener;
    }

    /**
     * The callbacks receive an image URL or an entity id. The two remember-book callbacks fire
     * only after the user confirms the dialog.
     */
    public interface QuestionListener{
        void onImageClick(String url);
        void removeRemember(String id);
        void onAddRemember(String id);
    }

}
