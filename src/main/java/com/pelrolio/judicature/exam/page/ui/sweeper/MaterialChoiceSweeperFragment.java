/*
 * Shows one material-based choice question on a review screen, and can expand it into a full
 * answer analysis. The host activity must implement PageSource so that onAttach can store it
 * before initView calls findPage and getPages. The page's bundle is the shared state: "_" holds
 * the saved user answer and "show" marks that the analysis is open. While "show" is unset, the
 * list uses an OptionAdapter. Tapping the button sets "show", inflates the solution ViewStub,
 * fills the analysis fields and switches the list to an AnalysisOptionAdapter. refreshView and
 * applyTextSize touch the solution fields only after that stub has been inflated.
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
import com.pelrolio.judicature.exam.activity.QuestionsSweeperActivity;
import com.pelrolio.judicature.exam.adapter.OptionAdapter;
import com.pelrolio.judicature.exam.adapter.AnalysisOptionAdapter;
import com.pelrolio.judicature.exam.base.AppConstants;
import com.pelrolio.judicature.exam.entity.QuestionMutabilityInfoEntity;
import com.pelrolio.judicature.exam.entity.UserAnswerEntity;
import com.pelrolio.judicature.exam.page.SingleChoicePage;
import com.pelrolio.judicature.exam.page.MultipleChoicePage;
import com.pelrolio.judicature.exam.page.ui.MaterialChoiceFragment;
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

public class MaterialChoiceSweeperFragment extends MaterialChoiceFragment implements View.OnClickListener {
    private static final String POSITION_ARG = "position";

    private static final String INFO_ARG = "info";

    private static final String KIND_ARG = "kind";
    private static final String USER_ANSWER_ARG = "useranswer";

    private static final String KEY_ARG = "key";

    @BindView(R.id.tv_num)
    TextView num;
    @BindView(R.id.tv_type)
    TextView type;
    @BindView(R.id.iv_pull)
    ImageView pull;
    @BindView(R.id.iv_title)
    ImageView title;
    @BindView(R.id.iv_title_line)
    ImageView titleLine;
    @BindView(R.id.tips)
    TextView tips;
    /**
     * Zero-based index of this question among the host's pages; it feeds the "n/total" counter.
     */
    private int position;
    @BindView(R.id.sv_root)
    ScrollView scrollView;
    @BindView(R.id.tv_question_stem)
    TextView tvQuestionStem;
    @BindView(R.id.tv_question)
    TextView tvQuestion;
    @BindView(R.id.lv_slide)
    ListView listView;
    @BindView(R.id.cb_indetermination)
    CheckBox tvIndetermination;
    @BindView(R.id.tv_show_analysis)
    TextView showAnalysis;
    @BindView(R.id.rl_precept)
    RelativeLayout rlPrecept;
    private List<String> options;
    /**
     * Copied from the arguments; 2 selects the game theme in refreshView and is passed to both
     * adapters.
     */
    private int kind;

    private TextView rightAnswer;//正确答案
    private TextView mostWrongAnswer;//正确率
    private TextView difficulty;//难度
    private TextView from;//来源
    private TextView fromInfo;//来源
    private TextView discussion;//讨论
    private TextView analysisTitle;//答案解析：
    private TextView analysisChar;
    private TextView solutionText;//答案解析内容
    private TextView pointsInfo;//涉及知识点
    private TextView point;
    private String key;
    /**
     * Set in onAttach and cleared in onDetach, so it is non-null only while the fragment is
     * attached.
     */
    private PageSource callbacks;
    @BindView(R.id.tv_show_solution)
    TextView showSolution;
    @BindView(R.id.viewstub_solution)
    ViewStub viewstubSolution;
    Unbinder unbinder;
    private QuestionMutabilityInfoEntity mutabilityInfo;
    /**
     * answerAdapter and optionAdapter are created on different paths; refreshView and
     * setAdapterTextSize check each for null before using it.
     */
    private AnalysisOptionAdapter answerAdapter;
    private OptionAdapter optionAdapter;
    /**
     * Read from the host activity's getComeFrom(): 1 lets the user pick and submit answers, while
     * 2 and 3 only reveal the analysis.
     */
    private int sweeperMode;
    @BindView(R.id.ll_root)
    View rootView;

    /**
     * The key, position, info entity and kind go into the arguments Bundle, which initView reads
     * back.
     */
    public static MaterialChoiceSweeperFragment newInstance(String key, int position, QuestionMutabilityInfoEntity entity, int kind) {
        Bundle args = new Bundle();
        args.putString(KEY_ARG, key);
        args.putInt(POSITION_ARG, position);
        args.putParcelable(INFO_ARG, entity);
        args.putInt(KIND_ARG, kind);
        MaterialChoiceSweeperFragment fragment = new MaterialChoiceSweeperFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears every ButterKnife-bound view field, so no view may be used after the view is
        // destroyed.
        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callbacks = null;
    }

    @Override
    protected void onResumed() {
        // Re-applies theme and text size each time the fragment resumes, so changed preferences
        // take effect.
        refreshView();
        applyTextSize();
    }

    @Override
    protected void initView() {
        Bundle bundle = getArguments();
        key = bundle.getString(KEY_ARG);
        position = bundle.getInt(POSITION_ARG);
        mutabilityInfo = bundle.getParcelable(INFO_ARG);
        // Depends on callbacks already being set by onAttach; with no matching page, the host
        // activity is finished and nothing is bound.
        page = callbacks.findPage(key);
        if (page == null) {
            ((QuestionsSweeperActivity) context).finish();
            return;
        }
        kind = bundle.getInt(KIND_ARG);
        SingleChoicePage optionPage = (MultipleChoicePage) page;
        options = new ArrayList<>();
        for (int i = 0; i < optionPage.getOptionCount(); i++) {//获取题目的选项
            options.add(optionPage.getOption(i));
        }
        solution = page.getSolution();
        options = solution.getOptions();

        // The context must be a QuestionsSweeperActivity; several methods here cast it to that
        // type.
        sweeperMode = ((QuestionsSweeperActivity) context).getComeFrom();
        switch (sweeperMode) {
            case 1:
                showAnalysis.setText("提交答案");
                listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
                listView.setOnItemClickListener(this);
                break;
            case 2:
            case 3:
                showAnalysis.setText("查看解析");
                break;
        }

        // Mode 2 shows the host's section name in corner brackets; every other mode shows the
        // generic material-choice label.
        if (sweeperMode == 2) {
            type.setText("【" + ((QuestionsSweeperActivity) context).getSectionName() + "】");
        } else {
            type.setText(getString(R.string.choice_material));
        }

        showAnalysis.setVisibility(View.VISIBLE);
        showSolution.setVisibility(View.GONE);
        rlPrecept.setVisibility(View.GONE);
        // Example: position 0 among 10 pages gives "1/10".
        num.setText((position + 1) + "/" + callbacks.getPages().size());
        String content = solution.getStuff();
        if (!TextUtils.isEmpty(content)) {
            // Puts two ideographic spaces after each line break; with the prefix on the next line,
            // every paragraph of the material starts indented.
            content = content.replaceAll("\n", "\n\u3000\u3000");
        }
        tvQuestionStem.setText("\u3000\u3000" + content);
        String[] hashPair = HashPairParser.parseHashPair(solution.getContent());
        // When the content parses to a pair, element 0 becomes the tip line and element 1 the
        // question text; otherwise the tip view is hidden and the whole content is shown.
        if (hashPair != null) {
            tips.setVisibility(View.VISIBLE);
            tips.setText(AppConstants.TIPS_PREFIX + hashPair[0]);
            tvQuestion.setText(AppConstants.STEM_PREFIX + hashPair[1]);
        } else {
            tips.setVisibility(View.GONE);
            tvQuestion.setText(AppConstants.STEM_PREFIX + solution.getContent());
        }
        showAnalysis.setOnClickListener(this);
        refreshView();
        applyTextSize();
        // A page whose analysis was already opened is rebuilt straight into analysis mode, with
        // the saved answer, when the view is recreated.
        if (page.getBundle().getBoolean("show")) {
            showSolutionPanel();
            UserAnswerEntity userAnswer = page.getBundle().getParcelable("_");
            answerAdapter = new AnalysisOptionAdapter(context, options, userAnswer, solution, kind);
            listView.setAdapter(answerAdapter);
        } else {
            optionAdapter = new OptionAdapter(context, options, listView, kind);
            listView.setAdapter(optionAdapter);
            // Restoring the check state is posted to the main thread so it runs after the adapter
            // set just above. Each selection is restored, read as an option index.
            new Handler().post(new Runnable() {

                @Override
                public void run() {
                    UserAnswerEntity userAnswer = page.getBundle().getParcelable("_");
                    if (userAnswer != null) {
                        // Restores the ensure checkbox from the saved answer before the option
                        // checks.
                        tvIndetermination.setChecked(userAnswer.isEnsure());
                        if (userAnswer.getSelections() != null && userAnswer.getSelections().size() > 0)
                            for (String option : userAnswer.getSelections())
                                listView.setItemChecked(Integer.valueOf(option), true);
                    }
                }
            });
        }
        listView.setFocusable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated fields to the view the superclass inflated; onDestroyView releases
        // them through this Unbinder.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Fails fast at attach time, because initView needs the host as a PageSource.
        if (!(activity instanceof PageSource)) {
            throw new ClassCastException("Activity must implement PageFragmentCallbacks");
        }

        callbacks = (PageSource) activity;
    }

    @Override
    protected View getLoadingTargetView() {
        return rootView;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected void onEventReceived(EventMessage message) {
    }

    private void showAnalysis() {
        // These lookups run after the solution stub is inflated, and they must come before
        // refreshView and applyTextSize below, which use these fields once the stub has no parent.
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
        //讨论
        int distinctionKind = ((QuestionsSweeperActivity) context).getDistinctionKind();
        // The discussion entry is made visible and clickable only when the host reports
        // distinction kind 1.
        if (distinctionKind == 1) {
            discussion.setVisibility(View.VISIBLE);
            discussion.setOnClickListener(this);
        }
        refreshView();
        applyTextSize();
        if (mutabilityInfo != null) {
            //用户的答案
            UserAnswerEntity userAnswer = page.getBundle().getParcelable("_");
            String yourString = "";
            // A saved answer is appended after the correct answer; with none, mode 1 appends the
            // "empty answer" text and other modes append nothing.
            if (userAnswer != null && userAnswer.getAnswer() != null) {
                yourString = getString(R.string.your_answer) + userAnswer.getAnswer();
            } else if (sweeperMode == 1) {
                yourString = getString(R.string.your_answer_empty);
            }
            String wrongString = "";
            if (mutabilityInfo.getYcx() != null) {
                wrongString = getString(R.string.most_wrong_answer) + mutabilityInfo.getYcx();
            }

            rightAnswer.setText(getString(R.string.right_answer) + solution.getCorrectAnswer() + yourString + wrongString);
            if (TextUtils.isEmpty(mutabilityInfo.getZql())) {
                mostWrongAnswer.setText(getString(R.string.accuracy_answer_sweeper) + "0%");
            } else {
                // The accuracy string is read as a fraction and shown as a whole percent with the
                // decimals cut off: "0.666" becomes 66.6 and then "66%"; an empty value shows
                // "0%".
                float zql = Float.valueOf(mutabilityInfo.getZql()) * 100;
                mostWrongAnswer.setText(getString(R.string.accuracy_answer_sweeper) + (int) zql + "%");
            }
        }
        difficulty.setText(getString(R.string.difficulty) + solution.getDifficulty());
        if (!TextUtils.isEmpty(solution.getLy())) {
            from.setVisibility(View.VISIBLE);
            fromInfo.setVisibility(View.VISIBLE);
            fromInfo.setText(solution.getLy());
        }

        // Double every line break in the resolution text
        String resolution = this.solution.getQuestionResolution();
        StringBuilder builder = new StringBuilder();
        // Example: "a\nb" becomes "a\n\nb", so paragraphs are set apart by a blank line.
        for (int i = 0; i < resolution.toCharArray().length; i++) {
            char nextChar = resolution.charAt(i);
            builder.append(nextChar);
            if (nextChar == '\n')
                builder.append('\n');
        }
        solutionText.setText(builder.toString());
        point.setVisibility(View.VISIBLE);
        // The LinkedHashSet keeps the A to D order and drops repeated points; if A and B map to
        // the same point, three numbered lines result.
        Set<String> pointList = new LinkedHashSet<>();
        pointList.add(((QuestionsSweeperActivity) context).getKnowledgePoint(this.solution.getOptionAZhiShiDianId()));//知识点
        pointList.add(((QuestionsSweeperActivity) context).getKnowledgePoint(this.solution.getOptionBZhiShiDianId()));
        pointList.add(((QuestionsSweeperActivity) context).getKnowledgePoint(this.solution.getOptionCZhiShiDianId()));
        pointList.add(((QuestionsSweeperActivity) context).getKnowledgePoint(this.solution.getOptionDZhiShiDianId()));
        StringBuilder sb = new StringBuilder();
        int i = 0;
        for (String s : pointList) {
            sb.append((++i) + ". " + s + "\n");
        }
        pointsInfo.setText(sb.toString());
    }

    @Override
    public void refreshView() {
        LogUtils.log(BaseFragment.className, "refresh--material");
        // Kind 2 ignores the day/night preference; otherwise the "day_night" setting, which
        // defaults to true, picks the day or night theme.
        if (2 == kind) {
            applyGameTheme();
        } else {
            if (SpUtils.get("day_night", Boolean.TRUE, context)) {
                applyDayTheme();
            } else {
                applyNightTheme();
            }
        }
        // Redraws the list rows so the adapters pick up the new colors.
        if (optionAdapter != null) {
            optionAdapter.notifyDataSetChanged();
        }
        if (answerAdapter != null) {
            answerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void applyTextSize() {
        if (isAdded()) {
            float textSize = 20;
            float smallSize = 18;
            // Maps the stored size level to a pair of sizes: 1 gives 18 and 20, 2 gives 20 and 22,
            // and any other value, including the default 0, gives 16 and 18.
            int size = SpUtils.get("text_size", 0, context);
            switch (size) {
                case 1:
                    textSize = 18;
                    smallSize = 20;
                    break;
                case 2:
                    smallSize = 22;
                    break;
                default:
                    textSize = 16;
                    break;
            }
            setTextSizes(textSize, smallSize);
            setAdapterTextSize(textSize);
        }
    }

    private void applyDayTheme() {
        // The isAdded guard keeps requireContext from throwing when the fragment is detached.
        if (isAdded()) {
            int questionColor = ColorUtils2.getColor(requireContext(), R.color.question_text);
            int optionColor = ColorUtils2.getColor(requireContext(), R.color.question_option);
            int pointColor = ColorUtils2.getColor(requireContext(), R.color.point);
            ColorUtils2.getColor(requireContext(), R.color.MyWindowBackground);
            applyTextColors(questionColor, optionColor, ColorUtils2.getColor(requireContext(), R.color.point), pointColor);
            tips.setTextColor(ColorUtils2.getColor(requireContext(), R.color.white));
        }
    }

    private void applyGameTheme() {
        if (isAdded()) {
            int questionColor = ColorUtils2.getColor(requireContext(), R.color.question_text_game);
            int optionColor = ColorUtils2.getColor(requireContext(), R.color.question_text_game);
            int pointColor = ColorUtils2.getColor(requireContext(), R.color.question_text_game);
            ColorUtils2.getColor(requireContext(), R.color.MyWindowBackground);
            // The game background colors below are set after applyTextColors, which also sets the
            // title and line backgrounds, so the game colors are the ones that remain.
            applyTextColors(questionColor, optionColor, ColorUtils2.getColor(requireContext(), R.color.point), pointColor);
            title.setBackgroundResource(R.color.question_text_game);
            titleLine.setBackgroundResource(R.color.question_text_game);
        }
    }

    private void applyNightTheme() {
        if (isAdded()) {
            int questionColor = ColorUtils2.getColor(requireContext(), R.color.question_text_night);
            int optionColor = ColorUtils2.getColor(requireContext(), R.color.question_option_night);
            int pointColor = ColorUtils2.getColor(requireContext(), R.color.point_night);
            ColorUtils2.getColor(requireContext(), R.color.MyWindowBackground_night);
            applyTextColors(questionColor, optionColor, ColorUtils2.getColor(requireContext(), R.color.point_night), pointColor);
            tips.setTextColor(ColorUtils2.getColor(requireContext(), R.color.list_option_night));
        }
    }

    private void applyTextColors(int questionColor, int optionColor, int pointColor, int infoColor) {
        tvQuestionStem.setTextColor(questionColor);
        tvQuestion.setTextColor(questionColor);
        showSolution.setTextColor(questionColor);
        showAnalysis.setTextColor(infoColor);
        type.setTextColor(infoColor);
        num.setTextColor(questionColor);
        // A ViewStub has no parent once it has been inflated, so the solution fields are touched
        // only when they exist; before that they are null.
        if (viewstubSolution.getParent() == null) {
            rightAnswer.setTextColor(questionColor);
            mostWrongAnswer.setTextColor(questionColor);
            difficulty.setTextColor(questionColor);
            analysisTitle.setTextColor(questionColor);
            analysisChar.setTextColor(optionColor);
            solutionText.setTextColor(optionColor);
            point.setTextColor(pointColor);
            pointsInfo.setTextColor(pointColor);
            from.setTextColor(pointColor);
            fromInfo.setTextColor(pointColor);
            discussion.setTextColor(questionColor);
        }

        // The pull icon and title backgrounds follow the day/night preference, apart from the game
        // theme's later override.
        if (SpUtils.get("day_night", Boolean.TRUE, context)) {
            pull.setImageResource(R.mipmap.question_pull);
            title.setBackgroundColor(ColorUtils2.getColor(context.getResources(), R.color.MyWindowBackground));
            titleLine.setBackgroundColor(ColorUtils2.getColor(context.getResources(), R.color.subject_line_day));
        } else {
            pull.setImageResource(R.mipmap.question_pull_night);
            title.setBackgroundColor(ColorUtils2.getColor(context.getResources(), R.color.MyWindowBackground_night));
            titleLine.setBackgroundColor(ColorUtils2.getColor(context.getResources(), R.color.black));
        }
    }

    private void setOptionTextColor(int tvColor, int textColor) {
        int count = listView.getChildCount();
        for (int i = 0; i < count; i++) {
            ViewGroup viewGroup = (ViewGroup) listView.getChildAt(i);
            TextView optionLabel = viewGroup.findViewById(R.id.tv_option_title);
            TextView optionContent = viewGroup.findViewById(R.id.text1);
            optionLabel.setTextColor(tvColor);
            optionContent.setTextColor(tvColor);
        }
    }

    private void setTextSizes(float normalSize, float smallSize) {
        // The material stem is drawn one unit larger than the question, for example 17 against 16
        // at the default size.
        tvQuestionStem.setTextSize(normalSize + 1);
        tvQuestion.setTextSize(normalSize);
        type.setTextSize(normalSize);
        num.setTextSize(normalSize);
        if (viewstubSolution.getParent() == null) {
            rightAnswer.setTextSize(smallSize);
            mostWrongAnswer.setTextSize(smallSize);
            difficulty.setTextSize(smallSize);
            analysisTitle.setTextSize(smallSize);
            analysisChar.setTextSize(normalSize);
            solutionText.setTextSize(normalSize);
            point.setTextSize(normalSize);
            pointsInfo.setTextSize(normalSize);
            from.setTextSize(normalSize);
            fromInfo.setTextSize(normalSize);
        }
    }

    private void setAdapterTextSize(float size) {
        // Only the answering adapter takes a size here; it is null once the analysis is open in
        // this view.
        if (optionAdapter != null) {
            optionAdapter.setTextSize(size);
            optionAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void onPaused() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_show_analysis:
                // Saving "show" in the page bundle lets initView reopen the analysis when this
                // page's view is recreated.
                page.getBundle().putBoolean("show", true);
                showSolutionPanel();
                UserAnswerEntity userAnswer = page.getBundle().getParcelable("_");
                answerAdapter = new AnalysisOptionAdapter(context, options, userAnswer, solution, kind);
                listView.setAdapter(answerAdapter);
                // Only mode 1, where the user answers here, reports the answer through
                // submitAnswerError.
                if (sweeperMode == 1) {
                    submitAnswerError(userAnswer);
                }
                break;
            case R.id.tv_discussion:
                // Passes the question id, its content and the knowledge points for options A to D
                // to CommunityIssueActivity.
                Bundle bundle = new Bundle();
                bundle.putString(AppConstants.EXTRA_QUESTION_ID, solution.getId());//题目id
                bundle.putString(AppConstants.EXTRA_QUESTION_CONTENT, solution.getContent());

                bundle.putString(AppConstants.EXTRA_POINT_ONE, ((QuestionsSweeperActivity) context).getKnowledgePoint(solution.getOptionAZhiShiDianId()));//知识点
                bundle.putString(AppConstants.EXTRA_POINT_TWO, ((QuestionsSweeperActivity) context).getKnowledgePoint(solution.getOptionBZhiShiDianId()));
                bundle.putString(AppConstants.EXTRA_POINT_THREE, ((QuestionsSweeperActivity) context).getKnowledgePoint(solution.getOptionCZhiShiDianId()));
                bundle.putString(AppConstants.EXTRA_POINT_FOUR, ((QuestionsSweeperActivity) context).getKnowledgePoint(solution.getOptionDZhiShiDianId()));

                bundle.putString(AppConstants.EXTRA_GENRE_CODE, "ZT");//来源
                navigateToWithBundle(CommunityIssueActivity.class, bundle);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_material_choice_split;
    }

    private void showSolutionPanel() {
        // Disables and hides the reveal button and the ensure checkbox, because the answer can no
        // longer change.
        showAnalysis.setClickable(false);
        showAnalysis.setText(R.string.showed_answer);
        showAnalysis.setVisibility(View.GONE);
        showSolution.setVisibility(View.GONE);
        tvIndetermination.setVisibility(View.GONE);
        // After the first inflation the stub has no parent, so this guard stops it from being
        // inflated a second time.
        if (viewstubSolution != null && viewstubSolution.getParent() != null) {
            viewstubSolution.inflate();
        }
        showAnalysis();
    }
}
