/*
 * Shows one material-based choice question in a paged exam and records the user's answer. initView
 * reads the page key, position and kind from the arguments and looks the page up through the
 * host's PageSource. It then fills the material, stem, tips and options, and restores earlier
 * selections. Answer state lives in the page's Bundle: a UserAnswerEntity under "_" and a "show"
 * flag. Each option or checkbox click rewrites that entity and calls page.notifyChanged. Showing
 * the solution inflates a ViewStub and fills it from the SolutionEntity and from knowledge points
 * supplied by QuestionsActivity. Theme and text size come from SpUtils preferences and are
 * reapplied on every resume.
 */
package com.pelrolio.judicature.exam.page.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.activity.CommunityIssueActivity;
import com.pelrolio.judicature.exam.activity.QuestionsActivity;
import com.pelrolio.judicature.exam.adapter.OptionAdapter;
import com.pelrolio.judicature.exam.base.AppConstants;
import com.pelrolio.judicature.exam.base.ExamBaseFragment;
import com.pelrolio.judicature.exam.entity.QuestionMutabilityInfoEntity;
import com.pelrolio.judicature.exam.entity.SolutionEntity;
import com.pelrolio.judicature.exam.entity.UserAnswerEntity;
import com.pelrolio.judicature.exam.page.MultipleChoicePage;
import com.pelrolio.judicature.exam.page.Page;
import com.pelrolio.judicature.exam.page.SingleChoicePage;
import com.pelrolio.judicature.exam.utils.HashPairParser;
import com.pelrolio.judicature.exam.utils.SpUtils;
import com.pelrolio.library.base.BaseFragment;
import com.pelrolio.library.utils.ColorUtils2;
import com.pelrolio.library.utils.LogUtils;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import event.EventMessage;

/**
 * A page fragment.
 */
public class MaterialChoiceFragment extends ExamBaseFragment implements
        View.OnClickListener, AdapterView.OnItemClickListener {
    /**
     * Argument keys written by newInstance and read back in initView; both sides must use the same
     * keys.
     */
    private static final String ARG_KEY = "key";
    private static final String ARG_POSITION = "position";
    private static final String ARG_KIND = "kind";
    /**
     * The views below are bound in onCreateView and released in onDestroyView, so they are null
     * outside that window.
     */
    @BindView(R.id.lv_slide)
    ListView listView;
    @BindView(R.id.tv_type)
    TextView type;
    @BindView(R.id.tv_question_stem)
    TextView tvQuestionStem;
    @BindView(R.id.tv_num)
    TextView num;
    @BindView(R.id.cb_indetermination)
    CheckBox tvIndetermination;
    @BindView(R.id.tips)
    TextView tips;
    @BindView(R.id.tv_question)
    TextView tvQuestion;
    @BindView(R.id.tv_show_solution)
    TextView showSolution;
    @BindView(R.id.ll_root)
    View rootView;
    @BindView(R.id.rl_precept)
    RelativeLayout rlPrecept;
    @BindView(R.id.iv_pull)
    ImageView pull;
    @BindView(R.id.sv_root)
    ScrollView scrollView;
    @BindView(R.id.iv_title)
    ImageView title;
    @BindView(R.id.iv_title_line)
    ImageView titleLine;
    /**
     * Stays attached to its parent until the first inflate; after that getParent() returns null,
     * which the styling methods use to tell whether the analysis views exist.
     */
    @BindView(R.id.viewstub_solution)
    ViewStub viewstubSolution;
    Unbinder binder;
    protected OptionAdapter adapter;
    /**
     * Resolved from the host in initView; its Bundle is the shared store for this question's
     * answer ("_") and the solution-shown flag ("show").
     */
    protected Page page;
    protected SolutionEntity solution;
    private String pageKey;
    private int position;
    private List<String> options;
    /**
     * The host activity as a page source, set in onAttach and cleared in onDetach.
     */
    private PageSource callbacks;
    /**
     * The analysis views are looked up only in showAnalysis, so they stay null until the solution
     * stub has been inflated.
     */
    private TextView rightAnswerView;
    private TextView mostWrongAnswerView;
    private TextView difficultyView;
    private TextView analysisTitleView;
    private TextView analysisCharView;
    private TextView solutionView;
    private TextView discussionView;
    private TextView pointsInfoView;
    private TextView pointView;
    private TextView fromView;
    private TextView fromInfoView;
    /**
     * Start of the current viewing interval, in whole seconds, set by lazyLoad and onResumed.
     */
    private long startTime;
    /**
     * Display kind from the arguments; the value 2 selects the game theme in refreshView and is
     * also passed to OptionAdapter.
     */
    private int kind;
    private QuestionMutabilityInfoEntity mutabilityInfo;

    /**
     * Packs the key, position and kind into arguments rather than constructor fields, so the
     * platform can rebuild the fragment with the same values.
     */
    public static MaterialChoiceFragment newInstance(String key, int position,
                                                     int kind) {
        Bundle args = new Bundle();
        args.putString(ARG_KEY, key);
        args.putInt(ARG_POSITION, position);
        args.putInt(ARG_KIND, kind);

        MaterialChoiceFragment fragment = new MaterialChoiceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Fills the already inflated analysis panel, so the stub must be inflated first
     * (showSolutionPanel does this) and solution must be set by initView.
     */
    private void showAnalysis() {
        rightAnswerView = rootView.findViewById(R.id.tv_right_answer);
        mostWrongAnswerView = rootView.findViewById(R.id.tv_most_wrong_answer);
        difficultyView = rootView.findViewById(R.id.tv_difficulty);
        discussionView = rootView.findViewById(R.id.tv_discussion);
        analysisTitleView = rootView.findViewById(R.id.tv_analysis_title);
        analysisCharView = rootView.findViewById(R.id.tv_analysis_char);
        solutionView = rootView.findViewById(R.id.tv_solution);
        pointView = rootView.findViewById(R.id.tv_point);
        pointsInfoView = rootView.findViewById(R.id.tv_points_info);
        fromView = rootView.findViewById(R.id.tv_from);
        fromInfoView = rootView.findViewById(R.id.tv_from_info);
        // The discussion entry is made visible and clickable only when the host's distinction kind
        // is 1, the same condition that enables the show-solution button.
        int distinctionKind = ((QuestionsActivity) context).getDistinctionKind();
        if (distinctionKind == 1) {
            discussionView.setVisibility(View.VISIBLE);
            discussionView.setOnClickListener(this);
        }
        // Theme and size are applied again here because these views did not exist when initView or
        // onResumed last styled the page.
        refreshView();
        applyTextSize();
        if (mutabilityInfo != null) {
            mostWrongAnswerView.setText(getString(R.string.most_wrong_answer_past) + mutabilityInfo.getYcx());
        }
        rightAnswerView.setText(getString(R.string.right_answer) + solution.getCorrectAnswer());
        difficultyView.setText(getString(R.string.difficulty) + solution.getDifficulty());
        if (!TextUtils.isEmpty(solution.getLy())) {
            fromView.setVisibility(View.VISIBLE);
            fromInfoView.setVisibility(View.VISIBLE);
            fromInfoView.setText(solution.getLy());
        }
        // Each newline is doubled to space out paragraphs, so "a\nb" becomes "a\n\nb".
        String questionResolution = solution.getQuestionResolution();
        StringBuilder sb = new StringBuilder();
        char[] arr = questionResolution.toCharArray();
        for (int i = 0; i < arr.length; i++) {
            char ch = questionResolution.charAt(i);
            sb.append(ch);
            if (ch == '\n')
                sb.append('\n');
        }
        solutionView.setText(sb.toString());
        solutionView.setText(sb.toString());
        pointView.setVisibility(View.VISIBLE);
        // The insertion-ordered set drops repeated knowledge points but keeps first-seen order.
        // For example, if options A and B map to point p and C and D map to q and r, the text is
        // "1. p\n2. q\n3. r\n".
        Set<String> set = new LinkedHashSet<>();
        set.add(((QuestionsActivity) context).getKnowledgePoint(solution
                .getOptionAZhiShiDianId()));
        set.add(((QuestionsActivity) context).getKnowledgePoint(solution
                .getOptionBZhiShiDianId()));
        set.add(((QuestionsActivity) context).getKnowledgePoint(solution
                .getOptionCZhiShiDianId()));
        set.add(((QuestionsActivity) context).getKnowledgePoint(solution
                .getOptionDZhiShiDianId()));
        StringBuilder builder = new StringBuilder();
        int index = 0;
        for (String str : set) {
            builder.append(++index + ". " + str + "\n");
        }
        pointsInfoView.setText(builder.toString());
    }


    /**
     * Shared by all three themes. The first four colours go to the question views, and the
     * analysis views are coloured only once the stub has been inflated.
     */
    private void applyTextColors(int textColor, int solutionColor, int pointColor, int typeColor) {
        //题干的文字颜色
        tvQuestionStem.setTextColor(textColor);
        tvQuestion.setTextColor(textColor);
        showSolution.setTextColor(textColor);
        type.setTextColor(typeColor);
        num.setTextColor(textColor);
        if (viewstubSolution.getParent() == null) {
            rightAnswerView.setTextColor(textColor);
            mostWrongAnswerView.setTextColor(textColor);
            difficultyView.setTextColor(textColor);
            analysisTitleView.setTextColor(textColor);
            analysisCharView.setTextColor(solutionColor);
            solutionView.setTextColor(solutionColor);
            pointView.setTextColor(pointColor);
            pointsInfoView.setTextColor(pointColor);
            fromView.setTextColor(pointColor);
            fromInfoView.setTextColor(pointColor);
            discussionView.setTextColor(textColor);
        }
        // The pull icon and title backgrounds follow the day_night preference (default day) even
        // under the game theme; applyGameTheme overrides the title backgrounds afterwards.
        Boolean dayMode = SpUtils.get("day_night", true, context);
        if (dayMode) {
            pull.setImageResource(R.mipmap.question_pull);
            title.setBackgroundColor(ColorUtils2.getColor(context.getResources(),
                    R.color.MyWindowBackground));
            titleLine.setBackgroundColor(ColorUtils2.getColor(context.getResources(),
                    R.color.subject_line_day));
        }else {
            pull.setImageResource(R.mipmap.question_pull_night);
            title.setBackgroundColor(ColorUtils2.getColor(context.getResources(),
                    R.color.MyWindowBackground_night));
            titleLine.setBackgroundColor(ColorUtils2.getColor(context.getResources(),
                    R.color.black));
        }
    }

    /**
     * The isAdded guard is needed because requireContext throws when the fragment is detached.
     */
    private void applyDayTheme() {
        if (isAdded()) {
            int textColor = ColorUtils2.getColor(requireContext(), R.color.question_text);
            int optionTextColor = ColorUtils2.getColor(requireContext(), R.color.question_option);
            int pointTextColor = ColorUtils2.getColor(requireContext(), R.color.point);
            int backgroundColor = ColorUtils2.getColor(requireContext(), R.color.MyWindowBackground);
            int typeColor = ColorUtils2.getColor(requireContext(), R.color.point);
            applyTextColors(textColor, optionTextColor, pointTextColor, typeColor);
            tips.setTextColor(ColorUtils2.getColor(requireContext(), R.color.white));
        }
    }

    /**
     * Colours the question text, options and type label with the game colour, and leaves the tips
     * colour untouched.
     */
    private void applyGameTheme() {
        if (isAdded()) {
            int textColor = ColorUtils2.getColor(requireContext(), R.color.question_text_game);
            int optionTextColor = ColorUtils2.getColor(requireContext(), R.color.question_text_game);
            int typeColor = ColorUtils2.getColor(requireContext(), R.color.question_text_game);
            int backgroundColor = ColorUtils2.getColor(requireContext(), R.color.MyWindowBackground);
            int pointTextColor = ColorUtils2.getColor(requireContext(), R.color.point);

            applyTextColors(textColor, optionTextColor, pointTextColor, typeColor);
            // This must run after applyTextColors, which would otherwise reset these backgrounds
            // from the day/night preference.
            title.setBackgroundResource(R.color.question_text_game);
            titleLine.setBackgroundResource(R.color.question_text_game);
        }
    }

    private void applyNightTheme() {
        if (isAdded()) {
            //题目的文字颜色
            int textColor = ColorUtils2.getColor(requireContext(), R.color.question_text_night);
            //答案解析中解析的文字颜色
            int optionTextColor = ColorUtils2.getColor(requireContext(), R.color.question_option_night);
            //知识点文字颜色
            int pointTextColor = ColorUtils2.getColor(requireContext(), R.color.point_night);
            int backgroundColor = ColorUtils2.getColor(requireContext(), R.color.MyWindowBackground_night);
            int typeColor = ColorUtils2.getColor(requireContext(), R.color.point_night);
            applyTextColors(textColor, optionTextColor, pointTextColor, typeColor);
            tips.setTextColor(ColorUtils2.getColor(requireContext(), R.color.list_option_night));
        }
    }

    private void setOptionTextColor(int titleTextColor, int contentTextColor) {
        int count = listView.getChildCount();
        for (int i = 0; i < count; i++) {
            ViewGroup vg = (ViewGroup) listView.getChildAt(i);
            TextView tvTitle = vg.findViewById(R.id.tv_option_title);
            TextView tv = vg.findViewById(R.id.text1);
            tvTitle.setTextColor(titleTextColor);
            tv.setTextColor(titleTextColor);
        }
    }

    /**
     * The material text is set one size above the content size, so size level 1 gives 19 for it
     * and 18 for the question.
     */
    private void setTextSizes(float contentSize, float answerSize) {
        tvQuestionStem.setTextSize(contentSize + 1);
        tvQuestion.setTextSize(contentSize);
        type.setTextSize(contentSize);
        num.setTextSize(contentSize);
        if (viewstubSolution.getParent() == null) {
            rightAnswerView.setTextSize(answerSize);
            mostWrongAnswerView.setTextSize(answerSize);
            difficultyView.setTextSize(answerSize);
            analysisTitleView.setTextSize(answerSize);
            analysisCharView.setTextSize(contentSize);
            solutionView.setTextSize(contentSize);
            pointView.setTextSize(contentSize);
            pointsInfoView.setTextSize(contentSize);
            fromView.setTextSize(contentSize);
            fromInfoView.setTextSize(contentSize);
        }
    }

    /**
     * The adapter sizes option rows itself, so the list is refreshed to re-render the visible rows
     * at the new size.
     */
    private void setAdapterTextSize(float contentSize) {
        if (adapter != null) {
            adapter.setTextSize(contentSize);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The button is disabled after one use, and inflate is called only while the stub is still
     * attached, because a ViewStub can be inflated only once.
     */
    private void showSolutionPanel() {
        showSolution.setClickable(false);
        showSolution.setText(R.string.showed_answer);
        if (viewstubSolution.getParent() != null) {
            viewstubSolution.inflate();
        }
        showAnalysis();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields, which is why the deferred restore in initView checks
        // tvIndetermination for null.
        binder.unbind();
    }

    @Override
    protected void onPaused() {
        // The current time is rounded to the nearest second while startTime was truncated, so a
        // 2.6 s interval starting on a whole second counts as 3.
        long currentTime = (System.currentTimeMillis() + 500) / 1000;
        UserAnswerEntity userAnswerEntity = page.getBundle().getParcelable("_");
        if (userAnswerEntity != null) {
            userAnswerEntity.setTime(userAnswerEntity.getTime()
                    + (currentTime - startTime));
        } else {
            userAnswerEntity = new UserAnswerEntity();
            userAnswerEntity.setTime(currentTime - startTime);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callbacks = null;
    }

    /**
     * Restyles the page in case the theme or text size preference changed while it was paused,
     * then starts a new timing interval.
     */
    @Override
    protected void onResumed() {
        refreshView();
        applyTextSize();
        startTime = System.currentTimeMillis() / 1000;
    }

    /**
     * Kind 2 always takes the game theme; any other kind follows the day_night preference, which
     * defaults to day.
     */
    public void refreshView() {
        LogUtils.debug(BaseFragment.className, "refresh--material");
        if (2 == kind) {
            applyGameTheme();
        } else {
            Boolean dayMode = SpUtils.get("day_night", true, context);
            if (dayMode) {
                applyDayTheme();
            } else {
                applyNightTheme();
            }
        }
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    public void applyTextSize() {
        if (isAdded()) {
            int textSize = SpUtils.get("text_size", 0, context);
            float contentSize;
            float answerSize;
            switch (textSize) {
                case 0:
                    contentSize = 16;
                    answerSize = 18;
                    break;
                case 1:
                    contentSize = 18;
                    answerSize = 20;
                    break;
                case 2:
                    contentSize = 20;
                    answerSize = 22;
                    break;
                default:
                    contentSize = 16;
                    answerSize = 18;
                    break;
            }
            setTextSizes(contentSize, answerSize);
            setAdapterTextSize(contentSize);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_show_solution:
                // The flag is stored in the page Bundle so that the deferred restore in initView
                // reopens the panel when this page is built again.
                page.getBundle().putBoolean("show", true);
                showSolutionPanel();
                break;
            case R.id.tv_discussion:
                // Passes the question id, content and its four knowledge points to the community
                // screen under the genre code "ZT".
                Bundle bundle = new Bundle();
                bundle.putString(AppConstants.EXTRA_QUESTION_ID, solution.getId());
                bundle.putString(AppConstants.EXTRA_QUESTION_CONTENT, solution.getContent());
                bundle.putString(AppConstants.EXTRA_POINT_ONE,
                        ((QuestionsActivity) context)
                                .getKnowledgePoint(solution
                                        .getOptionAZhiShiDianId()));
                bundle.putString(AppConstants.EXTRA_POINT_TWO,
                        ((QuestionsActivity) context)
                                .getKnowledgePoint(solution
                                        .getOptionBZhiShiDianId()));
                bundle.putString(AppConstants.EXTRA_POINT_THREE,
                        ((QuestionsActivity) context)
                                .getKnowledgePoint(solution
                                        .getOptionCZhiShiDianId()));
                bundle.putString(AppConstants.EXTRA_POINT_FOUR,
                        ((QuestionsActivity) context)
                                .getKnowledgePoint(solution
                                        .getOptionDZhiShiDianId()));
                bundle.putString(AppConstants.EXTRA_GENRE_CODE, "ZT");
                navigateToWithBundle(CommunityIssueActivity.class, bundle);
                break;
            // Toggles the entity's ensure flag and sets the checkbox from it, so the box always
            // mirrors the stored value rather than its own click toggle.
            case R.id.cb_indetermination:
                UserAnswerEntity userAnswerEntity = page.getBundle().getParcelable("_");
                if (userAnswerEntity != null) {
                    userAnswerEntity.setEnsure(!userAnswerEntity.isEnsure());
                } else {
                    userAnswerEntity = new UserAnswerEntity();
                    userAnswerEntity.setEnsure(!userAnswerEntity.isEnsure());
                }
                tvIndetermination.setChecked(userAnswerEntity.isEnsure());
                page.getBundle().putParcelable("_", userAnswerEntity);
                page.notifyChanged();
                break;
        }
    }

    /**
     * Rebuilds the whole answer from the list's current checked positions on every tap instead of
     * applying only the tapped row.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // The adapter is null when initView returned early for a missing page, so taps are ignored
        // then.
        if (adapter == null) {
            return;
        }
        adapter.notifyDataSetChanged();
        // Unchecked rows can stay in this array with a false value, so only entries whose value is
        // true are collected.
        SparseBooleanArray array = listView.getCheckedItemPositions();
        ArrayList<String> data = new ArrayList<String>();
        for (int i = 0; i < array.size(); i++) {
            if (array.valueAt(i))
                data.add(array.keyAt(i) + "");
        }
        // Selections are kept as position strings, for example "0" and "2", which the deferred
        // restore in initView parses back with Integer.valueOf.
        UserAnswerEntity userAnswerEntity = page.getBundle().getParcelable("_");
        if (userAnswerEntity != null) {
            userAnswerEntity.setQuestionId(solution.getId());
            userAnswerEntity.setSelections(data);
        } else {
            userAnswerEntity = new UserAnswerEntity();
            userAnswerEntity.setQuestionId(solution.getId());
            userAnswerEntity.setSelections(data);
        }
        // Positions 0 to 3 become letters A to D joined by commas, so checking rows 0 and 2 gives
        // "A,C". Any other position is kept in the selections but adds no letter.
        StringBuilder answer = new StringBuilder();
        if (data.size() > 0) {// 设置答案
            for (String str : data) {
                if (answer.length() > 0)
                    answer.append(",");
                if ("0".equals(str)) {
                    answer.append("A");
                } else if ("1".equals(str)) {
                    answer.append("B");
                } else if ("2".equals(str)) {
                    answer.append("C");
                } else if ("3".equals(str)) {
                    answer.append("D");
                }

            }
        }
        userAnswerEntity.setAnswer(answer.toString());
        // 设置是否正确
        if (!TextUtils.isEmpty(answer.toString())) {
            if (answer.toString().equals(solution.getCorrectAnswer())) {
                userAnswerEntity.setRight(true);
            } else {
                userAnswerEntity.setRight(false);
            }
        } else {
            userAnswerEntity.setRight(false);
        }
        page.getBundle().putParcelable("_", userAnswerEntity);
        page.notifyChanged();
    }

    /**
     * Called when the fragment is attached; the activity must supply the pages.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        if (!(activity instanceof PageSource)) {
            throw new ClassCastException(
                    "Activity must implement PageFragmentCallbacks");
        }
        callbacks = (PageSource) activity;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected void onEventReceived(EventMessage msg) {
    }

    /**
     * Builds the question page. Elsewhere the code also casts the host to QuestionsActivity, so
     * the host must be both that activity and a PageSource.
     */
    @Override
    protected void initView() {
        Bundle args = getArguments();
        pageKey = args.getString(ARG_KEY);
        position = args.getInt(ARG_POSITION);
        page = callbacks.findPage(pageKey);
        // With no page the host activity is closed and setup stops, leaving adapter null.
        if (page == null) {
            ((QuestionsActivity) context).finish();
            return;
        }
        kind = args.getInt(ARG_KIND);
        refreshView();
        applyTextSize();
        SingleChoicePage choicePage = (SingleChoicePage) page;
        options = new ArrayList<String>();
        for (int i = 0; i < choicePage.getOptionCount(); i++) {
            options.add(choicePage.getOption(i));
        }
        solution = page.getSolution();
        options = solution.getOptions();
        mutabilityInfo = ((QuestionsActivity) context)
                .getMutability(solution.getId());
        // The entity is stored with the question id even before any answer, so the page Bundle
        // always holds one after setup.
        UserAnswerEntity userAnswerEntity = page.getBundle().getParcelable("_");
        if (userAnswerEntity != null) {
            userAnswerEntity.setQuestionId(solution.getId());
        } else {
            userAnswerEntity = new UserAnswerEntity();
            userAnswerEntity.setQuestionId(solution.getId());
        }
        page.getBundle().putParcelable("_", userAnswerEntity);
        // Type "1", "2" or "3" picks the label; any other value leaves the label text unchanged.
        String questionType = solution.getType();
        if ("1".equals(questionType)) {
            type.setText(getString(R.string.choice_single));
        } else if ("2".equals(questionType)) {
            type.setText(getString(R.string.choice_multiple));
        } else if ("3".equals(questionType)) {
            type.setText(getString(R.string.choice_single_multiple));
        }
        // Shows a one-based counter, so position 0 among 20 pages reads "1/20".
        num.setText((position + 1) + "/"
                + callbacks.getPages().size());
        String stuff = solution.getStuff();
        // Each line break is followed by two ideographic spaces, and one more pair is added in
        // front, so every paragraph of the material is indented. An empty value is left as it is.
        if (!TextUtils.isEmpty(stuff)) {
            stuff = stuff.replaceAll("\n", "\n\u3000\u3000");
        }
        tvQuestionStem.setText("\u3000\u3000" + stuff);
        String[] hashPair = HashPairParser.parseHashPair(solution.getContent());
        // When the content parses into a pair, the first part becomes the tips line and the second
        // part the question; otherwise the tips line is hidden and the whole content is shown as
        // the question.
        if (hashPair != null) {
            tips.setVisibility(View.VISIBLE);
            tips.setText(AppConstants.TIPS_PREFIX + hashPair[0]);
            tvQuestion.setText(AppConstants.STEM_PREFIX + hashPair[1]);
        } else {
            tips.setVisibility(View.GONE);
            tvQuestion.setText(AppConstants.STEM_PREFIX + solution.getContent());
        }
        int distinctionKind = ((QuestionsActivity) context).getDistinctionKind();
        if (distinctionKind == 1) {
            showSolution.setOnClickListener(this);
        } else {
            showSolution.setVisibility(View.GONE);
        }
        tvIndetermination.setOnClickListener(this);

        adapter = new OptionAdapter(context, options, listView, kind);
        listView.setAdapter(adapter);
        // Multiple-choice mode is used for every question type, and the answer is always built
        // from the full set of checked positions.
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        listView.setOnItemClickListener(this);
        listView.setFocusable(false);
        // Deferred to the next message-loop turn so the list has its adapter in place before rows
        // are checked and the panel is restored. By then the view may be unbound, hence the null
        // check.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                if (tvIndetermination != null) {
                    ArrayList<String> selections = null;
                    UserAnswerEntity userAnswerEntity = page
                            .getBundle().getParcelable("_");
                    if (userAnswerEntity != null) {
                        selections = userAnswerEntity.getSelections();
                        tvIndetermination.setChecked(userAnswerEntity
                                .isEnsure());
                    }
                    if (page.getBundle().getBoolean("show")) {
                        showSolutionPanel();
                    }
                    if (selections != null && selections.size() != 0) {
                        if (selections.size() > 0) {// 设置答案
                            for (String str : selections) {
                                listView.setItemChecked(
                                        Integer.valueOf(str), true);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * The base class inflates the layout, so ButterKnife can bind only after the super call
     * returns.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        binder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Starts the timing interval when the page is first loaded, truncated to whole seconds.
     */
    @Override
    protected void lazyLoad() {
        startTime = System.currentTimeMillis() / 1000;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_material_choice_split;
    }

    /**
     * The root layout is given to the base class as the view to use for its loading display.
     */
    @Override
    protected View getLoadingTargetView() {
        return rootView;
    }

}
