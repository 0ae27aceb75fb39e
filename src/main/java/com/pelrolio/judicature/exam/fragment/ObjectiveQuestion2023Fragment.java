/*
 * Shows one objective question, taken from an activity-scoped QuestionViewModel at the index
 * stored in the fragment arguments, and once it is answered reveals the answers, difficulty, text
 * and voice analysis, dial text, video, knowledge points and the user's note. initView reads the
 * index, binds views, builds the option list, renders the answered state and wires listeners, in
 * that order, because renderQuestion refreshes the adapter that setupOptions creates. The inner
 * OptionAdapter draws options A to D, pushes taps into the view model and colours each option from
 * the user's answer and the correct answer. Public methods let callers re-render, restyle, resize
 * text, refresh the voice icon or pause video. When isWmMn is true, the ask button, difficulty and
 * the lower analysis sections stay hidden, and scrolling the content hides the activity's ad.
 */
package com.pelrolio.judicature.exam.fragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.activity.ObjectiveQuestion2023Activity;
import com.pelrolio.judicature.exam.activity.QuestionDataActivity;
import com.pelrolio.judicature.exam.adapter.KnowledgePointAdapter;
import com.pelrolio.judicature.exam.base.ExamBaseFragment;
import com.pelrolio.judicature.exam.entity.QuestionNotesEntity;
import com.pelrolio.judicature.exam.entity.dbEntity.DBObjectiveQuestionEntity;
import com.pelrolio.judicature.exam.utils.ExamUtils;
import com.pelrolio.judicature.exam.utils.HashPairParser;
import com.pelrolio.judicature.exam.utils.QuestionTextUtils;
import com.pelrolio.judicature.exam.utils.UserPermissionUtils;
import com.pelrolio.judicature.exam.viewmodel.QuestionViewModel;
import com.pelrolio.library.utils.ColorUtils2;
import com.pelrolio.library.utils.DensityUtils;
import com.pelrolio.judicature.exam.utils.SpUtils;
import com.pelrolio.library.widgets.DialogUtils;
import com.pelrolio.library.widgets.Split2023View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

public class ObjectiveQuestion2023Fragment extends ExamBaseFragment implements View.OnClickListener {

    /**
     * Obtained from the activity's ViewModelProvider in initView, so every question fragment of
     * the same activity shares one instance and one set of answers, locks and speaking state.
     */
    private QuestionViewModel viewModel;
    /**
     * Position of this fragment's question in the view model; every view-model call here passes
     * it, and initView reloads it from the "index" argument.
     */
    private int questionIndex;

    private Split2023View splitView;
    private TextView questionStuff;
    private TextView tips1;
    private View tips1Bottom;
    /* 题目内容 */
    private NestedScrollView contentScrollView;
    private TextView questionAsk;
    private TextView questionContent;
    private RecyclerView optionList;
    /* 作答结果 */
    private ConstraintLayout analysisRoot;
    private TextView userAnswerText;
    private TextView userAnswer;
    private TextView rightAnswerText;
    private TextView rightAnswer;
    private TextView information;
    private FrameLayout informationLayout;
    /* 解析难度 */
    private ConstraintLayout difficultyRoot;
    private TextView starLayoutText;
    private TextView starSimple;
    private TextView starMedium;
    private TextView starDifficult;
    private View divider1;
    /* 语音解析 */
    private TextView analysisTextTip;
    private LinearLayout voiceLayout;
    private AppCompatImageView voiceIcon;
    private TextView voiceText;
    private TextView analysisText;
    private View divider2;
    /* 大师点睛 */
    private ConstraintLayout dialTextRoot;
    private TextView dialTextTip;
    private TextView dialText;
    private View divider3;
    /* 大师视频 */
    private ConstraintLayout videoRoot;
    private TextView videoPlayerTip;
    private JzvdStd videoPlayer;
    private View divider4;
    /* 知识点，rv */
    private ConstraintLayout pointsRoot;
    private TextView pointsRvTip;
    private RecyclerView pointsRv;
    private View divider5;
    /* 添加笔记 */
    private TextView editNoteLayoutTip;
    private AppCompatImageView editNoteIcon;
    private TextView editNoteText;
    private LinearLayout editNoteLayout;
    private NestedScrollView noteScrollView;
    private TextView noteText;
    private ConstraintLayout noteRoot;
    private OptionAdapter optionAdapter;
    private KnowledgePointAdapter pointsAdapter;

    /**
     * Stores the index in the arguments rather than only in the field, because initView reads it
     * back from there and arguments survive fragment recreation.
     */
    public static ObjectiveQuestion2023Fragment newInstance(int index) {
        ObjectiveQuestion2023Fragment fragment = new ObjectiveQuestion2023Fragment();
        Bundle args = new Bundle();
        args.putInt("index", index);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Must run before any other setup, since every later method dereferences these fields; all ids
     * belong to fragment_ojective_question_2023.
     */
    private void bindViews() {
        /* 题目内容 start*/
        splitView = rootView.findViewById(R.id.foq_splitView);
        questionStuff = rootView.findViewById(R.id.foq_question_stuff);
        tips1 = rootView.findViewById(R.id.foq_tips_1);
        tips1Bottom = rootView.findViewById(R.id.foq_tips_1_bootom);
        contentScrollView = rootView.findViewById(R.id.foq_content_root);
        questionContent = rootView.findViewById(R.id.foq_question_content);
        questionAsk = rootView.findViewById(R.id.foq_question_ask);
        optionList = rootView.findViewById(R.id.foq_question_option);
        /* 题目内容 end*/

        /* 作答结果 start */
        analysisRoot = rootView.findViewById(R.id.foq_analysis_root);
        userAnswerText = rootView.findViewById(R.id.foq_user_answer_text);
        userAnswer = rootView.findViewById(R.id.foq_user_answer);
        rightAnswerText = rootView.findViewById(R.id.foq_right_answer_text);
        rightAnswer = rootView.findViewById(R.id.foq_right_answer);
        informationLayout = rootView.findViewById(R.id.foq_information_layout);
        information = rootView.findViewById(R.id.foq_information);
        /* 作答结果 end */

        /* 解析难度 start */
        difficultyRoot = rootView.findViewById(R.id.foq_difficulty_root);
        starLayoutText = rootView.findViewById(R.id.foq_star_layout_text);
        starSimple = rootView.findViewById(R.id.foq_star_simple);
        starMedium = rootView.findViewById(R.id.foq_star_medium);
        starDifficult = rootView.findViewById(R.id.foq_star_difficult);
        divider1 = rootView.findViewById(R.id.foq_lines_1);
        /* 解析难度 end */

        /* 语音解析 start */
        analysisTextTip = rootView.findViewById(R.id.foq_analysis_text_tip);
        voiceLayout = rootView.findViewById(R.id.foq_voice_layout);
        voiceIcon = rootView.findViewById(R.id.foq_voice_img);
        voiceText = rootView.findViewById(R.id.foq_voice_text);
        analysisText = rootView.findViewById(R.id.foq_analysis_text);
        divider2 = rootView.findViewById(R.id.foq_lines_2);
        /* 语音解析 end */

        /* 大师点睛 start */
        dialTextRoot = rootView.findViewById(R.id.foq_dial_text_root);
        dialTextTip = rootView.findViewById(R.id.foq_dial_text_tip);
        dialText = rootView.findViewById(R.id.foq_dial_text);
        divider3 = rootView.findViewById(R.id.foq_lines_3);
        /* 大师点睛 end */

        /* 大师视频 start */
        videoRoot = rootView.findViewById(R.id.foq_video_root);
        videoPlayerTip = rootView.findViewById(R.id.foq_video_player_tip);
        videoPlayer = rootView.findViewById(R.id.foq_video_player);
        divider4 = rootView.findViewById(R.id.foq_lines_4);
        /* 大师视频 end */

        /* 知识点 start */
        pointsRoot = rootView.findViewById(R.id.foq_points_root);
        pointsRvTip = rootView.findViewById(R.id.foq_points_rv_tip);
        pointsRv = rootView.findViewById(R.id.foq_points_rv);
        divider5 = rootView.findViewById(R.id.foq_lines_5);
        /* 知识点 end */

        /* 笔记 start */
        editNoteLayoutTip = rootView.findViewById(R.id.foq_edit_note_layout_tip);
        noteRoot = rootView.findViewById(R.id.foq_note_root);
        editNoteLayout = rootView.findViewById(R.id.foq_edit_note_layout);
        editNoteIcon = rootView.findViewById(R.id.foq_edit_note_img);
        editNoteText = rootView.findViewById(R.id.foq_edit_note_text);
        noteScrollView = rootView.findViewById(R.id.foq_note_text_NSV);
        noteText = rootView.findViewById(R.id.foq_note_text);
        /* 笔记 end */
    }

    /**
     * Keeps the arguments and the field in step so that a later initView, which reads the
     * argument, sees the same index.
     */
    public void setQuestionIndex(int questionIndex) {
        Bundle args = new Bundle();
        args.putInt("index", questionIndex);
        setArguments(args);
        this.questionIndex = questionIndex;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ojective_question_2023;
    }

    /**
     * Builds the option list and the question text once; answer-dependent parts are left to
     * renderQuestion. The adapter created here is required by renderQuestion and applyTheme.
     */
    private void setupOptions() {
        DBObjectiveQuestionEntity entity = viewModel.getQuestion(questionIndex);
        /* question content begin */
        optionList.setLayoutManager(new LinearLayoutManager(context));
        optionAdapter = new OptionAdapter();
        optionList.setAdapter(optionAdapter);
        ((SimpleItemAnimator) optionList.getItemAnimator()).setSupportsChangeAnimations(false);
        // A non-null result is read as a two-part description: element 0 goes to the tip line
        // above the content, element 1 becomes the content; null means the raw content is shown
        // whole and the tip is hidden.
        String[] tips = HashPairParser.parseHashPair(entity.getContent());
        if (tips != null) {
            // 有分开描述
            tips1.setVisibility(View.VISIBLE);
            tips1Bottom.setVisibility(View.VISIBLE);
            tips1.setText(tips[0]);
            questionContent.setText(tips[1]);
        } else {
            // 仅一体化描述
            tips1.setVisibility(View.GONE);
            tips1Bottom.setVisibility(View.GONE);
            questionContent.setText(entity.getContent());
        }
        // Called here as well as in renderQuestion so a question that is already locked shows the
        // ask button on first display.
        updateAskVisibility();
        // 题干
        if (TextUtils.isEmpty(entity.getStuff())) {
            splitView.setSplitEnabled(false);
        } else {
            QuestionTextUtils.setIndentedText(questionStuff, entity.getStuff());
        }
        /* question content end */
    }

    /**
     * Everything below the options depends on isAnswered; an unanswered question only hides
     * analysisRoot. Sections are hidden case by case here, while their colours come from
     * applyTheme.
     */
    private void renderQuestion() {
        /* 作答后，刷新答案项的状态 */
        if (isAnswered()) {
            updateAskVisibility();
            analysisRoot.setVisibility(View.VISIBLE);
            // Redraws all four options so onBindViewHolder picks up the answered colouring
            // (correct, wrong-chosen, neutral).
            optionAdapter.notifyItemRangeChanged(0, optionAdapter.getItemCount());
            DBObjectiveQuestionEntity entity = viewModel.getQuestion(questionIndex);
            // 作答结果
            userAnswer.setText(viewModel.getUserAnswerText(questionIndex));
            rightAnswer.setText(entity.getCorrectAnswer());
            // 资料解密
            if (TextUtils.equals(entity.getStatus(), "1") && UserPermissionUtils.hasInformationPermission(context))
                informationLayout.setVisibility(View.VISIBLE);
            else
                informationLayout.setVisibility(View.GONE);
            // 解析难度
            if (viewModel.isWmMn()) {
                difficultyRoot.setVisibility(View.GONE);
            } else {
                TextView target;
                // Marks only the star matching the difficulty text; any other value, for example
                // an empty string, leaves every star as it was.
                switch (entity.getDifficulty()) {
                    case "难":
                        target = starDifficult;
                        break;
                    case "中等":
                        target = starMedium;
                        break;
                    case "简单":
                        target = starSimple;
                        break;
                    default:
                        target = null;
                        break;
                }
                if (target != null) {
                    target.setCompoundDrawablesWithIntrinsicBounds(null,
                            getResDrawable(R.attr.icon_question_star_select), null, null);
                }
            }
            // 文字解析
            refreshVoiceState();
            QuestionTextUtils.setIndentedText(analysisText, entity.getQuestionResolution());
            // 大师视频等
            if (viewModel.isWmMn()) {
                dialTextRoot.setVisibility(View.GONE);
                videoRoot.setVisibility(View.GONE);
                pointsRoot.setVisibility(View.GONE);
                noteRoot.setVisibility(View.GONE);
            } else {
                // Without the analysis permission both the dial text and video sections are hidden
                // whatever the entity holds.
                if (UserPermissionUtils.hasAnalysisPermission(context)) {
                    String dtdb = entity.getDtdb();
                    if (TextUtils.isEmpty(dtdb)) {
                        dialTextRoot.setVisibility(View.GONE);
                    } else {
                        QuestionTextUtils.setIndentedText(dialText, dtdb);
                    }
                    String spjx = entity.getSpjx();
                    // This isWmMn check repeats the enclosing branch's condition, so here only an
                    // empty spjx hides the video.
                    if (!viewModel.isWmMn() && !TextUtils.isEmpty(spjx)) {
                        videoRoot.setVisibility(View.VISIBLE);
                        // Full-screen and back buttons are hidden so the player stays inline in
                        // the analysis; spjx is handed to the player as its source with an empty
                        // title.
                        videoPlayer.fullscreenButton.setVisibility(View.GONE);
                        videoPlayer.backButton.setVisibility(View.GONE);
                        videoPlayer.setUp(spjx, "", 0);
                    } else {
                        videoRoot.setVisibility(View.GONE);
                    }
                } else {
                    dialTextRoot.setVisibility(View.GONE);
                    videoRoot.setVisibility(View.GONE);
                }
                // Points and notes are loaded only for answered, non-isWmMn questions, so their
                // adapters and text stay unset otherwise.
                setupPoints();
                loadNotes();
            }
        } else {
            // Hides the whole result block; the sections inside keep whatever visibility they had.
            analysisRoot.setVisibility(View.GONE);
        }

    }

    /**
     * The ask button needs three things at once: ask permission, a locked (answered) question, and
     * isWmMn being false.
     */
    private void updateAskVisibility() {
        if (UserPermissionUtils.hasAskPermission(context) && isAnswered() && !viewModel.isWmMn())
            questionAsk.setVisibility(View.VISIBLE);
        else
            questionAsk.setVisibility(View.GONE);
    }

    /**
     * Copies the view model's knowledge points into a list for the adapter; an empty result hides
     * the whole points section, and pointsAdapter then stays null, which applyTextSize checks.
     */
    private void setupPoints() {
        List<String> points = new ArrayList<>();
        for (String item : viewModel.getKnowledgePoints(questionIndex)) {
            points.add(item);
        }
        if (points.size() > 0) {
            pointsRv.setLayoutManager(new LinearLayoutManager(context));
            pointsAdapter = new KnowledgePointAdapter(context, points);
            pointsRv.setAdapter(pointsAdapter);
            ((SimpleItemAnimator) pointsRv.getItemAnimator()).setSupportsChangeAnimations(false);
        } else {
            pointsRoot.setVisibility(View.GONE);
        }
    }

    /**
     * The scroll listener is attached only when isWmMn is true, so only then does scrolling hide
     * the ad.
     */
    private void bindListeners() {
        editNoteLayout.setOnClickListener(this);
        questionAsk.setOnClickListener(this);
        voiceLayout.setOnClickListener(this);
        voiceLayout.setOnClickListener(this);
        informationLayout.setOnClickListener(this);
        if (viewModel.isWmMn())
            contentScrollView.setOnScrollChangeListener(this::onContentScrolled);
    }

    /**
     * Compares the view model's speaking index with this question: a match shows the animated
     * asset and the pause label, anything else the static icon and the play label.
     */
    private void updateVoiceState() {
        try {
            if (viewModel.getSpeakingIndex() == questionIndex) {
                Glide.with(context).load("file:///android_asset/voice_playing.gif").into(voiceIcon);
                voiceText.setText("暂停播放");
            } else {
                voiceIcon.setImageDrawable(getResDrawable(R.attr.icon_question_voice));
                voiceText.setText("语音播放");
            }
        } catch (Exception e) {
            e.printStackTrace();
            questionContent.setText(e.toString());
        }
    }

    /**
     * Posts the update to the main thread so it can be called from a speech callback on another
     * thread; it relies on the fragment still being attached to an activity.
     */
    public void refreshVoiceState() {
        getActivity().runOnUiThread(this::updateVoiceState);
    }

    /**
     * Asks ExamUtils for the note of this question's id with type "2"; the text arrives in
     * onNoteSaved, which fills the note button and text.
     */
    public void loadNotes() {
        ExamUtils.INSTANCE.getNotes(context,
                new QuestionNotesEntity(viewModel.getQuestion(questionIndex).getId(), "2"),
                this::onNoteSaved);
    }

    /**
     * Kotlin function types need a Unit return from Java; returning null satisfies the signature.
     */
    private Unit onNoteSaved(String note) {
        updateNoteButton(note);
        return null;
    }

    /**
     * An empty or null note shows the add icon and label, anything else the edit icon and label;
     * the note text view is always updated, which applyTheme later reads to pick the icon.
     */
    private void updateNoteButton(CharSequence note) {
        if (TextUtils.isEmpty(note)) {
            editNoteIcon.setImageDrawable(getResDrawable(R.attr.icon_add_note));
            editNoteText.setText("添加笔记");
        } else {
            editNoteIcon.setImageDrawable(getResDrawable(R.attr.icon_question_note));
            editNoteText.setText("编辑笔记");
        }
        noteText.setText(note);
    }


    /**
     * 题目内容滑动
     *
     * @param view       内容滚动View
     * @param scrollX    View当前滚动的X位置
     * @param scrollY    View当前滚动的Y位置
     * @param oldScrollX View之前滚动的X位置
     * @param oldScrollY View之前滚动的Y位置
     */
    private void onContentScrolled(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Only reacts when the context is the 2023 activity; any other host is ignored.
        if (context instanceof ObjectiveQuestion2023Activity)
            ((ObjectiveQuestion2023Activity) context).setAdVisible(false);
    }

    /**
     * 停止播放视频
     */
    public void stopVideo() {
        // Pauses the shared player only when the views are bound and this question actually has a
        // video URL; failures from the player are printed and swallowed.
        if (videoPlayer != null)
            if (!TextUtils.isEmpty(viewModel.getQuestion(questionIndex).getSpjx()))
                try {
                    cn.jzvd.JZMediaManager.pause();
                } catch (Exception e) {
                    e.printStackTrace();
                }
    }

    /**
     * 未作答时标记并刷新题目
     *
     * @return 是否刷新
     */
    public synchronized boolean refreshQuestion() {
        // synchronized keeps two callers from marking and rendering the same fragment at once.
        // renderQuestion re-checks isAnswered after markVisited, so if marking locks the question
        // the analysis is shown. Returns false, doing nothing, when it was already answered.
        if (!isAnswered()) {
            viewModel.markVisited(questionIndex);
            renderQuestion();
            return true;
        }
        return false;
    }

    /**
     * 刷新字体大小
     */
    public void applyTextSize() {
        // Maps the stored "text_size" level (default 1) to an sp offset: 0 gives -2, 2 gives +4,
        // anything else 0. Example: level 2 gives 20sp for content and analysis and 18sp for the
        // note.
        try {
            int fontSizeOffset;
            switch (SpUtils.getInt("text_size", 1, context)) {
                case 0:
                    fontSizeOffset = -2;
                    break;
                case 2:
                    fontSizeOffset = 4;
                    break;
                default:
                    fontSizeOffset = 0;
            }
            // Sizes are set in pixels from sp2px so the same sp value scales with screen density.
            questionStuff.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.sp2px(context, 16 + fontSizeOffset));
            questionContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.sp2px(context, 16 + fontSizeOffset));
            analysisText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.sp2px(context, 16 + fontSizeOffset));
            dialText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.sp2px(context, 16 + fontSizeOffset));
            noteText.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.sp2px(context, 14 + fontSizeOffset));
            // Each adapter reads the stored size itself, so the adapters pick up the same level
            // after the base text is resized.
            if (optionAdapter != null)
                optionAdapter.refreshTextSize();
            if (pointsAdapter != null)
                pointsAdapter.refresh();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Re-reads every themed colour and drawable from the current theme attributes; any exception
     * stops the remaining steps and is only printed.
     */
    public void applyTheme() {
        try {
            splitView.setBackgroundColor(getResColor(R.attr.bg_white_171A20));
            splitView.setThemeStyle();
            questionStuff.setTextColor(getResColor(R.attr.text_464E59_4D5A6A));
            questionContent.setTextColor(getResColor(R.attr.text_464E59_4D5A6A));

            // 作答结果
            questionAsk.setTextColor(getResColor(R.attr.text_blue));
            questionAsk.setCompoundDrawablesWithIntrinsicBounds(getResDrawable(R.attr.icon_question_ask), null, null, null);

            userAnswerText.setTextColor(getResColor(R.attr.text_red));
            userAnswer.setTextColor(getResColor(R.attr.text_red));
            rightAnswerText.setTextColor(getResColor(R.attr.text_blue));
            rightAnswer.setTextColor(getResColor(R.attr.text_blue));
            informationLayout.setBackground(getDrawableCompat(R.drawable.bg_question_information));
            information.setBackground(getDrawableCompat(R.drawable.bg_f5f5f5_radio_6_theme));
            information.setTextColor(getResColor(R.attr.text_707d8c_4e5965_707d8c));
            information.setCompoundDrawablesWithIntrinsicBounds(
                    getDrawableCompat(R.mipmap.icon_question_information),
                    null,
                    getDrawableCompat(R.mipmap.right_arrow_gray),
                    null
            );
            // 难度星星
            if (!viewModel.isWmMn()) {
                starLayoutText.setTextColor(getResColor(R.attr.text_333333_7D8998));
                DBObjectiveQuestionEntity entity = viewModel.getQuestion(questionIndex);
                Drawable select = getResDrawable(R.attr.icon_question_star_select);
                Drawable unSelect = getResDrawable(R.attr.icon_question_star_un_select);
                if (TextUtils.equals(entity.getDifficulty(), "简单")) {
                    starSimple.setCompoundDrawablesWithIntrinsicBounds(null, select, null, null);
                } else {
                    starSimple.setCompoundDrawablesWithIntrinsicBounds(null, unSelect, null, null);
                }
                if (TextUtils.equals(entity.getDifficulty(), "中等")) {
                    starMedium.setCompoundDrawablesWithIntrinsicBounds(null, select, null, null);
                } else {
                    starMedium.setCompoundDrawablesWithIntrinsicBounds(null, unSelect, null, null);
                }
                if (TextUtils.equals(entity.getDifficulty(), "难")) {
                    starDifficult.setCompoundDrawablesWithIntrinsicBounds(null, select, null, null);
                } else {
                    starDifficult.setCompoundDrawablesWithIntrinsicBounds(null, unSelect, null, null);
                }
            }
            divider1.setBackgroundColor(getResColor(R.attr.color_f5f5f5_bad9bf_13151b));
            // 语音解析
            analysisTextTip.setTextColor(getResColor(R.attr.text_333333_7D8998));
            voiceLayout.setBackground(getDrawableCompat(R.drawable.bg_f2f8ff_radio_6_theme));
            refreshVoiceState();
            voiceText.setTextColor(getResColor(R.attr.text_blue));
            analysisText.setTextColor(getResColor(R.attr.text_333333_4d5a6a_333333));
            divider2.setBackgroundColor(getResColor(R.attr.color_f5f5f5_bad9bf_13151b));
            // 大师点睛
            dialTextTip.setTextColor(getResColor(R.attr.text_333333_7D8998));
            dialText.setTextColor(getResColor(R.attr.text_333333_4d5a6a_333333));
            divider3.setBackgroundColor(getResColor(R.attr.color_f5f5f5_bad9bf_13151b));
            // 大师视频
            videoPlayerTip.setTextColor(getResColor(R.attr.text_333333_7D8998));
            divider4.setBackgroundColor(getResColor(R.attr.color_f5f5f5_bad9bf_13151b));
            // 相关知识点
            pointsRvTip.setTextColor(getResColor(R.attr.text_333333_7D8998));
            divider5.setBackgroundColor(getResColor(R.attr.color_f5f5f5_bad9bf_13151b));
            // 笔记
            editNoteLayoutTip.setTextColor(getResColor(R.attr.text_333333_7D8998));
            editNoteLayout.setBackground(getDrawableCompat(R.drawable.bg_fff8f0_radio_6_theme));
            // Picks the note icon from what noteText currently shows, matching the rule in
            // updateNoteButton.
            if (TextUtils.isEmpty(noteText.getText().toString()))
                editNoteIcon.setImageDrawable(getResDrawable(R.attr.icon_add_note));
            else
                editNoteIcon.setImageDrawable(getResDrawable(R.attr.icon_question_note));
            editNoteText.setTextColor(getResColor(R.attr.text_brown));
            noteScrollView.setBackground(getDrawableCompat(R.drawable.bg_f5f5f5_radio_10_theme));
            noteText.setTextColor(getResColor(R.attr.text_333333_4d5a6a_333333));
            // 刷新选项列表
            optionAdapter.notifyItemRangeChanged(0, optionAdapter.getItemCount());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initView() {
        // Order below matters: viewModel must exist before setupOptions reads the question, and
        // setupOptions must create optionAdapter before renderQuestion notifies it.
        questionIndex = getArguments().getInt("index");
        // Scoping to the activity rather than the fragment is what lets sibling question fragments
        // share answers and state.
        viewModel = new ViewModelProvider(getActivity(),
                new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication())
        ).get(QuestionViewModel.class);
        bindViews();
        setupOptions();
        renderQuestion();
        bindListeners();
    }

    /**
     * Nothing is deferred; all content is built in initView.
     */
    @Override
    protected void lazyLoad() {

    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected void onEventReceived(event.EventMessage event) {

    }

    @Override
    protected void onResumed() {

    }

    @Override
    protected void onPaused() {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    /**
     * The message and cancel flag are ignored; the host activity shows its own loader with an
     * empty message and no cancel, and the host must be ObjectiveQuestion2023Activity.
     */
    @Override
    public void showLoading(String msg, boolean cancelable) {
        ((ObjectiveQuestion2023Activity) getActivity()).showLoading("", false);
    }

    /**
     * Applies the stored text size to the views once they exist.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        applyTextSize();
    }

    @Override
    public void onClick(View v) {
        // Routes by view id because this fragment is the single click listener for several views.
        int id = v.getId();
        if (id == R.id.foq_question_ask) {
            DialogUtils.showAskQuestionDialog(getActivity(), this::submitAsk);
        } else if (id == R.id.foq_edit_note_layout) {
            showNoteEditor();
        } else if (id == R.id.foq_voice_layout) {
            viewModel.speakQuestion(questionIndex);
        } else if (id == R.id.foq_information_layout) {
            // Opens the data screen for this question, passing the second category and the
            // question id.
            Bundle bundle = new Bundle();
            bundle.putString(
                    QuestionDataActivity.KEY_CATEGORY,
                    QuestionDataActivity.TYPE_SECOND);
            bundle.putString(
                    QuestionDataActivity.KEY_QUESTION_ID,
                    viewModel.getQuestion(questionIndex).getId());
            navigateToWithBundle(QuestionDataActivity.class, bundle);
        }
    }

    /**
     * Ask dialog callback: the typed content is sent as feedback for this question.
     */
    private void submitAsk(String content) {
        viewModel.submitFeedback(questionIndex, content);
    }

    /**
     * Edits in the dialog are mirrored live into noteText through onTextEdited, and onSave stores
     * noteText's current text through the view model.
     */
    private void showNoteEditor() {
        DialogUtils.showEditNoteDialog(rootView, noteText.getText(), new DialogUtils.NoteEditListener() {
            @Override
            public void onTextEdited(CharSequence charSequence) {
                updateNoteButton(charSequence);
            }

            @Override
            public void onSave(String s) {
                viewModel.saveNote(questionIndex, ObjectiveQuestion2023Fragment.this.noteText.getText());
            }
        });
    }

    /**
     * 是否作答
     */
    private boolean isAnswered() {
        // "Answered" means the view model has locked this index; option taps and the result
        // sections all key off this one check.
        return viewModel.isLocked(questionIndex);
    }

    /**
     * Fixed four-row list of options A to D for the current question; it reads the question and
     * user answer from the view model on every bind.
     */
    public class OptionAdapter extends RecyclerView.Adapter<OptionAdapter.OptionViewHolder> {
        /**
         * Positions (0 for A to 3 for D) the user has chosen; filled from the view model's answer
         * text during bind and changed by taps.
         */
        private final Set<Integer> selectedOptions = new HashSet<>();
        /**
         * sp added to the 18sp label and 16sp option text; set by readTextSize.
         */
        private int textSizeOffset = 0;

        public OptionAdapter() {
            readTextSize();
        }

        @NonNull
        @Override
        public OptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_objective_option, parent, false);
            return new OptionViewHolder(view);
        }

        /**
         * Marks positions chosen in the stored answer text, hides options with empty text, then
         * picks colours. Example once answered, with correct "AC" and user "AB": A and C get the
         * right style, B the error style, D stays neutral.
         */
        @Override
        public void onBindViewHolder(@NonNull OptionViewHolder holder, int position) {
            String letter = null;
            String content = null;
            // 获取用户答案
            String chosenLetters = viewModel.getUserAnswerText(questionIndex);
            // 标记选项是否选择过
            // 0  A
            // 1  B
            // 2  C
            // 3  D
            switch (position) {
                case 0:
                    letter = "A";
                    if (chosenLetters.contains("A"))
                        selectedOptions.add(0);
                    content = viewModel.getQuestion(questionIndex).getOptionA();
                    break;
                case 1:
                    letter = "B";
                    if (chosenLetters.contains("B"))
                        selectedOptions.add(1);
                    content = viewModel.getQuestion(questionIndex).getOptionB();
                    break;
                case 2:
                    letter = "C";
                    if (chosenLetters.contains("C"))
                        selectedOptions.add(2);
                    content = viewModel.getQuestion(questionIndex).getOptionC();
                    break;
                case 3:
                    letter = "D";
                    if (chosenLetters.contains("D"))
                        selectedOptions.add(3);
                    content = viewModel.getQuestion(questionIndex).getOptionD();
                    break;
            }
            // Hiding the row instead of removing it keeps positions fixed at 0 to 3, which click
            // handling and selectedOptions depend on.
            if (TextUtils.isEmpty(letter) || TextUtils.isEmpty(content)) {
                holder.itemView.setVisibility(View.GONE);
            } else {
                holder.optionLabel.setText(letter);
                holder.optionContent.setText(content);
            }
            int bg, bgOptionXx, xxTextColorAnchor, contentTextColorAnchor;
            bg = R.drawable.bg_option_null;
            bgOptionXx = R.drawable.transparent;
            xxTextColorAnchor = R.attr.text_option_un_select_xx;
            contentTextColorAnchor = R.attr.text_option_content_un_select_xx;
            // Correct options are highlighted once answered whether or not the user chose them;
            // wrong options are marked only if the user chose them.
            if (isAnswered()) {
                // 已作答
                if (viewModel.getQuestion(questionIndex).getCorrectAnswer().contains(letter)) {
                    // 选项含在正确答案中
                    bg = R.drawable.bg_f2f8ff_radio_10_theme;
                    bgOptionXx = R.drawable.bg_option_right;
                    xxTextColorAnchor = R.attr.text_white;
                    contentTextColorAnchor = R.attr.text_option_content_select_xx;
                } else {
                    // 选项不含在正确答案中
                    if (selectedOptions.contains(position)) {
                        // 当前答案含在用户答案之列
                        bg = R.drawable.bg_fef4f4_radio_10_theme;
                        bgOptionXx = R.drawable.bg_option_error;
                        xxTextColorAnchor = R.attr.text_white;
                        contentTextColorAnchor = R.attr.text_option_content_error_xx;
                    }
                }
            } else {
                // 未作答
                if (selectedOptions.contains(position)) {
                    bg = R.drawable.bg_f2f8ff_radio_10_theme;
                    bgOptionXx = R.drawable.bg_option_right;
                    xxTextColorAnchor = R.attr.text_white;
                    contentTextColorAnchor = R.attr.text_option_content_select_xx;
                }
            }
            holder.itemView.setBackground(getDrawableCompat(bg));
            holder.optionLabel.setBackground(getDrawableCompat(bgOptionXx));
            holder.optionLabel.setTextColor(ColorUtils2.getColor(context, xxTextColorAnchor));
            holder.optionContent.setTextColor(ColorUtils2.getColor(context, contentTextColorAnchor));
            holder.optionLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.sp2px(context, 18 + textSizeOffset));
            holder.optionContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.sp2px(context, 16 + textSizeOffset));
        }

        /**
         * Always four rows; options with no text are hidden in bind rather than left out of the
         * count.
         */
        @Override
        public int getItemCount() {
            return 4;
        }

        /**
         * 读取 .sp 中 字体大小
         */
        private void readTextSize() {
            // Same level-to-offset mapping as applyTextSize: 0 gives -2, 2 gives +4, otherwise 0.
            switch (SpUtils.getInt("text_size", 1, context)) {
                case 0:
                    textSizeOffset = -2;
                    break;
                case 2:
                    textSizeOffset = 4;
                    break;
                default:
                    textSizeOffset = 0;
            }
        }

        /**
         * 应用字体大小
         */
        public void refreshTextSize() {
            // Re-reads the setting, then rebinds every row so the new size applies to visible
            // options.
            readTextSize();
            notifyItemRangeChanged(0, getItemCount());
        }

        public class OptionViewHolder extends RecyclerView.ViewHolder {
            TextView optionLabel;
            TextView optionContent;

            public OptionViewHolder(@NonNull View view) {
                super(view);
                optionLabel = view.findViewById(R.id.ioo_option_xx);
                optionContent = view.findViewById(R.id.ioo_option_content);
                // Each row handles its own tap; the position is read at click time through
                // getAdapterPosition.
                view.setOnClickListener(this::onOptionClick);
            }

            private void onOptionClick(View v) {
                // Taps are ignored once the question is locked, so answers cannot change after
                // answering.
                if (isAnswered())
                    return;
                int index = getAdapterPosition();
                // Type "1" is handled as single choice: the previous choice is cleared, the new
                // one recorded, and all rows redrawn to drop the old highlight. Other types toggle
                // the tapped option and redraw only that row.
                if (TextUtils.equals(viewModel.getQuestion(questionIndex).getType(), "1")) {
                    selectedOptions.clear();
                    selectedOptions.add(index);
                    viewModel.addUserAnswer(questionIndex, index);
                    notifyItemRangeChanged(0, getItemCount());
                } else {
                    if (selectedOptions.contains(index)) {
                        // Set has no index-based remove, so the int is boxed and removed as a
                        // value.
                        selectedOptions.remove(index);
                        viewModel.removeUserAnswer(questionIndex, index);
                    } else {
                        selectedOptions.add(index);
                        viewModel.addUserAnswer(questionIndex, index);
                    }
                    notifyItemChanged(index);
                }
            }
        }
    }
}
