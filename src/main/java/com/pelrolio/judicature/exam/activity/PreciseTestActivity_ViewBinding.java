/*
 * Looks up the activity's six title, tab, pager and tab-line views by ID and assigns them to its
 * fields, then clears them again in unbind. The one-argument constructor searches the window's
 * decor view, while the two-argument one searches any root it is given. Each lookup throws when
 * its view is missing or has another type, so binding stops at the first bad view.
 */
package com.pelrolio.judicature.exam.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.pelrolio.judicature.exam.R;

public class PreciseTestActivity_ViewBinding implements Unbinder {
  private PreciseTestActivity target;

  @UiThread
  public PreciseTestActivity_ViewBinding(PreciseTestActivity target) {
    // Uses the whole window as the search root, so the activity's content layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreciseTestActivity_ViewBinding(PreciseTestActivity target, View source) {
    this.target = target;

    target.titleLeftBtn = Utils.findRequiredViewAsType(source, R.id.ib_leftbtn_title, "field 'titleLeftBtn'", ImageButton.class);
    target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.ib_rightbtn_title, "field 'titleRightBtn'", ImageButton.class);
    target.titleTab = Utils.findRequiredViewAsType(source, R.id.tl_title, "field 'titleTab'", CommonTabLayout.class);
    target.catalog = Utils.findRequiredViewAsType(source, R.id.tl_catalog, "field 'catalog'", SlidingTabLayout.class);
    target.vpPrecise = Utils.findRequiredViewAsType(source, R.id.vp_precise, "field 'vpPrecise'", ViewPager.class);
    target.tabLine = Utils.findRequiredViewAsType(source, R.id.iv_tab_line, "field 'tabLine'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreciseTestActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call; the activity's fields
    // are then nulled so it no longer holds the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeftBtn = null;
    target.titleRightBtn = null;
    target.titleTab = null;
    target.catalog = null;
    target.vpPrecise = null;
    target.tabLine = null;
  }
}
