/*
 * Binds HistoryNewActivity's view fields by id for ButterKnife and clears them on unbind. The
 * one-argument constructor searches the activity's decor view, and the other accepts any root.
 * Each lookup is required, so a missing id or a view of the wrong class throws with the quoted
 * field name. tabLayoutBackground is bound as a plain View. unbind nulls the same five fields.
 */
package com.pelrolio.judicature.exam.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrolio.judicature.exam.R;

public class HistoryNewActivity_ViewBinding implements Unbinder {
  private HistoryNewActivity target;

  @UiThread
  public HistoryNewActivity_ViewBinding(HistoryNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryNewActivity_ViewBinding(HistoryNewActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.past_exam_subjective_new_viewPager, "field 'viewPager'", ViewPager.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.past_exam_subjective_new_tabLayout2, "field 'constraintLayout'", ConstraintLayout.class);
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.past_exam_subjective_new_tabLayout_text1, "field 'textView1'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.past_exam_subjective_new_tabLayout_text2, "field 'textView2'", ImageView.class);
    target.tabLayoutBackground = Utils.findRequiredView(source, R.id.past_exam_subjective_new_tabLayout_background, "field 'tabLayoutBackground'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes any later unbind throw instead of running
    // twice.
    this.target = null;

    target.viewPager = null;
    target.constraintLayout = null;
    target.textView1 = null;
    target.textView2 = null;
    target.tabLayoutBackground = null;
  }
}
