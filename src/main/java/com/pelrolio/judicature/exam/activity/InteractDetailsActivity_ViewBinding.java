/*
 * Binds twelve view fields of InteractDetailsActivity by id for ButterKnife and nulls them on
 * unbind. The one-argument constructor searches the activity's decor view, and the other takes any
 * root view, which must contain every id. Each lookup is required and typed, so a missing id or a
 * view of another class throws with the field name in the message. The fields set in the
 * constructor and the fields cleared in unbind must stay the same list, or a view reference stays
 * set after unbind.
 */
package com.pelrolio.judicature.exam.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrolio.judicature.exam.R;

public class InteractDetailsActivity_ViewBinding implements Unbinder {
  private InteractDetailsActivity target;

  @UiThread
  public InteractDetailsActivity_ViewBinding(InteractDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InteractDetailsActivity_ViewBinding(InteractDetailsActivity target, View source) {
    this.target = target;

    target.tvToolbar = Utils.findRequiredViewAsType(source, R.id.tv_toolbar, "field 'tvToolbar'", TextView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    // The activity_interact_details id is bound as a LinearLayout, so that view in the layout must
    // be of that class.
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.activity_interact_details, "field 'linearLayout'", LinearLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.post_listview, "field 'listView'", ListView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.post_rl, "field 'relativeLayout'", RelativeLayout.class);
    // Two RelativeLayouts are bound here, post_rl and post_rl_rl, under the separate fields
    // relativeLayout and replyContainer.
    target.replyContainer = Utils.findRequiredViewAsType(source, R.id.post_rl_rl, "field 'replyContainer'", RelativeLayout.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.post_details_ll, "field 'layout'", LinearLayout.class);
    target.tvCancle = Utils.findRequiredViewAsType(source, R.id.post_details_sl_tv_cancle, "field 'tvCancle'", TextView.class);
    target.tvPlan = Utils.findRequiredViewAsType(source, R.id.post_details_sl_tv_plan, "field 'tvPlan'", TextView.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.post_details_sl_tv_send, "field 'tvSend'", TextView.class);
    // postEt is the only EditText among the bound fields; the texts above it are plain TextViews.
    target.postEt = Utils.findRequiredViewAsType(source, R.id.post_details_et, "field 'postEt'", EditText.class);
    target.rlReply = Utils.findRequiredViewAsType(source, R.id.post_detail_rl_reply, "field 'rlReply'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InteractDetailsActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbar = null;
    target.frameLayout = null;
    target.linearLayout = null;
    target.listView = null;
    target.relativeLayout = null;
    target.replyContainer = null;
    target.layout = null;
    target.tvCancle = null;
    target.tvPlan = null;
    target.tvSend = null;
    target.postEt = null;
    target.rlReply = null;
  }
}
