/*
 * Connects MockTestActivity's recyclerView and refreshLayout fields to views in its layout, then
 * clears them on unbind. The one-argument constructor uses the window's decor view as the lookup
 * root. Each lookup throws if its id is missing or the view is of another type.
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

public class MockTestActivity_ViewBinding implements Unbinder {
  private MockTestActivity target;

  @UiThread
  public MockTestActivity_ViewBinding(MockTestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MockTestActivity_ViewBinding(MockTestActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.past_exam_subjective_rv, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.past_exam_subjective_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MockTestActivity target = this.target;
    // unbind works once; clearing target makes any second call throw, and nulling the fields drops
    // the activity's view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
