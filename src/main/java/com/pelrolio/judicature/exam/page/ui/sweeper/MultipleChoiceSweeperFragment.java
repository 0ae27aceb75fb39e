/*
 * Shows one multiple-choice question on the sweeper screen. initView reads the question key,
 * position and kind from the arguments and looks the page up through the host activity. It then
 * fills in the stem, the type label, the counter and the option list. The page bundle holds state
 * that outlives the fragment: "show" marks that the analysis was opened, and "_" holds the stored
 * user answer, whose selections are re-checked in the list. Tapping the analysis button inflates
 * the solution stub, binds its views and swaps in an analysis adapter. In answer mode 1 it also
 * submits the answer. Theme colours and text sizes come from saved preferences and are applied
 * again on resume; they reach the solution views only after the stub is inflated.
 */
package com.pelrolio.judicature.exam.page.ui.sweeper;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.activity.CommunityIssueActivity;
import com.pelrolio.judicature.exam.activity.QuestionsSweeperActivity;
import com.pelrolio.judicature.exam.adapter.OptionAdapter;
import com.pelrolio.judicature.exam.adapter.AnalysisOptionAdapter;
import com.pelrolio.judicature.exam.base.AppConstants;
import com.pelrolio.judicature.exam.entity.QuestionMutabilityInfoEntity;
import com.pelrolio.judicature.exam.entity.UserAnswerEntity;
import com.pelrolio.judicature.exam.page.MultipleChoicePage;
import com.pelrolio.judicature.exam.page.ui.MultipleChoiceFragment;
import com.pelrolio.judicature.exam.page.ui.PageSource;
import com.pelrolio.judicature.exam.utils.HashPairParser;
import com.pelrolio.judicature.exam.utils.SpUtils;
import com.pelrolio.library.base.BaseFragment;
import com.pelrolio.library.utils.ColorUtils2;
import com.pelrolio.library.utils.LogUtils;

import event.EventMessage;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The host must implement PageSource, which onAttach checks. Several methods also cast the context
 * to QuestionsSweeperActivity, so the host must be that activity as well.
 */
public class MultipleChoiceSweeperFragment extends MultipleChoiceFragment implements View.OnClickListener {
    /**
     * Argument keys written by newInstance and read back in initView; USER_ANSWER_ARG is not read
     * anywhere in this class.
     */
    private static final String KEY_ARG = "key";

    private static final String POSITION_ARG = "position";

    private static final String INFO_ARG = "info";

    private static final String KIND_ARG = "kind";

    private static final String USER_ANSWER_ARG = "useranswer";
    @BindView(android.R.id.list)
    ListView listView;
    @BindView(R.id.tv_show_solution)
    TextView showSolution;
    @BindView(R.id.tv_show_analysis)
    TextView showAnalysis;
    @BindView(R.id.cb_indetermination)
    CheckBox tvIndetermination;
    @BindView(R.id.tv_question_stem)
    TextView tvQuestionStem;
    @BindView(R.id.rl_precept)
    RelativeLayout rlPrecept;
    @BindView(R.id.tv_type)
    TextView type;
    @BindView(R.id.tv_num)
    TextView num;
    @BindView(R.id.tips)
    TextView tips;
    @BindView(R.id.sv_root)
    View rootView;
    @BindView(R.id.viewstub_solution)
    ViewStub viewstubSolution;
    /**
     * These solution-panel views live inside the stub layout, so they stay null until
     * bindQuestionViews runs after the stub is inflated.
     */
    private TextView rightAnswer;
    private TextView mostWrongAnswer;
    private TextView difficulty;
    private TextView discussion;
    private TextView analysisTitle;
    private TextView analysisChar;
    private TextView solutionText;
    private TextView point;
    private TextView pointsInfo;
    private TextView from;
    private TextView fromInfo;
    /**
     * The value 2 selects the game theme in refreshTheme; the kind is also passed to both option
     * adapters.
     */
    private int kind;
    private QuestionMutabilityInfoEntity mutabilityInfo;
    private List<String> options;
    private int position;
    private String questionKey;
    /**
     * Comes from the activity's getComeFrom. The value 1 enables multiple selection and answer
     * submission, and 2 shows the section name as the type label.
     */
    private int answerMode;
    /**
     * Set in onAttach and cleared in onDetach; initView uses it to find the page and count the
     * pages.
     */
    private PageSource callbacks;
    private AnalysisOptionAdapter analysisAdapter;
    private OptionAdapter optionAdapter;
    Unbinder unbinder;

    /**
     * 将解析等控件绑定至相应的属性
     */
    private void bindQuestionViews() {
        // The lookups succeed only after viewstubSolution has been inflated, which is why
        // showSolutionContent inflates the stub before calling this method.
        rightAnswer = rootView.findViewById(R.id.tv_right_answer);
        mostWrongAnswer = rootView.findViewById(R.id.tv_most_wrong_answer);
        difficulty = rootView.findViewById(R.id.tv_difficulty);
        discussion = rootView.findViewById(R.id.tv_discussion);
        analysisTitle = rootView.findViewById(R.id.tv_analysis_title);
        analysisChar = rootView.findViewById(R.id.tv_analysis_char);
        solutionText = rootView.findViewById(R.id.tv_solution);
        point = rootView.findViewById(R.id.tv_point);
        pointsInfo = rootView.findViewById(R.id.tv_points_info);
        from = rootView.findViewById(R.id.tv_from);
        fromInfo = rootView.findViewById(R.id.tv_from_info);


        // The discussion entry is shown and made clickable only when the distinction kind is 1;
        // otherwise it keeps the visibility set in the layout.
        int distinctionKind = ((QuestionsSweeperActivity) context).getDistinctionKind();
        if (distinctionKind == 1) {
            discussion.setVisibility(View.VISIBLE);
            discussion.setOnClickListener(this);
        }
        // Runs again here because the solution views now exist; applyTextColors and applyTextSizes
        // skip them until the stub has lost its parent.
        refreshTheme();
        updateTextSize();

        if (mutabilityInfo != null) {

            // The "your answer" part shows the stored answer when one exists. Without one it shows
            // the empty-answer text in answer mode 1, and nothing in any other mode.
            UserAnswerEntity answerEntity = pageController.getBundle().getParcelable("_");
            String yourAnswerText = answerEntity != null && answerEntity.getAnswer() != null ?
                    getString(R.string.your_answer) + answerEntity.getAnswer() :
                    answerMode == 1 ?
                            getString(R.string.your_answer_empty) : "";
            String mostWrongAnswerText = (mutabilityInfo.getYcx() != null) ?
                    getString(R.string.most_wrong_answer) + mutabilityInfo.getYcx() :
                    "";
            rightAnswer.setText(getString(R.string.right_answer) + solution.getCorrectAnswer() +
                    yourAnswerText + mostWrongAnswerText);
            // The accuracy string is read as a fraction and truncated to a whole percent, so
            // "0.734" gives 73.4 and then "73%". An empty value shows "0%", and a value that is
            // not a number throws NumberFormatException.
            if (TextUtils.isEmpty(mutabilityInfo.getZql())) {
                mostWrongAnswer.setText(getString(R.string.accuracy_answer_sweeper) + "0%");
            } else {
                int accuracy = (int) (Float.valueOf(mutabilityInfo.getZql()) * 100);

                mostWrongAnswer.setText(getString(R.string.accuracy_answer_sweeper)
                        + accuracy + "%");
            }
        }
        difficulty.setText(getString(R.string.difficulty) + solution.getDifficulty());
        if (!TextUtils.isEmpty(solution.getLy())) {
            from.setVisibility(View.VISIBLE);
            fromInfo.setVisibility(View.VISIBLE);
            fromInfo.setText(solution.getLy());
        }
        // Every newline in the resolution is doubled, so "a\nb" becomes "a\n\nb", which spaces the
        // paragraphs apart. A null resolution would throw.
        String solutionContent = solution.getQuestionResolution();
        StringBuilder solutionContentBuilder = new StringBuilder();
        char[] solutionContentCharArray = solutionContent.toCharArray();
        for (int i = 0; i < solutionContentCharArray.length; i++) {
            char temp = solutionContent.charAt(i);
            solutionContentBuilder.append(temp);
            if (temp == '\n') {
                solutionContentBuilder.append('\n');
            }
        }


        solutionText.setText(solutionContentBuilder.toString());

        point.setVisibility(View.VISIBLE);
        // The LinkedHashSet drops repeated knowledge-point names but keeps the order A to D. For
        // example, if the lookups give "x", "x", "y", "z", the list shows "1. x", "2. y", "3. z".
        Set<String> points = new LinkedHashSet<>();
        points.add(((QuestionsSweeperActivity) context).getKnowledgePoint(solution.getOptionAZhiShiDianId()));
        points.add(((QuestionsSweeperActivity) context).getKnowledgePoint(solution.getOptionBZhiShiDianId()));
        points.add(((QuestionsSweeperActivity) context).getKnowledgePoint(solution.getOptionCZhiShiDianId()));
        points.add(((QuestionsSweeperActivity) context).getKnowledgePoint(solution.getOptionDZhiShiDianId()));

        int i = 0;
        StringBuilder stringBuilder = new StringBuilder();
        for (String kp : points) {
            stringBuilder.append(++i+". "+kp+"\n");
        }
        pointsInfo.setText(stringBuilder.toString());
    }

    /**
     * 设置白天模式下文字的颜色
     */
    private void applyDayTheme() {
        // Guarded by isAdded because the colours are resolved through getActivity.
        if (isAdded()) {
            applyTextColors(ColorUtils2.getColor(getActivity(), R.color.question_text),
                    ColorUtils2.getColor(getActivity(), R.color.question_option),
                    ColorUtils2.getColor(getActivity(), R.color.point),
                    ColorUtils2.getColor(getActivity(), R.color.point));
            // The day and night themes recolour tips; the game theme leaves its colour as it is.
            tips.setTextColor(ColorUtils2.getColor(getActivity(), R.color.white));
        }
    }

    /**
     * 设置游戏模式下文字的颜色
     */

    private void applyGameTheme() {
        if (isAdded()) {

            applyTextColors(ColorUtils2.getColor(getActivity(), R.color.question_text_game),
                    ColorUtils2.getColor(getActivity(), R.color.question_text_game),
                    ColorUtils2.getColor(getActivity(), R.color.point),
                    ColorUtils2.getColor(getActivity(), R.color.question_text_game));
        }
    }

    /**
     * 设置夜间模式下文字的颜色
     */
    private void applyNightTheme() {
        if (isAdded()) {

            applyTextColors(ColorUtils2.getColor(getActivity(), R.color.question_text_night),
                    ColorUtils2.getColor(getActivity(), R.color.question_option_night),
                    ColorUtils2.getColor(getActivity(), R.color.point_night),
                    ColorUtils2.getColor(getActivity(), R.color.point_night));
            tips.setTextColor(ColorUtils2.getColor(getActivity(), R.color.list_option_night));
        }
    }

    /**
     * labelColor goes to the type label and the analysis button; the other colours go to the stem,
     * counter and solution panel.
     */
    private void applyTextColors(int questionTextColor, int optionColor, int pointColor, int labelColor) {
        tvQuestionStem.setTextColor(questionTextColor);
        showSolution.setTextColor(questionTextColor);
        type.setTextColor(labelColor);
        showAnalysis.setTextColor(labelColor);
        num.setTextColor(questionTextColor);
        // 解析已展开时
        if (viewstubSolution.getParent() == null) {
            rightAnswer.setTextColor(questionTextColor);
            mostWrongAnswer.setTextColor(questionTextColor);
            difficulty.setTextColor(questionTextColor);
            analysisTitle.setTextColor(questionTextColor);
            analysisChar.setTextColor(optionColor);
            solutionText.setTextColor(optionColor);
            point.setTextColor(pointColor);
            pointsInfo.setTextColor(pointColor);
            from.setTextColor(pointColor);
            fromInfo.setTextColor(pointColor);
            discussion.setTextColor(questionTextColor);
        }
    }

    /**
     * 设置ListView中文字的颜色
     */
    private void applyOptionColors(int optionTextColor, int optionTextColor2) {
        // 选项部分的颜色
        ViewGroup p;
        TextView title, text;
        // Only the option rows currently laid out as children are recoloured.
        for (int i = 0, j = listView.getChildCount(); i < j; i++) {
            p = (ViewGroup) listView.getChildAt(i);
            title = p.findViewById(R.id.tv_option_title);
            text = p.findViewById(R.id.text1);
            title.setTextColor(optionTextColor);
            text.setTextColor(optionTextColor);
        }
    }

    /**
     * 设置文字的大小
     *
     * @param smalltext the smalltext
     * @param bigText   the big text
     */
    private void applyTextSizes(float smalltext, float bigText) {
        tvQuestionStem.setTextSize(smalltext + 1f); // 题干保持略大于其它文字
        type.setTextSize(smalltext);
        num.setTextSize(smalltext);

        // 解析已展开时
        if (viewstubSolution.getParent() == null) {
            rightAnswer.setTextSize(bigText);
            mostWrongAnswer.setTextSize(bigText);
            difficulty.setTextSize(bigText);
            analysisTitle.setTextSize(bigText);
            analysisChar.setTextSize(smalltext);
            solutionText.setTextSize(smalltext);
            point.setTextSize(smalltext);
            pointsInfo.setTextSize(smalltext);
            from.setTextSize(smalltext);
            fromInfo.setTextSize(smalltext);
        }
    }

    /**
     * 设置选项文字的大小
     *
     * @param smalltext the size of text
     */
    private void applyAdapterTextSize(float smalltext) {
        // The option adapter exists only after initView has taken the path that does not show the
        // analysis.
        if (optionAdapter != null) {
            optionAdapter.setTextSize(smalltext);
            optionAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 显示解析
     */
    private void showSolutionContent() {
        // Both buttons are made unclickable so the analysis cannot be opened twice.
        showAnalysis.setClickable(false);
        showSolution.setClickable(false);
        showAnalysis.setText(R.string.showed_answer);
        showAnalysis.setVisibility(View.GONE);
        tvIndetermination.setVisibility(View.GONE);
        // The stub can be inflated only once; the parent check skips inflation when it has already
        // been done.
        if (viewstubSolution != null && viewstubSolution.getParent() != null) {
            viewstubSolution.inflate();
        }
        bindQuestionViews();
    }

    /**
     * 根据不同kind设置不同样式
     *
     * @param questionKey    the question key
     * @param position       the position
     * @param mutabilityInfo the mutability info
     * @param kind           the kind
     * @return multiple choice fragment
     */
    public static MultipleChoiceSweeperFragment newInstance(String questionKey, int position,
                                                            QuestionMutabilityInfoEntity mutabilityInfo, int kind) {
        // The values are stored in the arguments Bundle, which the system restores when it
        // recreates the fragment, so initView can always read them back.
        Bundle args = new Bundle();
        args.putString(KEY_ARG, questionKey);
        args.putInt(POSITION_ARG, position);
        args.putParcelable(INFO_ARG, mutabilityInfo);
        args.putInt(KIND_ARG, kind);

        MultipleChoiceSweeperFragment fragment = new MultipleChoiceSweeperFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView.
        unbinder.unbind();

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped so the detached fragment no longer refers to the activity.
        callbacks = null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_multiple_choice;
    }

    @Override
    protected boolean isEventBusEnabled() {
        // The event bus is disabled, so onEventReceived is expected to do nothing.
        return false;
    }

    @Override
    protected void onEventReceived(EventMessage msg) {

    }

    @Override
    protected void onPaused() {

    }

    @Override
    protected void onResumed() {
        // Applies the theme and text-size preferences again, since they may have changed while the
        // fragment was paused.
        refreshTheme();
        updateTextSize();
    }

    @Override
    public void updateTextSize() {
        if (isAdded()) {
            // Maps the saved "text_size" preference to a pair of sizes: 1 gives 18/20, 2 gives
            // 20/22, and any other value, including the default 0, gives 16/18.
            int textSize = SpUtils.get("text_size", 0, context).intValue();
            float smalltext, bigText;
            switch (textSize) {
                case 1:
                    smalltext = 18f;
                    bigText = 20f;
                    break;
                case 2:
                    smalltext = 20f;
                    bigText = 22f;
                    break;
                default:
                    smalltext = 16f;
                    bigText = 18f;
                    break;
            }
            applyTextSizes(smalltext, bigText);
            applyAdapterTextSize(smalltext);
        }
    }

    @Override
    public void refreshTheme() {
        LogUtils.log(BaseFragment.className, "refresh");
        // Kind 2 always uses the game theme, whatever the day/night preference says.
        if (2 == kind) {
            applyGameTheme();
        } else {
            // When no preference is saved, the default is true, which selects the day theme.
            Boolean theme = SpUtils.get("day_night", Boolean.TRUE, context);
            if (theme) {
                applyDayTheme();
            } else {
                applyNightTheme();
            }
        }

        // Notifies whichever adapters exist so that the option rows redraw.
        if (optionAdapter != null) {
            optionAdapter.notifyDataSetChanged();
        }
        if (analysisAdapter != null) {
            analysisAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_show_analysis:
                // 显示解析
                pageController.getBundle().putBoolean("show", true);
                showSolutionContent();
                UserAnswerEntity answerEntity = pageController.getBundle().getParcelable("_");
                // The list switches to the analysis adapter, built from the same options, the
                // stored answer and the solution.
                analysisAdapter = new AnalysisOptionAdapter(context,
                        options, answerEntity, solution, kind);
                listView.setAdapter(analysisAdapter);
                // Only answer mode 1 submits the answer here; in the other modes this button only
                // shows the analysis.
                if (answerMode == 1) {
                    submitAnswerError(answerEntity);
                }

                break;

            case R.id.tv_discussion:
                // Passes the question id, the question content, the four knowledge points and the
                // genre code "ZT" to the community screen.
                Bundle bundle = new Bundle();
                bundle.putString(AppConstants.EXTRA_QUESTION_ID, solution.getId());
                bundle.putString(AppConstants.EXTRA_QUESTION_CONTENT, solution.getContent());
                bundle.putString(AppConstants.EXTRA_POINT_ONE, ((QuestionsSweeperActivity) context).getKnowledgePoint(solution.getOptionAZhiShiDianId()));
                bundle.putString(AppConstants.EXTRA_POINT_TWO, ((QuestionsSweeperActivity) context).getKnowledgePoint(solution.getOptionBZhiShiDianId()));
                bundle.putString(AppConstants.EXTRA_POINT_THREE, ((QuestionsSweeperActivity) context).getKnowledgePoint(solution.getOptionCZhiShiDianId()));
                bundle.putString(AppConstants.EXTRA_POINT_FOUR, ((QuestionsSweeperActivity) context).getKnowledgePoint(solution.getOptionDZhiShiDianId()));
                bundle.putString(AppConstants.EXTRA_GENRE_CODE, "ZT");
                navigateToWithBundle(CommunityIssueActivity.class, bundle);
                break;

            default:

                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The superclass inflates the layout; binding here fills the @BindView fields from that
        // root view.
        View root = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        // Throws unless the host implements PageSource, because initView relies on it through
        // callbacks.
        if (!(context instanceof PageSource)) {
            throw new ClassCastException("Activity must implement PageFragmentCallbacks");
        }
        callbacks = (PageSource) context;
    }

    @Override
    protected View getLoadingTargetView() {
        // The root scroll view is used as the target view for the loading state.
        return rootView;
    }

    @Override
    protected void initView() {
        Bundle args = getArguments();
        questionKey = args.getString(KEY_ARG);
        position = args.getInt(POSITION_ARG);
        // If no page matches the key, the activity is finished and the rest of setup is skipped.
        pageController = callbacks.findPage(questionKey);
        if (pageController == null) {

            ((QuestionsSweeperActivity) context).finish();

            return;
        }
        mutabilityInfo = args.getParcelable(INFO_ARG);

        kind = args.getInt(KIND_ARG);

        options = new ArrayList<>();
        // The page must be a MultipleChoicePage, or this cast throws ClassCastException.
        MultipleChoicePage choicePage = (MultipleChoicePage) pageController;
        for (int i = 0; i < choicePage.getOptionCount(); i++) {
            options.add(choicePage.getOption(i));
        }
        // The solution is used by every later step, and also by bindQuestionViews and onClick.
        solution = pageController.getSolution();

        options = solution.getOptions();

        answerMode = ((QuestionsSweeperActivity) context).getComeFrom();

        // Mode 1 turns on multiple selection with this fragment as the item click listener. Modes
        // 2 and 3 only set a fixed label on the button, and other values keep the layout's own
        // text.
        switch (answerMode) {
            case 1:
                showAnalysis.setText("\u63d0\u4ea4\u7b54\u6848");
                listView.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);
                listView.setOnItemClickListener(this);
                break;
            case 2:
            case 3:
                showAnalysis.setText("\u67e5\u770b\u89e3\u6790");
                break;
        }

        // Mode 2 shows the section name in brackets. Otherwise a solution type of "3" gets the
        // single-or-multiple label, and every other type gets the multiple-choice label.
        if (answerMode == 2) {

            type.setText("\u3010" + ((QuestionsSweeperActivity) context).getSectionName() + "\u3011");
        } else if ("3".equals(solution.getType())) {
            type.setText(getString(R.string.choice_single_multiple));
        } else {
            type.setText(getString(R.string.choice_multiple));
        }
        showAnalysis.setVisibility(View.VISIBLE);

        showSolution.setVisibility(View.GONE);
        tvIndetermination.setVisibility(View.GONE);
        // The counter is one-based: position 0 out of 20 pages shows "1/20".
        num.setText((position + 1) + "/" + callbacks.getPages().size());
        String content = solution.getContent();
        // When parseHashPair returns a result, its first element becomes the tips line and its
        // second the stem. Otherwise tips are hidden and the whole content is used as the stem.
        String[] contentArray = HashPairParser.parseHashPair(content);
        if (contentArray != null) {
            tips.setVisibility(View.VISIBLE);

            tips.setText(AppConstants.TIPS_PREFIX + contentArray[0]);
            tvQuestionStem.setText(AppConstants.STEM_PREFIX + contentArray[1]);
        } else {
            tips.setVisibility(View.GONE);
            tvQuestionStem.setText(AppConstants.STEM_PREFIX + solution.getContent());
        }
        showAnalysis.setOnClickListener(this);
        refreshTheme();
        updateTextSize();
        // The "show" flag decides between the selectable option list and the analysis view.
        if (!pageController.getBundle().getBoolean("show")) {
            optionAdapter = new OptionAdapter(context, options, listView, kind);
            listView.setAdapter(optionAdapter);
            // The stored selections are checked in a posted task, which runs after the current
            // setup returns and once the list has its adapter.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    UserAnswerEntity answerEntity = pageController.getBundle().getParcelable("_");
                    if (answerEntity != null) {
                        tvIndetermination.setChecked(answerEntity.isEnsure());
                        if (answerEntity.getSelections() != null && answerEntity.getSelections().size() > 0) {
                            for (String option : answerEntity.getSelections()) {
                                // Each stored selection is parsed as a list position. A non-numeric
                                // value throws NumberFormatException.
                                listView.setItemChecked(Integer.valueOf(option), true);
                            }
                        }

                    }
                }
            });

        } else {
            // The analysis was already opened before, so the solution panel and analysis adapter
            // are restored without submitting the answer again.
            showSolutionContent();
            UserAnswerEntity answerEntity = pageController.getBundle().getParcelable("_");
            analysisAdapter = new AnalysisOptionAdapter(context,
                    options, answerEntity, solution, kind);
            listView.setAdapter(analysisAdapter);
        }
    }

    @Override
    protected void lazyLoad() {

    }
}
