/*
 * Connects an AnswerCardActivity's view fields to the views in its layout and later detaches them,
 * following the ButterKnife Unbinder contract. A constructor looks up six views by resource id and
 * stores them on the activity. unbind may run only once, and it nulls those same fields so the
 * activity no longer holds the views.
 */
package com.pelrolio.judicature.exam.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrolio.judicature.exam.R;

public class AnswerCardActivity_ViewBinding implements Unbinder {
  private AnswerCardActivity target;

  @UiThread
  public AnswerCardActivity_ViewBinding(AnswerCardActivity target) {
    // Uses the window's decor view as the search root, so the ids are found anywhere in the
    // activity's content once that content has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnswerCardActivity_ViewBinding(AnswerCardActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    // Stored as a plain View, so no widget class is checked for this id.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.rlSubmitParent = Utils.findRequiredViewAsType(source, R.id.rl_submit_parent, "field 'rlSubmitParent'", RelativeLayout.class);
    target.rlParent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rlParent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerCardActivity target = this.target;
    // A second unbind call stops here, because the first call cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.llParent = null;
    target.line = null;
    target.tvSubmit = null;
    target.rlSubmitParent = null;
    target.rlParent = null;
  }
}
