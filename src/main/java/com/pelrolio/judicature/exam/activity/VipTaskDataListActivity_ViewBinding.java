/*
 * Binds VipTaskDataListActivity's recyclerView field by id and clears it on unbind.
 */
package com.pelrolio.judicature.exam.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrolio.judicature.exam.R;

public class VipTaskDataListActivity_ViewBinding implements Unbinder {
  private VipTaskDataListActivity target;

  @UiThread
  public VipTaskDataListActivity_ViewBinding(VipTaskDataListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipTaskDataListActivity_ViewBinding(VipTaskDataListActivity target, View source) {
    this.target = target;

    // Throws, naming the field, when the id is missing or is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.vip_task_information_recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipTaskDataListActivity target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
