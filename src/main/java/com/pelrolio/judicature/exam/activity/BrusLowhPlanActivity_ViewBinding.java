/*
 * Binds the six views of BrusLowhPlanActivity to its fields by id and clears them again on unbind;
 * every lookup is required, so a layout without one of these ids, or with a view of another type,
 * fails when binding rather than later.
 */
package com.pelrolio.judicature.exam.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.widget.FreedomSlidingTabLayout;

public class BrusLowhPlanActivity_ViewBinding implements Unbinder {
  private BrusLowhPlanActivity target;

  @UiThread
  public BrusLowhPlanActivity_ViewBinding(BrusLowhPlanActivity target) {
    // Without an explicit source view, lookups run against the activity's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrusLowhPlanActivity_ViewBinding(BrusLowhPlanActivity target, View source) {
    this.target = target;

    target.firsTabLayout = Utils.findRequiredViewAsType(source, R.id.brushPlan_tabLayout, "field 'firsTabLayout'", FreedomSlidingTabLayout.class);
    target.secondTabLayout = Utils.findRequiredViewAsType(source, R.id.brushPlanLow_secondTabLayout, "field 'secondTabLayout'", FreedomSlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.brushPlan_viewpager, "field 'viewpager'", ViewPager.class);
    target.ablpBack = Utils.findRequiredViewAsType(source, R.id.ablp_back, "field 'ablpBack'", ImageView.class);
    target.brushPlanSwitchSubjectImg1 = Utils.findRequiredViewAsType(source, R.id.brushPlan_switchSubject_img1, "field 'brushPlanSwitchSubjectImg1'", ImageView.class);
    target.switchSubjectText = Utils.findRequiredViewAsType(source, R.id.brushPlan_switchSubject_text2, "field 'switchSubjectText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrusLowhPlanActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The view fields are set to null so the activity holds no view references after unbinding.
    target.firsTabLayout = null;
    target.secondTabLayout = null;
    target.viewpager = null;
    target.ablpBack = null;
    target.brushPlanSwitchSubjectImg1 = null;
    target.switchSubjectText = null;
  }
}
