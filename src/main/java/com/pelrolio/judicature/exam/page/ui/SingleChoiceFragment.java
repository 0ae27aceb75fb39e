/*
 * Shows one single-choice exam question inside a paging activity, records the chosen option and
 * can reveal the question's solution. The host must implement PageSource, which onAttach checks,
 * and it is also cast to QuestionsActivity for knowledge points, mode flags and page turns.
 * initView finds the Page by key, fills the stem and options, and restores the saved answer and
 * the revealed state from the page's bundle. onItemClick writes a UserAnswerEntity back into that
 * bundle under "_" and calls notifyChanged. The solution views sit in a ViewStub inflated on
 * demand, so theme and text-size updates touch them only after inflation.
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
import android.widget.AbsListView;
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
 * Acts as the option list's item-click listener and as the click listener for the uncertainty
 * checkbox, the show-solution text and the discussion link.
 */
public class SingleChoiceFragment extends ExamBaseFragment implements AdapterView.OnItemClickListener,
        View.OnClickListener {
    /**
     * Argument keys written by newInstance and read back in initView.
     */
    private static final String ARG_KEY = "key";
    private static final String ARG_POSITION = "position";
    private static final String ARG_KIND = "kind";
    /**
     * These views live in the stubbed solution layout; fillSolution assigns them, so they stay
     * null until the stub has been inflated.
     */
    private TextView rightAnswer, mostWrongAnswer, difficulty, discussion, analysisTitle, analysisText, solutionText;
    private TextView pointsInfo, point, from, fromInfo;
    @BindView(R.id.viewstub_solution)
    ViewStub viewstubSolution;
    @BindView(R.id.tv_show_solution)
    TextView showSolution;
    /**
     * Set in onAttach and cleared in onDetach; initView uses it to look up the page and count the
     * pages.
     */
    private PageSource callbacks;
    private String pageKey;

    /**
     * Taken from the page in initView; supplies the correct answer, the stem content, the
     * resolution text and the four knowledge-point ids.
     */
    protected SolutionEntity solution;

    @BindView(R.id.tv_question_stem)
    TextView tvQuestionStem;

    @BindView(R.id.cb_indetermination)
    CheckBox tvIndetermination;

    @BindView(android.R.id.list)
    ListView listView;

    protected OptionAdapter adapter;

    private List<String> options;

    /**
     * Its bundle holds this question's state: "_" maps to the UserAnswerEntity and "show" records
     * whether the solution was revealed.
     */
    protected Page page;

    /**
     * 2 selects the game theme; 1 or 2 enables the automatic page turn. It is also passed to
     * OptionAdapter.
     */
    private int kind;

    private QuestionMutabilityInfoEntity mutability;


    @BindView(R.id.tv_num)
    TextView num;
    @BindView(R.id.tv_type)
    TextView type;
    @BindView(R.id.tips)
    TextView tips;

    @BindView(R.id.sv_root)
    ScrollView rootView;

    @BindView(R.id.rl_precept)
    RelativeLayout rlPrecept;
    /**
     * Zero-based; shown to the user as position + 1.
     */
    private int position;

    Unbinder binder;
    /**
     * One-shot flag. It is cleared once a page turn is scheduled and re-armed in onResumed, so
     * repeated taps during one visible stretch schedule at most one turn.
     */
    private boolean autoAdvance = true;

    /**
     * Whole seconds since the epoch, taken when the page becomes visible.
     */
    private long startTime;

    /**
     * The key must name a page the host's findPage can return, otherwise initView finishes the
     * activity.
     */
    public static SingleChoiceFragment newInstance(String key, int position, int kind) {
        Bundle args = new Bundle();
        args.putString(ARG_KEY, key);
        args.putInt(ARG_POSITION, position);
        args.putInt(ARG_KIND, kind);
        SingleChoiceFragment fragment = new SingleChoiceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Assumes the stub is already inflated; it is called only from showAnswer, right after the
     * inflate.
     */
    private void fillSolution() {
        rightAnswer = rootView.findViewById(R.id.tv_right_answer);
        mostWrongAnswer = rootView.findViewById(R.id.tv_most_wrong_answer);
        difficulty = rootView.findViewById(R.id.tv_difficulty);
        discussion = rootView.findViewById(R.id.tv_discussion);
        analysisTitle = rootView.findViewById(R.id.tv_analysis_title);
        analysisText = rootView.findViewById(R.id.tv_analysis_char);
        solutionText = rootView.findViewById(R.id.tv_solution);
        point = rootView.findViewById(R.id.tv_point);
        pointsInfo = rootView.findViewById(R.id.tv_points_info);
        from = rootView.findViewById(R.id.tv_from);
        fromInfo = rootView.findViewById(R.id.tv_from_info);

        // The discussion link appears only when the distinction kind is 1, the same condition that
        // makes the show-solution text clickable in initView.
        int distinctionKind = ((QuestionsActivity) context).getDistinctionKind();
        if (distinctionKind == 1) {
            discussion.setVisibility(View.VISIBLE);
            discussion.setOnClickListener(this);
        }
        // Re-applied here because the solution views have just been assigned, so the inflated-stub
        // checks in the apply methods now pass.
        refreshTheme();
        refreshTextSize();
        // mutability can be null when the activity has nothing for this question; the most-wrong
        // line then keeps its layout text.
        if (mutability != null) {
            mostWrongAnswer.setText(getString(R.string.most_wrong_answer_past) + mutability.getYcx());
        }
        rightAnswer.setText(getString(R.string.right_answer) + solution.getCorrectAnswer());
        difficulty.setText(getString(R.string.difficulty) + solution.getDifficulty());
        if (!TextUtils.isEmpty(solution.getLy())) {
            from.setVisibility(View.VISIBLE);
            fromInfo.setVisibility(View.VISIBLE);
            fromInfo.setText(solution.getLy());
        }

        // Every line break is doubled so paragraphs are separated by a blank line, for example
        // "a\nb" becomes "a\n\nb".
        String content = solution.getQuestionResolution(); // 替换...
        StringBuilder sb = new StringBuilder();
        char[] carray = content.toCharArray();
        for (int i = 0; i < carray.length; i++) {
            char temp = content.charAt(i);
            sb.append(temp);
            if (temp == '\n') {
                sb.append('\n');
            }
        }

        solutionText.setText(sb.toString());
        point.setVisibility(View.VISIBLE);
        // The LinkedHashSet drops repeated points while keeping A-to-D order. If A and C map to X,
        // B to Y and D to Z, the text is "1. X\n2. Y\n3. Z\n".
        Set<String> set = new LinkedHashSet<>();
        set.add(((QuestionsActivity) context).getKnowledgePoint(solution.getOptionAZhiShiDianId()));
        set.add(((QuestionsActivity) context).getKnowledgePoint(solution.getOptionBZhiShiDianId()));
        set.add(((QuestionsActivity) context).getKnowledgePoint(solution.getOptionCZhiShiDianId()));
        set.add(((QuestionsActivity) context).getKnowledgePoint(solution.getOptionDZhiShiDianId()));
        StringBuilder pointsText = new StringBuilder();
        int index = 0;
        for (String ss : set) {
            index++;
            pointsText.append(index + ". " + ss + "\n");
        }
        pointsInfo.setText(pointsText.toString());
    }

    /**
     * A ViewStub leaves its parent once inflated, so a null parent means the solution views exist
     * and may be coloured.
     */
    private void applyTextColors(int question, int solution, int point, int type) {
        this.tvQuestionStem.setTextColor(question);
        this.showSolution.setTextColor(question);
        this.type.setTextColor(type);
        this.num.setTextColor(question);
        if (viewstubSolution.getParent() == null) {
            this.rightAnswer.setTextColor(question);
            this.mostWrongAnswer.setTextColor(question);
            this.difficulty.setTextColor(question);
            this.analysisTitle.setTextColor(question);
            this.analysisText.setTextColor(solution);
            this.solutionText.setTextColor(solution);
            this.point.setTextColor(point);
            this.pointsInfo.setTextColor(point);
            this.discussion.setTextColor(question);
            this.from.setTextColor(point);
            this.fromInfo.setTextColor(point);
        }
    }

    /**
     * requireContext throws when the fragment is detached, hence the isAdded guard. The point
     * colour is passed both as the point colour and as the type colour.
     */
    private void applyDayTheme() {
        if (isAdded()) {
            int question = ColorUtils2.getColor(requireContext(), R.color.question_text);
            int solution = ColorUtils2.getColor(requireContext(), R.color.question_option);
            int point = ColorUtils2.getColor(requireContext(), R.color.point);
            applyTextColors(question, solution, ColorUtils2.getColor(requireContext(), R.color.point), point);
            this.tips.setTextColor(ColorUtils2.getColor(requireContext(), R.color.white));
        }
    }

    /**
     * The question, solution and type all get one game colour; tips keeps its current colour.
     */
    private void applyGameTheme() {
        if (isAdded()) {
            int question = ColorUtils2.getColor(requireContext(), R.color.question_text_game);
            int solution = ColorUtils2.getColor(requireContext(), R.color.question_text_game);
            int type = ColorUtils2.getColor(requireContext(), R.color.question_text_game);
            applyTextColors(question, solution, ColorUtils2.getColor(requireContext(), R.color.point), type);
        }
    }

    /**
     * Same as the day theme but with night colours, again using the point colour for the type
     * label.
     */
    private void applyNightTheme() {
        if (isAdded()) {
            int question = ColorUtils2.getColor(requireContext(), R.color.question_text_night);
            int solution = ColorUtils2.getColor(requireContext(), R.color.question_option_night);
            int point = ColorUtils2.getColor(requireContext(), R.color.point_night);
            applyTextColors(question, solution, ColorUtils2.getColor(requireContext(), R.color.point_night), point);
            tips.setTextColor(ColorUtils2.getColor(requireContext(), R.color.list_option_night));
        }
    }

    private void applyOptionColors(int option, int type) {
        int childCount = listView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            ViewGroup container = (ViewGroup) listView.getChildAt(i);
            TextView index = container.findViewById(R.id.tv_option_title);
            TextView cont = container.findViewById(R.id.text1);
            index.setTextColor(option);
            cont.setTextColor(option);
        }
    }

    /**
     * The stem is one unit larger than the question size, so 18 gives 19. Header lines in the
     * solution use the solution size, while its body text uses the question size.
     */
    private void applyTextSizes(float question, float solution) {
        this.tvQuestionStem.setTextSize(question + 1);
        this.type.setTextSize(question);
        this.num.setTextSize(question);
        if (viewstubSolution.getParent() == null) {
            this.rightAnswer.setTextSize(solution);
            this.mostWrongAnswer.setTextSize(solution);
            this.difficulty.setTextSize(solution);
            this.analysisTitle.setTextSize(solution);
            this.analysisText.setTextSize(question);
            this.solutionText.setTextSize(question);
            this.point.setTextSize(question);
            this.pointsInfo.setTextSize(question);
            this.from.setTextSize(question);
            this.fromInfo.setTextSize(question);
        }
    }

    /**
     * The adapter is null until initView creates it. The notify makes visible rows rebind at the
     * new size.
     */
    private void applyAdapterTextSize(float option) {
        if (adapter != null) {
            adapter.setTextSize(option);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Disables further taps on the reveal text.
     */
    private void showAnswer() {
        showSolution.setClickable(false);
        showSolution.setText(R.string.showed_answer);
        // Inflating is done only once: afterwards the stub has no parent, and inflating it again
        // would throw.
        if (viewstubSolution.getParent() != null) {
            viewstubSolution.inflate();
        }
        fillSolution();
    }

    @Override
    protected void lazyLoad() {
        // 记录首次可见的时间
        startTime = (System.currentTimeMillis()) / 1000;
        // The division truncates to whole seconds, while onPaused rounds its end time instead.
        LogUtils.log("onFirstUserVisible----itemTime", startTime + "");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binder.unbind();
    }

    @Override
    protected void onPaused() {
        // Adding 500 ms rounds the end to the nearest second. A start at 100.9 s is stored as 100
        // and an end at 112.6 s gives 113, so 13 seconds are counted.
        long endTime = (System.currentTimeMillis() + 500) / 1000;
        // Adds this stretch to the saved answer's time when one exists; otherwise it builds a new
        // entity holding only this stretch.
        UserAnswerEntity userAnswer = page.getBundle().getParcelable("_");
        if (userAnswer != null) {
            userAnswer.setTime(endTime - startTime + userAnswer.getTime());
        } else {
            userAnswer = new UserAnswerEntity();
            userAnswer.setTime(endTime - startTime);
        }
        LogUtils.log("onUserInvisible", endTime + "");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the host reference once the fragment is no longer attached.
        callbacks = null;
    }

    @Override
    protected void onResumed() {
        // Fragment 可见，统计时间
        refreshTheme();
        refreshTextSize();
        // Restarts the clock and re-arms the automatic turn each time the page is shown again.
        startTime = System.currentTimeMillis() / 1000;
        autoAdvance = true;
        LogUtils.log("onUserVisible----itemTime", startTime + "");
    }

    /**
     * Kind 2 always uses the game theme, whatever the day/night setting. Otherwise the "day_night"
     * value, read through SpUtils with default true, chooses day or night.
     */
    public void refreshTheme() {
        LogUtils.log(BaseFragment.className, "refresh——single");
        if (2 == this.kind) {
            applyGameTheme();
        } else {
            boolean dayNight = SpUtils.get("day_night", true, context).booleanValue();
            if (dayNight) {
                applyDayTheme();
            } else {
                applyNightTheme();
            }
        }
        // Makes option rows rebind so they pick up the new colours.
        if (null != adapter) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Maps the "text_size" level to sizes: 0 gives 16/18/16, 1 gives 18/20/18 and 2 gives 20/22/20
     * for question/solution/option, so level 1 draws a 19 stem. Any other value gives 16 for
     * question and option and keeps the initial 18 for the solution.
     */
    public void refreshTextSize() {
        if (isAdded()) {
            int textSizeType = SpUtils.get("text_size", 0, context).intValue();
            float question = 20;
            float solution = 18;
            float option = 20;
            switch (textSizeType) {
                case 0:
                    question = 16;
                    solution = 18;
                    option = 16;
                    break;
                case 1:
                    question = 18;
                    solution = 20;
                    option = 18;
                    break;
                case 2:
                    question = 20;
                    solution = 22;
                    option = 20;
                    break;
                default:
                    question = 16;
                    option = 16;
                    break;
            }
            applyTextSizes(question, solution);
            applyAdapterTextSize(option);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                   Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The binder is kept so that onDestroyView can release these bindings.
        binder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * Dispatches on view id. The checkbox and show-solution listeners are set in initView, and the
     * discussion listener in fillSolution.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cb_indetermination:// 不确定
                // Flips the uncertainty flag of the saved answer, or of a new entity if none is
                // saved. The checkbox then mirrors the flag, and the entity is written back and
                // announced.
                UserAnswerEntity userAnswer = page.getBundle().getParcelable("_");
                if (userAnswer != null) {
                    userAnswer.setEnsure(!userAnswer.isEnsure());
                } else {
                    userAnswer = new UserAnswerEntity();
                    userAnswer.setEnsure(!userAnswer.isEnsure());
                }
                tvIndetermination.setChecked(userAnswer.isEnsure());
                page.getBundle().putParcelable("_", userAnswer);
                page.notifyChanged();
                break;
            case R.id.tv_show_solution:
                // "show" is stored first so the restore posted in initView re-reveals the solution
                // when this page is built again.
                page.getBundle().putBoolean("show", true);
                showAnswer();
                break;
            case R.id.tv_discussion:
                // Opens the discussion screen with the question id, its content, the four
                // knowledge-point names and the genre code "ZT".
                Bundle bundle = new Bundle();
                bundle.putString(AppConstants.EXTRA_QUESTION_ID, solution.getId());
                bundle.putString(AppConstants.EXTRA_QUESTION_CONTENT, solution.getContent());
                bundle.putString(AppConstants.EXTRA_POINT_ONE, ((QuestionsActivity) context).getKnowledgePoint(solution
                        .getOptionAZhiShiDianId()));
                bundle.putString(AppConstants.EXTRA_POINT_TWO, ((QuestionsActivity) context).getKnowledgePoint(solution
                        .getOptionBZhiShiDianId()));
                bundle.putString(AppConstants.EXTRA_POINT_THREE, ((QuestionsActivity) context).getKnowledgePoint(solution
                        .getOptionCZhiShiDianId()));
                bundle.putString(AppConstants.EXTRA_POINT_FOUR, ((QuestionsActivity) context).getKnowledgePoint(solution
                        .getOptionDZhiShiDianId()));
                bundle.putString(AppConstants.EXTRA_GENRE_CODE, "ZT");
                navigateToWithBundle(CommunityIssueActivity.class, bundle);
                break;
            default:

                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Taps before initView has built the adapter are ignored.
        if (adapter == null) {
            return;
        }
        adapter.notifyDataSetChanged();
        // In single-choice mode at most one position is true, and the keys are option row indexes.
        SparseBooleanArray checkedItemPositions = listView.getCheckedItemPositions();
        ArrayList<String> selections = new ArrayList<>();
        for (int i = 0; i < checkedItemPositions.size(); i++) {
            if (checkedItemPositions.valueAt(i)) {
                selections.add(checkedItemPositions.keyAt(i) + "");
            }
        }
        // The selection is stored as index strings on the saved answer, or on a new entity when
        // none exists.
        UserAnswerEntity userAnswer = page.getBundle().getParcelable("_");
        if (userAnswer != null) {
            userAnswer.setQuestionId(solution.getId());
            userAnswer.setSelections(selections);
        } else {
            userAnswer = new UserAnswerEntity();
            userAnswer.setQuestionId(solution.getId());
            userAnswer.setSelections(selections);
        }
        // Indexes 0 to 3 become the letters A to D, joined by commas; other indexes add no letter.
        // A tap on row 2 gives "C".
        StringBuilder sb = new StringBuilder();
        if (selections.size() > 0) {
            for (String item : selections) {
                if (sb.length() > 0) {
                    sb.append(",");
                }
                if ("0".equals(item)) {
                    sb.append("A");
                } else if ("1".equals(item)) {
                    sb.append("B");
                } else if ("2".equals(item)) {
                    sb.append("C");
                } else if ("3".equals(item)) {
                    sb.append("D");
                }
            }
        }
        userAnswer.setAnswer(sb.toString());

        // The answer counts as right only when the letter string equals the correct answer
        // exactly, so "C" matches "C". An empty selection is always wrong.
        if (!TextUtils.isEmpty(sb.toString())) {
            if (sb.toString().equals(solution.getCorrectAnswer())) {
                userAnswer.setRight(true);
            } else {
                userAnswer.setRight(false);
            }
        } else {
            userAnswer.setRight(false);
        }
        page.getBundle().putParcelable("_", userAnswer);
        page.notifyChanged();

        // Turns the page automatically only when the host is a QuestionsActivity and either its
        // mode is "CG" or kind is 1 or 2. The turn runs 100 ms later on the view's queue.
        if (autoAdvance && context instanceof QuestionsActivity) {
            if ("CG".equals(((QuestionsActivity) context).getDistinctionMode())
                    || 2 == kind || 1 == kind) {
                autoAdvance = false;
                rootView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ((QuestionsActivity) context).goToNextPage();
                    }
                }, 100);
            }
        }
    }

    /**
     * Returns false, and onEventReceived does nothing.
     */
    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected void onEventReceived(EventMessage msg) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // A host without PageSource fails here at attach time, before initView tries to use
        // callbacks.
        if (!(activity instanceof PageSource)) {
            throw new ClassCastException("Activity must implement PageFragmentCallbacks");
        }

        callbacks = (PageSource) activity;
    }


    /**
     * Reuses the multiple-choice layout; single-choice behaviour comes from the choice mode set in
     * initView.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_multiple_choice;
    }

    /**
     * Returns the question's scroll view.
     */
    @Override
    protected View getLoadingTargetView() {
        return rootView;
    }

    /**
     * Reads the arguments, looks up the page, applies theme and size, loads the solution, ensures
     * a saved answer exists, wires listeners, builds the option list and then posts the restore of
     * earlier state.
     */
    @Override
    protected void initView() {
        Bundle args = getArguments();
        pageKey = args.getString(ARG_KEY);
        position = args.getInt(ARG_POSITION);
        page = callbacks.findPage(pageKey);
        // Without a page nothing below could run, so the host activity is finished and setup
        // stops.
        if (null == page) {
            ((QuestionsActivity) context).finish();
            return;
        }
        kind = args.getInt(ARG_KIND);
        // Runs before the stub is inflated, so only the stem, type, number and tips views are
        // styled here.
        refreshTheme();
        refreshTextSize();
        SingleChoicePage choicePage = (SingleChoicePage) page;
        options = new ArrayList<>();
        for (int i = 0; i < choicePage.getOptionCount(); i++) {
            options.add(choicePage.getOption(i));
        }
        solution = page.getSolution();
        // The adapter is given the solution's option list.
        options = solution.getOptions();
        // May be null; fillSolution checks for that.
        mutability = ((QuestionsActivity) context).getMutability(solution.getId());
        // From here on the bundle always holds an answer entity tagged with this question's id,
        // even before any tap.
        UserAnswerEntity userAnswer = page.getBundle().getParcelable("_");
        if (userAnswer != null) {
            userAnswer.setQuestionId(solution.getId());
        } else {
            userAnswer = new UserAnswerEntity();
            userAnswer.setQuestionId(solution.getId());
        }
        page.getBundle().putParcelable("_", userAnswer);
        // 点击事件
        int distinctionKind = ((QuestionsActivity) context).getDistinctionKind();
        // The show-solution text is clickable only for distinction kind 1; otherwise it is hidden.
        if (distinctionKind == 1) {
            showSolution.setOnClickListener(this);
        } else {
            showSolution.setVisibility(View.GONE);
        }
        tvIndetermination.setOnClickListener(this);

        type.setText(getString(R.string.choice_single));
        // Integer addition runs before string concatenation, so position 0 with 30 pages shows
        // "1/30".
        num.setText(position + 1 + "/" + callbacks.getPages().size());
        // A non-null result supplies tips text in element 0 and the stem in element 1; otherwise
        // the whole content is used as the stem.
        String[] contents = HashPairParser.parseHashPair(solution.getContent());
        if (contents != null) {
            tips.setVisibility(View.VISIBLE);
            tips.setText(AppConstants.TIPS_PREFIX + contents[0]);
            tvQuestionStem.setText(AppConstants.STEM_PREFIX + contents[1]);
        } else {
            tips.setVisibility(View.GONE);
            tvQuestionStem.setText(AppConstants.STEM_PREFIX + solution.getContent());
        }
        // Single-choice mode lets the list keep one checked row that onItemClick reads.
        adapter = new OptionAdapter(context, options, listView, kind);
        listView.setAdapter(adapter);
        listView.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
        listView.setOnItemClickListener(this);
        // 勾选所选中的答案
        new Handler().post(new Runnable() {

            @Override
            public void run() {
                // The posted task runs after the current main-thread work and does nothing if the
                // checkbox field is null by then. A saved selection ["2"] re-checks row 2, and a
                // stored "show" re-reveals the solution.
                if (tvIndetermination != null) {
                    UserAnswerEntity userAnswer = page.getBundle().getParcelable("_");
                    if (userAnswer != null) {
                        tvIndetermination.setChecked(userAnswer.isEnsure());
                        if (userAnswer.getSelections() != null && userAnswer.getSelections().size() > 0) {
                            String answer = userAnswer.getSelections().get(0);
                            listView.setItemChecked(Integer.valueOf(answer), true);
                        }
                    }
                    if (page.getBundle().getBoolean("show")) {
                        showAnswer();
                    }
                }
            }
        });
    }
}
