/*
 * Binds the five views of SubjectivityTestActivity from a root view and clears them on unbind. The
 * constructor looks up the tab layout, view pager, toolbar title, right button and title line by
 * id and assigns them to the activity's package-visible fields. unbind nulls all five fields and
 * drops the target, so a second call throws IllegalStateException.
 */
package com.pelrolio.judicature.exam.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrolio.judicature.exam.R;

public class SubjectivityTestActivity_ViewBinding<T extends SubjectivityTestActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SubjectivityTestActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or its view has another type. The quoted
    // field name is used in that error message.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.subjectivity_tablayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.subjectivity_viewpager, "field 'viewPager'", ViewPager.class);
    target.tvToolbar = Utils.findRequiredViewAsType(source, R.id.tv_toolbar, "field 'tvToolbar'", TextView.class);
    target.rightbtn = Utils.findRequiredViewAsType(source, R.id.ib_rightbtn, "field 'rightbtn'", ImageButton.class);
    target.line = Utils.findRequiredViewAsType(source, R.id.iv_title_line, "field 'line'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tabLayout = null;
    target.viewPager = null;
    target.tvToolbar = null;
    target.rightbtn = null;
    target.line = null;

    this.target = null;
  }
}
