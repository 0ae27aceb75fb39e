/*
 * Binds the subjective-practice fragment layout: a LinearLayout root with eight required
 * descendants, including a WrapHeightListView, a ScrollView, two RelativeLayouts and two
 * TextViews. Each inflate overload loads the layout and passes the root to bind. bind finds the
 * eight ids in order and only then constructs the binding, so a returned instance has every field
 * set. The first id that cannot be found stops the lookups and is named in a NullPointerException.
 * A layout edit that drops or renames one of these ids therefore fails at bind time.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.widget.WrapHeightListView;

public final class SubjectivePracticeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivPull;

    @NonNull
    public final RelativeLayout rlSbpTitle;

    @NonNull
    public final View splitBg;

    @NonNull
    public final WrapHeightListView subjectiveQuestionList;

    @NonNull
    public final RelativeLayout subjectiveQuestionParent;

    @NonNull
    public final ScrollView svSubjectiveQuestionFoot;

    @NonNull
    public final TextView tvSubjectiveQuestionTip;

    @NonNull
    public final TextView tvSubjectiveQuestionTip2;

    /**
     * Only bind calls this. The two RelativeLayout parameters share a type, as do the two TextView
     * ones, so argument order in that call must follow this signature exactly.
     */
    private SubjectivePracticeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPull,
            @NonNull RelativeLayout rlSbpTitle, @NonNull View splitBg,
            @NonNull WrapHeightListView subjectiveQuestionList,
            @NonNull RelativeLayout subjectiveQuestionParent,
            @NonNull ScrollView svSubjectiveQuestionFoot,
            @NonNull TextView tvSubjectiveQuestionTip,
            @NonNull TextView tvSubjectiveQuestionTip2) {
        this.rootView = rootView;
        this.ivPull = ivPull;
        this.rlSbpTitle = rlSbpTitle;
        this.splitBg = splitBg;
        this.subjectiveQuestionList = subjectiveQuestionList;
        this.subjectiveQuestionParent = subjectiveQuestionParent;
        this.svSubjectiveQuestionFoot = svSubjectiveQuestionFoot;
        this.tvSubjectiveQuestionTip = tvSubjectiveQuestionTip;
        this.tvSubjectiveQuestionTip2 = tvSubjectiveQuestionTip2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubjectivePracticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubjectivePracticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that bind receives the LinearLayout root rather than the
        // container. Attaching is an optional, separate addView on a non-null parent.
        View root = inflater.inflate(R.layout.fragment_subjective_practice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubjectivePracticeBinding bind(@NonNull View rootView) {
        // On a missing view, id names the first one that was not found.
        int id;
        // Eight lookups run in this order, and any null breaks to the throw. For example, if only
        // R.id.sv_subjective_question_foot is missing, five lookups succeed, the sixth sets id and
        // fails, and the two tip lookups never run.
        missingId: {
            // R.id.iv_pull and R.id.rl_sbp_title are also looked up by SubjectQuestionBinding.
            // Each bind searches only beneath the root it is given, so the two can resolve the
            // same ids in separate trees.
            id = R.id.iv_pull;
            ImageView ivPull = ViewBindings.findChildViewById(rootView, id);
            if (ivPull == null) {
                break missingId;
            }

            id = R.id.rl_sbp_title;
            RelativeLayout rlSbpTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlSbpTitle == null) {
                break missingId;
            }

            id = R.id.spilt_bg;
            View splitBg = ViewBindings.findChildViewById(rootView, id);
            if (splitBg == null) {
                break missingId;
            }

            id = R.id.subjective_question_list;
            // The generic lookup casts to WrapHeightListView on assignment, so a view of another
            // class under this id throws ClassCastException.
            WrapHeightListView subjectiveQuestionList = ViewBindings.findChildViewById(rootView, id);
            if (subjectiveQuestionList == null) {
                break missingId;
            }

            id = R.id.subjective_question_parent;
            RelativeLayout subjectiveQuestionParent = ViewBindings.findChildViewById(rootView, id);
            if (subjectiveQuestionParent == null) {
                break missingId;
            }

            id = R.id.sv_subjective_question_foot;
            ScrollView svSubjectiveQuestionFoot = ViewBindings.findChildViewById(rootView, id);
            if (svSubjectiveQuestionFoot == null) {
                break missingId;
            }

            id = R.id.tv_subjective_question_tip;
            TextView tvSubjectiveQuestionTip = ViewBindings.findChildViewById(rootView, id);
            if (tvSubjectiveQuestionTip == null) {
                break missingId;
            }

            id = R.id.tv_subjective_question_tip2;
            TextView tvSubjectiveQuestionTip2 = ViewBindings.findChildViewById(rootView, id);
            if (tvSubjectiveQuestionTip2 == null) {
                break missingId;
            }

            // The root cast requires the layout's top element to be a LinearLayout.
            return new SubjectivePracticeBinding((LinearLayout) rootView, ivPull, rlSbpTitle, splitBg,
                    subjectiveQuestionList, subjectiveQuestionParent, svSubjectiveQuestionFoot, tvSubjectiveQuestionTip,
                    tvSubjectiveQuestionTip2);
        }
        // Resolved only after a break, from the id of the one failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
