/*
 * Copies three views found in the source view into fields of a GeneralizeTestActivity, then sets
 * them back to null on unbind. The target is held between the two calls.
 */
package com.pelrolio.judicature.exam.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.pelrolio.judicature.exam.R;

public class GeneralizeTestActivity_ViewBinding<T extends GeneralizeTestActivity> implements Unbinder {
  protected T target;

  @UiThread
  public GeneralizeTestActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name goes into that error message.
    target.catalog = Utils.findRequiredViewAsType(source, R.id.tl_catalog, "field 'catalog'", SlidingTabLayout.class);
    target.vpPrecise = Utils.findRequiredViewAsType(source, R.id.vp_precise, "field 'vpPrecise'", ViewPager.class);
    target.tabLine = Utils.findRequiredViewAsType(source, R.id.iv_tab_line, "field 'tabLine'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Because target is nulled at the end, a second unbind reaches this check and throws, so
    // unbind may run at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.catalog = null;
    target.vpPrecise = null;
    target.tabLine = null;

    this.target = null;
  }
}
