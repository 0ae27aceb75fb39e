/*
 * Shows an answer card for a set of objective questions held in a QuestionViewModel that is shared
 * with the host activity. Questions are split by type into three grids: type "1", type "2", and
 * every other type. Each cell shows the 1-based question number, whether an answer exists, and
 * whether the question is marked. initView runs a fixed order: view model, page type from
 * arguments, view lookup, submit-bar visibility, grid setup, then listeners. Tapping a cell passes
 * that question's index to the view model. The submit button hides the card and submits the paper
 * through ObjectiveQuestion2023Activity. reloadAnswers rebuilds the sections, while
 * refreshAdapters and applyTheme only redraw them.
 */
package com.pelrolio.judicature.exam.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.activity.ObjectiveQuestion2023Activity;
import com.pelrolio.judicature.exam.base.ExamBaseFragment;
import com.pelrolio.judicature.exam.entity.dbEntity.DBObjectiveQuestionEntity;
import com.pelrolio.judicature.exam.viewmodel.QuestionViewModel;

import event.EventMessage;

import java.util.ArrayList;

/**
 * The host must be an ObjectiveQuestion2023Activity, since onSubmitClick casts getActivity to that
 * class.
 */
public class ObjectiveCardFragment extends ExamBaseFragment {
    private NestedScrollView scrollView;
    private LinearLayout parentLayout;
    private LinearLayout questionLayout;
    private ConstraintLayout singleLayout;
    private RecyclerView singleRecyclerView;
    private LinearLayout multipleLayout;
    private RecyclerView multipleRecyclerView;
    private LinearLayout indefiniteLayout;
    private RecyclerView indefiniteRecyclerView;
    private LinearLayout submitLayout;
    private View linesView;
    private TextView submitButton;


    private TextView singleText;
    private TextView multipleText;
    private TextView indefiniteText;
    private View hasAnswerView;
    private TextView hasAnswerText;
    private View noAnswerView;
    private TextView noAnswerText;

    /**
     * Argument key for the page type. TYPE_QUESTION shows the submit bar and TYPE_REPORT hides it;
     * updateSubmitVisibility treats any other value as an error.
     */
    public static final String PAGE_TYPE = "pageType";
    public static final String TYPE_QUESTION = "typeQuestion";
    public static final String TYPE_REPORT = "typeReport";
    /**
     * Obtained with the activity as owner, so this fragment and the host activity read and write
     * the same question data and position.
     */
    private QuestionViewModel viewModel;
    private String pageType;
    /**
     * Each adapter keeps the global question indexes for its own section, so the cell at position
     * p stands for question indexes.get(p).
     */
    CardNumberAdapter singleAdapter = new CardNumberAdapter();
    CardNumberAdapter multipleAdapter = new CardNumberAdapter();
    CardNumberAdapter indefiniteAdapter = new CardNumberAdapter();

    private void findViews() {
        scrollView = rootView.findViewById(R.id.foc_scroll);
        parentLayout = rootView.findViewById(R.id.foc_parent);
        singleLayout = rootView.findViewById(R.id.fov_single_layout);
        questionLayout = rootView.findViewById(R.id.foc_question_layout);
        singleRecyclerView = rootView.findViewById(R.id.fov_single_rv);
        multipleLayout = rootView.findViewById(R.id.fov_multiple_layout);
        multipleRecyclerView = rootView.findViewById(R.id.fov_multiple_rv);
        indefiniteLayout = rootView.findViewById(R.id.fov_indefinite_layout);
        indefiniteRecyclerView = rootView.findViewById(R.id.fov_indefinite_rv);
        submitLayout = rootView.findViewById(R.id.foc_submit_layout);
        linesView = rootView.findViewById(R.id.foc_lines_1);
        submitButton = rootView.findViewById(R.id.foc_submit);

        singleText = rootView.findViewById(R.id.fov_single_text);
        multipleText = rootView.findViewById(R.id.fov_multiple_text);
        indefiniteText = rootView.findViewById(R.id.fov_indefinite_text);
        hasAnswerView = rootView.findViewById(R.id.foc_has_answer_view);
        hasAnswerText = rootView.findViewById(R.id.foc_has_answer_text);
        noAnswerView = rootView.findViewById(R.id.foc_no_answer_view);
        noAnswerText = rootView.findViewById(R.id.foc_no_answer_text);
    }


    /**
     * The page type travels in the arguments so it is restored with the fragment, and initPageType
     * reads it back.
     */
    public static ObjectiveCardFragment newInstance(String targetPageType) {
        ObjectiveCardFragment fragment = new ObjectiveCardFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PAGE_TYPE, targetPageType);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initViewModel() {
        // Requires the fragment to be attached, because getActivity supplies both the owner and
        // the Application for the factory.
        viewModel = new ViewModelProvider(getActivity(), new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication())).get(QuestionViewModel.class);
    }

    private void initPageType() {
        // Fragments not created through newInstance have no arguments, and getArguments then
        // returns null.
        pageType = getArguments().getString(PAGE_TYPE);
    }

    /**
     * Hides the card first and then asks the activity to submit.
     */
    private void onSubmitClick(View view) {
        ((ObjectiveQuestion2023Activity) getActivity()).setCardVisible(false);
        ((ObjectiveQuestion2023Activity) getActivity()).submitPaper();
    }

    private void updateSubmitVisibility() {
        // A switch on a String calls hashCode, so pageType must be non-null here. Unknown values
        // show a retry view carrying the bad value, and the submit bar keeps its layout default.
        switch (pageType) {
            case TYPE_QUESTION:
                submitLayout.setVisibility(View.VISIBLE);
                break;
            case TYPE_REPORT:
                submitLayout.setVisibility(View.GONE);
                break;
            default:
                showRetryView(true, "pageType error , pageType = " + pageType, null);

        }

        // Review mode overrides the page type, so even TYPE_QUESTION ends up with no submit bar.
        if (viewModel.isReviewMode()) {
            submitLayout.setVisibility(View.GONE);
        }

    }

    /**
     * 初始化所有的答题卡
     */
    public void setupAnswerGrids() {
        // Appends to the index lists without clearing them first. reloadAnswers is the path that
        // clears and rebuilds them.
        if (viewModel.getQuestionCount() > 0) {
            for (int i = 0; i < viewModel.getQuestionCount(); i++) {
                // Type "1" goes to the first grid, "2" to the second, and anything else to the
                // third. For example, types 1, 2, 1, 3 give [0, 2], [1] and [3].
                switch (viewModel.getQuestion(i).getType()) {
                    case "1":
                        singleAdapter.indexes.add(i);
                        break;
                    case "2":
                        multipleAdapter.indexes.add(i);
                        break;
                    default:
                        indefiniteAdapter.indexes.add(i);
                }
            }
        }
        // Runs even when there are no questions. The sections are then empty and all three are
        // hidden.
        showSection(singleLayout, singleRecyclerView, singleAdapter);
        showSection(multipleLayout, multipleRecyclerView, multipleAdapter);
        showSection(indefiniteLayout, indefiniteRecyclerView, indefiniteAdapter);
    }

    /**
     * An empty section is hidden. Any other is shown, and its grid gets a layout manager and the
     * adapter the first time; after that the adapter is refreshed. Grids have 5 columns, so 12
     * single questions fill rows of 5, 5 and 2.
     */
    private void showSection(View layout, RecyclerView grid, CardNumberAdapter adapter) {
        if (adapter.indexes.size() == 0) {
            layout.setVisibility(View.GONE);
            return;
        }
        layout.setVisibility(View.VISIBLE);
        // A missing adapter marks the first call for this grid. Later calls only ask the existing
        // adapter to rebind.
        if (grid.getAdapter() == null) {
            grid.setLayoutManager(new GridLayoutManager(context, 5));
            grid.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 刷新所有的答题卡
     */
    public void refreshAdapters() {
        // Rebinds every cell so answer and mark states follow the view model, without recomputing
        // which section each question belongs to.
        singleAdapter.notifyDataSetChanged();
        multipleAdapter.notifyDataSetChanged();
        indefiniteAdapter.notifyDataSetChanged();
    }

    /**
     * 重新设置所有的题目
     */
    public void reloadAnswers() {
        int count = viewModel.getQuestionCount();
        // With zero questions nothing is touched, so the previous sections and their visibility
        // remain.
        if (count > 0) {
            // Clearing first lets this method run any number of times without duplicating cells.
            singleAdapter.indexes.clear();
            multipleAdapter.indexes.clear();
            indefiniteAdapter.indexes.clear();
            for (int i = 0; i < viewModel.getQuestionCount(); i++) {
                switch (viewModel.getQuestion(i).getType()) {
                    case "1":
                        singleAdapter.indexes.add(i);
                        break;
                    case "2":
                        multipleAdapter.indexes.add(i);
                        break;
                    default:
                        indefiniteAdapter.indexes.add(i);
                }
            }

            // At this point the grids already have adapters, so showSection mainly toggles
            // visibility and triggers notifyDataSetChanged.
            showSection(singleLayout, singleRecyclerView, singleAdapter);
            showSection(multipleLayout, multipleRecyclerView, multipleAdapter);
            showSection(indefiniteLayout, indefiniteRecyclerView, indefiniteAdapter);
        }
    }


    /**
     * 应用当前主题
     */
    public void applyTheme() {
        // Colours are resolved from theme attributes at call time, so calling this after a theme
        // switch repaints the card.
        rootView.setBackgroundColor(getResColor(R.attr.color_f3f3f4_171A20_BAD9BF));
        scrollView.setBackgroundColor(getResColor(R.attr.bg_question_root));

        singleText.setTextColor(getResColor(R.attr.text_707D8C_4D5A6A));
        multipleText.setTextColor(getResColor(R.attr.text_707D8C_4D5A6A));
        indefiniteText.setTextColor(getResColor(R.attr.text_707D8C_4D5A6A));

        hasAnswerView.setBackground(getDrawableCompat(R.drawable.bg_question_has_answer));
        hasAnswerText.setTextColor(getResColor(R.attr.text_333333_7D8998));
        noAnswerView.setBackground(getDrawableCompat(R.drawable.bg_question_no_answer));
        noAnswerText.setTextColor(getResColor(R.attr.text_333333_7D8998));
        submitLayout.setBackgroundColor(getResColor(R.attr.bg_question_root));
        linesView.setBackgroundColor(getResColor(R.attr.bg_lines));

        submitButton.setBackground(getDrawableCompat(R.drawable.bg_btn_analysis_all));
        submitButton.setTextColor(getResColor(R.attr.text_analysis_all));


        // Cell colours are chosen in onBindViewHolder, so a rebind is needed for the cells to pick
        // up the new theme.
        singleAdapter.notifyDataSetChanged();
        multipleAdapter.notifyDataSetChanged();
        indefiniteAdapter.notifyDataSetChanged();
    }

    public class CardNumberAdapter extends RecyclerView.Adapter<CardNumberAdapter.CardNumberViewHolder> {
        public ArrayList<Integer> indexes = new ArrayList<>();

        @Override
        public void onBindViewHolder(@NonNull CardNumberViewHolder holder, int position) {
            int resourceId;
            int colorResource;
            // indexes maps the grid position to the global question index, and that index is used
            // for the entity, the label and the answer lookup.
            DBObjectiveQuestionEntity questionEntity = viewModel.getQuestion(indexes.get(position));
            // The label is the global index plus one, so the question at index 11 shows "12" in
            // whichever section it falls.
            holder.numberText.setText(String.valueOf(indexes.get(position) + 1));
            // TextUtils.isEmpty treats null as empty, so an absent answer and an empty answer both
            // give the unanswered style.
            if (!TextUtils.isEmpty(viewModel.getUserAnswerText(indexes.get(position)))) {
                resourceId = R.drawable.bg_question_has_answer;
                colorResource = R.attr.text_blue;
            } else {
                resourceId = R.drawable.bg_question_no_answer;
                colorResource = R.attr.text_999999_7d8998_999999;
            }
            holder.numberText.setTextColor(getResColor(colorResource));
            holder.numberText.setBackground(getDrawableCompat(resourceId));
            // Both branches set the visibility because holders are recycled, and a stale mark
            // would otherwise carry over to another question.
            if (questionEntity.isSgin()) {
                holder.markImage.setVisibility(View.VISIBLE);
            } else {
                holder.markImage.setVisibility(View.GONE);
            }
        }

        @NonNull
        @Override
        public CardNumberViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_object_card, null);
            return new CardNumberViewHolder(view);
        }

        @Override
        public int getItemCount() {
            // The size of this section's index list, not the total number of questions.
            return indexes.size();
        }

        public class CardNumberViewHolder extends RecyclerView.ViewHolder {
            TextView numberText;
            AppCompatImageView markImage;

            public CardNumberViewHolder(@NonNull View itemView) {
                super(itemView);
                numberText = itemView.findViewById(R.id.ioc_num);
                markImage = itemView.findViewById(R.id.ioc_mark);
                // The listener is attached once per holder. The question is looked up at click
                // time, so a recycled holder still reports the question it currently shows.
                itemView.setOnClickListener(this::onItemClick);
            }

            private void onItemClick(View view) {
                // Passes the global question index, not the grid position, to the shared view
                // model.
                viewModel.setPosition(indexes.get(getAdapterPosition()));
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_objective_card;
    }

    @Override
    protected void onEventReceived(EventMessage event) {
    }

    @Override
    protected View getLoadingTargetView() {
        // The loading and retry views from the base class cover the scroll area.
        return rootView.findViewById(R.id.foc_scroll);
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    /**
     * findViews must run before updateSubmitVisibility and setupAnswerGrids, which touch views,
     * and initViewModel must run before both.
     */
    @Override
    protected void initView() {
        initViewModel();
        initPageType();
        findViews();
        updateSubmitVisibility();
        setupAnswerGrids();
        setupAdditional();
        setListeners();
    }

    private void setupAdditional() {
    }

    private void setListeners() {
        // Method reference to onSubmitClick. This is the only listener set here; the grid cells
        // set their own.
        submitButton.setOnClickListener(this::onSubmitClick);
    }

    @Override
    protected void lazyLoad() {
    }

    @Override
    protected void onPaused() {

    }

    @Override
    protected void onResumed() {

    }


}
