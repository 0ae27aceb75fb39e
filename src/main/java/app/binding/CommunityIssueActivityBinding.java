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

import a.i0_2;
import a.j0_2;
import o0.c_2;
import o0.d_2;

/**
 * Function: 发帖
 */
public final class CommunityIssueActivityBinding implements c_2 {
    /**
     * formLayout holds this same view, so both fields refer to one object.
     */
    @i0_2
    private final LinearLayout rootView;

    @i0_2
    public final LinearLayout formLayout;

    @i0_2
    public final EditText issueDetailsEt;

    @i0_2
    public final LinearLayout issueDetailsLl;

    @i0_2
    public final FrameLayout issueFrame;

    @i0_2
    public final ListView issueListview;

    @i0_2
    public final RelativeLayout issueRl;

    @i0_2
    public final RelativeLayout issueRlReply;

    @i0_2
    public final RelativeLayout issueRlRl;

    @i0_2
    public final TextView issueTvCancle;

    @i0_2
    public final TextView issueTvPlan;

    @i0_2
    public final TextView issueTvSend;

    private CommunityIssueActivityBinding(@i0_2 LinearLayout rootView, @i0_2 LinearLayout formLayout, @i0_2 EditText issueDetailsEt, @i0_2 LinearLayout issueDetailsLl, @i0_2 FrameLayout issueFrame, @i0_2 ListView issueListview, @i0_2 RelativeLayout issueRl, @i0_2 RelativeLayout issueRlReply, @i0_2 RelativeLayout issueRlRl, @i0_2 TextView issueTvCancle, @i0_2 TextView issueTvPlan, @i0_2 TextView issueTvSend) {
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
    @i0_2
    public LinearLayout c() {
        // Returns the root view that bind received.
        return rootView;
    }

    @i0_2
    public static CommunityIssueActivityBinding inflate(@i0_2 LayoutInflater inflater) {
        // Inflated with no parent, so the root's layout_* attributes are not resolved against one.
        return inflate(inflater, null, false);
    }

    @i0_2
    public static CommunityIssueActivityBinding inflate(@i0_2 LayoutInflater inflater, @j0_2 ViewGroup parent, boolean attachToParent) {
        // Inflated detached and added afterwards only on request. A null parent with
        // attachToParent true throws from addView.
        View root = inflater.inflate(R.layout.activity_community_issue, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @i0_2
    public static CommunityIssueActivityBinding bind(@i0_2 View rootView) {
        // id is set before each lookup, so after a break it names the first missing view.
        int id;
        missingId: {
            // formLayout is the root itself and needs no lookup. A root that is not a LinearLayout
            // throws ClassCastException before any child is checked.
            LinearLayout formLayout = (LinearLayout) rootView;
            id = R.id.issue_details_et;
            EditText issueDetailsEt = d_2.a(rootView, id);
            if (issueDetailsEt == null) {
                break missingId;
            }

            id = R.id.issue_details_ll;
            LinearLayout issueDetailsLl = d_2.a(rootView, id);
            if (issueDetailsLl == null) {
                break missingId;
            }

            id = R.id.issue_frame;
            FrameLayout issueFrame = d_2.a(rootView, id);
            if (issueFrame == null) {
                break missingId;
            }

            id = R.id.issue_listview;
            ListView issueListview = d_2.a(rootView, id);
            if (issueListview == null) {
                break missingId;
            }

            id = R.id.issue_rl;
            RelativeLayout issueRl = d_2.a(rootView, id);
            if (issueRl == null) {
                break missingId;
            }

            id = R.id.issue_rl_reply;
            RelativeLayout issueRlReply = d_2.a(rootView, id);
            if (issueRlReply == null) {
                break missingId;
            }

            id = R.id.issue_rl_rl;
            RelativeLayout issueRlRl = d_2.a(rootView, id);
            if (issueRlRl == null) {
                break missingId;
            }

            id = R.id.issue_tv_cancle;
            TextView issueTvCancle = d_2.a(rootView, id);
            if (issueTvCancle == null) {
                break missingId;
            }

            id = R.id.issue_tv_plan;
            TextView issueTvPlan = d_2.a(rootView, id);
            if (issueTvPlan == null) {
                break missingId;
            }

            id = R.id.issue_tv_send;
            TextView issueTvSend = d_2.a(rootView, id);
            if (issueTvSend == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as formLayout.
            return new CommunityIssueActivityBinding((LinearLayout) rootView, formLayout,
                    issueDetailsEt, issueDetailsLl, issueFrame, issueListview, issueRl, issueRlReply,
                    issueRlRl, issueTvCancle, issueTvPlan, issueTvSend);
        }
        // Reached only through a break. The message names the single view that stopped the checks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
