/*
 * Shows the read-only analysis page for one material-based choice question inside the
 * question-analysis screen. initView reads the page key, position, statistics and the user's
 * answer from the arguments, looks the page up through the host's PageSource, and fills the stem,
 * tip and option list. It then inflates the solution stub so that showAnalysis can fill the
 * answer, accuracy, explanation, knowledge-point and source rows. Colours and text sizes come from
 * the stored day_night and text_size preferences, or from the game palette when kind is 2, and are
 * applied again on resume and on every layout change of the option list. The host activity must
 * implement PageSource and must also be a QuestionsAnalysisActivity, because it is cast to both.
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
import com.pelrolio.judicature.exam.activity.QuestionsAnalysisActivity;
import com.pelrolio.judicature.exam.adapter.AnalysisOptionAdapter;
import com.pelrolio.judicature.exam.base.AppConstants;
import com.pelrolio.judicature.exam.entity.QuestionMutabilityInfoEntity;
import com.pelrolio.judicature.exam.entity.SolutionEntity;
import com.pelrolio.judicature.exam.entity.UserAnswerEntity;
import com.pelrolio.judicature.exam.page.Page;
import com.pelrolio.judicature.exam.page.SingleChoicePage;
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

/**
 * Acts as its own click listener: onClick dispatches on the view id for the discussion link, the
 * show-solution button and the uncertainty checkbox.
 */
public class MaterialChoiceAnalysisFragment extends MaterialChoiceFragment implements View.OnClickListener{

    /**
     * Argument keys written by newInstance and read back in initView, so both sides must use the
     * same constants.
     */
    private static final String KEY = "key";
    private static final String POSITION = "position";
    private static final String INFO = "info";
    private static final String USER_ANSWER = "useranswer";
    private static final String KIND = "kind";
    private static final String TOTAL_SIZE = "total_size";
    @BindView(R.id.lv_slide)
    ListView listView;
    @BindView(R.id.tv_num)
    TextView num;
    @BindView(R.id.iv_pull)
    ImageView pull;
    @BindView(R.id.iv_title)
    ImageView title;
    @BindView(R.id.iv_title_line)
    ImageView titleLine;
    @BindView(R.id.tips)
    TextView tips;
    @BindView(R.id.sv_root)
    ScrollView scrollView;
    @BindView(R.id.tv_question)
    TextView tvQuestion;
    @BindView(R.id.tv_question_stem)
    TextView tvQuestionStem;
    @BindView(R.id.rl_precept)
    RelativeLayout rlPrecept;
    @BindView(R.id.tv_show_solution)
    TextView showSolution;
    @BindView(R.id.viewstub_solution)
    ViewStub viewstubSolution;
    @BindView(R.id.cb_indetermination)
    CheckBox tvIndetermination;

    /**
     * Key passed to PageSource.findPage; a key with no matching page makes initView finish the
     * activity.
     */
    private String key;
    /**
     * Zero-based index of this question, which the counter shows one-based.
     */
    private int position;
    private QuestionMutabilityInfoEntity mutabilityInfo;
    private UserAnswerEntity userAnswer;
    private List<String> options;
    /**
     * Solution of the page, set in initView; most of the page text and all of the discussion
     * extras come from it, so it must be set before showAnalysis or onClick runs.
     */
    private SolutionEntity solution2;
    private Page page2;
    /**
     * Created in initView and null until then, which is why refreshView and setAdapterTextSize
     * check it.
     */
    private AnalysisOptionAdapter analysisAdapter;
    /**
     * 正确答案
     */
    private TextView rightAnswerView;
    /**
     * These views, down to fromInfoView, live inside the solution stub and are looked up only in
     * showAnalysis, so they stay null until the stub has been inflated.
     */
    private TextView discussionView;
    private TextView mostWrongView;
    /**
     * 难度
     */
    private TextView difficultyView;
    private TextView analysisTitleView;
    private TextView analysisCharView;
    private TextView solutionView;
    /**
     * 涉及考点
     */
    private TextView pointView;
    private TextView pointsInfoView;
    /**
     * 来自
     */
    private TextView fromView;
    private TextView fromInfoView;
    /**
     * Host activity seen as a PageSource; it is set in onAttach and cleared in onDetach, and
     * initView needs it to be set.
     */
    private PageSource callback;
    /**
     * A value of 2 selects the game palette in refreshView; the value is also handed to the option
     * adapter.
     */
    private int kind;
    @BindView(R.id.tv_type)
    TextView type;
    private int totalSize;
    @BindView(R.id.ll_root)
    View rootView;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is set in onCreateView, so this assumes that ran for the same view.
        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        // The reference is dropped so the fragment does not keep hold of the detached activity.
        super.onDetach();
        callback = null;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void onPaused() {

    }

    @Override
    protected void onResumed() {
        // Applies theme and text size again so that changes to the stored preferences made while
        // the page was away show when it returns.
        refreshView();
        applyTextSize();
    }

    /**
     * 答题解析中查看解析不隐藏答案
     */
    private void showAnalysis(){
        // These ids only exist once the stub has been inflated, so this lookup must come after
        // showSolutionPanel inflates it.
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
        // A distinction kind of 1 hides the discussion link; any other value keeps the link and
        // routes its clicks to onClick, which opens the community page.
        if (((QuestionsAnalysisActivity) context).getDistinctionKind() == 1) {
            discussionView.setVisibility(View.GONE);
        } else {
            discussionView.setOnClickListener(this);
        }
        // Theme and text size are applied here, once the views exist, because applyTextColors and
        // setTextSizes reach the solution views only after the stub has been inflated.
        refreshView();
        applyTextSize();

        if (mutabilityInfo != null) {
            String yourAnswer;
            // The answer line joins the correct answer, then the user's answer or an empty-answer
            // notice, then the labelled Ycx value when it is present; userAnswer is read without a
            // check, so it must be non-null whenever mutabilityInfo is.
            if (!TextUtils.isEmpty(userAnswer.getAnswer())) {
                yourAnswer = getString(R.string.your_answer) + userAnswer.getAnswer();
            } else {
                yourAnswer = getString(R.string.your_answer_empty);
            }

            String ycx;
            if (mutabilityInfo.getYcx() != null) {
                ycx = getString(R.string.most_wrong_answer)
                        + mutabilityInfo.getYcx();
            } else {
                ycx = "";
            }

            rightAnswerView.setText(
                    getString(R.string.right_answer)
                    + solution2.getCorrectAnswer() + yourAnswer + ycx);

            // Zql holds a fraction. An empty value shows 0%; otherwise it is scaled by 100 and
            // truncated, so "0.756" becomes 75.6 and shows as 75%. A non-numeric value makes
            // Float.valueOf throw NumberFormatException.
            if (TextUtils.isEmpty(mutabilityInfo.getZql())) {
                mostWrongView.setText(
                        getString(R.string.time_answer) + userAnswer.getTime() + "秒"
                        + getString(R.string.accuracy_answer)
                        + "0%");
            } else {
                int correctRate = (int) (100 * Float.valueOf(mutabilityInfo
                        .getZql()));
                mostWrongView.setText(
                        getString(R.string.time_answer) + userAnswer.getTime() + "秒"
                        + getString(R.string.accuracy_answer)
                        + correctRate + "%");
            }

        }
        difficultyView.setText(getString(R.string.difficulty)
                + solution2.getDifficulty());

        // 来自
        if (!TextUtils.isEmpty(solution2.getLy())) {
            fromView.setVisibility(View.VISIBLE);
            fromInfoView.setVisibility(View.VISIBLE);
            fromInfoView.setText(solution2.getLy());
        }
        /**
         * 解析
         */
        // 每个换行后再追加一个换行
        String analysisContent = solution2.getQuestionResolution();
        // Every line break is doubled to leave a blank line between paragraphs, so "a\nb" becomes
        // "a\n\nb". The resolution must be non-null, because toCharArray is called on it.
        StringBuilder analysisBuilder = new StringBuilder();
        char[] charArray = analysisContent.toCharArray();
        for (int i = 0; i < charArray.length; i++) {
            char atChar = analysisContent.charAt(i);
            analysisBuilder.append(atChar);
            if (atChar == '\n') {
                analysisBuilder.append('\n');
            }
        }

        solutionView.setText(analysisBuilder.toString());

        /**
         * 涉及考点
         */
        pointView.setVisibility(View.VISIBLE);

        // The LinkedHashSet drops repeated knowledge points and keeps option order. If A and B
        // share point P and C and D share Q, the list reads "1. P" then "2. Q", and each line ends
        // in a newline.
        Set<String> points = new LinkedHashSet<>();
        points.add(((QuestionsAnalysisActivity) context).getKnowledgePoint(solution2.getOptionAZhiShiDianId()));
        points.add(((QuestionsAnalysisActivity) context).getKnowledgePoint(solution2.getOptionBZhiShiDianId()));
        points.add(((QuestionsAnalysisActivity) context).getKnowledgePoint(solution2.getOptionCZhiShiDianId()));
        points.add(((QuestionsAnalysisActivity) context).getKnowledgePoint(solution2.getOptionDZhiShiDianId()));
        StringBuilder builder = new StringBuilder();
        int i = 0;
        for (String point : points){
            builder.append((i + 1) + ". "+point+"\n");
            i++;
        }
        pointsInfoView.setText(builder.toString());
    }

    /**
     * Used by all three themes. The solution views are coloured only when the stub's parent is
     * null, which shows that the ViewStub has been inflated and replaced; before that those fields
     * are null.
     */
    private void applyTextColors(int questionTextColor, int optionTextColor, int pointColor, int typeColor) {
        tvQuestionStem.setTextColor(questionTextColor);
        tvQuestion.setTextColor(questionTextColor);
        showSolution.setTextColor(questionTextColor);
        type.setTextColor(typeColor);
        num.setTextColor(questionTextColor);
        if (viewstubSolution.getParent() == null) {
            rightAnswerView.setTextColor(questionTextColor);
            mostWrongView.setTextColor(questionTextColor);
            difficultyView.setTextColor(questionTextColor);
            analysisTitleView.setTextColor(questionTextColor);
            analysisCharView.setTextColor(optionTextColor);
            solutionView.setTextColor(optionTextColor);
            pointView.setTextColor(pointColor);
            pointsInfoView.setTextColor(pointColor);
            fromView.setTextColor(pointColor);
            fromInfoView.setTextColor(pointColor);
            discussionView.setTextColor(questionTextColor);
        }
        // The header image and its divider follow the day_night preference here; applyGameTheme
        // overrides them afterwards, so it must call this method first.
        if (SpUtils.get("day_night", true, context)) {
            pull.setImageResource(R.mipmap.question_pull);
            title.setBackgroundColor(ColorUtils2.getColor(context.getResources(), R.color.MyWindowBackground));
            titleLine.setBackgroundColor(ColorUtils2.getColor(context.getResources(), R.color.subject_line_day));
        }else {
            pull.setImageResource(R.mipmap.question_pull_night);
            title.setBackgroundColor(ColorUtils2.getColor(context.getResources(), R.color.MyWindowBackground_night));
            titleLine.setBackgroundColor(ColorUtils2.getColor(context.getResources(), R.color.black));
        }
    }

    @Override
    public void refreshView() {
        LogUtils.log(BaseFragment.className, "refresh--material");
        // Whenever kind is 2, the game palette takes priority over the day/night preference.
        if (2 == kind) {
            applyGameTheme();
        } else if (SpUtils.get("day_night", true, context)) {
            applyDayTheme();
        } else {
            applyNightTheme();
        }
        // The adapter is null before initView runs, and the rebind is skipped in that case.
        if (analysisAdapter != null)
            analysisAdapter.notifyDataSetChanged();
    }

    private void applyDayTheme() {
        // isAdded guards requireContext, which throws when the fragment is not attached; this
        // method can be reached from onResumed and from the list's layout listener.
        if (isAdded()) {
            int questionTextColor = ColorUtils2.getColor(requireContext(), R.color.question_text);
            int optionTextColor = ColorUtils2.getColor(requireContext(), R.color.question_option);
            int typeColor = ColorUtils2.getColor(requireContext(), R.color.point);
            int backgroundColor = ColorUtils2.getColor(requireContext(), R.color.MyWindowBackground);
            int pointColor = ColorUtils2.getColor(requireContext(), R.color.point);
            applyTextColors(questionTextColor, optionTextColor, pointColor, typeColor);

            // Only the rows the list currently has laid out are recoloured; see
            // applyOptionTextColor.
            applyOptionTextColor(questionTextColor);
            tips.setTextColor(ColorUtils2.getColor(requireContext(), R.color.white));
        }
    }

    private void applyNightTheme() {
        if (isAdded()) {
            int questionTextColor = ColorUtils2.getColor(requireContext(), R.color.question_text_night);
            int optionTextColor = ColorUtils2.getColor(requireContext(), R.color.question_option_night);
            int typeColor = ColorUtils2.getColor(requireContext(), R.color.point_night);
            int backgroundColor = ColorUtils2.getColor(requireContext(), R.color.MyWindowBackground_night);
            int pointColor = ColorUtils2.getColor(requireContext(), R.color.point_night);
            applyTextColors(questionTextColor, optionTextColor, pointColor, typeColor);

            applyOptionTextColor(questionTextColor);
            tips.setTextColor(ColorUtils2.getColor(requireContext(), R.color.list_option_night));
        }
    }

    private void applyGameTheme() {
        if (isAdded()) {
            int questionTextColor = ColorUtils2.getColor(requireContext(), R.color.question_text_game);
            int optionTextColor = ColorUtils2.getColor(requireContext(), R.color.question_text_game);
            int typeColor = ColorUtils2.getColor(requireContext(), R.color.question_text_game);
            int backgroundColor = ColorUtils2.getColor(requireContext(), R.color.MyWindowBackground);
            int pointColor = ColorUtils2.getColor(requireContext(), R.color.point);
            applyTextColors(questionTextColor, optionTextColor, pointColor, typeColor);

            // These are set after applyTextColors so that the game colour replaces the day/night
            // header background it just applied; option rows are not recoloured in this theme.
            title.setBackgroundResource(R.color.question_text_game);
            titleLine.setBackgroundResource(R.color.question_text_game);
        }
    }

    /**
     * 选项调节文字大小
     */
    private void setTextSizes(float stemTextSize, float questionTextSize) {
        // The stem is one size larger than the rest, so setting 0 gives 17 for the stem and 16 for
        // the question, type and counter; TextView.setTextSize takes scaled pixels.
        tvQuestionStem.setTextSize(stemTextSize + 1);
        tvQuestion.setTextSize(stemTextSize);
        type.setTextSize(stemTextSize);
        num.setTextSize(stemTextSize);
        // This is the same inflated-stub check as in applyTextColors; the answer, accuracy,
        // difficulty and analysis-title rows use the larger questionTextSize.
        if (viewstubSolution.getParent() == null) {
            rightAnswerView.setTextSize(questionTextSize);
            mostWrongView.setTextSize(questionTextSize);
            difficultyView.setTextSize(questionTextSize);
            analysisTitleView.setTextSize(questionTextSize);
            analysisCharView.setTextSize(stemTextSize);
            solutionView.setTextSize(stemTextSize);
            pointView.setTextSize(stemTextSize);
            pointsInfoView.setTextSize(stemTextSize);
            fromView.setTextSize(stemTextSize);
            fromInfoView.setTextSize(stemTextSize);
        }
    }

    private void setAdapterTextSize(float textSize) {
        // Option rows use the stem size, and the list is rebound so the rows on screen pick the
        // new size up.
        if (analysisAdapter != null) {
            analysisAdapter.setTextSize(textSize);
            analysisAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void applyTextSize() {
        if (isAdded()) {
            // Settings 0, 1 and 2 map to stem/question sizes of 16/18, 18/20 and 20/22; any other
            // stored value falls back to the sizes of setting 0.
            int textSizeKey = SpUtils.get("text_size", 0, context);
            float stemTextSize;
            float questionTextSize;
            switch (textSizeKey) {
                case 0:
                    stemTextSize = 16;
                    questionTextSize = 18;
                    break;
                case 1:
                    stemTextSize = 18;
                    questionTextSize = 20;
                    break;
                case 2:
                    stemTextSize = 20;
                    questionTextSize = 22;
                    break;
                default:
                    stemTextSize = 16;
                    questionTextSize = 18;
            }
            setTextSizes(stemTextSize, questionTextSize);
            setAdapterTextSize(stemTextSize);
        }
    }

    private void showSolutionPanel() {
        // Hides the reveal button and the uncertainty checkbox, then inflates the stub. A ViewStub
        // can be inflated only once, because a second inflate throws once the stub has left the
        // hierarchy.
        showSolution.setVisibility(View.GONE);
        tvIndetermination.setVisibility(View.GONE);
        viewstubSolution.inflate();

        showAnalysis();
    }

    /**
     * Packs every input into the arguments bundle so the values come back when the fragment is
     * restored; initView reads them under the same keys, and info and answer travel as
     * Parcelables.
     */
    public static MaterialChoiceAnalysisFragment newInstance(String key, int position, QuestionMutabilityInfoEntity info, UserAnswerEntity answer, int kind, int size) {
        Bundle args = new Bundle();
        args.putString(KEY, key);
        args.putInt(POSITION, position);
        args.putParcelable(INFO, info);
        args.putParcelable(USER_ANSWER, answer);
        args.putInt(KIND, kind);
        args.putInt(TOTAL_SIZE, size);

        MaterialChoiceAnalysisFragment choiceFragment = new MaterialChoiceAnalysisFragment();
        choiceFragment.setArguments(args);

        return choiceFragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails at attach time when the host cannot supply pages, before initView would need them.
        if (!(activity instanceof PageSource)) {
            throw new ClassCastException("Activity must implement PageFragmentCallbacks");
        }
        callback = (PageSource) activity;

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Opens the community page with the question id, the content, the knowledge points of
            // the four options and the fixed genre code.
            case R.id.tv_discussion:
                Bundle content = new Bundle();
                content.putString(AppConstants.EXTRA_QUESTION_ID, solution2.getId());
                content.putString(AppConstants.EXTRA_QUESTION_CONTENT, solution2.getContent());
                content.putString(AppConstants.EXTRA_POINT_ONE,
                        ((QuestionsAnalysisActivity) context).getKnowledgePoint(solution2.getOptionAZhiShiDianId()));
                content.putString(AppConstants.EXTRA_POINT_TWO,
                        ((QuestionsAnalysisActivity) context).getKnowledgePoint(solution2.getOptionBZhiShiDianId()));
                content.putString(AppConstants.EXTRA_POINT_THREE,
                        ((QuestionsAnalysisActivity) context).getKnowledgePoint(solution2.getOptionCZhiShiDianId()));
                content.putString(AppConstants.EXTRA_POINT_FOUR,
                        ((QuestionsAnalysisActivity) context).getKnowledgePoint(solution2.getOptionDZhiShiDianId()));
                content.putString(AppConstants.EXTRA_GENRE_CODE, "ZT");
                navigateToWithBundle(CommunityIssueActivity.class, content);
                break;
            case R.id.tv_show_solution:
                // Records in the page's own bundle that the solution was opened, then inflates and
                // fills it.
                page2.getBundle().putBoolean("show", true);
                showSolutionPanel();
                break;
            case R.id.cb_indetermination:
                // The uncertainty state is a UserAnswerEntity kept in the page bundle under "_".
                // It is toggled, or created and then toggled when absent; the checkbox is set to
                // the new value, the entity is written back and the page is notified.
                UserAnswerEntity userAnswerEntity = page2.getBundle().getParcelable("_");
                if(userAnswerEntity != null){
                    userAnswerEntity.setEnsure(!userAnswerEntity.isEnsure());
                }else {
                    userAnswerEntity = new UserAnswerEntity();
                    userAnswerEntity.setEnsure(!userAnswerEntity.isEnsure());
                }
                tvIndetermination.setChecked(userAnswerEntity.isEnsure());
                page2.getBundle().putParcelable("_", userAnswerEntity);
                page2.notifyChanged();
                break;
        }
    }
    @Override
    protected int getLayoutId() {
        return  R.layout.fragment_material_choice_split;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }
    Unbinder unbinder;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class builds the view. ButterKnife then binds the annotated fields through the
        // generated _ViewBinding class and returns the Unbinder that onDestroyView uses.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    protected void initView() {
        // Arguments must be present, as newInstance sets them; getArguments is dereferenced
        // without a check.
        Bundle info = getArguments();
        key = info.getString(KEY);
        position = info.getInt(POSITION);
        mutabilityInfo = info.getParcelable(INFO);
        userAnswer = info.getParcelable(USER_ANSWER);

        // A missing page closes the whole activity and stops setup here, so none of the views
        // below are filled.
        page2 = callback.findPage(key);
        if (page2 == null) {
            ((QuestionsAnalysisActivity) context).finish();
            return;
        }

        kind = info.getInt(KIND);
        totalSize = info.getInt(TOTAL_SIZE);

        // The page must be a SingleChoicePage, or this cast throws ClassCastException.
        SingleChoicePage singlePage = (SingleChoicePage) page2;
        options = new ArrayList<>();
        for (int i = 0; i < singlePage.getOptionCount(); i++) {
            options.add(singlePage.getOption(i));
        }
        solution2 = page2.getSolution();
        // The list handed to the adapter is the one taken from the solution.
        options = solution2.getOptions();
        // 显示解析
        showSolutionPanel();

        type.setText(getString(R.string.choice_material));
        // The counter is one-based and measured against the host's page count, so position 0 of 10
        // pages reads "1/10".
        num.setText((position + 1) + "/" + callback.getPages().size());

        /**
         * 题干
         */
        String stem = solution2.getStuff();
        // Each line break is followed by two ideographic spaces, and the first line gets the same
        // prefix, so every paragraph is indented: "x\ny" becomes two indented lines.
        if(!TextUtils.isEmpty(stem))
            stem = stem.replaceAll("\n","\n\u3000\u3000");
        tvQuestionStem.setText("\u3000\u3000"+stem);

        /**
         * 提示
         */
        String content = solution2.getContent();
        // When the content parses into a pair, element 0 becomes the tip and element 1 the
        // question text; otherwise the tip is hidden and the whole content becomes the question.
        String[] contentParts = HashPairParser.parseHashPair(content);
        if (contentParts != null) {
            tips.setVisibility(View.VISIBLE);
            tips.setText(AppConstants.TIPS_PREFIX + contentParts[0]);
            tvQuestion.setText(AppConstants.STEM_PREFIX + contentParts[1]);
        } else {
            tips.setVisibility(View.GONE);
            tvQuestion.setText(AppConstants.STEM_PREFIX + solution2.getContent());
        }

        /**
         * 是否确定、显示解析点击事件
         */
        showSolution.setOnClickListener(this);
        tvIndetermination.setOnClickListener(this);

        analysisAdapter = new AnalysisOptionAdapter(context, options, userAnswer, solution2, kind);
        listView.setAdapter(analysisAdapter);
        // The ListView creates and reuses its rows during layout, so theme and text size are
        // applied again on each layout change to reach rows that applyOptionTextColor colours
        // directly.
        listView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                refreshView();
                applyTextSize();
                LogUtils.log("onLayoutChange", "onLayoutChange=====================onLayoutChange");
            }
        });
        listView.setFocusable(false);

        rlPrecept.setVisibility(View.GONE);
    }

    @Override
    protected void onEventReceived(EventMessage event) {

    }

    @Override
    protected View getLoadingTargetView() {
        return rootView;
    }

    private void applyOptionTextColor(int color) {
        // Only the children currently attached to the list are touched. Each must be a ViewGroup
        // holding tv_option_title and text1, or the cast or the setTextColor call fails.
        int count = listView.getChildCount();
        for (int i = 0; i < count; i++) {
            ViewGroup child = (ViewGroup) listView.getChildAt(i);
            TextView titleView = child.findViewById(R.id.tv_option_title);
            TextView textView = child.findViewById(R.id.text1);
            titleView.setTextColor(color);
            textView.setTextColor(color);
        }
    }
}
