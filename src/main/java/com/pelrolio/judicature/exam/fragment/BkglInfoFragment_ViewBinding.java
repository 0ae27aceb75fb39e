/*
 * Finds the guide list fragment's RecyclerView and refresh layout by id in the given root view,
 * assigns them to its fields, and sets both fields back to null on unbind.
 */
package com.pelrolio.judicature.exam.fragment;

import androidx.annotation.UiThread;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrolio.judicature.exam.R;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class BkglInfoFragment_ViewBinding implements Unbinder {
  private BkglInfoFragment target;

  @UiThread
  public BkglInfoFragment_ViewBinding(BkglInfoFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.bkgl_info_recycler, "field 'recyclerView'", RecyclerView.class);
    // The view is looked up as the RefreshLayout interface, so the fragment's cast to
    // SmartRefreshLayout depends on the layout declaring that class.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.bkgl_info_refresh, "field 'refreshLayout'", RefreshLayout.class);
  }

  @Override
  @androidx.annotation.CallSuper
  public void unbind() {
    BkglInfoFragment target = this.target;
    // unbind can run once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
