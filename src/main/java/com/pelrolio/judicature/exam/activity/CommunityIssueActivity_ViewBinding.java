/*
 * Binds the nine layout views of CommunityIssueActivity into its fields and clears them again on
 * unbind. The constructor looks up each required view by id under a root view, and unbind nulls
 * the same fields. The activity's frameLayout null checks depend on this clearing.
 */
package com.pelrolio.judicature.exam.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrolio.judicature.exam.R;

public class CommunityIssueActivity_ViewBinding implements Unbinder {
  private CommunityIssueActivity target;

  @UiThread
  public CommunityIssueActivity_ViewBinding(CommunityIssueActivity target) {
    // With no root given, the window's decor view is used, so the search covers the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityIssueActivity_ViewBinding(CommunityIssueActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has another view type, so a layout
    // change fails here at bind time rather than later. The header views and footView are not
    // bound here.
    target.tvToolbar = Utils.findRequiredViewAsType(source, R.id.tv_toolbar, "field 'tvToolbar'", TextView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.issue_frame, "field 'frameLayout'", FrameLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.issue_listview, "field 'listView'", ListView.class);
    target.rlIssue = Utils.findRequiredViewAsType(source, R.id.issue_rl_reply, "field 'rlIssue'", RelativeLayout.class);
    target.rlIssueFrame = Utils.findRequiredViewAsType(source, R.id.issue_rl, "field 'rlIssueFrame'", RelativeLayout.class);
    target.tvCancle = Utils.findRequiredViewAsType(source, R.id.issue_tv_cancle, "field 'tvCancle'", TextView.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.issue_tv_send, "field 'tvSend'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.issue_details_et, "field 'etContent'", EditText.class);
    target.issueRl = Utils.findRequiredViewAsType(source, R.id.issue_rl_rl, "field 'issueRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityIssueActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's bound fields are null, and callbacks that still arrive must check
    // them.
    target.tvToolbar = null;
    target.frameLayout = null;
    target.listView = null;
    target.rlIssue = null;
    target.rlIssueFrame = null;
    target.tvCancle = null;
    target.tvSend = null;
    target.etContent = null;
    target.issueRl = null;
  }
}
