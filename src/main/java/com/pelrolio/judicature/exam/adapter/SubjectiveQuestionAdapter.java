/*
 * Builds one list row per subjective question, either as a practice layout with an editable answer
 * box or as a review layout showing the user's answer, the reference answer and a read-aloud
 * control. Mode, state, tag and notes are set from outside and read on every getView call. Theme
 * and text size are read from preferences at construction and re-read only by refreshThemeStyle
 * and refreshTextSize. Typed answers are written straight back into the question entries. Voice
 * taps reach a listener with the row position, and notes-delete taps reach a listener with no
 * arguments.
 */
package com.pelrolio.judicature.exam.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.activity.SubjectiveQuestionActivity;
import com.pelrolio.judicature.exam.entity.SubjectiveQuestionEntity;
import com.pelrolio.judicature.exam.utils.HighlightUtils;
import com.pelrolio.judicature.exam.widget.ScrollableEditTouchListener;
import com.pelrolio.judicature.exam.widget.functionpop.FunctionPopHelper;
import com.pelrolio.library.utils.ColorUtils2;
import com.pelrolio.judicature.exam.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class SubjectiveQuestionAdapter extends BaseAdapter {

    private Context context;
    private List<SubjectiveQuestionEntity.QuestionListBean> items = new ArrayList<>();
    /**
     * Compared against practiceMode and reviewMode. Any other value, null included, leaves both
     * answer areas at their layout defaults. setMode does not redraw, so a change shows only on
     * the next notify.
     */
    private String mode;
    /**
     * When this equals notesType, rows hide the user-answer title and text.
     */
    private String state;

    /**
     * Decides whether practice rows start with the entry's saved answer or with an empty box.
     */
    private boolean showUserAnswer;
    /**
     * Shown only in the notes block of the last row in review mode.
     */
    private String notes;
    private OnVoiceClickListener voiceListener;
    private OnNotesDeleteListener notesDeleteListener;
    private String tag;
    /**
     * "1", "2" or "3" selects one of three colour sets; any other value applies none of them.
     */
    private String themeStyle;
    /**
     * 0, 1 or 2 selects a set of font sizes; any other value keeps the layout's sizes.
     */
    private int textSize = 0;

    /**
     * The copy is taken before clear so that passing the adapter's own list, for example one got
     * from getItems, is not emptied before it is re-added. The null check covers the first
     * constructor having been given null.
     */
    public void replaceItems(List<SubjectiveQuestionEntity.QuestionListBean> items) {
        List<SubjectiveQuestionEntity.QuestionListBean> copy = new ArrayList<>(items);
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        this.items.clear();
        this.items.addAll(copy);
        notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list itself, not a copy, so a later replaceItems clears and refills that
     * same list.
     */
    public SubjectiveQuestionAdapter(Context context, List<SubjectiveQuestionEntity.QuestionListBean> items, boolean showUserAnswer) {
        this.context = context;
        this.items = items;
        this.showUserAnswer = showUserAnswer;
        // Theme defaults to "1" and text size to 0 when the preferences hold no value.
        themeStyle = SpUtils.getString("theme_style","1",context);
        textSize = SpUtils.getInt("text_size",0,context);
    }

    public SubjectiveQuestionAdapter(Context context, boolean showUserAnswer) {
        this.context = context;
        this.showUserAnswer = showUserAnswer;
        themeStyle = SpUtils.getString("theme_style","1",context);
        textSize = SpUtils.getInt("text_size",0,context);
    }

    public List<SubjectiveQuestionEntity.QuestionListBean> getItems() {
        return items;
    }

    public String getNotes() {
        return notes;
    }

    /**
     * Redraws every row, since the notes appear only in the last row.
     */
    public void setNotes(String notes) {
        this.notes = notes;
        notifyDataSetChanged();
    }

    public void setNotesDeleteListener(OnNotesDeleteListener notesDeleteListener) {
        this.notesDeleteListener = notesDeleteListener;
    }

    @Override
    public int getCount() {
        // Returns 0 instead of failing when the first constructor stored a null list.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Every call inflates a fresh row and never uses convertView, so the listeners added below
        // attach to a new view each time and never stack on an old one.
        View view = View.inflate(context, R.layout.item_subjective_question_list, null);
        //标题
        TextView title = view.findViewById(R.id.tv_item_subjective_qeustion_title);
        //用户答案
        LinearLayout userAnswerParent = view.findViewById(R.id.ll_item_subjective_user_answer_parent);
        EditText userAnswer = view.findViewById(R.id.et_item_subjective_user_answer);
        //解析
        LinearLayout analysisParent = view.findViewById(R.id.ll_item_subjective_analysis_parent);
        //用户答案
        TextView analysisUserTitle = view.findViewById(R.id.tv_item_subjective_analysis_user_answer_title);
        TextView analysisUser = view.findViewById(R.id.tv_item_subjective_analysis_user_answer);
        //参考答案
        TextView analysisRightTitle = view.findViewById(R.id.tv_item_subjective_analysis_right_answer_title);
        TextView analysisRight = view.findViewById(R.id.tv_item_subjective_analysis_right_answer);
        //语音
        TextView tvVoice = view.findViewById(R.id.tv_analysis_voice);
        ImageView ivVoiceImg = view.findViewById(R.id.iv_analysis_voice_img);
        //笔记
        View subjectiveQuestionNotes = view.findViewById(R.id.subject_question_notes);
        TextView notesView = subjectiveQuestionNotes.findViewById(R.id.notes_text);
        TextView notesTitle = subjectiveQuestionNotes.findViewById(R.id.notes_title);
        TextView notesDeleteView = subjectiveQuestionNotes.findViewById(R.id.notes_delete);

        // The notes block appears only under the last question and only in review mode. Its delete
        // control is visible only while there is note text.
        if (position == (getCount() - 1) && TextUtils.equals(mode, SubjectiveQuestionActivity.reviewMode)) {
            subjectiveQuestionNotes.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(notes)) {
                notesDeleteView.setVisibility(View.GONE);
            } else {
                notesDeleteView.setVisibility(View.VISIBLE);
            }
            notesView.setText(notes);
        }
        if (TextUtils.equals(state, SubjectiveQuestionActivity.notesType)) {
            analysisUserTitle.setVisibility(View.GONE);
            analysisUser.setVisibility(View.GONE);
        }
        userAnswer.setOnTouchListener(new ScrollableEditTouchListener(userAnswer));
        SubjectiveQuestionEntity.QuestionListBean item = items.get(position);
        //标题
        title.setText(item.getContent() + "(" + item.getScore() + ")");

        // The tag is read at bind time, so setTag must be called before rows are drawn for its
        // value to reach FunctionPopHelper.
        FunctionPopHelper.attach(context, title, FunctionPopHelper.POP_TYPE,tag, FunctionPopHelper.POP_SOURCE);
        // The practice branch hides the analysis and shows the answer box.
        if (TextUtils.equals(mode, SubjectiveQuestionActivity.practiceMode)) {
            analysisParent.setVisibility(View.GONE);
            userAnswerParent.setVisibility(View.VISIBLE);
            if(TextUtils.equals(themeStyle,"1")){
                //白天
                title.setTextColor(ColorUtils2.getColor(context.getResources(),R.color.tv_default_color));
                userAnswerParent.setBackground(ColorUtils2.getDrawable(context.getResources(),R.drawable.bg_white_radio_five));
                userAnswer.setHintTextColor(Color.parseColor("#bbc0c7"));
                userAnswer.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.tv_default_color));
                subjectiveQuestionNotes.setBackground(ColorUtils2.getDrawable(context.getResources(), R.drawable.bg_white_radio_five));
                notesView.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.tv_default_color));
                notesDeleteView.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.tv_default_color));
            }else if(TextUtils.equals(themeStyle,"2")){
                //黑夜
                title.setTextColor(ColorUtils2.getColor(context.getResources(),R.color.tv_default_color_night));
                userAnswerParent.setBackground(ColorUtils2.getDrawable(context.getResources(),R.drawable.bg_494b4c_radio_five));
                userAnswer.setHintTextColor(Color.parseColor("#a5acb5"));
                userAnswer.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.tv_default_color_night));
                subjectiveQuestionNotes.setBackground(ColorUtils2.getDrawable(context.getResources(), R.drawable.bg_494b4c_radio_five));
                notesView.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.tv_default_color_night));
                notesDeleteView.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.tv_default_color_night));
            }else if(TextUtils.equals(themeStyle,"3")){
                //护眼
                title.setTextColor(ColorUtils2.getColor(context.getResources(),R.color.tv_default_color));
                userAnswerParent.setBackground(ColorUtils2.getDrawable(context.getResources(),R.drawable.bg_c7edcc_radio_five));
                userAnswer.setHintTextColor(Color.parseColor("#818995"));
                userAnswer.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.tv_default_color));
                subjectiveQuestionNotes.setBackground(ColorUtils2.getDrawable(context.getResources(), R.drawable.bg_c7edcc_radio_five));
                notesView.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.tv_default_color));
                notesDeleteView.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.tv_default_color));
            }
            // setTextSize(float) takes scaled pixels, so level 1 draws the title at 18sp and the
            // answer at 16sp. At every level the answer is two smaller than the title.
            if (textSize == 0) {
                title.setTextSize(16);
                userAnswer.setTextSize(14);
            } else if (textSize == 1) {

                title.setTextSize(18);
                userAnswer.setTextSize(16);
            } else if (textSize == 2) {

                title.setTextSize(22);
                userAnswer.setTextSize(20);
            }

            // With showUserAnswer off, the box starts empty even when the entry already holds an
            // answer.
            if (showUserAnswer) {
                userAnswer.setText(item.getUserAnswer());
            } else {
                userAnswer.setText("");
            }
            userAnswer.addTextChangedListener(new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Every edit writes the full text back into the entry. That keeps the answer
                    // when the row is rebuilt, and the review branch later shows it through
                    // getUserAnswer.
                    item.setUserAnswer(s.toString());
                    s.toString();
                    if (TextUtils.isEmpty(s.toString())) {
                        notesDeleteView.setVisibility(View.GONE);
                    } else {
                        notesDeleteView.setVisibility(View.VISIBLE);
                    }
                }
            });
        } else if (TextUtils.equals(mode, SubjectiveQuestionActivity.reviewMode)) {
            // The review branch hides the answer box and shows the analysis area.
            userAnswerParent.setVisibility(View.GONE);
            analysisParent.setVisibility(View.VISIBLE);
            if(TextUtils.equals(themeStyle,"1")){
                //白天
                title.setTextColor(ColorUtils2.getColor(context.getResources(),R.color.tv_default_color));
                analysisParent.setBackground(ColorUtils2.getDrawable(context.getResources(),R.drawable.bg_white_radio_five));
                analysisUser.setTextColor(Color.parseColor("#818995"));
                analysisRight.setTextColor(Color.parseColor("#818995"));
                tvVoice.setTextColor(ColorUtils2.getColor(context.getResources(),R.color.tv_default_color));
                ivVoiceImg.setImageDrawable(ColorUtils2.getDrawable(context.getResources(),R.mipmap.analysis_voice_start_day));
                // The read-aloud label, its colour and its icon follow the entry's play flag, so
                // the control changes look only when that flag changes and the list is redrawn.
                if (item.isPlay()) {
                    tvVoice.setText("\u6682\u505c\u6717\u8bfb");
                    tvVoice.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.tv_default_blue));
                    ivVoiceImg.setImageDrawable(ColorUtils2.getDrawable(context.getResources(), R.mipmap.analysis_voice_pause_day));
                } else {
                    tvVoice.setText("\u8bed\u97f3\u6717\u8bfb");
                    tvVoice.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.tv_default_color));
                    ivVoiceImg.setImageDrawable(ColorUtils2.getDrawable(context.getResources(), R.mipmap.analysis_voice_start_day));
                }
                subjectiveQuestionNotes.setBackground(ColorUtils2.getDrawable(context.getResources(), R.drawable.bg_white_radio_five));
                notesView.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.tv_default_color));
                notesDeleteView.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.tv_default_color));
            }else if(TextUtils.equals(themeStyle,"2")){
                //黑夜
                title.setTextColor(ColorUtils2.getColor(context.getResources(),R.color.tv_default_color_night));
                analysisParent.setBackground(ColorUtils2.getDrawable(context.getResources(),R.drawable.bg_494b4c_radio_five));
                analysisUser.setTextColor(Color.parseColor("#a5acb5"));
                analysisRight.setTextColor(Color.parseColor("#a5acb5"));
                tvVoice.setTextColor(ColorUtils2.getColor(context.getResources(),R.color.tv_default_color_night));
                ivVoiceImg.setImageDrawable(ColorUtils2.getDrawable(context.getResources(),R.mipmap.analysis_voice_start_night));
                if (item.isPlay()) {
                    tvVoice.setText("\u6682\u505c\u6717\u8bfb");
                    tvVoice.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.tv_default_blue_night));
                    ivVoiceImg.setImageDrawable(ColorUtils2.getDrawable(context.getResources(), R.mipmap.analysis_voice_pause_night));
                } else {
                    tvVoice.setText("\u8bed\u97f3\u6717\u8bfb");
                    tvVoice.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.tv_default_color_night));
                    ivVoiceImg.setImageDrawable(ColorUtils2.getDrawable(context.getResources(), R.mipmap.analysis_voice_start_night));
                }
                subjectiveQuestionNotes.setBackground(ColorUtils2.getDrawable(context.getResources(), R.drawable.bg_494b4c_radio_five));
                notesView.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.tv_default_color_night));
                notesDeleteView.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.tv_default_color_night));


            }else if(TextUtils.equals(themeStyle,"3")){
                //护眼
                title.setTextColor(ColorUtils2.getColor(context.getResources(),R.color.tv_default_color));
                analysisParent.setBackground(ColorUtils2.getDrawable(context.getResources(),R.drawable.bg_c7edcc_radio_five));
                analysisUser.setTextColor(Color.parseColor("#818995"));
                analysisRight.setTextColor(Color.parseColor("#818995"));
                tvVoice.setTextColor(ColorUtils2.getColor(context.getResources(),R.color.tv_default_color));
                // The third colour set reuses the day icons, text colours and blue, and differs
                // from the day set only in its backgrounds.
                ivVoiceImg.setImageDrawable(ColorUtils2.getDrawable(context.getResources(),R.mipmap.analysis_voice_start_day));
                if (item.isPlay()) {
                    tvVoice.setText("\u6682\u505c\u6717\u8bfb");
                    tvVoice.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.tv_default_blue));
                    ivVoiceImg.setImageDrawable(ColorUtils2.getDrawable(context.getResources(), R.mipmap.analysis_voice_pause_day));
                } else {
                    tvVoice.setText("\u8bed\u97f3\u6717\u8bfb");
                    tvVoice.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.tv_default_color));
                    ivVoiceImg.setImageDrawable(ColorUtils2.getDrawable(context.getResources(), R.mipmap.analysis_voice_start_day));
                }
                subjectiveQuestionNotes.setBackground(ColorUtils2.getDrawable(context.getResources(), R.drawable.bg_c7edcc_radio_five));
                notesView.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.tv_default_color));
                notesDeleteView.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.tv_default_color));
            }
            // Review sizes follow the same steps as practice: the title is 16, 18 or 22, and every
            // other text is 14, 16 or 20.
            if (textSize == 0) {
                title.setTextSize(16);
                analysisUserTitle.setTextSize(14);
                analysisUser.setTextSize(14);
                analysisRightTitle.setTextSize(14);
                analysisRight.setTextSize(14);
                tvVoice.setTextSize(14);
                notesView.setTextSize(14);
                notesTitle.setTextSize(14);
                notesDeleteView.setTextSize(14);
            } else if (textSize == 1) {
                title.setTextSize(18);
                analysisUserTitle.setTextSize(16);
                analysisUser.setTextSize(16);
                analysisRightTitle.setTextSize(16);
                analysisRight.setTextSize(16);
                tvVoice.setTextSize(16);
                notesView.setTextSize(16);
                notesTitle.setTextSize(16);
                notesDeleteView.setTextSize(16);
            } else if (textSize == 2) {
                title.setTextSize(22);
                analysisUserTitle.setTextSize(20);
                analysisUser.setTextSize(20);
                analysisRightTitle.setTextSize(20);
                analysisRight.setTextSize(20);
                tvVoice.setTextSize(20);
                notesView.setTextSize(20);
                notesTitle.setTextSize(20);
                notesDeleteView.setTextSize(20);
            }
            // The position is captured when the row is built. It stays correct because every
            // getView call builds a new row.
            tvVoice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (voiceListener != null) {
                        voiceListener.onVoiceClick(position);
                    }
                }
            });
            // Only review rows wire up the delete control, so in practice mode taps on it do
            // nothing.
            notesDeleteView.setOnClickListener(this::onNotesDeleteClicked);
            analysisUser.setText(item.getUserAnswer());
            // Before highlighting, the reference answer gets the same two-character prefix at its
            // start and after every line break, so each line begins alike. For example, "a\nb"
            // becomes the prefix, "a", a line break, the prefix, then "b".
            HighlightUtils.highlightBrackets(analysisRight, "\u3000\u3000" + item.getAnswer().replaceAll("\n", "\n\u3000\u3000"));
            FunctionPopHelper.attach(context, analysisRight, FunctionPopHelper.POP_TYPE,tag, FunctionPopHelper.POP_SOURCE);
        }
        return view;
    }

    /**
     * Forwards the tap to notesDeleteListener; when none is set, the tap does nothing.
     */
    private void onNotesDeleteClicked(View view) {
        if (notesDeleteListener != null) {
            notesDeleteListener.onNotesDelete();
        }
    }

    /**
     * Does not redraw; the new mode takes effect on the next notify call.
     */
    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * Re-reads the text-size preference and redraws every row, because the constructor cached the
     * value and getView never reads it again.
     */
    public void refreshTextSize() {
        textSize = SpUtils.getInt("text_size",0,context);
        notifyDataSetChanged();
    }



    public void setTag(String tag) {
        this.tag = tag;
    }
    class SubjectiveViewHolder {

        /**
         * 标题
         */
        TextView titleText;
        /**
         * 用户答案
         */
        EditText userAnswerEdit;
        /**
         * 解析父布局
         */
        LinearLayout analysisParent;
        /**
         * 主观用户答案
         */
        TextView userAnswerText;
        /**
         * 主观参考答案
         */
        TextView rightAnswerText;
        /**
         * 主观用户答案父布局
         */
        LinearLayout userAnswerParent;
        /**
         * 解析用户答案title
         */
        TextView userAnswerTitle;
        /**
         * 解析参考答案title
         */
        TextView rightAnswerTitle;

    }

    /**
     * While this is null, read-aloud taps are ignored.
     */
    public void setVoiceListener(OnVoiceClickListener voiceListener) {
        this.voiceListener = voiceListener;
    }

    public interface OnVoiceClickListener {
        void onVoiceClick(int position);
    }

    public interface OnNotesDeleteListener {
        void onNotesDelete();
    }

    /**
     * Re-reads the theme preference and redraws every row, because the value is otherwise fixed at
     * construction.
     */
    public void refreshThemeStyle() {
        themeStyle = SpUtils.getString("theme_style","1",context);
        notifyDataSetChanged();
    }
}
