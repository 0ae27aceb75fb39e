/*
 * Binds four InteractFragment view fields from a root view in the constructor and clears them
 * again in unbind, so the views are looked up once and released when the fragment's view goes
 * away.
 */
package com.pelrolio.judicature.exam.fragment;

import androidx.annotation.UiThread;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.library.widgets.LoadMoreListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.CallSuper;

public class InteractFragment_ViewBinding implements Unbinder {
  private InteractFragment target;

  @UiThread
  public InteractFragment_ViewBinding(InteractFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view found is not of the
    // given class; the quoted string names the field in that error message.
    target.tvNothing = Utils.findRequiredViewAsType(source, R.id.interact_tv_nothing, "field 'tvNothing'", TextView.class);
    target.nothingFace = Utils.findRequiredViewAsType(source, R.id.nothing_face, "field 'nothingFace'", LinearLayout.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.interact_SmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.interact_listview, "field 'listView'", LoadMoreListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InteractFragment target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNothing = null;
    target.nothingFace = null;
    target.mSmartRefreshLayout = null;
    target.listView = null;
  }
}
