/*
 * Binds twelve views of CommunityPostDetailsActivity into its fields and clears them on unbind,
 * following the same pattern as the issue screen. The constructor resolves each id under a root
 * view, failing at once if a view is missing or of the wrong type, and unbind nulls the same
 * fields in one pass. The list view is bound as the library's LoadMoreListView, so the layout must
 * declare that class for post_listview.
 */
package com.pelrolio.judicature.exam.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.library.widgets.LoadMoreListView;

public class CommunityPostDetailsActivity_ViewBinding implements Unbinder {
  private CommunityPostDetailsActivity target;

  @UiThread
  public CommunityPostDetailsActivity_ViewBinding(CommunityPostDetailsActivity target) {
    // Uses the window's decor view as the search root when no source view is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityPostDetailsActivity_ViewBinding(CommunityPostDetailsActivity target,
      View source) {
    this.target = target;

    // The field names come from the activity and the ids from its layout; renaming either without
    // the other breaks binding at startup.
    target.rlReply = Utils.findRequiredViewAsType(source, R.id.post_detail_rl_reply, "field 'rlReply'", RelativeLayout.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.post_rl, "field 'relativeLayout'", RelativeLayout.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.post_rl_rl, "field 'rl'", RelativeLayout.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.activity_community_post_details, "field 'linearLayout'", LinearLayout.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    target.tvToolbar = Utils.findRequiredViewAsType(source, R.id.tv_toolbar, "field 'tvToolbar'", TextView.class);
    target.postEt = Utils.findRequiredViewAsType(source, R.id.post_details_et, "field 'postEt'", EditText.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.post_details_ll, "field 'layout'", LinearLayout.class);
    target.tvCancle = Utils.findRequiredViewAsType(source, R.id.post_details_sl_tv_cancle, "field 'tvCancle'", TextView.class);
    target.tvPlan = Utils.findRequiredViewAsType(source, R.id.post_details_sl_tv_plan, "field 'tvPlan'", TextView.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.post_details_sl_tv_send, "field 'tvSend'", TextView.class);
    // Binding to the library LoadMoreListView type fails if post_listview is declared as a plain
    // ListView.
    target.listView = Utils.findRequiredViewAsType(source, R.id.post_listview, "field 'listView'", LoadMoreListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityPostDetailsActivity target = this.target;
    // Only the first call can clear the bindings; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is reset to null here, so the activity must not touch
    // these views afterwards.
    target.rlReply = null;
    target.relativeLayout = null;
    target.rl = null;
    target.linearLayout = null;
    target.frameLayout = null;
    target.tvToolbar = null;
    target.postEt = null;
    target.layout = null;
    target.tvCancle = null;
    target.tvPlan = null;
    target.tvSend = null;
    target.listView = null;
  }
}
