/*
 * Holds typed references to the views of the activity_community_issue layout, built once by bind
 * from a root view. The inflate overloads load that layout and pass its root to bind. bind first
 * takes the root itself as formLayout, then looks up ten children by id in a fixed order, each one
 * required. The first one not found ends binding with a NullPointerException that names its
 * resource id, so no partly filled holder is returned. formLayout and the private root field end
 * up referring to the same LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelrolio.judicature.exam.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Function: 发帖
 */
public final class CommunityIssueActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Not looked up by id: bind stores the root here, so it is the same object getRoot returns.
     */
    @NonNull
    public final LinearLayout formLayout;

    @NonNull
    public final EditText issueDetailsEt;

    @NonNull
    public final LinearLayout issueDetailsLl;

    @NonNull
    public final FrameLayout issueFrame;

    @NonNull
    public final ListView issueListview;

    @NonNull
    public final RelativeLayout issueRl;

    @NonNull
    public final RelativeLayout issueRlReply;

    @NonNull
    public final RelativeLayout issueRlRl;

    @NonNull
    public final TextView issueTvCancle;

    @NonNull
    public final TextView issueTvPlan;

    @NonNull
    public final TextView issueTvSend;

    private CommunityIssueActivityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout formLayout, @NonNull EditText issueDetailsEt, @NonNull LinearLayout issueDetailsLl, @NonNull FrameLayout issueFrame, @NonNull ListView issueListview, @NonNull RelativeLayout issueRl, @NonNull RelativeLayout issueRlReply, @NonNull RelativeLayout issueRlRl, @NonNull TextView issueTvCancle, @NonNull TextView issueTvPlan, @NonNull TextView issueTvSend) {
        this.rootView = rootView;
        this.formLayout = formLayout;
        this.issueDetailsEt = issueDetailsEt;
        this.issueDetailsLl = issueDetailsLl;
        this.issueFrame = issueFrame;
        this.issueListview = issueListview;
        this.issueRl = issueRl;
        this.issueRlReply = issueRlReply;
        this.issueRlRl = issueRlRl;
        this.issueTvCancle = issueTvCancle;
        this.issueTvPlan = issueTvPlan;
        this.issueTvSend = issueTvSend;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommunityIssueActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the layout with no parent, so the root's layout parameters are not built from
        // any container and it stays unattached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommunityIssueActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always passed to the inflater as false. When attachToParent is true, the root
        // is added to parent by addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_community_issue, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommunityIssueActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast runs before any lookup, so a root of another type fails with
            // ClassCastException before any missing-view check.
            LinearLayout formLayout = (LinearLayout) rootView;
            // id is set before every lookup so that, on break, it still names the view that was
            // not found. If issue_details_et and issue_details_ll exist but issue_frame does not,
            // the message names issue_frame.
            id = R.id.issue_details_et;
            EditText issueDetailsEt = ViewBindings.findChildViewById(rootView, id);
            if (issueDetailsEt == null) {
                break missingId;
            }

            id = R.id.issue_details_ll;
            LinearLayout issueDetailsLl = ViewBindings.findChildViewById(rootView, id);
            if (issueDetailsLl == null) {
                break missingId;
            }

            id = R.id.issue_frame;
            FrameLayout issueFrame = ViewBindings.findChildViewById(rootView, id);
            if (issueFrame == null) {
                break missingId;
            }

            id = R.id.issue_listview;
            ListView issueListview = ViewBindings.findChildViewById(rootView, id);
            if (issueListview == null) {
                break missingId;
            }

            id = R.id.issue_rl;
            RelativeLayout issueRl = ViewBindings.findChildViewById(rootView, id);
            if (issueRl == null) {
                break missingId;
            }

            id = R.id.issue_rl_reply;
            RelativeLayout issueRlReply = ViewBindings.findChildViewById(rootView, id);
            if (issueRlReply == null) {
                break missingId;
            }

            id = R.id.issue_rl_rl;
            RelativeLayout issueRlRl = ViewBindings.findChildViewById(rootView, id);
            if (issueRlRl == null) {
                break missingId;
            }

            id = R.id.issue_tv_cancle;
            TextView issueTvCancle = ViewBindings.findChildViewById(rootView, id);
            if (issueTvCancle == null) {
                break missingId;
            }

            id = R.id.issue_tv_plan;
            TextView issueTvPlan = ViewBindings.findChildViewById(rootView, id);
            if (issueTvPlan == null) {
                break missingId;
            }

            id = R.id.issue_tv_send;
            TextView issueTvSend = ViewBindings.findChildViewById(rootView, id);
            if (issueTvSend == null) {
                break missingId;
            }

            // Reached only when all ten lookups returned non-null; the root is cast again for the
            // root field.
            return new CommunityIssueActivityBinding((LinearLayout) rootView, formLayout,
                    issueDetailsEt, issueDetailsLl, issueFrame, issueListview, issueRl, issueRlReply,
                    issueRlRl, issueTvCancle, issueTvPlan, issueTvSend);
        }
        // Resource name of the last id tried, in package:type/entry form, used to make the failure
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
