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

/**
 * Typed references to R.layout.activity_subject_history_detail. rootView1 is the same view as the
 * root, and llTitleQue is a nested binding.
 */
public final class ActivitySubjectHistoryDetailBinding implements o0.c_2 {
    @a.i0_2
    private final RelativeLayout rootView;
    @a.i0_2
    public final RelativeLayout rootView1;
    @a.i0_2
    public final ImageView ivPull;
    @a.i0_2
    public final View lineView;
    @a.i0_2
    public final LinearLayout llBottom;
    @a.i0_2
    public final SubjectivityTitleBinding llTitleQue;
    @a.i0_2
    public final LinearLayout llTop;
    @a.i0_2
    public final Button questionBtAnalysis;
    @a.i0_2
    public final TextView questionBtTv;
    @a.i0_2
    public final RelativeLayout questionRlR2;
    @a.i0_2
    public final RelativeLayout questionRlRl;
    @a.i0_2
    public final RelativeLayout rlSbpTitle;
    @a.i0_2
    public final ScrollView scrollView;
    @a.i0_2
    public final RecyclerView subjectDetailAnalysis;
    @a.i0_2
    public final RecyclerView subjectDetailAnswer;
    @a.i0_2
    public final TextView subjectDetailContent;

    private ActivitySubjectHistoryDetailBinding(@a.i0_2 RelativeLayout rootView,
            @a.i0_2 RelativeLayout rootView1,
            @a.i0_2 ImageView ivPull,
            @a.i0_2 View lineView,
            @a.i0_2 LinearLayout llBottom,
            @a.i0_2 SubjectivityTitleBinding llTitleQue,
            @a.i0_2 LinearLayout llTop,
            @a.i0_2 Button questionBtAnalysis,
            @a.i0_2 TextView questionBtTv,
            @a.i0_2 RelativeLayout questionRlR2,
            @a.i0_2 RelativeLayout questionRlRl,
            @a.i0_2 RelativeLayout rlSbpTitle,
            @a.i0_2 ScrollView scrollView,
            @a.i0_2 RecyclerView subjectDetailAnalysis,
            @a.i0_2 RecyclerView subjectDetailAnswer,
            @a.i0_2 TextView subjectDetailContent) {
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
    @a.i0_2
    public RelativeLayout c() {
        return rootView;
    }

    @a.i0_2
    public static ActivitySubjectHistoryDetailBinding inflate(@a.i0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @a.i0_2
    public static ActivitySubjectHistoryDetailBinding inflate(@a.i0_2 LayoutInflater inflater,
            @a.j0_2 ViewGroup parent,
            boolean attachToParent) {
        // The layout params come from parent, but the root is attached below only on request.
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_subject_history_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @a.i0_2
    public static ActivitySubjectHistoryDetailBinding bind(@a.i0_2 View rootView) {
        // id always holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            // rootView1 is the root itself, not a child lookup. The cast runs before any lookup,
            // so a non-RelativeLayout root fails with ClassCastException before a missing id can
            // be reported.
            RelativeLayout rootView1 = (RelativeLayout) rootView;

            // The lookups run in this order and stop at the first null result. Only that id is
            // reported, and later ones are never checked.
            id = R.id.iv_pull;
            ImageView ivPull = (ImageView) o0.d_2.a(rootView, id);
            if (ivPull == null) {
                break missingId;
            }

            id = R.id.line_view;
            // lineView is kept as a plain View with no cast, so any view type with this id is
            // accepted.
            View lineView = o0.d_2.a(rootView, id);
            if (lineView == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = (LinearLayout) o0.d_2.a(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.ll_title_que;
            // ll_title_que is the root of an included layout and is taken untyped.
            // SubjectivityTitleBinding resolves its children.
            View llTitleQue = o0.d_2.a(rootView, id);
            if (llTitleQue == null) {
                break missingId;
            }
            // A missing view inside the included title throws from the nested bind with its own
            // id, and the lookups after this are skipped.
            SubjectivityTitleBinding binding_llTitleQue = SubjectivityTitleBinding.bind(llTitleQue);

            id = R.id.ll_top;
            LinearLayout llTop = (LinearLayout) o0.d_2.a(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.question_bt_analysis;
            Button questionBtAnalysis = (Button) o0.d_2.a(rootView, id);
            if (questionBtAnalysis == null) {
                break missingId;
            }

            id = R.id.question_bt_tv;
            TextView questionBtTv = (TextView) o0.d_2.a(rootView, id);
            if (questionBtTv == null) {
                break missingId;
            }

            id = R.id.question_rl_r2;
            RelativeLayout questionRlR2 = (RelativeLayout) o0.d_2.a(rootView, id);
            if (questionRlR2 == null) {
                break missingId;
            }

            id = R.id.question_rl_rl;
            RelativeLayout questionRlRl = (RelativeLayout) o0.d_2.a(rootView, id);
            if (questionRlRl == null) {
                break missingId;
            }

            id = R.id.rl_sbp_title;
            RelativeLayout rlSbpTitle = (RelativeLayout) o0.d_2.a(rootView, id);
            if (rlSbpTitle == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = (ScrollView) o0.d_2.a(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.subject_detail_analysis;
            RecyclerView subjectDetailAnalysis = (RecyclerView) o0.d_2.a(rootView, id);
            if (subjectDetailAnalysis == null) {
                break missingId;
            }

            id = R.id.subject_detail_answer;
            RecyclerView subjectDetailAnswer = (RecyclerView) o0.d_2.a(rootView, id);
            if (subjectDetailAnswer == null) {
                break missingId;
            }

            id = R.id.subject_detail_content;
            TextView subjectDetailContent = (TextView) o0.d_2.a(rootView, id);
            if (subjectDetailContent == null) {
                break missingId;
            }

            // rootView and rootView1 refer to the same RelativeLayout, so c() and rootView1 return
            // one object.
            return new ActivitySubjectHistoryDetailBinding((RelativeLayout) rootView, rootView1,
                    ivPull, lineView, llBottom, binding_llTitleQue, llTop, questionBtAnalysis,
                    questionBtTv, questionRlR2, questionRlRl, rlSbpTitle, scrollView,
                    subjectDetailAnalysis, subjectDetailAnswer, subjectDetailContent);
        }
        // The failure is a NullPointerException whose message carries the full resource name of
        // the missing id, in package:id/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
