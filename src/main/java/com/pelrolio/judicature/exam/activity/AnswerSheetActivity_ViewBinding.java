/*
 * Binds the views of an AnswerSheetActivity to its package-visible fields through ButterKnife's
 * Unbinder contract, and clears them again. The constructor finds each of the fourteen IDs under a
 * root view and assigns the typed view to the matching field. unbind sets the same fields to null
 * and may run only once per binding.
 */
package com.pelrolio.judicature.exam.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrolio.judicature.exam.R;

public class AnswerSheetActivity_ViewBinding implements Unbinder {
  private AnswerSheetActivity target;

  /**
   * Uses the window's decor view as the search root, so every bound view must already be in the
   * activity's content when this runs.
   */
  @UiThread
  public AnswerSheetActivity_ViewBinding(AnswerSheetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnswerSheetActivity_ViewBinding(AnswerSheetActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an ID is missing or has another type, and names the quoted
    // field in the message. A layout without any one of these views therefore fails here rather
    // than later.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_mytoolbar, "field 'titleView'", TextView.class);
    target.leftbtn = Utils.findRequiredViewAsType(source, R.id.ib_leftbtn_title, "field 'leftbtn'", ImageButton.class);
    target.rightbtn = Utils.findRequiredViewAsType(source, R.id.ib_rightbtn_title, "field 'rightbtn'", ImageButton.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.sl_root, "field 'root'", ScrollView.class);
    target.titleSingle = Utils.findRequiredViewAsType(source, R.id.tv_title_single, "field 'titleSingle'", TextView.class);
    target.titleMulti = Utils.findRequiredViewAsType(source, R.id.tv_title_mutil, "field 'titleMulti'", TextView.class);
    target.titleMaterial = Utils.findRequiredViewAsType(source, R.id.tv_title_material, "field 'titleMaterial'", TextView.class);
    target.titleSingleMulti = Utils.findRequiredViewAsType(source, R.id.tv_title_single_mutil, "field 'titleSingleMulti'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_que, "field 'titleBar'", LinearLayout.class);
    target.gvSingle = Utils.findRequiredViewAsType(source, R.id.gv_single, "field 'gvSingle'", GridView.class);
    target.gvMulti = Utils.findRequiredViewAsType(source, R.id.gv_multi, "field 'gvMulti'", GridView.class);
    target.gvSingleMulti = Utils.findRequiredViewAsType(source, R.id.gv_single_multi, "field 'gvSingleMulti'", GridView.class);
    target.gvMaterial = Utils.findRequiredViewAsType(source, R.id.gv_material, "field 'gvMaterial'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerSheetActivity target = this.target;
    // A second call throws IllegalStateException because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.leftbtn = null;
    target.rightbtn = null;
    target.btnSubmit = null;
    target.root = null;
    target.titleSingle = null;
    target.titleMulti = null;
    target.titleMaterial = null;
    target.titleSingleMulti = null;
    target.titleBar = null;
    target.gvSingle = null;
    target.gvMulti = null;
    target.gvSingleMulti = null;
    target.gvMaterial = null;
  }
}
