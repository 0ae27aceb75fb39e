/*
 * Sets five GeneralizeFragment fields (root, viewStub, tabLayout, btnPressure and btnNormal) to
 * views found by id when constructed. Each lookup fails if its view is missing or has another
 * type. unbind nulls the same five fields and drops the target, so calling unbind a second time
 * throws IllegalStateException.
 */
package com.pelrolio.judicature.exam.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.pelrolio.judicature.exam.R;

public class GeneralizeFragment_ViewBinding<T extends GeneralizeFragment> implements Unbinder {
  protected T target;

  @UiThread
  public GeneralizeFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The chart containers, empty views and charts are not bound here because they exist only
    // after the stubs are inflated; the fragment finds them itself in showCharts.
    target.root = Utils.findRequiredViewAsType(source, com.pelrolio.judicature.exam.R.id.ll_root, "field 'root'", LinearLayout.class);
    target.viewStub = Utils.findRequiredViewAsType(source, com.pelrolio.judicature.exam.R.id.vs_charts, "field 'viewStub'", ViewStub.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, com.pelrolio.judicature.exam.R.id.tl_type, "field 'tabLayout'", CommonTabLayout.class);
    target.btnPressure = Utils.findRequiredViewAsType(source, com.pelrolio.judicature.exam.R.id.tv_pressure, "field 'btnPressure'", TextView.class);
    target.btnNormal = Utils.findRequiredViewAsType(source, com.pelrolio.judicature.exam.R.id.tv_normal, "field 'btnNormal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A cleared target means unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.root = null;
    target.viewStub = null;
    target.tabLayout = null;
    target.btnPressure = null;
    target.btnNormal = null;

    this.target = null;
  }
}
