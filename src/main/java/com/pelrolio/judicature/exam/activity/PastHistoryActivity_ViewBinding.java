/*
 * Binds the three views named by PastHistoryActivity's @BindView fields and clears them again. The
 * one-argument constructor searches the window's decor view; unbind nulls the fields and refuses
 * to run twice.
 */
package com.pelrolio.judicature.exam.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.library.widgets.LoadMoreListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PastHistoryActivity_ViewBinding implements Unbinder {
  private PastHistoryActivity target;

  @UiThread
  public PastHistoryActivity_ViewBinding(PastHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PastHistoryActivity_ViewBinding(PastHistoryActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name when the id is missing from the
    // layout or the view has another type.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.history_swipe_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", LoadMoreListView.class);
    target.emptyRoot = Utils.findRequiredViewAsType(source, R.id.rl_empty_root, "field 'emptyRoot'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PastHistoryActivity target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mListView = null;
    target.emptyRoot = null;
  }
}
