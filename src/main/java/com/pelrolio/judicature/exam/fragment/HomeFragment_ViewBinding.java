/*
 * Wires a HomeFragment's view fields to the views of an inflated layout and later clears them
 * again. The constructor looks up each view by resource id inside source and stores it on the
 * target; unbind nulls the same sixteen fields and then drops the target, so each binding can be
 * undone only once.
 */
package com.pelrolio.judicature.exam.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.library.widgets.DynamicHeightImageView;
import com.pelrolio.library.widgets.XSwipeRefreshLayout;
import com.pelrolio.library.widgets.banner.ImageCycleView;

public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  /**
   * Holds the fragment whose fields were filled; unbind sets it to null, which is how a second
   * unbind call is detected.
   */
  protected T target;

  /**
   * Must run on the main thread, after the layout holding every listed id has been inflated into
   * source.
   */
  @UiThread
  public HomeFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view is not of the given class, naming the
    // quoted field in the message; lookups run in order, so a failure leaves earlier fields set
    // and later ones untouched.
    target.llSubjectivity = Utils.findRequiredViewAsType(source, R.id.ll_subjectivity, "field 'llSubjectivity'", LinearLayout.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'root'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", XSwipeRefreshLayout.class);
    target.cycleView = Utils.findRequiredViewAsType(source, R.id.icv_banner, "field 'cycleView'", ImageCycleView.class);
    target.llPrecise = Utils.findRequiredViewAsType(source, R.id.ll_precise, "field 'llPrecise'", LinearLayout.class);
    target.llGeneralize = Utils.findRequiredViewAsType(source, R.id.ll_generalize, "field 'llGeneralize'", LinearLayout.class);
    target.testDes = Utils.findRequiredViewAsType(source, R.id.test_des, "field 'testDes'", TextView.class);
    target.partTitle = Utils.findRequiredViewAsType(source, R.id.tv_part_title, "field 'partTitle'", TextView.class);
    target.partDes = Utils.findRequiredViewAsType(source, R.id.part_des, "field 'partDes'", TextView.class);
    target.partChildTitle = Utils.findRequiredViewAsType(source, R.id.part_child_title, "field 'partChildTitle'", TextView.class);
    target.partChildDes = Utils.findRequiredViewAsType(source, R.id.part_child_des, "field 'partChildDes'", TextView.class);
    target.pastExam = Utils.findRequiredViewAsType(source, R.id.rl_past, "field 'pastExam'", RelativeLayout.class);
    target.testExam = Utils.findRequiredViewAsType(source, R.id.rl_test, "field 'testExam'", RelativeLayout.class);
    // Both image fields are of the same widget class but come from two separate ids, so each gets
    // its own view.
    target.dynamicHeightImageView = Utils.findRequiredViewAsType(source, R.id.iv_part, "field 'dynamicHeightImageView'", DynamicHeightImageView.class);
    target.dynamicHeightImageViewHolder = Utils.findRequiredViewAsType(source, R.id.iv_part_holder, "field 'dynamicHeightImageViewHolder'", DynamicHeightImageView.class);
    target.gameRoot = Utils.findRequiredViewAsType(source, R.id.rl_game, "field 'gameRoot'", RelativeLayout.class);
  }

  /**
   * Subclasses that override this must call super; a second call throws because target is already
   * null.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field set by the constructor is nulled here so the fragment keeps no reference to
    // these views; a field added there must also be cleared here.
    target.llSubjectivity = null;
    target.root = null;
    target.refreshLayout = null;
    target.cycleView = null;
    target.llPrecise = null;
    target.llGeneralize = null;
    target.testDes = null;
    target.partTitle = null;
    target.partDes = null;
    target.partChildTitle = null;
    target.partChildDes = null;
    target.pastExam = null;
    target.testExam = null;
    target.dynamicHeightImageView = null;
    target.dynamicHeightImageViewHolder = null;
    target.gameRoot = null;

    // Cleared only after the fields, since the fields are reached through the local copy of
    // target.
    this.target = null;
  }
}
