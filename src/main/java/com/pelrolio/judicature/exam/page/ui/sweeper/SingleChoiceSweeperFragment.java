/*
 * Shows one single-choice question inside the sweeper flow and switches it from answering to an
 * analysis view. newInstance stores the arguments, and onCreateView binds views. initView then
 * resolves the page through the host's PageSource, fills the stem, and picks either the plain
 * option adapter or the analysis adapter from the page bundle's "show" flag. Clicking the analysis
 * button sets that flag and calls showAnswer. showAnswer inflates the solution stub once, and
 * fillSolution fills it. Theme and text-size refreshes run on resume and again after the stub is
 * filled, because the solution views exist only after inflation.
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
import android.widget.AdapterView;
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
import com.pelrolio.judicature.exam.page.SingleChoicePage;
import com.pelrolio.judicature.exam.page.ui.PageSource;
import com.pelrolio.judicature.exam.page.ui.SingleChoiceFragment;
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

public class SingleChoiceSweeperFragment extends SingleChoiceFragment implements View.OnClickListener {

    /**
     * Argument keys written by newInstance and read back in initView.
     */
    private static final String KEY_ARG = "key";

    private static final String POSITION_ARG = "position";
    private static final String INFO_ARG = "info";
    private static final String KIND_ARG = "kind";
    private static final String USER_ANSWER_ARG = "useranswer";
    @BindView(R.id.tv_num)
    TextView num;
    @BindView(R.id.cb_indetermination)
    CheckBox tvIndetermination;
    Unbinder unbinder;
    @BindView(R.id.tv_show_analysis)
    TextView showAnalysis;
    @BindView(R.id.tv_question_stem)
    TextView tvQuestionStem;
    @BindView(android.R.id.list)
    ListView listView;
    @BindView(R.id.rl_precept)
    RelativeLayout rlPrecept;
    @BindView(R.id.tv_show_solution)
    TextView showSolution;
    @BindView(R.id.viewstub_solution)
    ViewStub viewstubSolution;
    /**
     * Host activity as PageSource, set in onAttach and cleared in onDetach; initView needs it to
     * find the page and count all pages.
     */
    private PageSource callbacks;
    private int kind;
    @BindView(R.id.tv_type)
    TextView type;
    private QuestionMutabilityInfoEntity questionInfo;
    private String key;
    private int position;
    /**
     * Value of the host's getComeFrom; 1 means the user answers here, 2 and 3 only view the
     * analysis.
     */
    private int mode;
    /**
     * Replaces the option adapter once the analysis is shown; at most one of the two adapters is
     * in use after a click.
     */
    private AnalysisOptionAdapter analysisAdapter;
    private List<String> options;
    /**
     * These solution views are looked up by fillSolution inside the inflated stub and stay null
     * until then.
     */
    private TextView solutionView;
    private TextView pointView;
    private TextView pointsInfoView;
    private TextView difficultyView;
    private TextView mostWrongView;
    private TextView rightAnswerView;
    private TextView fromView;
    private TextView fromInfoView;
    private TextView discussionView;
    private TextView analysisTitleView;
    private TextView analysisCharView;
    @BindView(R.id.tips)
    TextView tips;
    /**
     * 根布局
     */
    @BindView(R.id.sv_root)
    View rootView;

    /**
     * info may be null, in which case fillSolution leaves out the answer and accuracy lines.
     */
    public static SingleChoiceSweeperFragment newInstance(String key, int position, QuestionMutabilityInfoEntity info, int kind) {
        Bundle args = new Bundle();

        args.putString(KEY_ARG, key);

        args.putInt(POSITION_ARG, position);

        args.putParcelable(INFO_ARG, info);

        args.putInt(KIND_ARG, kind);

        SingleChoiceSweeperFragment fragment = new SingleChoiceSweeperFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView, which sets the bound view fields
        // to null.
        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callbacks = null;
    }

    @Override
    protected void onResumed() {
        refreshTheme();
        refreshTextSize();
    }

    @Override
    public void refreshTheme() {
        LogUtils.log(BaseFragment.className, "refresh——single");
        // kind 2 always takes the game colors; otherwise the "day_night" preference decides, and a
        // missing value counts as day.
        if (2 == kind) {
            applyGameTheme();
        } else if (SpUtils.get("day_night", true, context)) {
            applyDayTheme();
        } else {
            applyNightTheme();
        }
        // Rebinding the list rows lets the adapters redraw their options after the theme change.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (analysisAdapter != null) {
            analysisAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void refreshTextSize() {
        // Returns early when the fragment is not added, because the view and preference lookups
        // rely on its context.
        if (!isAdded()) {
            return;
        }
        float textSizeSp = 16;
        float centerSizeSp = 18;
        int textSizeType = SpUtils.get("text_size", 0, context);
        // Preference 0, 1 or 2 maps to body/title sizes 16/18, 18/20 or 20/22 sp; any other value
        // keeps 16/18.
        switch (textSizeType) {
            case 0:
                textSizeSp = 16;
                centerSizeSp = 18;
                break;
            case 1:
                textSizeSp = 18;
                centerSizeSp = 20;
                break;
            case 2:
                textSizeSp = 20;
                centerSizeSp = 22;
                break;
        }
        applyTextSizes(textSizeSp, centerSizeSp);
        applyAdapterTextSize(textSizeSp);
    }

    /**
     * Click events
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Opens the community discussion for this question with its id, content, the four
        // per-option knowledge point names and genre code "ZT"; the casts require the host to be
        // QuestionsSweeperActivity.
        if (id == R.id.tv_discussion) {
            Bundle bundle = new Bundle();
            bundle.putString(AppConstants.EXTRA_QUESTION_ID, solution.getId());
            bundle.putString(AppConstants.EXTRA_QUESTION_CONTENT, solution.getContent());
            bundle.putString(AppConstants.EXTRA_POINT_ONE, ((QuestionsSweeperActivity) context).
                    getKnowledgePoint(solution.getOptionAZhiShiDianId()));
            bundle.putString(AppConstants.EXTRA_POINT_TWO, ((QuestionsSweeperActivity) context).
                    getKnowledgePoint(solution.getOptionBZhiShiDianId()));
            bundle.putString(AppConstants.EXTRA_POINT_THREE, ((QuestionsSweeperActivity) context).
                    getKnowledgePoint(solution.getOptionCZhiShiDianId()));
            bundle.putString(AppConstants.EXTRA_POINT_FOUR, ((QuestionsSweeperActivity) context).
                    getKnowledgePoint(solution.getOptionDZhiShiDianId()));
            bundle.putString(AppConstants.EXTRA_GENRE_CODE, "ZT");
            navigateToWithBundle(CommunityIssueActivity.class, bundle);

        } else if (id == R.id.tv_show_analysis) {
            // Marking "show" in the page bundle makes a later initView go straight to the analysis
            // branch.
            page.getBundle().putBoolean("show", true);
            showAnswer();
            UserAnswerEntity answerEntity = page.getBundle().getParcelable("_");
            // The analysis adapter gets the saved answer and the solution so it can mark options;
            // nulling adapter keeps later theme and size refreshes from touching the old adapter.
            analysisAdapter = new AnalysisOptionAdapter(context, options, answerEntity, solution, kind);
            listView.setAdapter(analysisAdapter);
            adapter = null;
            // Only in answering mode, where this button is labeled as submitting, is the saved
            // answer passed on to submitAnswerError.
            if (mode == 1) {
                submitAnswerError(answerEntity);
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must implement PageSource or attaching fails with ClassCastException.
        if (!(activity instanceof PageSource)) {
            throw new ClassCastException("Activity must implement PageFragmentCallbacks");
        }
        callbacks = (PageSource) activity;
    }

    @Override
    protected void initView() {
        Bundle args = getArguments();
        key = args.getString(KEY_ARG);
        position = args.getInt(POSITION_ARG);
        // A key with no matching page closes the host activity and stops before any view is
        // filled.
        page = callbacks.findPage(key);
        if (page == null) {
            ((QuestionsSweeperActivity) context).finish();
            return;
        }
        questionInfo = args.getParcelable(INFO_ARG);
        kind = args.getInt(KIND_ARG);
        SingleChoicePage choicePage = (SingleChoicePage) page;
        options = new ArrayList<>();
        for (int i = 0; i < choicePage.getOptionCount(); i++) {
            options.add(choicePage.getOption(i));
        }
        // The option texts used by both adapters come from the solution.
        solution = page.getSolution();
        options = solution.getOptions();
        mode = ((QuestionsSweeperActivity) context).getComeFrom();
        // Modes other than 1, 2 or 3 leave the button text from the layout; only mode 1 enables
        // single-choice selection with this fragment as click listener.
        switch (mode) {
            case 1:
                showAnalysis.setText("提交答案");
                listView.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
                listView.setOnItemClickListener(this);
                break;
            case 2:
                showAnalysis.setText("查看解析");
                break;
            case 3:
                showAnalysis.setText("查看解析");
                break;
        }
        showAnalysis.setVisibility(View.VISIBLE);
        showSolution.setVisibility(View.GONE);
        tvIndetermination.setVisibility(View.GONE);
        showAnalysis.setOnClickListener(this);
        // Mode 2 shows the host's section name in brackets instead of the generic single-choice
        // label.
        if (mode == 2) {
            type.setText("【" + ((QuestionsSweeperActivity) context).getSectionName() + "】");
        } else {
            type.setText(getString(R.string.choice_single));
        }
        // Position is zero-based, so position 0 of 10 pages shows "1/10".
        num.setText((position + 1) + "/" + callbacks.getPages().size());
        // A non-null result is split into tip text at index 0 and stem text at index 1; otherwise
        // the whole content becomes the stem and the tip is hidden.
        String[] contentParts = HashPairParser.parseHashPair(solution.getContent());
        if (contentParts != null) {
            tips.setVisibility(View.VISIBLE);
            tips.setText(AppConstants.TIPS_PREFIX + contentParts[0]);
            tvQuestionStem.setText(AppConstants.STEM_PREFIX + contentParts[1]);
        } else {
            tips.setVisibility(View.GONE);
            tvQuestionStem.setText(AppConstants.STEM_PREFIX + solution.getContent());
        }

        // Styles the views set so far; the solution views are still null here unless the stub was
        // already inflated.
        refreshTheme();
        refreshTextSize();
        if (!page.getBundle().getBoolean("show")) {
            adapter = new OptionAdapter(context, options, listView, kind);
            listView.setAdapter(adapter);
            // Restoring the checked row is posted to this thread's handler so it runs after the
            // current work, once the new adapter is attached.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    UserAnswerEntity answerEntity = page.getBundle()
                            .getParcelable("_");
                    if (answerEntity != null && answerEntity.getSelections() != null &&
                            answerEntity.getSelections().size() > 0) {
                        String option = answerEntity.getSelections().get(0);
                        // The first saved selection is stored as the row index in text, e.g. "2"
                        // checks the third option; a non-numeric value throws
                        // NumberFormatException.
                        listView.setItemChecked(Integer.valueOf(option), true);
                    }
                }
            });
        } else {
            // Already revealed, for example when the view is rebuilt: show the solution and the
            // analysis adapter without waiting for a click.
            showAnswer();
            UserAnswerEntity answerEntity = page.getBundle().getParcelable("_");
            analysisAdapter = new AnalysisOptionAdapter(context, options, answerEntity, solution, kind);
            listView.setAdapter(analysisAdapter);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds after the superclass has inflated the layout; the unbinder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void onPaused() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_multiple_choice;
    }

    /**
     * Kept as an override but only delegates to the superclass handling of a row click.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
    }

    /**
     * Loading indicators attach to the root view bound from sv_root.
     */
    @Override
    protected View getLoadingTargetView() {
        return rootView;
    }

    private void fillSolution() {
        // All of these ids live inside the inflated solution stub, so this runs only after
        // showAnswer has inflated it.
        rightAnswerView = rootView.findViewById(R.id.tv_right_answer);
        mostWrongView = rootView.findViewById(R.id.tv_most_wrong_answer);
        difficultyView = rootView.findViewById(R.id.tv_difficulty);
        discussionView = rootView.findViewById(R.id.tv_discussion);
        analysisTitleView = rootView.findViewById(R.id.tv_analysis_title);
        analysisCharView = rootView.findViewById(R.id.tv_analysis_char);
        solutionView = rootView.findViewById(R.id.tv_solution);
        pointView = rootView.findViewById(R.id.tv_point);
        pointsInfoView = rootView.findViewById(R.id.tv_points_info);
        fromView = rootView.findViewById(R.id.tv_from);
        fromInfoView = rootView.findViewById(R.id.tv_from_info);
        // Distinction kind 1 alone reveals the discussion link and sends its clicks to onClick.
        int distinctionKind = ((QuestionsSweeperActivity) context).getDistinctionKind();
        if (distinctionKind == 1) {
            discussionView.setVisibility(View.VISIBLE);
            discussionView.setOnClickListener(this);
        }
        // Re-applied now that the solution views exist, since applyTextColors and applyTextSizes
        // skip them until the stub is inflated.
        refreshTheme();
        refreshTextSize();
        // Without question info, the right-answer and accuracy lines keep their layout text.
        if (questionInfo != null) {
            UserAnswerEntity answerEntity = page.getBundle().getParcelable("_");
            String yourAnswerText = "";
            // A saved answer is appended after its label; with no answer, only mode 1 adds the
            // empty-answer text, and other modes add nothing.
            if (answerEntity != null && answerEntity.getAnswer() != null) {
                yourAnswerText = getString(R.string.your_answer) + answerEntity.getAnswer();
            } else if (mode == 1) {
                yourAnswerText = getString(R.string.your_answer_empty);

            }
            String mostWrongAnswerText = "";
            if (questionInfo.getYcx() != null)
                mostWrongAnswerText = getString(R.string.most_wrong_answer) + questionInfo.getYcx();
            rightAnswerView.setText(getString(R.string.right_answer) + solution.getCorrectAnswer() + yourAnswerText + mostWrongAnswerText);
            // The view held in mostWrongView shows the accuracy rate here; an empty rate shows
            // "0%".
            if (TextUtils.isEmpty(questionInfo.getZql())) {
                mostWrongView.setText(getString(R.string.accuracy_answer_sweeper) + "0%");
            } else {
                // The rate is a fraction string, e.g. "0.734" becomes 73.4 and is truncated to
                // 73%; a non-numeric value throws NumberFormatException.
                int correctRate = (int) (Float.valueOf(questionInfo.getZql()) * 100);
                mostWrongView.setText(getString(R.string.accuracy_answer_sweeper) + correctRate + "%");
            }
        }


        difficultyView.setText(getString(R.string.difficulty) + solution.getDifficulty());
        // The source rows stay hidden unless the solution has a non-empty source text.
        if (!TextUtils.isEmpty(solution.getLy())) {
            fromView.setVisibility(View.VISIBLE);
            fromInfoView.setVisibility(View.VISIBLE);
            fromInfoView.setText(solution.getLy());
        }
        //添加换行
        String questionResolution = solution.getQuestionResolution();
        // Every newline is doubled, e.g. "a\nb" becomes "a\n\nb"; the resolution text must not be
        // null.
        StringBuilder builder = new StringBuilder();
        for (char ch : questionResolution.toCharArray()) {
            builder.append(ch);
            if (ch == '\n') {
                builder.append('\n');
            }
        }

        solutionView.setText(builder.toString());
        pointView.setVisibility(View.VISIBLE);
        // The LinkedHashSet drops repeated point names while keeping option order A to D, so if A
        // and C share a point it is listed once.
        Set<String> pointSet = new LinkedHashSet<>();
        pointSet.add(((QuestionsSweeperActivity) context).getKnowledgePoint(solution.getOptionAZhiShiDianId()));
        pointSet.add(((QuestionsSweeperActivity) context).getKnowledgePoint(solution.getOptionBZhiShiDianId()));
        pointSet.add(((QuestionsSweeperActivity) context).getKnowledgePoint(solution.getOptionCZhiShiDianId()));
        pointSet.add(((QuestionsSweeperActivity) context).getKnowledgePoint(solution.getOptionDZhiShiDianId()));
        // The numbering counts only distinct names, giving "1. x", "2. y" and so on, each line
        // ending in a newline.
        int currentIndex = 0;
        StringBuilder pointInfoBuilder = new StringBuilder();
        for (String pointName : pointSet) {
            currentIndex++;
            pointInfoBuilder.append(currentIndex + ". " + pointName + "\n");
        }


        pointsInfoView.setText(pointInfoBuilder.toString());


    }

    /**
     * Apply day theme
     */
    private void applyDayTheme() {
        // Skipped when not added, because requireContext would throw.
        if (isAdded()) {
            int textColor = ColorUtils2.getColor(requireContext(),
                    R.color.question_text);
            int solutionColor = ColorUtils2.getColor(requireContext(),
                    R.color.question_option);
            int pointColor = ColorUtils2.getColor(
                    requireContext(), R.color.point);
            int typeColor = ColorUtils2.getColor(
                    requireContext(), R.color.point);
            applyTextColors(textColor, solutionColor, pointColor, typeColor);
            tips.setTextColor(ColorUtils2.getColor(requireContext(), R.color.white));
        }
    }

    /**
     * Apply game theme
     */
    private void applyGameTheme() {
        if (isAdded()) {
            int textColor = ColorUtils2.getColor(requireContext(),
                    R.color.question_text_game);
            int solutionColor = ColorUtils2.getColor(requireContext(),
                    R.color.question_text_game);
            int typeColor = ColorUtils2.getColor(
                    requireContext(), R.color.question_text_game);

            int pointColor = ColorUtils2.getColor(
                    requireContext(), R.color.point);
            // The argument order matches the parameter order (pointColor, typeColor).
            applyTextColors(textColor, solutionColor, pointColor, typeColor);
        }
    }

    /**
     * Apply night theme
     */
    private void applyNightTheme() {
        // The night theme uses its own color resources; type and point share one, and the tip
        // takes the night option color.
        if (isAdded()) {
            int textColor = ColorUtils2.getColor(requireContext(),
                    R.color.question_text_night);
            int solutionColor = ColorUtils2.getColor(requireContext(),
                    R.color.question_option_night);
            int typeColor = ColorUtils2.getColor(
                    requireContext(), R.color.point_night);
            int pointColor = ColorUtils2.getColor(
                    requireContext(), R.color.point_night);
            applyTextColors(textColor, solutionColor, pointColor, typeColor);
            tips.setTextColor(ColorUtils2.getColor(requireContext(), R.color.list_option_night));
        }
    }

    /**
     * Parameter order is (text, solution, point, type). Callers must pass the point color
     * third.
     */
    private void applyTextColors(int textColor, int solutionColor, int pointColor, int typeColor) {
        tvQuestionStem.setTextColor(textColor);
        showSolution.setTextColor(textColor);
        type.setTextColor(typeColor);
        showAnalysis.setTextColor(typeColor);
        num.setTextColor(textColor);
        // A ViewStub loses its parent once inflated, so a null parent means the solution views
        // were looked up and can be styled.
        if (viewstubSolution.getParent() == null) {
            rightAnswerView.setTextColor(textColor);
            mostWrongView.setTextColor(textColor);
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

    /**
     * apply a text color to the option rows currently shown in the list
     */
    private void applyOptionTextColor(int textColor, int optionColor) {
        // Only rows currently attached to the ListView are recolored; each row must be a ViewGroup
        // containing tv_option_title and text1.
        int childCount = listView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            ViewGroup child = (ViewGroup) listView.getChildAt(i);
            TextView titleView = child.findViewById(R.id.tv_option_title);
            TextView contentView = child.findViewById(R.id.text1);
            titleView.setTextColor(textColor);
            contentView.setTextColor(textColor);
        }
    }

    /**
     * apply text size
     */
    private void applyTextSizes(float textSize, float centerTitleSize) {
        // The stem is one sp larger than the body size, e.g. 17 sp at the default setting.
        tvQuestionStem.setTextSize(textSize + 1);
        type.setTextSize(textSize);
        num.setTextSize(textSize);
        // Title-like solution rows take the larger center size; body rows take the body size; all
        // of them are skipped before inflation.
        if (viewstubSolution.getParent() == null) {
            rightAnswerView.setTextSize(centerTitleSize);
            mostWrongView.setTextSize(centerTitleSize);
            difficultyView.setTextSize(centerTitleSize);
            analysisTitleView.setTextSize(centerTitleSize);
            analysisCharView.setTextSize(textSize);
            solutionView.setTextSize(textSize);
            pointView.setTextSize(textSize);
            pointsInfoView.setTextSize(textSize);
            fromView.setTextSize(textSize);
            fromInfoView.setTextSize(textSize);
        }
    }

    /**
     * apply text size to the listview
     */
    private void applyAdapterTextSize(float textSize) {
        // Either adapter may be null depending on whether the analysis is showing; each present
        // one gets the size and rebinds.
        if (adapter != null) {
            adapter.setTextSize(textSize);
            adapter.notifyDataSetChanged();
        }
        if (analysisAdapter != null) {
            analysisAdapter.setTextSize(textSize);
            analysisAdapter.notifyDataSetChanged();
        }
    }

    /**
     * show answer
     */
    private void showAnswer() {
        // The button is disabled and hidden so the analysis cannot be requested again on this
        // view.
        showAnalysis.setClickable(false);
        showSolution.setClickable(false);
        showAnalysis.setText(R.string.showed_answer);
        showAnalysis.setVisibility(View.GONE);
        tvIndetermination.setVisibility(View.GONE);
        // Inflating is done only while the stub still has a parent, so repeated calls reuse the
        // existing views instead of inflating twice.
        if (viewstubSolution != null) {
            if (viewstubSolution.getParent() != null) {
                viewstubSolution.inflate();
            }
        }
        // fillSolution runs on every call and looks the views up again from the root.
        fillSolution();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected void onEventReceived(EventMessage event) {

    }
}
