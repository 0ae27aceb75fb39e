/*
 * Binds the RecyclerView and refresh layout named by PastSubjectiveHistoryActivity's @BindView
 * fields, and clears them again. The one-argument constructor searches the window's decor view;
 * unbind nulls both fields.
 */
package com.pelrolio.judicature.exam.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrolio.judicature.exam.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PastSubjectiveHistoryActivity_ViewBinding implements Unbinder {
  private PastSubjectiveHistoryActivity target;

  @UiThread
  public PastSubjectiveHistoryActivity_ViewBinding(PastSubjectiveHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PastSubjectiveHistoryActivity_ViewBinding(PastSubjectiveHistoryActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name when the id is missing or the view
    // has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.past_exam_subjective_rv, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.past_exam_subjective_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PastSubjectiveHistoryActivity target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
