/*
 * Shows one multiple-choice question in analysis mode. initView reads the arguments that
 * newInstance packed, finds the page through the host activity's PageSource, and fills the stem,
 * type label, counter and an AnalysisOptionAdapter list. showSolutionContent inflates the solution
 * ViewStub once, and bindQuestionViews then fills the answer, accuracy, difficulty, source,
 * resolution and knowledge-point views from the solution, info and user-answer entities.
 * refreshTheme and updateTextSize restyle the fixed views, and also the solution views once the
 * stub is inflated; they run on resume, after inflation and on every list layout change. onAttach
 * must run before initView, because initView reads callbacks.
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
import com.pelrolio.judicature.exam.page.MultipleChoicePage;
import com.pelrolio.judicature.exam.page.Page;
import com.pelrolio.judicature.exam.page.SingleChoicePage;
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

public class MultipleChoiceAnalysisFragment extends MultipleChoiceFragment
        implements View.OnClickListener {
    /**
     * Bundle keys written by newInstance and read back in initView; both sides must use the same
     * constant.
     */
    private static final String KEY = "key";
    private static final String POSITION = "position";
    private static final String INFO = "info";
    private static final String USER_ANSWER = "useranswer";
    private static final String KIND = "kind";
    private static final String TOTAL_SIZE = "total_size";
    @BindView(R.id.tv_question_stem)
    TextView tvQuestionStem;
    @BindView(R.id.rl_precept)
    RelativeLayout rlPrecept;
    @BindView(R.id.tv_show_solution)
    TextView showSolution;
    @BindView(R.id.cb_indetermination)
    CheckBox tvIndetermination;
    @BindView(android.R.id.list)
    ListView listView;
    @BindView(R.id.viewstub_solution)
    ViewStub viewstubSolution;
    @BindView(R.id.tv_type)
    TextView type;
    @BindView(R.id.tv_num)
    TextView num;
    @BindView(R.id.sv_root)
    View rootView;
    @BindView(R.id.tips)
    TextView tips;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    private String pageKey;
    private int position;
    private Page examPage;
    private List<String> options;
    private AnalysisOptionAdapter adapter;
    private QuestionMutabilityInfoEntity questionInfo;
    private UserAnswerEntity userAnswer;
    private SolutionEntity solution;
    /**
     * Set in onAttach and cleared in onDetach; initView dereferences it without a null check.
     */
    private PageSource callbacks;
    /**
     * A value of 2 makes refreshTheme use the game palette instead of the stored day/night choice;
     * it is also passed to the adapter.
     */
    private int kind;
    private int totalSize;
    /**
     * Solution-section views stay null until bindQuestionViews runs after the stub is inflated;
     * the styling helpers touch them only when viewstubSolution.getParent() is null.
     */
    private TextView tvRightAnswer, tvMostWrongAnswer, tvDifficulty, tvDiscussion;
    private TextView tvAnalysisTitle, tvAnalysisChar, tvSolution, tvPoint, tvPointsInfo, tvFrom, tvFromInfo;

    /**
     * Everything goes through the arguments Bundle so the values survive fragment recreation;
     * position is zero-based, and the counter shows position + 1.
     */
    public static MultipleChoiceAnalysisFragment newInstance(String key, int position, QuestionMutabilityInfoEntity info,
                                                             UserAnswerEntity userAnswer, int kind, int totalSize) {
        Bundle args = new Bundle();
        args.putString(KEY, key);
        args.putInt(POSITION, position);
        args.putParcelable(INFO, info);
        args.putParcelable(USER_ANSWER, userAnswer);
        args.putInt(KIND, kind);
        args.putInt(TOTAL_SIZE, totalSize);
        MultipleChoiceAnalysisFragment fragment = new MultipleChoiceAnalysisFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected void onEventReceived(EventMessage msg) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife binds the fields to the view returned by the superclass, so every @BindView
        // id must exist in that layout.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the @BindView fields are null again, as the binding class below shows.
        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Releases the activity reference so a detached fragment does not keep it.
        callbacks = null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_multiple_choice;
    }

    @Override
    protected View getLoadingTargetView() {
        return rootView;
    }

    @Override
    protected void onResumed() {
        // Re-reads the stored theme and text size so that setting changes made elsewhere show when
        // the page returns.
        refreshTheme();
        updateTextSize();
    }

    @Override
    protected void onPaused() {

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initView() {
        Bundle data = getArguments();
        pageKey = data.getString(KEY);
        position = data.getInt(POSITION);
        // The page is looked up by key in the activity; if it is gone, the host activity is
        // finished and nothing else is set up.
        examPage = callbacks.findPage(pageKey);
        if (examPage == null) {
            ((QuestionsAnalysisActivity) context).finish();
            return;
        }
        questionInfo = data.getParcelable(INFO);
        userAnswer = data.getParcelable(USER_ANSWER);
        kind = data.getInt(KIND);
        totalSize = data.getInt(TOTAL_SIZE);

        // The cast requires the keyed page to be a MultipleChoicePage; the assignment shows it is
        // a subtype of SingleChoicePage.
        SingleChoicePage page = (MultipleChoicePage) examPage;
        options = new ArrayList<>();
        for (int i = 0; i < page.getOptionCount(); i++) {
            options.add(page.getOption(i));
        }
        // From here on the solution entity drives the screen: its option list goes to the adapter,
        // and its type, content and analysis fill the views.
        solution = examPage.getSolution();
        options = solution.getOptions();
        // Called on every setup, so the analysis always opens with the solution section inflated
        // and the show button disabled.
        showSolutionContent();
        // A type of "3" gets the single/multiple label; every other type value, null included,
        // gets the multiple label.
        if ("3".equals(solution.getType())) {
            type.setText(getString(R.string.choice_single_multiple));
        } else {
            type.setText(getString(R.string.choice_multiple));
        }
        // The total comes from the activity's page list; for example, position 0 with 20 pages
        // shows "1/20".
        num.setText((position + 1) + "/" + callbacks.getPages().size());
        // When the parser returns a pair, parts[0] becomes the tips line and parts[1] the stem. On
        // null the tips are hidden and the whole content is used as the stem.
        String[] parts = HashPairParser.parseHashPair(solution.getContent());
        if (parts != null) {
            tips.setVisibility(View.VISIBLE);
            tips.setText(AppConstants.TIPS_PREFIX + parts[0]);
            tvQuestionStem.setText(AppConstants.STEM_PREFIX + parts[1]);
        } else {
            tips.setVisibility(View.GONE);
            tvQuestionStem.setText(AppConstants.STEM_PREFIX + solution.getContent());
        }
        showSolution.setOnClickListener(this);
        tvIndetermination.setOnClickListener(this);
        adapter = new AnalysisOptionAdapter(context, options, userAnswer, solution, kind);
        listView.setAdapter(adapter);
        // setOptionTextColor only reaches rows that already exist, so each relayout reapplies
        // colour and size to newly created rows.
        listView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                refreshTheme();
                updateTextSize();
                LogUtils.log("onLayoutChange", "onLayoutChange=====================onLayoutChange");
            }
        });
        listView.setFocusable(false);
        rlPrecept.setVisibility(View.GONE);
    }

    @Override
    public void updateTextSize() {
        // Skips work while the fragment is detached, when there is no context to read preferences
        // from.
        if (!isAdded()) {
            return;
        }
        // These defaults also apply for any stored value outside 0–2.
        float textSize = 16;
        float titleSize = 18;
        //0:小号字体，1:中号字体，2：大号字体
        switch (SpUtils.get("text_size", 0, context)) {
            case 0:
                textSize = 16;
                titleSize = 18;
                break;
            case 1:
                textSize = 18;
                titleSize = 20;
                break;
            case 2:
                textSize = 20;
                titleSize = 22;
                break;
            default:
                break;
        }
        // For example, setting 2 gives body text 20, stem 21 (textSize + 1) and solution headings
        // 22.
        applyTextSizes(textSize, titleSize);
        applyAdapterTextSize(textSize);
    }

    @Override
    public void refreshTheme() {
        LogUtils.debug(BaseFragment.className, "refresh");
        // The game palette overrides the preference. Otherwise day is used when no day_night value
        // is stored, because the default is true.
        if (2 == kind) {// Game mode
            applyGameTheme();
        } else {
            boolean type = SpUtils.get("day_night", true, context);
            if (type) {//true day
                applyDayTheme();
            } else {// night
                applyNightTheme();
            }
        }
        // The adapter is null if this runs before initView creates it; the notify call rebinds
        // option rows so they pick up the new palette.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cb_indetermination:
                // The page bundle's "_" entry holds the UserAnswerEntity. The flag is toggled,
                // creating a fresh entity if none is stored, then written back, and page listeners
                // are notified.
                UserAnswerEntity entity = examPage.getBundle().getParcelable("_");
                if (entity != null) {
                    entity.setEnsure(!entity.isEnsure());
                } else {
                    entity = new UserAnswerEntity();
                    entity.setEnsure(!entity.isEnsure());
                }
                tvIndetermination.setChecked(
                        entity.isEnsure());
                examPage.getBundle().putParcelable("_", entity);
                examPage.notifyChanged();
                break;
            case R.id.tv_show_solution:
                // Records on the page bundle that the solution has been revealed.
                examPage.getBundle().putBoolean("show", true);
                showSolutionContent();
                break;
            case R.id.tv_discussion:
                // Opens the community screen with the question id and content, the knowledge-point
                // names for options A–D, and genre code "ZT".
                Bundle bundle = new Bundle();
                bundle.putString(AppConstants.EXTRA_QUESTION_ID, solution.getId());
                bundle.putString(AppConstants.EXTRA_QUESTION_CONTENT, solution.getContent());
                bundle.putString(AppConstants.EXTRA_POINT_ONE,
                        ((QuestionsAnalysisActivity) context).getKnowledgePoint(solution.getOptionAZhiShiDianId()));
                bundle.putString(AppConstants.EXTRA_POINT_TWO,
                        ((QuestionsAnalysisActivity) context).getKnowledgePoint(solution.getOptionBZhiShiDianId()));
                bundle.putString(AppConstants.EXTRA_POINT_THREE,
                        ((QuestionsAnalysisActivity) context).getKnowledgePoint(solution.getOptionCZhiShiDianId()));
                bundle.putString(AppConstants.EXTRA_POINT_FOUR,
                        ((QuestionsAnalysisActivity) context).getKnowledgePoint(solution.getOptionDZhiShiDianId()));
                bundle.putString(AppConstants.EXTRA_GENRE_CODE, "ZT");
                navigateToWithBundle(CommunityIssueActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A host that is not a PageSource fails here at attach time instead of later in initView.
        if (!(activity instanceof PageSource)) {
            throw new ClassCastException("Activity must implement PageFragmentCallbacks");
        }
        callbacks = (PageSource) activity;
    }

    private void showSolutionContent() {
        // The button is disabled and relabelled so the solution cannot be requested again.
        showSolution.setClickable(false);
        showSolution.setText(R.string.showed_answer);
        tvIndetermination.setVisibility(View.GONE);
        // A ViewStub has a parent only until it is inflated, because inflation replaces it. This
        // block therefore runs once, and after it the solution views can be found under rootView.
        if (viewstubSolution.getParent() != null) {
            viewstubSolution.inflate();
            bindQuestionViews();
        }
    }

    private void applyAdapterTextSize(float textSize) {
        if (adapter != null) {
            // Adapter rows read their own text size, so the notify call is needed to redraw them
            // at the new size.
            adapter.setTextSize(textSize);
            adapter.notifyDataSetChanged();
        }
    }

    private void applyTextSizes(float textSize, float titleSize) {
        tvQuestionStem.setTextSize(textSize + 1);
        type.setTextSize(textSize);
        num.setTextSize(textSize);
        // A null parent means the stub has been inflated; before that the solution fields are
        // still null.
        if (viewstubSolution.getParent() == null) {
            tvRightAnswer.setTextSize(titleSize);
            tvMostWrongAnswer.setTextSize(titleSize);
            tvDifficulty.setTextSize(titleSize);
            tvAnalysisTitle.setTextSize(titleSize);
            tvAnalysisChar.setTextSize(textSize);
            tvSolution.setTextSize(textSize);
            tvPoint.setTextSize(textSize);
            tvPointsInfo.setTextSize(textSize);
            tvFrom.setTextSize(textSize);
            tvFromInfo.setTextSize(textSize);
        }
    }

    private void bindQuestionViews() {
        // The views are looked up under rootView because the inflated stub places them in that
        // hierarchy.
        tvRightAnswer = rootView.findViewById(R.id.tv_right_answer);
        tvMostWrongAnswer = rootView.findViewById(R.id.tv_most_wrong_answer);
        tvDifficulty = rootView.findViewById(R.id.tv_difficulty);
        tvDiscussion = rootView.findViewById(R.id.tv_discussion);
        tvAnalysisTitle = rootView.findViewById(R.id.tv_analysis_title);
        tvAnalysisChar = rootView.findViewById(R.id.tv_analysis_char);
        tvSolution = rootView.findViewById(R.id.tv_solution);
        tvPoint = rootView.findViewById(R.id.tv_point);
        tvPointsInfo = rootView.findViewById(R.id.tv_points_info);
        tvFrom = rootView.findViewById(R.id.tv_from);
        tvFromInfo = rootView.findViewById(R.id.tv_from_info);

        if (((QuestionsAnalysisActivity) context).getDistinctionKind() == 1) {// kind 1 hides the discussion entry
            tvDiscussion.setVisibility(View.GONE);
        } else {
            tvDiscussion.setOnClickListener(this);
        }

        // Styles the views just found, because earlier refreshTheme and updateTextSize calls
        // skipped them.
        refreshTheme();
        updateTextSize();

        // Without info data, the answer and accuracy lines keep their layout defaults.
        if (questionInfo != null) {
            String str;
            if (!TextUtils.isEmpty(userAnswer.getAnswer())) {
                str = getString(R.string.your_answer) + userAnswer.getAnswer();
            } else {
                str = getString(R.string.your_answer_empty);
            }
            String ycx = "";
            if (questionInfo.getYcx() != null) {
                ycx = getString(R.string.most_wrong_answer) + questionInfo.getYcx();
            }
            // Correct answer, the user's answer (or the empty-answer text) and the most-wrong
            // answer are joined into one line; the most-wrong part is left out when getYcx() is
            // null.
            tvRightAnswer.setText(getString(R.string.right_answer) + solution.getCorrectAnswer() + str + ycx);
            if (!TextUtils.isEmpty(questionInfo.getZql())) {
                // zql is read as a fraction and truncated to a whole percent, so "0.756" shows
                // 75%. Text that is not a number throws NumberFormatException.
                int corRate = (int) (Float.valueOf(questionInfo.getZql()) * 100);
                tvMostWrongAnswer.setText(getString(R.string.time_answer) + userAnswer.getTime() + "秒" + getString(R.string.accuracy_answer) + corRate + "%");
            } else {
                tvMostWrongAnswer.setText(getString(R.string.time_answer) + userAnswer.getTime() + "秒" + getString(R.string.accuracy_answer) + "0%");
            }
        }
        tvDifficulty.setText(getString(R.string.difficulty) + solution.getDifficulty());
        // The source label and text are made visible only when ly is non-empty; otherwise they
        // keep their layout visibility.
        if (!TextUtils.isEmpty(solution.getLy())) {// 来源
            tvFrom.setVisibility(View.VISIBLE);
            tvFromInfo.setVisibility(View.VISIBLE);
            tvFromInfo.setText(solution.getLy());
        }
        // Double every line break in the resolution text
        String resolution = solution.getQuestionResolution();
        StringBuilder stringBuilder = new StringBuilder();
        // For example, "a\nb" becomes "a\n\nb", putting a blank line between paragraphs.
        for (int j = 0; j < resolution.toCharArray().length; j++) {
            char c = resolution.charAt(j);
            stringBuilder.append(c);
            if (c == '\n') {
                stringBuilder.append('\n');
            }
        }
        tvSolution.setText(stringBuilder.toString());
        tvSolution.setText(stringBuilder.toString());
        tvPoint.setVisibility(View.VISIBLE);
        // The LinkedHashSet drops repeated point names but keeps A–D order. For example, A=X, B=X,
        // C=Y, D=Z gives "1. X\n2. Y\n3. Z\n".
        Set<String> set = new LinkedHashSet<String>();
        String pointA = ((QuestionsAnalysisActivity) context).getKnowledgePoint(solution.getOptionAZhiShiDianId());
        String pointB = ((QuestionsAnalysisActivity) context).getKnowledgePoint(solution.getOptionBZhiShiDianId());
        String pointC = ((QuestionsAnalysisActivity) context).getKnowledgePoint(solution.getOptionCZhiShiDianId());
        String pointD = ((QuestionsAnalysisActivity) context).getKnowledgePoint(solution.getOptionDZhiShiDianId());
        set.add(pointA);
        set.add(pointB);
        set.add(pointC);
        set.add(pointD);
        int key = 0;
        StringBuilder tempString = new StringBuilder();
        for (String temp : set) {
            key = key + 1;
            tempString.append(key + ". " + temp + "\n");
        }
        tvPointsInfo.setText(tempString.toString());
    }

    private void applyDayTheme() {
        if (!isAdded()) {
            return;
        }
        // Day palette: question text and option text come from separate resources, while the type
        // label and point views share the point colour.
        int questionTextColor = ColorUtils2.getColor(requireContext(), R.color.question_text);
        int optionTextColor = ColorUtils2.getColor(requireContext(), R.color.question_option);
        int typeTextColor = ColorUtils2.getColor(requireContext(), R.color.point);
        int pointColor = ColorUtils2.getColor(requireContext(), R.color.point);
        tips.setTextColor(ColorUtils2.getColor(requireContext(), R.color.white));
        applyTextColors(questionTextColor, optionTextColor, pointColor, typeTextColor);
        // Option rows use the question colour, not optionTextColor.
        setOptionTextColor(questionTextColor);
    }

    /**
     * Question colour goes to the stem, button, counter, headings and discussion link; option
     * colour goes to the analysis text; point colour goes to the knowledge-point and source views.
     */
    private void applyTextColors(int questionTextColor, int optionTextColor, int pointColor, int typeTextColor) {
        tvQuestionStem.setTextColor(questionTextColor);
        showSolution.setTextColor(questionTextColor);
        type.setTextColor(typeTextColor);
        num.setTextColor(questionTextColor);
        if (viewstubSolution.getParent() == null) {
            tvRightAnswer.setTextColor(questionTextColor);
            tvMostWrongAnswer.setTextColor(questionTextColor);
            tvDifficulty.setTextColor(questionTextColor);
            tvAnalysisTitle.setTextColor(questionTextColor);
            tvAnalysisChar.setTextColor(optionTextColor);
            tvSolution.setTextColor(optionTextColor);
            tvPoint.setTextColor(pointColor);
            tvPointsInfo.setTextColor(pointColor);
            tvFrom.setTextColor(pointColor);
            tvFromInfo.setTextColor(pointColor);
            tvDiscussion.setTextColor(questionTextColor);
        }
    }

    private void applyNightTheme() {
        if (!isAdded()) {
            return;
        }
        int questionTextColor = ColorUtils2.getColor(requireContext(), R.color.question_text_night);
        int optionTextColor = ColorUtils2.getColor(requireContext(), R.color.question_option_night);
        int typeTextColor = ColorUtils2.getColor(requireContext(), R.color.point_night);
        int pointColor = ColorUtils2.getColor(requireContext(), R.color.point_night);
        // At night the tips text uses the list-option night colour instead of white.
        tips.setTextColor(ColorUtils2.getColor(requireContext(), R.color.list_option_night));
        applyTextColors(questionTextColor, optionTextColor, pointColor, typeTextColor);
        setOptionTextColor(questionTextColor);
    }

    /**
     * The game palette uses one colour for question, option and type text and the day point
     * colour. It leaves the tips text and the option rows unchanged.
     */
    private void applyGameTheme() {
        if (!isAdded()) {
            return;
        }
        int questionTextColor = ColorUtils2.getColor(requireContext(), R.color.question_text_game);
        int optionTextColor = ColorUtils2.getColor(requireContext(), R.color.question_text_game);
        int typeTextColor = ColorUtils2.getColor(requireContext(), R.color.question_text_game);
        applyTextColors(questionTextColor, optionTextColor, ColorUtils2.getColor(requireContext(), R.color.point), typeTextColor);
    }

    private void setOptionTextColor(int color) {
        // Only rows currently attached to the list are reached, and each row must contain
        // tv_option_title and text1.
        int childCount = listView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            ViewGroup mylayout = (ViewGroup) listView.getChildAt(i);
            TextView tvOptionTitle = mylayout.findViewById(R.id.tv_option_title);
            TextView textView = mylayout.findViewById(R.id.text1);
            tvOptionTitle.setTextColor(color);
            textView.setTextColor(color);
        }
    }
}
