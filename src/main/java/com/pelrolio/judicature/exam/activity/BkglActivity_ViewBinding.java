/*
 * Assigns BkglActivity's tab layout and view pager from a source view, by default the window decor
 * view. unbind clears both fields again and throws if it is called a second time.
 */
package com.pelrolio.judicature.exam.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.pelrolio.judicature.exam.R;

public class BkglActivity_ViewBinding implements Unbinder {
  private BkglActivity target;

  @UiThread
  public BkglActivity_ViewBinding(BkglActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BkglActivity_ViewBinding(BkglActivity target, View source) {
    this.target = target;

    target.commonTabLayout = Utils.findRequiredViewAsType(source, R.id.bkgl_tabLayout, "field 'commonTabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.bkgl_viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BkglActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTabLayout = null;
    target.viewPager = null;
  }
}
