/*
 * Shows each fill-in question as a stem plus an answer line whose blanks are parenthesised
 * segments, and lets the user fill them before submitting all answers at once. The constructor
 * turns each brace placeholder in an answer into "(________)"; before submission each
 * parenthesised segment becomes a clickable span that reports its row, offsets and inner text to
 * BlankClickListener. The fragment later calls the AnswerListener registered during binding:
 * onAnswerEntered splices "( text )" into that row's answer string and rebinds, and
 * onAnalysisRequested sends every row's answer string to the server. A successful response sets
 * submitted, after which every blank is redrawn green or red against the row's expected answers
 * instead of being clickable.
 */
package com.pelrolio.judicature.exam.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.BaseResultEntity;
import com.pelrolio.judicature.exam.entity.RequestUserAnswerEntity;
import com.pelrolio.judicature.exam.entity.SubjectTopicContentEntity;
import com.pelrolio.judicature.exam.fragment.SubjectQuestionFragment;
import com.pelrolio.judicature.exam.net.ExamApiClient;
import com.pelrolio.library.utils.ColorUtils2;
import com.pelrolio.library.utils.LogUtils;
import com.pelrolio.library.utils.ResultCodeUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BlankAnswerAdapter extends RecyclerView.Adapter<BlankAnswerAdapter.QuestionViewHolder>
{

    /**
     * Switches binding from clickable blanks to graded colours; set only after a successful submit
     * and never cleared here.
     */
    boolean submitted = false;
    /**
     * 1 is day and 2 is night; other values skip the theme colours and bracket spans.
     */
    private int displayMode;

    List<SubjectTopicContentEntity.TgsBean> questions;
    /**
     * Scratch list rebuilt on every graded bind as "offset,blankText" entries, one per blank found
     * in that row.
     */
    List<String> blankAnswers = new ArrayList<>();
    String materialId;
    private int extraId;

    Context context;
    private String filledText;
    private int textSizeLevel;
    private int blankStart = -1;
    private int blankEnd = -1;
    private int blankIndex = -1;
    BlankClickListener listener;
    private SubjectQuestionFragment fragment;
    LayoutInflater inflater;
    /**
     * Same list as questions, assigned on each bind and read by the AnswerListener.
     */
    List<SubjectTopicContentEntity.TgsBean> questionList;
    private Call<BaseResultEntity<ArrayList<String>>> submitCall;

    public BlankAnswerAdapter(Context context, List<SubjectTopicContentEntity.TgsBean> questions, String materialId, int extraId, BlankClickListener listener, SubjectQuestionFragment fragment, int displayMode)
    {
        this.context = context;
        this.displayMode = displayMode;
        this.questions = questions;
        this.materialId = materialId;
        this.extraId = extraId;
        this.listener = listener;
        this.fragment = fragment;
        inflater = LayoutInflater.from(context);

        // Rewrites the model objects in place, so the caller's question list itself holds the
        // bracketed form afterwards.
        for (int i = 0; i < questions.size(); i++)
        {
            // Matches a brace pair holding only whitespace, '+', '_', ASCII letters or digits, or
            // CJK ideographs; e.g. "pay {1} fee" becomes "pay (________) fee".
            String oldRegex = "\\{[\\s+_0-9a-zA-Z\\u4e00-\\u9fa5]*\\}";
            String new_s = "(________)";//填充空白
            String subSendStr = questions.get(i).getAnswer().replaceAll(oldRegex, new_s);
            questions.get(i).setAnswer(subSendStr);

        }
    }


    /**
     * Builds one request entry per row carrying its id and whole answer string, including the "(
     * text )" fills, plus the law, part and material ids.
     */
    private void submitBlankAnswers(int position, String lawId, String partId) {
        //提交答案
        RequestUserAnswerEntity requestUserAnswerEntity = new RequestUserAnswerEntity();
        for (int i = 0; i < questions.size(); i++) {
            RequestUserAnswerEntity.Questions question = new RequestUserAnswerEntity.Questions();
            question.setId(questions.get(i).getId());
            question.setAnswer(questions.get(i).getAnswer());
            requestUserAnswerEntity.getQuestions().add(question);
        }
        requestUserAnswerEntity.setLawId(lawId);
        requestUserAnswerEntity.setPartId(partId);
        requestUserAnswerEntity.setMaterialId(materialId);

        submitCall = ExamApiClient.getInstance(context).saveZgtAnswer(requestUserAnswerEntity);
        submitCall.enqueue(new Callback<BaseResultEntity<ArrayList<String>>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<ArrayList<String>>> call, Response<BaseResultEntity<ArrayList<String>>> response) {
                fragment.hideLoading();
                BaseResultEntity<ArrayList<String>> resultEntity = response.body();
                // A null body, which Retrofit gives for non-2xx responses, shows the network
                // error; a body with a non-success code only hides the loading indicator.
                if (resultEntity != null) {
                    if (ResultCodeUtils.isSuccess(resultEntity.getResultCode())) {
                        // 提交成功,刷新界面，显示对错答案
                        submitted = true;
                        notifyDataSetChanged();

                        fragment.showMessage("提交成功");
                        fragment.disableAnalysisButton();
                        listener.onSubmitSuccess();
                    }
                } else {
                    fragment.showMessage(context.getResources().getString(R.string.net_error));
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<ArrayList<String>>> call, Throwable t) {
                fragment.hideLoading();
                fragment.showMessage(context.getResources().getString(R.string.net_error));
            }
        });
    }

    /**
     * Does nothing when no submit has been started.
     */
    public void cancelSubmit() {
        if (submitCall != null) {
            submitCall.cancel();
        }
    }

    /**
     * 空格点击及提交成功的回调
     */
    public interface BlankClickListener
    {
        void onBlankClicked(int position, int start, int end, String blank);
        void onSubmitSuccess();
    }

    @Override
    public void onBindViewHolder(QuestionViewHolder holder, @SuppressLint("RecyclerView") final int position)
    {
        questionList = questions;
        holder.contentView.setText(questionList.get(position).getContent());//题干
        String answer = questionList.get(position).getAnswer();

        // Cleared per bind so the indexes below line up with this row's blanks only.
        blankAnswers.clear();

        if (submitted)
        {
            LogUtils.e("onBindViewHolder", "---true---" + submitted);
            //设置题干文字不同颜色
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(answer);
            // Same character class as the constructor's but with parentheses, so a fill containing
            // other characters such as a comma or period is not recognised as a blank; it also
            // keeps commas out of the recorded blank, which the split below relies on.
            Pattern pattern = Pattern.compile("\\([\\s+_0-9a-zA-Z\\u4e00-\\u9fa5]*\\)");
            Matcher matcher = pattern.matcher(answer);
            //list:用户答案集合、blank：每个空格中填写的答案、decode：起始位置、
            List<String> list = questionList.get(position).getAns();
            while (matcher.find())
            {
                final String blank = matcher.group();
                final int decode = matcher.start();
                final int end = decode + blank.length();
                // Filled blanks no longer contain underscores and get an underline.
                if (!blank.contains("_"))
                {
                    spannableStringBuilder.setSpan(new UnderlineSpan(), decode, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                blankAnswers.add(decode + "," + blank);
            }
            // Assumes the expected-answer list has no more entries than blanks found; the i-th
            // expected answer is graded against the i-th blank.
            for (int i = 0; i < list.size(); i++)
            {
                if (!list.get(i).contains(" "))
                {
                    // Pads the expected answer in place to match the "( text )" form written by
                    // onAnswerEntered; entries already containing a space are left alone, so
                    // repeated binds do not pad twice.
                    list.set(i, " " + list.get(i) + " ");//没有空格添加空格 便于判断
                }
                String[] blankStr = blankAnswers.get(i).split(",");
                int decode = Integer.decode(blankStr[0]);//起始位置
                // Strips the parentheses. Example: entry "7,( x )" gives decode 7 and blank " x ";
                // an expected "x" padded to " x " matches, so offsets 8 to 11 turn green and the
                // brackets at 7 and 11 get the bracket colour.
                String blank = blankStr[1].substring(1,blankStr[1].length()-1);

                LogUtils.e("userAnswerList",blank+"---"+blank.length()+"--"+list.get(i)+"--"+list.get(i).length());
                if (blank.equals(list.get(i)))
                {
                    //如果正确
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.GREEN);
                    spannableStringBuilder.setSpan(foregroundColorSpan, decode + 1, blank.length() + decode + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    applyColorSpan(spannableStringBuilder, decode,decode+1);
                    applyColorSpan(spannableStringBuilder,  blank.length() + decode + 1,decode+blank.length()+2);
                }
                else
                {
                    // An unfilled blank such as "(________)" never equals a padded answer, so it
                    // is shown red.
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.RED);
                    spannableStringBuilder.setSpan(foregroundColorSpan, decode + 1, blank.length() + decode + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    applyColorSpan(spannableStringBuilder, decode,decode+1);
                    applyColorSpan(spannableStringBuilder,  blank.length() + decode + 1,decode+blank.length()+2);
                }

            }
            //更新题干
            holder.answerView.setText(spannableStringBuilder);

        }
        else
        {

            final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(answer);
            Pattern pattern = Pattern.compile("\\([\\s+_0-9a-zA-Z\\u4e00-\\u9fa5]*\\)");
            Matcher matcher = pattern.matcher(answer);
            while (matcher.find())
            {
                final String blank = matcher.group();
                final int decode = matcher.start();
                final int end = decode + blank.length();

                //设置答案可点击
                ClickableSpan clickableSpan = new ClickableSpan()
                {
                    @Override
                    public void onClick(View widget)
                    {
                        // Inner text without the parentheses, e.g. "________" for an unfilled
                        // blank; the reported start and end include the parentheses.
                        String blankValue = answer.substring(decode + 1, end - 1);
                        listener.onBlankClicked(position, decode, end, blankValue);
                    }

                    // Left empty so the span does not apply the default link colour and underline;
                    // colours come from the ForegroundColorSpans below.
                    @Override
                    public void updateDrawState(TextPaint ds)
                    {
                    }
                };
                spannableStringBuilder.setSpan(clickableSpan, decode, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                if (!blank.contains("_"))
                {
                    spannableStringBuilder.setSpan(new UnderlineSpan(), decode, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                if (displayMode == 1)
                {
                    holder.answerView.setLinkTextColor(Color.BLUE);
                    //设置括号蓝色
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.BLUE);
                    spannableStringBuilder.setSpan(foregroundColorSpan, decode + 1, end - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    applyColorSpan(spannableStringBuilder, end-1, end);
                    applyColorSpan(spannableStringBuilder, decode, decode + 1);
                }
                else
                {
                    holder.answerView.setLinkTextColor(ColorUtils2.getColor(context.getResources(), R.color.subject_bracket));
                    //设置括号颜色
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ColorUtils2.getColor(context.getResources(), R.color.subject_bracket));
                    spannableStringBuilder.setSpan(foregroundColorSpan, decode + 1, end - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    applyColorSpan(spannableStringBuilder, end-1, end);
                    applyColorSpan(spannableStringBuilder, decode, decode + 1);
                }
            }
            // LinkMovementMethod is what makes the ClickableSpans respond to taps.
            holder.answerView.setMovementMethod(LinkMovementMethod.getInstance());
            holder.answerView.setHighlightColor(Color.TRANSPARENT);//去掉高亮颜色
            holder.answerView.setText(spannableStringBuilder);
        }

        //监听跳转解析创建按钮后设置点击事件
        fragment.setAnswerListener(new SubjectQuestionFragment.AnswerListener() {

            // The enclosing listener is registered again on every bind, so the fragment holds the
            // one from the last bound row; onAnswerEntered uses its own position argument, while
            // onAnalysisRequested captures that last row's position.
            @Override
            public void onAnswerEntered(String answer, int position, int start, int end) {
                filledText = answer;
                blankStart = start;
                blankEnd = answer.length() + start;
                blankIndex = position;

                // start and end must be the offsets from onBlankClicked on the current answer
                // text. Example: "Law is (________) here" with start 7, end 17 and "x" gives "Law
                // is ( x ) here"; later blanks shift, but their offsets are recomputed on the next
                // bind.
                String front = questionList.get(position).getAnswer().substring(0,start);
                String tail = questionList.get(position).getAnswer().substring(end,questionList.get(position).getAnswer().length());
                questionList.get(position).setAnswer(front+"( "+answer+" )"+tail);

                notifyDataSetChanged();
            }

            @Override
            public void onAnalysisRequested(String lawId, String partId) {
                fragment.hideSoftKeyboard();
                submitBlankAnswers(position, lawId, partId);
            }
        });

        //设置白天夜间模式
        if (displayMode == 2)
        {
            //夜间模式
            if (questionList != null && !TextUtils.isEmpty(questionList.get(position).getAnswer()))
            {
                //题干和答案字体颜色
                holder.contentView.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.unprogressColor_night));
                holder.answerView.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.unprogressColor_night));
                //背景色
                holder.container.setBackgroundColor(ColorUtils2.getColor(context.getResources(), R.color.colorPrimaryDark_night));
            }
        } else if (displayMode == 1)
        {
            //白天模式
            if (questionList != null && !TextUtils.isEmpty(questionList.get(position).getAnswer()))
            {
                //题干和答案字体颜色
                holder.contentView.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.personal_edit_nickname));
                holder.answerView.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.personal_edit_nickname));
                //背景色
                holder.container.setBackgroundColor(ColorUtils2.getColor(context.getResources(), R.color.white));

            }
        }

        //设置字体大小
        switch (textSizeLevel)
        {
            // Levels 1 to 3 map to 15, 17 and 19 sp; the default level 0 leaves the inflated
            // sizes.
            case 1:
                if (questionList != null && !TextUtils.isEmpty(questionList.get(position).getAnswer()))
                {
                    holder.contentView.setTextSize(15);
                    holder.answerView.setTextSize(15);
                }
                break;
            case 2:
                if (questionList != null && !TextUtils.isEmpty(questionList.get(position).getAnswer()))
                {
                    holder.contentView.setTextSize(17);
                    holder.answerView.setTextSize(17);
                }
                break;
            case 3:
                if (questionList != null && !TextUtils.isEmpty(questionList.get(position).getAnswer()))
                {
                    holder.contentView.setTextSize(19);
                    holder.answerView.setTextSize(19);
                }
                break;
        }
    }

    /**
     * Colours the bracket characters like the row background set during binding: white in day mode
     * 1 and the night background colour in mode 2; other modes add no span.
     */
    private void applyColorSpan(SpannableStringBuilder builder, int start, int end)
    {
        switch (displayMode)
        {
            case 1:
                builder.setSpan(new ForegroundColorSpan(Color.WHITE), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            case 2:
                builder.setSpan(new ForegroundColorSpan(ColorUtils2.getColor(context.getResources(), R.color.colorPrimaryDark_night)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
        }
    }

    @Override
    public QuestionViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = inflater.inflate(R.layout.item_subject_question, null);
        return new QuestionViewHolder(view);
    }

    public void setDisplayMode(int displayMode)
    {
        this.displayMode = displayMode;
    }

    public void setTextSizeLevel(int textSizeLevel)
    {
        this.textSizeLevel = textSizeLevel;
    }

    @Override
    public int getItemCount()
    {
        return questions == null ? 0 : questions.size();
    }

    /**
     * Holds the stem view, the answer line with the blanks, and the container whose background
     * follows the display mode.
     */
    class QuestionViewHolder extends RecyclerView.ViewHolder
    {
        TextView contentView;
        TextView answerView;
        LinearLayout container;

        public QuestionViewHolder(View itemView)
        {
            super(itemView);
            contentView = itemView.findViewById(R.id.question_item_tv_content);
            answerView = itemView.findViewById(R.id.question_item_tv_test);
            container = itemView.findViewById(R.id.question_item_ll);
        }
    }
}
