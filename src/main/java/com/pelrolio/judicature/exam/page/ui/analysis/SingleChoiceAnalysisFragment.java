/*
 * Shows one single-choice question in analysis mode. initView reads the arguments written by
 * newInstance, looks up the page through the host PageSource, fills the stem, tips and option
 * list, and then inflates the solution stub so the answer, statistics, explanation and knowledge
 * points appear. Theme and text size are reapplied on resume, after every list layout and once the
 * solution is filled. The solution views exist only after the stub is inflated, which is why the
 * styling helpers test viewstubSolution.getParent() first. The host must be both a PageSource and
 * a QuestionsAnalysisActivity, because both casts are made.
 */
package com.pelrolio.judicature.exam.page.ui.analysis;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.activity.CommunityIssueActivity;
import com.pelrolio.judicature.exam.activity.QuestionsAnalysisActivity;
import com.pelrolio.judicature.exam.adapter.AnalysisOptionAdapter;
import com.pelrolio.judicature.exam.base.AppConstants;
import com.pelrolio.judicature.exam.entity.QuestionMutabilityInfoEntity;
import com.pelrolio.judicature.exam.entity.SolutionEntity;
import com.pelrolio.judicature.exam.entity.UserAnswerEntity;
import com.pelrolio.judicature.exam.page.Page;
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

/**
 * 单选题解析页
 */
public class SingleChoiceAnalysisFragment extends SingleChoiceFragment implements View.OnClickListener {

    @BindView(android.R.id.list)
    ListView listView;
    //题干
    @BindView(R.id.tv_question_stem)
    TextView tvQuestionStem;
    @BindView(R.id.rl_precept)
    RelativeLayout rlPrecept;
    @BindView(R.id.tv_show_solution)
    TextView showSolution;
    /**
     * Clicking toggles the ensure flag stored on the page; it is hidden by showAnswer, which
     * initView runs as soon as the page is found.
     */
    @BindView(R.id.cb_indetermination)
    CheckBox tvIndetermination;
    //显示答案
    @BindView(R.id.viewstub_solution)
    ViewStub viewstubSolution;
    @BindView(R.id.tv_type)
    TextView type;
    @BindView(R.id.tv_num)
    TextView num;
    /**
     * Scroll root; it is also the loading target and the view searched for the inflated solution
     * views.
     */
    @BindView(R.id.sv_root)
    View rootView;
    @BindView(R.id.tips)
    TextView tips;
    /**
     * Host activity, set in onAttach and cleared in onDetach; it supplies findPage and the page
     * list used for the counter.
     */
    private PageSource callbacks;
    /**
     * Page key passed to callbacks.findPage.
     */
    private String key;
    private Page pageData;
    private List<String> options;//选项
    private QuestionMutabilityInfoEntity mutabilityInfo;
    /**
     * Solution entity of the page, the source of the correct answer, content, explanation, origin
     * and the four knowledge-point ids.
     */
    private SolutionEntity solution4;

    /**
     * Zero-based index of this page.
     */
    private int position;
    private int totalSize;
    /**
     * Display kind from the arguments; 2 selects the game theme, and the value is also handed to
     * the adapter.
     */
    private int kind;
    /**
     * The user's recorded answer and time, shown in the solution block and passed to the adapter.
     */
    private UserAnswerEntity userAnswer;
    private AnalysisOptionAdapter analysisAdapter;

    //显示答案
    private TextView tvRightAnswer;//正确答案
    /**
     * These solution views stay null until fillSolution looks them up after the stub is inflated.
     */
    private TextView tvMostWrongAnswer;//答题用时及正确率
    private TextView tvDifficulty;//难度
    private TextView tvDiscussion;//讨论
    private TextView tvAnalysisTitle;//参考解析
    private TextView tvAnalysisChar;
    private TextView tvSolutionText;//参考解析内容
    private TextView tvPoint;//知识点
    private TextView tvPointsInfo;//知识点详细
    private TextView tvFrom;//来源
    private TextView tvFromInfo;//来源详细
    /**
     * Argument keys: newInstance writes them and initView reads them, so both must use the same
     * constants.
     */
    private static final String POSITION = "position";
    private static final String KEY = "key";
    private static final String INFO = "info";
    private static final String USER_ANSWER = "useranswer";
    private static final String KIND = "kind";
    private static final String TOTAL_SIZE = "total_size";
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens after the superclass has inflated the layout from getLayoutId.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; the generated unbind throws if it is called a second time.
        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callbacks = null;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void onResumed() {
        // Reapplies theme and text size on resume, so preference changes made elsewhere take
        // effect.
        refreshTheme();
        refreshTextSize();
    }

    @Override
    protected void onPaused() {
    }


    @Override
    protected int getLayoutId() {
        // Reuses the multiple-choice layout, which must carry every id bound here for the required
        // bindings to succeed.
        return R.layout.fragment_multiple_choice;
    }

    @Override
    protected View getLoadingTargetView() {
        return rootView;
    }

    @Override
    protected boolean isEventBusEnabled() {
        // No events are subscribed, so onEventReceived has nothing to handle.
        return false;
    }

    @Override
    protected void onEventReceived(EventMessage msg) {
    }

    /**
     * 刷新主题
     */
    @Override
    public void refreshTheme() {
        LogUtils.debug(BaseFragment.className, "refresh——single");
        // Kind 2 overrides the preference; otherwise the "day_night" preference, defaulting to
        // true, chooses the day or night colors.
        if (2 == kind) {
            applyGameTheme();
        } else if (SpUtils.get("day_night",
                Boolean.TRUE, context)) {
            applyDayTheme();
        } else {
            applyNightTheme();
        }
        // Redraws the option rows so the adapter picks up the new theme.
        if (analysisAdapter != null)
            analysisAdapter.notifyDataSetChanged();
    }

    /**
     * 刷新文字大小
     */
    @Override
    public void refreshTextSize() {
        if (isAdded()) {
            float fontSize;
            float titleSize;
            // Levels 0, 1 and 2 map to body/title sizes 16/18, 18/20 and 20/22 sp, and any other
            // value falls back to 16/18. For level 1 the stem becomes 19, body text 18 and the
            // solution titles 20.
            int textSize = SpUtils.get("text_size", 0, context);
            switch (textSize) {
                case 0:
                    fontSize = 16;
                    titleSize = 18;
                    break;
                case 1:
                    fontSize = 18;
                    titleSize = 20;
                    break;
                case 2:
                    fontSize = 20;
                    titleSize = 22;
                    break;
                default:
                    fontSize = 16;
                    titleSize = 18;
            }
            applyTextSizes(fontSize, titleSize);
            applyAdapterTextSize(fontSize);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_show_solution:

                // Records "show" on the page bundle before inflating the solution.
                pageData.getBundle().putBoolean("show", true);
                showAnswer();
                break;
            case R.id.tv_discussion:
                // Opens the community screen with the question id, the content, the four
                // knowledge-point names and genre code "ZT".
                Bundle bundle = new Bundle();
                bundle.putString(AppConstants.EXTRA_QUESTION_ID, solution4.getId());
                bundle.putString(AppConstants.EXTRA_QUESTION_CONTENT, solution4.getContent());
                bundle.putString(AppConstants.EXTRA_POINT_ONE, ((QuestionsAnalysisActivity) context).getKnowledgePoint(solution4.getOptionAZhiShiDianId()));
                bundle.putString(AppConstants.EXTRA_POINT_TWO, ((QuestionsAnalysisActivity) context).getKnowledgePoint(solution4.getOptionBZhiShiDianId()));
                bundle.putString(AppConstants.EXTRA_POINT_THREE, ((QuestionsAnalysisActivity) context).getKnowledgePoint(solution4.getOptionCZhiShiDianId()));
                bundle.putString(AppConstants.EXTRA_POINT_FOUR, ((QuestionsAnalysisActivity) context).getKnowledgePoint(solution4.getOptionDZhiShiDianId()));
                bundle.putString(AppConstants.EXTRA_GENRE_CODE, "ZT");
                navigateToWithBundle(CommunityIssueActivity.class, bundle);
                break;
            case R.id.cb_indetermination:
                // The page bundle keeps the user's answer under key "_". When none is stored, a
                // new entity is created, so the first tap flips its default ensure flag. The
                // checkbox then mirrors the flag and the entity is stored back.
                UserAnswerEntity useAnswer = pageData.getBundle().getParcelable("_");
                if (useAnswer != null) {
                    useAnswer.setEnsure(!useAnswer.isEnsure());
                } else {
                    useAnswer = new UserAnswerEntity();
                    useAnswer.setEnsure(!useAnswer.isEnsure());
                }
                tvIndetermination.setChecked(useAnswer.isEnsure());
                pageData.getBundle().putParcelable("_", useAnswer);
                pageData.notifyChanged();//刷新已答题栏状态
                break;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails at once when the host cannot supply pages, since initView depends on callbacks.
        if (!(activity instanceof PageSource)) {
            throw new ClassCastException("Activity must implement PageFragmentCallbacks");
        }
        callbacks = (PageSource) activity;
    }

    @Override
    protected void initView() {
        Bundle args = getArguments();
        key = args.getString(KEY);
        position = args.getInt(POSITION);

        pageData = callbacks.findPage(key);
        // An unknown key closes the host activity and skips all view setup.
        if (pageData == null) {
            ((QuestionsAnalysisActivity) context).finish();
            return;
        }
        mutabilityInfo = args.getParcelable(INFO);
        userAnswer = args.getParcelable(USER_ANSWER);
        kind = args.getInt(KIND);
        totalSize = args.getInt(TOTAL_SIZE);
        SingleChoicePage singleChoicePage = (SingleChoicePage) pageData;
        options = new ArrayList<>();
        for (int i = 0; i < singleChoicePage.getOptionCount(); i++) {
            options.add(singleChoicePage.getOption(i));
        }
        solution4 = pageData.getSolution();
        // The adapter displays this list, which is taken from the solution entity.
        options = solution4.getOptions();

        showSolution.setOnClickListener(this);
        tvIndetermination.setOnClickListener(this);
        // The solution is inflated and filled as soon as the page is found.
        showAnswer();
        type.setText(getString(R.string.choice_single));
        // position is zero-based; for example, position 2 of 20 pages shows "3/20".
        num.setText((position + 1) + "/" + callbacks.getPages().size());
        // A non-null pair splits the content into a tip (element 0) shown above the stem (element
        // 1). Otherwise the whole content becomes the stem and the tip is hidden.
        String pair[] = HashPairParser.parseHashPair(solution4.getContent());
        if (pair != null) {
            tips.setVisibility(View.VISIBLE);
            tips.setText(AppConstants.TIPS_PREFIX + pair[0]);
            tvQuestionStem.setText(AppConstants.STEM_PREFIX + pair[1]);
        } else {
            tips.setVisibility(View.GONE);
            tvQuestionStem.setText(AppConstants.STEM_PREFIX + solution4.getContent());
        }
        analysisAdapter = new AnalysisOptionAdapter(context, options, userAnswer, solution4, kind);
        listView.setAdapter(analysisAdapter);
        // Reapplies theme and text size after each layout, because option rows exist only once the
        // list has laid them out, and updateOptionColors reaches only attached rows.
        listView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                refreshTheme();
                refreshTextSize();
                LogUtils.log("onLayoutChange", "onLayoutChange=====================onLayoutChange");
            }
        });
        listView.setFocusable(false);
        rlPrecept.setVisibility(View.GONE);
    }

    /**
     * Packs the arguments that initView reads back; page is the zero-based position.
     */
    public static SingleChoiceAnalysisFragment newInstance(String conductKey, int page, QuestionMutabilityInfoEntity mutabilityInfo,
                                                           UserAnswerEntity userAnswer, int kind, int totalSize) {
        Bundle args = new Bundle();
        args.putString(KEY, conductKey);
        args.putInt(POSITION, page);
        args.putParcelable(INFO, mutabilityInfo);
        args.putParcelable(USER_ANSWER, userAnswer);
        args.putInt(KIND, kind);
        args.putInt(TOTAL_SIZE, totalSize);
        SingleChoiceAnalysisFragment fragment = new SingleChoiceAnalysisFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * 设置字体大小
     *
     * @param fontSize
     * @param titleSize
     */
    private void applyTextSizes(float fontSize, float titleSize) {
        // The stem is set one sp above the body text.
        tvQuestionStem.setTextSize(fontSize + 1);
        type.setTextSize(fontSize);
        num.setTextSize(fontSize);
        // A ViewStub loses its parent once inflated, so this test means the solution views exist.
        if (viewstubSolution.getParent() == null) {
            tvRightAnswer.setTextSize(titleSize);
            tvMostWrongAnswer.setTextSize(titleSize);
            tvDifficulty.setTextSize(titleSize);
            tvAnalysisTitle.setTextSize(titleSize);
            tvAnalysisChar.setTextSize(fontSize);
            tvSolutionText.setTextSize(fontSize);
            tvPoint.setTextSize(fontSize);
            tvPoint.setTextSize(fontSize);
            tvPointsInfo.setTextSize(fontSize);
            tvFrom.setTextSize(fontSize);
            tvFromInfo.setTextSize(fontSize);
        }
    }

    /**
     * 改变 Adapter 内 TextView 的字体大小
     *
     * @param fontSize
     */
    private void applyAdapterTextSize(float fontSize) {
        // The adapter is null until initView creates it.
        if (analysisAdapter != null) {
            analysisAdapter.setTextSize(fontSize);
            analysisAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 显示答案
     */
    private void showAnswer() {
        // ViewStub.inflate throws if called again, so the button is made unclickable and
        // relabelled as shown.
        showSolution.setClickable(false);
        showSolution.setText(R.string.showed_answer);
        tvIndetermination.setVisibility(View.GONE);
        viewstubSolution.inflate();
        fillSolution();
    }

    /**
     * 填充答案解析
     */
    private void fillSolution() {
        // These views are searched under rootView because they exist only after the stub inflation
        // in showAnswer.
        tvRightAnswer = rootView.findViewById(R.id.tv_right_answer);
        tvMostWrongAnswer = rootView.findViewById(R.id.tv_most_wrong_answer);
        tvDifficulty = rootView.findViewById(R.id.tv_difficulty);
        tvDiscussion = rootView.findViewById(R.id.tv_discussion);
        tvAnalysisTitle = rootView.findViewById(R.id.tv_analysis_title);
        tvAnalysisChar = rootView.findViewById(R.id.tv_analysis_char);
        tvSolutionText = rootView.findViewById(R.id.tv_solution);
        tvPoint = rootView.findViewById(R.id.tv_point);
        tvPointsInfo = rootView.findViewById(R.id.tv_points_info);
        tvFrom = rootView.findViewById(R.id.tv_from);
        tvFromInfo = rootView.findViewById(R.id.tv_from_info);

        // Distinction kind 1 hides the discussion entry; otherwise a click on it opens the
        // community screen through onClick.
        if (((QuestionsAnalysisActivity) context).getDistinctionKind() == 1) {
            tvDiscussion.setVisibility(View.GONE);
        } else {
            tvDiscussion.setOnClickListener(this);
        }
        // Styling is reapplied now that the solution views exist.
        refreshTheme();
        refreshTextSize();

        // Without statistics, the answer and time lines are not filled.
        if (mutabilityInfo != null) {
            // An empty answer shows the empty-answer text, and the most-wrong answer is appended
            // only when present.
            String userAnswerStr = !TextUtils.isEmpty(userAnswer.getAnswer()) ? getString(R.string.your_answer)
                    + userAnswer.getAnswer() : getString(R.string.your_answer_empty);
            String mostWrongAnswer = mutabilityInfo.getYcx() != null ? getString(R.string.most_wrong_answer)
                    + mutabilityInfo.getYcx() : "";
            tvRightAnswer.setText(getString(R.string.right_answer)
                    + solution4.getCorrectAnswer() + userAnswerStr
                    + mostWrongAnswer);
            if (TextUtils.isEmpty(mutabilityInfo.getZql())) {
                tvMostWrongAnswer.setText(getString(R.string.time_answer)
                        + userAnswer.getTime() + "秒"
                        + getString(R.string.accuracy_answer) + "0%");
            } else {
                // The rate is read as a fraction, so "0.857" becomes 85 after multiplying by 100
                // and truncating to int; an empty rate shows 0%.
                int correctRate = (int) (Float.valueOf(mutabilityInfo.getZql()) * 100);
                tvMostWrongAnswer.setText(getString(R.string.time_answer)
                        + userAnswer.getTime() + "秒"
                        + getString(R.string.accuracy_answer) + correctRate + "%");
            }
        }
        tvDifficulty.setText(getString(R.string.difficulty)
                + solution4.getDifficulty());

        // The origin views are made visible only when an origin text exists.
        if (!TextUtils.isEmpty(solution4.getLy())) {
            tvFrom.setVisibility(View.VISIBLE);
            tvFromInfo.setVisibility(View.VISIBLE);
            tvFromInfo.setText(solution4.getLy());
        }
        // Each newline is doubled, so "a\nb" becomes "a\n\nb", leaving a blank line between
        // paragraphs.
        String solutionStr = solution4.getQuestionResolution();
        char[] solutionArray = solutionStr.toCharArray();
        StringBuilder adjustedSolution = new StringBuilder();
        for (int i = 0; i < solutionArray.length; i++) {
            char ch = solutionArray[i];
            adjustedSolution.append(ch);
            if (ch == '\n') {
                adjustedSolution.append('\n');
            }
        }
        tvSolutionText.setText(adjustedSolution.toString());
        tvPoint.setVisibility(View.VISIBLE);

        // A LinkedHashSet drops repeated knowledge points while keeping the option order A to D.
        // If A and B name the same point, three numbered lines result: "1. X", "2. Y", "3. Z".
        Set<String> pointSet = new LinkedHashSet<>();
        pointSet.add(((QuestionsAnalysisActivity) context)
                .getKnowledgePoint(solution4.getOptionAZhiShiDianId()));
        pointSet.add(((QuestionsAnalysisActivity) context)
                .getKnowledgePoint(solution4.getOptionBZhiShiDianId()));
        pointSet.add(((QuestionsAnalysisActivity) context)
                .getKnowledgePoint(solution4.getOptionCZhiShiDianId()));
        pointSet.add(((QuestionsAnalysisActivity) context)
                .getKnowledgePoint(solution4.getOptionDZhiShiDianId()));
        StringBuilder pointStr = new StringBuilder();
        int i = 0;
        for (String item : pointSet) {
            pointStr.append(++i + ". " + item + "\n");
        }
        tvPointsInfo.setText(pointStr.toString());
    }

    /**
     * 主题切换
     */

    private void applyDayTheme() {
        // Runs only while attached, because the colors come from getContext. The type label takes
        // the point color, and the visible option rows and the tips get day colors.
        if (isAdded()) {
            int texColor = ColorUtils2.getColor(getContext(), R.color.question_text);
            int optionColor = ColorUtils2.getColor(getContext(), R.color.question_option);
            int pointColor = ColorUtils2.getColor(getContext(), R.color.point);
            int optionTextColor = ColorUtils2.getColor(getContext(), R.color.point);
            applyTextColors(texColor, optionColor, pointColor, optionTextColor);
            updateOptionColors(texColor);
            tips.setTextColor(ColorUtils2.getColor(getContext(), R.color.white));
        }
    }

    /**
     * Stem, options and type label use the game text color, while the point views keep the day
     * point color; option rows and tips are not recolored here.
     */
    private void applyGameTheme() {
        if (isAdded()) {
            int texColor = ColorUtils2.getColor(getContext(), R.color.question_text_game);
            int optionColor = ColorUtils2.getColor(getContext(), R.color.question_text_game);
            int pointColor = ColorUtils2.getColor(getContext(), R.color.question_text_game);
            applyTextColors(texColor, optionColor, ColorUtils2.getColor(getContext(), R.color.point), pointColor);
        }
    }

    /**
     * Night colors for all text, with the type label sharing the night point color.
     */
    private void applyNightTheme() {
        if (isAdded()) {
            int textColor = ColorUtils2.getColor(getContext(), R.color.question_text_night);
            int optionColor = ColorUtils2.getColor(getContext(), R.color.question_option_night);
            int pointColor = ColorUtils2.getColor(getContext(), R.color.point_night);
            applyTextColors(textColor, optionColor, pointColor, ColorUtils2.getColor(getContext(), R.color.point_night));
            updateOptionColors(textColor);
            tips.setTextColor(ColorUtils2.getColor(getContext(), R.color.list_option_night));
        }
    }


    /**
     * 题干/选项等文字颜色
     *
     * @param textColor
     */
    private void applyTextColors(int textColor, int optionColor, int pointColor, int optionTextColor) {
        tvQuestionStem.setTextColor(textColor);
        showSolution.setTextColor(textColor);
        type.setTextColor(optionTextColor);
        num.setTextColor(textColor);
        // Solution views are recolored only after inflation: points and origin take pointColor,
        // and the explanation text takes optionColor.
        if (viewstubSolution.getParent() == null) {
            tvRightAnswer.setTextColor(textColor);
            tvMostWrongAnswer.setTextColor(textColor);
            tvDifficulty.setTextColor(textColor);
            tvAnalysisTitle.setTextColor(textColor);
            tvAnalysisChar.setTextColor(optionColor);
            tvSolutionText.setTextColor(optionColor);
            tvPoint.setTextColor(pointColor);
            tvPointsInfo.setTextColor(pointColor);
            tvFrom.setTextColor(pointColor);
            tvFromInfo.setTextColor(pointColor);
            tvDiscussion.setTextColor(textColor);
        }
    }

    /**
     * @param textColor 更新选项颜色
     */
    private void updateOptionColors(int textColor) {
        // Only rows currently attached to the list are recolored, and each row must contain
        // tv_option_title and text1.
        int count = listView.getChildCount();

        for (int i = 0; i < count; i++) {
            ViewGroup viewGroup = (ViewGroup) listView.getChildAt(i);
            TextView titleView = viewGroup.findViewById(R.id.tv_option_title);
            TextView textView = viewGroup.findViewById(R.id.text1);
            titleView.setTextColor(textColor);
            textView.setTextColor(textColor);
        }
    }

}
