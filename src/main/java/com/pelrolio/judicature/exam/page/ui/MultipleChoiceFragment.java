/*
 * Shows one multiple-choice question in a sequence of question pages and records the user's answer
 * for that page. The answer lives in a UserAnswerEntity stored in the Page's bundle under "_".
 * initView reads the entity and rebuilds the screen from it, onItemClick and onClick write it
 * back, and onPaused adds time to it. The activity supplies pages through PageSource, which
 * onAttach sets and onDetach clears. The solution panel is a ViewStub that is inflated on demand.
 * Theme and text-size code styles the panel views only once the stub has left its parent, because
 * those view fields stay null until bindQuestionViews runs.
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

import event.EventMessage;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Handles clicks on three views: the show-solution text, the uncertain checkbox and the discussion
 * link. It also handles taps on the option list.
 */
public class MultipleChoiceFragment extends ExamBaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener {
    @BindView(R.id.sv_root)
    ScrollView rootView;
    @BindView(R.id.tv_question_stem)
    TextView tvQuestionStem;
    @BindView(R.id.tv_show_solution)
    TextView showSolution;
    @BindView(R.id.cb_indetermination)
    CheckBox tvIndetermination;
    @BindView(R.id.tv_type)
    TextView type;
    @BindView(R.id.tv_num)
    TextView num;
    /**
     * Bound to the platform list id, not an app id, so the layout must use android.R.id.list for
     * the options list.
     */
    @BindView(android.R.id.list)
    ListView listView;
    @BindView(R.id.viewstub_solution)
    ViewStub viewstubSolution;
    @BindView(R.id.rl_precept)
    RelativeLayout rlPrecept;

    @BindView(R.id.tips)
    TextView tips;
    protected OptionAdapter adapter;
    /**
     * Argument keys written by newInstance and read back in initView.
     */
    private static final String KEY_ARG = "key";
    private static final String POSITION_ARG = "position";
    private static final String KIND_ARG = "kind";

    /**
     * Views inside the inflated solution stub. They are null until showSolutionContent inflates
     * the stub and bindQuestionViews looks them up.
     */
    private TextView rightAnswerView;
    private TextView mostWrongAnswerView;
    private TextView difficultyView;
    private TextView analysisTitleView;
    private TextView analysisCharView;
    private TextView solutionView;
    private TextView pointsInfoView;
    private TextView pointView;
    private TextView discussionView;
    private TextView fromView;
    private TextView fromInfoView;

    /**
     * Option texts handed to the OptionAdapter; the list ends up holding the solution's options.
     */
    private List<String> options;
    /**
     * The fragment's page key.
     */
    private String key;
    /**
     * The fragment's current callback object, which provides the pages.
     */
    private PageSource callbacks;
    /**
     * The Page object associated with this fragment.
     */
    protected Page pageController;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder binder;
    /**
     * The fragment's position object
     */
    private int position;
    /**
     * Question data for this page: stem, options, correct answer, resolution text and knowledge
     * point ids.
     */
    protected SolutionEntity solution;
    private QuestionMutabilityInfoEntity mutabilityInfo;
    /**
     * 同类问题种类（2：游戏闯关页面）
     */
    private int kind;
    /**
     * 可见开始时间
     */
    private long visibleStartTime;

    /**
     * Returns a new instance of this fragment for the given page key.
     */
    public static MultipleChoiceFragment newInstance(String key, int position, int kind) {
        // Values go into the arguments Bundle rather than fields, so they are still there when the
        // system recreates the fragment.
        Bundle args = new Bundle();
        args.putString(KEY_ARG, key);
        args.putInt(POSITION_ARG, position);
        args.putInt(KIND_ARG, kind);

        MultipleChoiceFragment fragment = new MultipleChoiceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Binding runs on the root view returned by the base class, and the binder is kept so
        // onDestroyView can release the views.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        binder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_multiple_choice;
    }

    @Override
    protected void initView() {
        Bundle args = getArguments();
        key = args.getString(KEY_ARG);
        position = args.getInt(POSITION_ARG);
        // callbacks was set in onAttach. If the key no longer maps to a page, the host activity is
        // finished and none of the views below are set up.
        pageController = callbacks.findPage(key);
        if (pageController == null) {
            ((QuestionsActivity) context).finish();
            return;
        }
        // kind must be read before refreshTheme, which picks the game theme when kind is 2.
        kind = args.getInt(KIND_ARG);
        // At this point the solution stub is not inflated, so only the header views get colors and
        // sizes.
        refreshTheme();
        updateTextSize();
        /**
         * 选项适配器
         */
        SingleChoicePage multipleChoicePage = (MultipleChoicePage) pageController;
        options = new ArrayList<String>();
        for (int i = 0; i < multipleChoicePage.getOptionCount(); i++) {
            options.add(multipleChoicePage.getOption(i));
        }
        solution = pageController.getSolution();
        options = solution.getOptions();
        // May be null; bindQuestionViews skips the most-wrong-answer line in that case.
        mutabilityInfo = ((QuestionsActivity) context).getMutability(solution.getId());
        // The stored answer is reused if present, otherwise a new one is created. In both cases it
        // is stamped with this question's id and put back, so later handlers always find one under
        // "_".
        UserAnswerEntity userAnswerEntity = pageController.getBundle().getParcelable("_");
        if (userAnswerEntity != null) {
            userAnswerEntity.setQuestionId(solution.getId());
        } else {
            userAnswerEntity = new UserAnswerEntity();
            userAnswerEntity.setQuestionId(solution.getId());
        }
        pageController.getBundle().putParcelable("_", userAnswerEntity);
        // Question type "3" gets the combined single/multiple label; every other type is labelled
        // multiple choice.
        if ("3".equals(solution.getType())) {
            type.setText(getString(R.string.choice_single_multiple));
        } else {
            type.setText(getString(R.string.choice_multiple));
        }

        // Position is zero-based, so position 0 out of 20 pages shows "1/20".
        num.setText((position + 1) + "/" + callbacks.getPages().size());
        // A non-null result is treated as a pair: index 0 is the tip shown above the stem, and
        // index 1 is the stem text itself.
        String[] tipsAndContent = HashPairParser.parseHashPair(solution.getContent());
        if (tipsAndContent != null) {
            tips.setVisibility(View.VISIBLE);
            tips.setText(AppConstants.TIPS_PREFIX + tipsAndContent[0]);
            tvQuestionStem.setText(AppConstants.STEM_PREFIX + tipsAndContent[1]);
        } else {
            tips.setVisibility(View.GONE);
            tvQuestionStem.setText(AppConstants.STEM_PREFIX + solution.getContent());
        }
        // The show-solution button works only when the activity's distinction kind is 1; otherwise
        // it is hidden.
        if (((QuestionsActivity) context).getDistinctionKind() == 1) {
            showSolution.setOnClickListener(this);
        } else {
            showSolution.setVisibility(View.GONE);
        }

        tvIndetermination.setOnClickListener(this);
        adapter = new OptionAdapter(context, options, listView, kind);
        listView.setAdapter(adapter);
        // Multiple choice mode makes the ListView track several checked rows, which onItemClick
        // later reads back.
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        listView.setOnItemClickListener(this);

        // Posted to run after the current message, once the list has its adapter. The null check
        // on tvIndetermination skips the restore if the views were unbound before the runnable
        // ran.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                if (tvIndetermination != null) {
                    ArrayList<String> selection = null;
                    UserAnswerEntity userAnswerEntity = pageController.getBundle().getParcelable("_");
                    if (userAnswerEntity != null) {
                        selection = userAnswerEntity.getSelections();
                        tvIndetermination.setChecked(userAnswerEntity.isEnsure());
                    }
                    // "show" is set when the user opens the solution, so coming back to this page
                    // shows it again.
                    if (pageController.getBundle().getBoolean("show")) {
                        showSolutionContent();
                    }

                    // Selections are stored as row positions in string form. For example,
                    // ["0","2"] re-checks the first and third options.
                    if (selection != null && selection.size() != 0 && selection.size() > 0) {
                        for (String s : selection) {
                            listView.setItemChecked(Integer.valueOf(s), true);
                        }
                    }
                }
            }
        });
    }

    /**
     * Runs after the stub has been inflated. Views are looked up from the ScrollView because the
     * inflated layout takes the stub's place inside it.
     */
    private void bindQuestionViews() {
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
        // The discussion link is shown and made clickable only for distinction kind 1, matching
        // the show-solution button.
        if (((QuestionsActivity) context).getDistinctionKind() == 1) {
            discussionView.setVisibility(View.VISIBLE);
            discussionView.setOnClickListener(this);
        }

        // Called again now that the panel views exist, so they pick up the current theme colors
        // and text sizes.
        refreshTheme();
        updateTextSize();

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

        // Each newline in the resolution is doubled to leave a blank line between paragraphs. For
        // example, "a\nb" becomes "a\n\nb".
        StringBuilder stringBuilder = new StringBuilder();
        String solutionText = solution.getQuestionResolution();
        for (int i = 0; i < solutionText.toCharArray().length; i++) {
            char temp = solutionText.charAt(i);
            stringBuilder.append(temp);
            if (temp == '\n') {
                stringBuilder.append('\n');
            }
        }
        solutionView.setText(stringBuilder.toString());
        pointView.setVisibility(View.VISIBLE);
        // The LinkedHashSet drops duplicate knowledge points but keeps option order A to D. If A
        // and B share a point, the list has three lines: "1. ", "2. " and "3. ".
        Set<String> points = new LinkedHashSet<>();
        points.add(((QuestionsActivity) context).getKnowledgePoint(solution.getOptionAZhiShiDianId()));
        points.add(((QuestionsActivity) context).getKnowledgePoint(solution.getOptionBZhiShiDianId()));
        points.add(((QuestionsActivity) context).getKnowledgePoint(solution.getOptionCZhiShiDianId()));
        points.add(((QuestionsActivity) context).getKnowledgePoint(solution.getOptionDZhiShiDianId()));
        StringBuilder stringBuilderPoints = new StringBuilder();
        int i = 0;
        for (String point : points) {
            i++;
            stringBuilderPoints.append(i + ". " + point + "\n");
        }
        pointsInfoView.setText(stringBuilderPoints.toString());
    }


    //各主题字体颜色
    private void applyTextColors(int textColor, int solutionColor, int pointColor, int typeColor) {
        // Header views are always colored. The solution-panel views are colored only after
        // inflation, because the stub's parent is null only after inflate() and those fields are
        // null before that.
        tvQuestionStem.setTextColor(textColor);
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
    }

    private void applyDayTheme() {
        // Returns early when the base class reports it is not ready, so theme calls made too early
        // do nothing.
        if (!isReady()) return;
        applyTextColors(ColorUtils2.getColor(getHostContext(), R.color.question_text),
                ColorUtils2.getColor(getHostContext(), R.color.question_option),
                ColorUtils2.getColor(getHostContext(), R.color.point),
                ColorUtils2.getColor(getHostContext(), R.color.point));
        // Day and night themes also recolor the tips line; the game theme leaves it as it is.
        tips.setTextColor(ColorUtils2.getColor(getHostContext(), R.color.white));
    }

    private void applyGameTheme() {
        if (!isReady()) return;
        applyTextColors(ColorUtils2.getColor(getHostContext(), R.color.question_text_game),
                ColorUtils2.getColor(getHostContext(), R.color.question_text_game),
                ColorUtils2.getColor(getHostContext(), R.color.point),
                ColorUtils2.getColor(getHostContext(), R.color.question_text_game));
    }

    private void applyNightTheme() {
        if (!isReady()) return;
        applyTextColors(ColorUtils2.getColor(getHostContext(), R.color.question_text_night),
                ColorUtils2.getColor(getHostContext(), R.color.question_option_night),
                ColorUtils2.getColor(getHostContext(), R.color.point_night),
                ColorUtils2.getColor(getHostContext(), R.color.point_night));
        tips.setTextColor(ColorUtils2.getColor(getHostContext(), R.color.list_option_night));
    }

    /**
     * 列表适配器颜色
     */
    private void applyOptionColors(int optionColor, int color2) {
        // Only the rows currently attached to the ListView are visited, so rows created later are
        // not recolored by this loop. Each row is expected to be a ViewGroup holding both text
        // ids.
        int count = listView.getChildCount();
        for (int i = 0; i < count; i++) {
            ViewGroup v = (ViewGroup) listView.getChildAt(i);
            TextView optionTextView = v.findViewById(R.id.tv_option_title);
            TextView textView = v.findViewById(R.id.text1);
            optionTextView.setTextColor(optionColor);
            textView.setTextColor(optionColor);
        }
    }

    private void applyTextSizes(float textSize, float solutionTitleSize) {
        // The stem is drawn one unit larger than the other header text.
        tvQuestionStem.setTextSize(textSize + 1);
        type.setTextSize(textSize);
        num.setTextSize(textSize);
        // Same inflation check as in applyTextColors; before the solution is shown, only the
        // header views are resized.
        if (viewstubSolution.getParent() == null) {
            rightAnswerView.setTextSize(solutionTitleSize);
            mostWrongAnswerView.setTextSize(solutionTitleSize);
            difficultyView.setTextSize(solutionTitleSize);
            analysisTitleView.setTextSize(solutionTitleSize);
            analysisCharView.setTextSize(textSize);
            solutionView.setTextSize(textSize);
            pointView.setTextSize(textSize);
            pointsInfoView.setTextSize(textSize);
            fromView.setTextSize(textSize);
            fromInfoView.setTextSize(textSize);
        }
    }

    private void applyAdapterTextSize(float textSize) {
        if (adapter != null) {
            // The adapter is told the new size and then refreshed, so visible rows redraw with it.
            adapter.setTextSize(textSize);
            adapter.notifyDataSetChanged();
        }

    }

    private void showSolutionContent() {
        // The button is disabled and relabelled once the solution is shown.
        showSolution.setClickable(false);
        showSolution.setText(R.string.showed_answer);
        // The stub keeps a parent only until its first inflate, so repeat calls skip inflation but
        // still re-bind and re-style the panel views.
        if (viewstubSolution.getParent() != null) {
            viewstubSolution.inflate();
        }
        bindQuestionViews();
    }

    @Override
    protected void lazyLoad() {
        LogUtils.debug("onFirstUserVisible", position + "..........fragment_FirstUserVisible ..........");
        // Start of the visible period, in whole seconds; onPaused measures from this value.
        visibleStartTime = System.currentTimeMillis() / 1000;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views are released after the base class tears down its own view state.
        binder.unbind();
    }

    @Override
    protected void onPaused() {
        // Adding 500 ms rounds the end time to the nearest second, while the start time is
        // truncated. For example, 1000.7 s gives now = 1001.
        long now = (System.currentTimeMillis() + 500) / 1000;
        UserAnswerEntity userAnswerEntity = pageController.getBundle().getParcelable("_");
        if (userAnswerEntity != null) {
            // Adds this visible period to the time already stored, so time spent on the page adds
            // up across visits.
            userAnswerEntity.setTime(now - visibleStartTime + userAnswerEntity.getTime());
        } else {
            userAnswerEntity = new UserAnswerEntity();
            userAnswerEntity.setTime(now - visibleStartTime);
        }
        LogUtils.debug("onUserInVisible", position + "..........fragment_Invisible +++++++++++");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so a detached fragment does not keep its activity; initView needs it to be set
        // again by onAttach.
        callbacks = null;
    }

    @Override
    protected void onResumed() {
        refreshTheme();
        updateTextSize();
        // Restarts the timer each time the page becomes visible, so onPaused counts only the
        // latest visit.
        visibleStartTime = System.currentTimeMillis() / 1000;
        LogUtils.debug("onUserVisible", position + "..........fragment_Visiable ===========");
    }

    public void updateTextSize() {
        if (!isReady()) return;
        // Text-size preference, defaulting to 0. 1 gives stem 18 and solution titles 20, 2 gives
        // 20 and 22, and any other value gives 16 and 18.
        int textSizeType = SpUtils.get("text_size", 0, context);
        float textSize = 20;
        float solutionTitleSize = 18;
        switch (textSizeType) {
            case 1:
                textSize = 18;
                solutionTitleSize = 20;
                break;
            case 2:
                solutionTitleSize = 22;
                break;
            default:
                textSize = 16;
                break;
        }
        applyTextSizes(textSize, solutionTitleSize);
        applyAdapterTextSize(textSize);
    }

    public void refreshTheme() {
        LogUtils.log(BaseFragment.className, "refresh");
        //游戏模块 kind = 2
        if (2 == kind) {
            applyGameTheme();
        } else {
            // The day/night preference defaults to true, so day colors apply until the user turns
            // them off.
            if (SpUtils.get("day_night", true, context)) {
                applyDayTheme();
            } else {
                applyNightTheme();
            }
        }
        // Redraws the option rows so the adapter can apply the new theme to them.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_show_solution:
                // The flag is stored on the page so the solution reopens automatically when this
                // page is built again.
                pageController.getBundle().putBoolean("show", true);
                showSolutionContent();
                break;
            case R.id.cb_indetermination:
                UserAnswerEntity userAnswerEntity = pageController.getBundle().getParcelable("_");
                if (userAnswerEntity != null) {
                    // Toggles the uncertain flag on the stored answer, or on a new answer if none
                    // is stored.
                    userAnswerEntity.setEnsure(!userAnswerEntity.isEnsure());
                } else {
                    userAnswerEntity = new UserAnswerEntity();
                    userAnswerEntity.setEnsure(!userAnswerEntity.isEnsure());
                }
                // The checkbox is set from the stored flag rather than left in its own toggled
                // state, so the two cannot drift apart.
                tvIndetermination.setChecked(userAnswerEntity.isEnsure());
                pageController.getBundle().putParcelable("_", userAnswerEntity);
                // Tells the page that its answer data changed after the updated entity is stored.
                pageController.notifyChanged();
                break;
            case R.id.tv_discussion:
                // Passes the question id, stem, the four options' knowledge points and the genre
                // code "ZT" to the community screen.
                Bundle bundle = new Bundle();
                bundle.putString(AppConstants.EXTRA_QUESTION_ID, solution.getId());
                bundle.putString(AppConstants.EXTRA_QUESTION_CONTENT, solution.getContent());
                bundle.putString(AppConstants.EXTRA_POINT_ONE, ((QuestionsActivity) context).getKnowledgePoint(solution.getOptionAZhiShiDianId()));
                bundle.putString(AppConstants.EXTRA_POINT_TWO, ((QuestionsActivity) context).getKnowledgePoint(solution.getOptionBZhiShiDianId()));
                bundle.putString(AppConstants.EXTRA_POINT_THREE, ((QuestionsActivity) context).getKnowledgePoint(solution.getOptionCZhiShiDianId()));
                bundle.putString(AppConstants.EXTRA_POINT_FOUR, ((QuestionsActivity) context).getKnowledgePoint(solution.getOptionDZhiShiDianId()));
                bundle.putString(AppConstants.EXTRA_GENRE_CODE, "ZT");
                navigateToWithBundle(CommunityIssueActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    /**
     * Selecting item
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // The adapter is created in initView; if it is null, the tap is ignored and nothing is
        // recorded.
        if (adapter == null) {
            return;
        }
        adapter.notifyDataSetChanged();
        // The sparse array can keep entries for rows that were unchecked, so only true values
        // count as selections.
        SparseBooleanArray sparseArray = listView.getCheckedItemPositions();
        ArrayList<String> selection = new ArrayList<String>();
        for (int i = 0; i < sparseArray.size(); i++) {
            if (sparseArray.valueAt(i)) {
                selection.add(sparseArray.keyAt(i) + "");
            }
        }
        UserAnswerEntity userAnswerEntity = pageController.getBundle().getParcelable("_");
        if (userAnswerEntity != null) {
            userAnswerEntity.setQuestionId(solution.getId());
            userAnswerEntity.setSelections(selection);
        } else {
            userAnswerEntity = new UserAnswerEntity();
            userAnswerEntity.setQuestionId(solution.getId());
            userAnswerEntity.setSelections(selection);
        }
        // Positions 0 to 3 map to A to D, joined by commas. Rows 4 and above add no letter. For
        // example, checked rows 0 and 2 give "A,C".
        StringBuilder stringBuilder = new StringBuilder();
        if (selection.size() > 0) {
            for (String item : selection) {
                if (stringBuilder.length() > 0) {
                    stringBuilder.append(",");
                }
                if ("0".equals(item)) {
                    stringBuilder.append("A");
                } else if ("1".equals(item)) {
                    stringBuilder.append("B");
                } else if ("2".equals(item)) {
                    stringBuilder.append("C");
                } else if ("3".equals(item)) {
                    stringBuilder.append("D");
                }
            }
        }
        userAnswerEntity.setAnswer(stringBuilder.toString());
        if (!TextUtils.isEmpty(stringBuilder.toString())) {
            // The comparison is an exact string match, so the correct answer must use the same
            // letter order and comma format to count as right.
            if (stringBuilder.toString().equals(solution.getCorrectAnswer())) {
                userAnswerEntity.setRight(true);
            } else {
                userAnswerEntity.setRight(false);
            }
        } else {
            // An empty answer, including after all options are unchecked, is recorded as wrong.
            userAnswerEntity.setRight(false);
        }
        // The updated answer goes back under "_" and the page is notified, just as for the
        // uncertain toggle.
        pageController.getBundle().putParcelable("_", userAnswerEntity);
        pageController.notifyChanged();
    }

    @Override
    protected boolean isEventBusEnabled() {
        // Returns false to turn off event bus handling for this fragment; onEventReceived below is
        // left empty.
        return false;
    }

    @Override
    protected void onEventReceived(EventMessage eventMessage) {

    }

    @Override
    protected View getLoadingTargetView() {
        // The scroll view wrapping the whole question is used as the loading target.
        return rootView;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The host must implement PageSource, because initView fetches its page and page count
        // through it.
        if (!(activity instanceof PageSource)) {
            throw new ClassCastException("Activity must implement PageFragmentCallbacks");
        }

        callbacks = (PageSource) activity;
    }
}
