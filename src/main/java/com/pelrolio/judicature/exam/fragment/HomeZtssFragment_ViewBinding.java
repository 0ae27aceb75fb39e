/*
 * Binds HomeZtssFragment's three view fields under the given root and clears them on unbind. A
 * missing id or a wrong view type throws during construction, and a second unbind throws because
 * target is already null.
 */
package com.pelrolio.judicature.exam.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.widget.WrapHeightListView;

public class HomeZtssFragment_ViewBinding implements Unbinder {
  private HomeZtssFragment target;

  @UiThread
  public HomeZtssFragment_ViewBinding(HomeZtssFragment target, View source) {
    this.target = target;

    target.homeNewQuestionTypeTab = Utils.findRequiredViewAsType(source, R.id.home_new_question_type_tab, "field 'homeNewQuestionTypeTab'", SegmentTabLayout.class);
    target.homeNewZtssRecycler = Utils.findRequiredViewAsType(source, R.id.home_new_ztss_recycler, "field 'homeNewZtssRecycler'", RecyclerView.class);
    target.homeNewZtssLv = Utils.findRequiredViewAsType(source, R.id.home_new_ztss_lv, "field 'homeNewZtssLv'", WrapHeightListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeZtssFragment target = this.target;
    // Clearing target before the fields makes this the only release that can succeed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeNewQuestionTypeTab = null;
    target.homeNewZtssRecycler = null;
    target.homeNewZtssLv = null;
  }
}
