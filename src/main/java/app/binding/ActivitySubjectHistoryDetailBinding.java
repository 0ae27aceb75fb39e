/*
 * Binds the subjective-question history detail layout. It covers a RelativeLayout root, a nested
 * title binding, top and bottom bars, a scroll view, content text, two RecyclerViews, and an
 * analysis button with its label. bind runs fourteen lookups below the root in a fixed order and
 * also keeps the root under a second field, rootView1. inflate only creates the tree and delegates
 * to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrolio.judicature.exam.R;

public final class ActivitySubjectHistoryDetailBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final RelativeLayout rootView;
    /**
     * Public handle on the same object as the private root. It is filled by casting rootView
     * rather than by looking up an id.
     */
    @androidx.annotation.NonNull
    public final RelativeLayout rootView1;
    @androidx.annotation.NonNull
    public final ImageView ivPull;
    /**
     * Typed only as View, so code using it gets no widget-specific methods without a cast.
     */
    @androidx.annotation.NonNull
    public final View lineView;
    @androidx.annotation.NonNull
    public final LinearLayout llBottom;
    /**
     * A binding for the included title layout, built from the view with id ll_title_que, which
     * gives typed access to that layout's children.
     */
    @androidx.annotation.NonNull
    public final SubjectivityTitleBinding llTitleQue;
    @androidx.annotation.NonNull
    public final LinearLayout llTop;
    @androidx.annotation.NonNull
    public final Button questionBtAnalysis;
    @androidx.annotation.NonNull
    public final TextView questionBtTv;
    @androidx.annotation.NonNull
    public final RelativeLayout questionRlR2;
    @androidx.annotation.NonNull
    public final RelativeLayout questionRlRl;
    @androidx.annotation.NonNull
    public final RelativeLayout rlSbpTitle;
    @androidx.annotation.NonNull
    public final ScrollView scrollView;
    @androidx.annotation.NonNull
    public final RecyclerView subjectDetailAnalysis;
    @androidx.annotation.NonNull
    public final RecyclerView subjectDetailAnswer;
    @androidx.annotation.NonNull
    public final TextView subjectDetailContent;

    /**
     * Private, so every instance comes from bind with all sixteen arguments already non-null.
     */
    private ActivitySubjectHistoryDetailBinding(@androidx.annotation.NonNull RelativeLayout rootView,
            @androidx.annotation.NonNull RelativeLayout rootView1,
            @androidx.annotation.NonNull ImageView ivPull,
            @androidx.annotation.NonNull View lineView,
            @androidx.annotation.NonNull LinearLayout llBottom,
            @androidx.annotation.NonNull SubjectivityTitleBinding llTitleQue,
            @androidx.annotation.NonNull LinearLayout llTop,
            @androidx.annotation.NonNull Button questionBtAnalysis,
            @androidx.annotation.NonNull TextView questionBtTv,
            @androidx.annotation.NonNull RelativeLayout questionRlR2,
            @androidx.annotation.NonNull RelativeLayout questionRlRl,
            @androidx.annotation.NonNull RelativeLayout rlSbpTitle,
            @androidx.annotation.NonNull ScrollView scrollView,
            @androidx.annotation.NonNull RecyclerView subjectDetailAnalysis,
            @androidx.annotation.NonNull RecyclerView subjectDetailAnswer,
            @androidx.annotation.NonNull TextView subjectDetailContent) {
        this.rootView = rootView;
        this.rootView1 = rootView1;
        this.ivPull = ivPull;
        this.lineView = lineView;
        this.llBottom = llBottom;
        this.llTitleQue = llTitleQue;
        this.llTop = llTop;
        this.questionBtAnalysis = questionBtAnalysis;
        this.questionBtTv = questionBtTv;
        this.questionRlR2 = questionRlR2;
        this.questionRlRl = questionRlRl;
        this.rlSbpTitle = rlSbpTitle;
        this.scrollView = scrollView;
        this.subjectDetailAnalysis = subjectDetailAnalysis;
        this.subjectDetailAnswer = subjectDetailAnswer;
        this.subjectDetailContent = subjectDetailContent;
    }

    @Override
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent with no attach, so the caller owns placing the returned root into a
     * container.
     */
    @androidx.annotation.NonNull
    public static ActivitySubjectHistoryDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ActivitySubjectHistoryDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is fixed at false, so the call returns the new root rather than parent. parent
        // still decides which type of layout params the root receives.
        View root = inflater.inflate(R.layout.activity_subject_history_detail, parent, false);
        // With attachToParent true, parent has to be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks only beneath rootView for the fourteen ids. The root itself is cast at the start and
     * again on return, so it must already be a RelativeLayout.
     */
    @androidx.annotation.NonNull
    public static ActivitySubjectHistoryDetailBinding bind(@androidx.annotation.NonNull View rootView) {
        // id always holds the view being looked up, so a missing one can be reported by name.
        int id;
        // The labelled block makes each failed check a single break to the shared error path.
        // Adding a view means adding one assign, find and break group inside it, in order.
        missingId: {
            // Runs first and outside any lookup, so a root of the wrong type throws
            // ClassCastException before any id is checked and never produces the missing-view
            // message.
            RelativeLayout rootView1 = (RelativeLayout) rootView;

            id = R.id.iv_pull;
            ImageView ivPull = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivPull == null) {
                break missingId;
            }

            id = R.id.line_view;
            View lineView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (lineView == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.ll_title_que;
            View llTitleQue = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (llTitleQue == null) {
                break missingId;
            }
            // The title view is wrapped in its own binding right after it is found, before ll_top
            // is looked up.
            SubjectivityTitleBinding binding_llTitleQue = SubjectivityTitleBinding.bind(llTitleQue);

            id = R.id.ll_top;
            LinearLayout llTop = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.question_bt_analysis;
            Button questionBtAnalysis = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (questionBtAnalysis == null) {
                break missingId;
            }

            id = R.id.question_bt_tv;
            TextView questionBtTv = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (questionBtTv == null) {
                break missingId;
            }

            id = R.id.question_rl_r2;
            RelativeLayout questionRlR2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (questionRlR2 == null) {
                break missingId;
            }

            id = R.id.question_rl_rl;
            RelativeLayout questionRlRl = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (questionRlRl == null) {
                break missingId;
            }

            id = R.id.rl_sbp_title;
            RelativeLayout rlSbpTitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rlSbpTitle == null) {
                break missingId;
            }

            // This id is written as scrollView, not in the snake_case form of the ids around it,
            // so a change in the layout must keep this exact spelling.
            id = R.id.scrollView;
            ScrollView scrollView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.subject_detail_analysis;
            RecyclerView subjectDetailAnalysis = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (subjectDetailAnalysis == null) {
                break missingId;
            }

            id = R.id.subject_detail_answer;
            RecyclerView subjectDetailAnswer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (subjectDetailAnswer == null) {
                break missingId;
            }

            id = R.id.subject_detail_content;
            TextView subjectDetailContent = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (subjectDetailContent == null) {
                break missingId;
            }

            // rootView and rootView1 refer to the same RelativeLayout, so getRoot() and rootView1 return
            // one object.
            return new ActivitySubjectHistoryDetailBinding((RelativeLayout) rootView, rootView1,
                    ivPull, lineView, llBottom, binding_llTitleQue, llTop, questionBtAnalysis,
                    questionBtTv, questionRlR2, questionRlRl, rlSbpTitle, scrollView,
                    subjectDetailAnalysis, subjectDetailAnswer, subjectDetailContent);
        }
        // id still holds the lookup that failed. For example, if every view down to question_rl_r2
        // is found but question_rl_rl is not, the message names question_rl_rl.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
