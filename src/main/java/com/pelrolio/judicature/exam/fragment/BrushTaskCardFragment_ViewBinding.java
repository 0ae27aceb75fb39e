/*
 * Finds the task card fragment's RecyclerView and SmartRefreshLayout by id in the given root view,
 * assigns them to its fields, and sets both back to null on unbind.
 */
package com.pelrolio.judicature.exam.fragment;

import androidx.annotation.UiThread;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrolio.judicature.exam.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BrushTaskCardFragment_ViewBinding implements Unbinder {
  private BrushTaskCardFragment target;

  @UiThread
  public BrushTaskCardFragment_ViewBinding(BrushTaskCardFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.brushTaskCard_recycler, "field 'recyclerView'", RecyclerView.class);
    // Looked up as the concrete SmartRefreshLayout class, which matches the fragment's field type,
    // so the fragment needs no cast.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.brushTaskCard_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @androidx.annotation.CallSuper
  public void unbind() {
    BrushTaskCardFragment target = this.target;
    // Unbinding is allowed once; target is set to null right after this check, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
