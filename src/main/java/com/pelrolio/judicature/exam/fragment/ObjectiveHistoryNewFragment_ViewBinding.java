/*
 * Attaches an ObjectiveHistoryNewFragment to three views of its layout: the constructor finds each
 * by id inside source and writes it into a fragment field, and unbind writes null back into those
 * fields. The binding holds the fragment only between construction and unbind, and unbind works
 * once; a second call throws IllegalStateException.
 */
package com.pelrolio.judicature.exam.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrolio.judicature.exam.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ObjectiveHistoryNewFragment_ViewBinding implements Unbinder {
  private ObjectiveHistoryNewFragment target;

  @UiThread
  public ObjectiveHistoryNewFragment_ViewBinding(ObjectiveHistoryNewFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.past_exam_objective_rv, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.past_exam_objective_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Looked up without a type cast, so whatever View sits at this id is accepted.
    target.view = Utils.findRequiredView(source, R.id.past_exam_objective_emptyLayout, "field 'view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ObjectiveHistoryNewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.view = null;
  }
}
