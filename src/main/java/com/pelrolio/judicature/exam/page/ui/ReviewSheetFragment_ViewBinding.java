/*
 * Binds the review-sheet fragment's views. The constructor looks up eleven views by id inside the
 * given source view and stores each in a field of the target fragment. Butter Knife's Utils
 * requires each view to be present and of the expected class, so a layout without one of these ids
 * fails at bind time rather than later on use. unbind releases the target and sets all eleven
 * fields back to null.
 */
package com.pelrolio.judicature.exam.page.ui;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrolio.judicature.exam.R;

public class ReviewSheetFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind, which uses it to detect a second
   * call.
   */
  private ReviewSheetFragment target;

  /**
   * Must run on the main thread; every lookup below searches source, so source must be the
   * inflated layout that contains all these ids.
   */
  @UiThread
  public ReviewSheetFragment_ViewBinding(ReviewSheetFragment target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the id is absent or the view has
    // another type.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.sl_root, "field 'scrollView'", ScrollView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.rv_root, "field 'root'", RelativeLayout.class);
    target.titleSingle = Utils.findRequiredViewAsType(source, R.id.tv_title_single, "field 'titleSingle'", TextView.class);
    target.titleMulti = Utils.findRequiredViewAsType(source, R.id.tv_title_mutil, "field 'titleMulti'", TextView.class);
    target.titleSingleMulti = Utils.findRequiredViewAsType(source, R.id.tv_title_single_mutil, "field 'titleSingleMulti'", TextView.class);
    target.titleMaterial = Utils.findRequiredViewAsType(source, R.id.tv_title_material, "field 'titleMaterial'", TextView.class);
    target.gvSingle = Utils.findRequiredViewAsType(source, R.id.gv_single, "field 'gvSingle'", GridView.class);
    target.gvMulti = Utils.findRequiredViewAsType(source, R.id.gv_multi, "field 'gvMulti'", GridView.class);
    target.gvSingleMulti = Utils.findRequiredViewAsType(source, R.id.gv_single_multi, "field 'gvSingleMulti'", GridView.class);
    target.gvMaterial = Utils.findRequiredViewAsType(source, R.id.gv_material, "field 'gvMaterial'", GridView.class);
  }

  /**
   * Subclasses that override this must call it. A second call throws instead of silently doing
   * nothing.
   */
  @Override
  @CallSuper
  public void unbind() {
    ReviewSheetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is released before its fields are cleared, so a later call sees null and throws
    // at once.
    this.target = null;

    target.scrollView = null;
    target.btnSubmit = null;
    target.root = null;
    target.titleSingle = null;
    target.titleMulti = null;
    target.titleSingleMulti = null;
    target.titleMaterial = null;
    target.gvSingle = null;
    target.gvMulti = null;
    target.gvSingleMulti = null;
    target.gvMaterial = null;
  }
}
