/*
 * Wires the views of a multiple-choice question layout into fields of a MultipleChoiceFragment and
 * later clears them. The constructor finds each view by id in the given source view and casts it
 * to the expected widget type. unbind nulls the same fields so the fragment stops holding those
 * views. The constructor runs first, and unbind succeeds only once per binding.
 */
package com.pelrolio.judicature.exam.page.ui;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrolio.judicature.exam.R;

public class MultipleChoiceFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here means the bindings were already
   * released.
   */
  private MultipleChoiceFragment target;

  @UiThread
  public MultipleChoiceFragment_ViewBinding(MultipleChoiceFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted field
    // name goes into that error message.
    target.tvQuestionStem = Utils.findRequiredViewAsType(source, R.id.tv_question_stem, "field 'tvQuestionStem'", TextView.class);
    target.rlPrecept = Utils.findRequiredViewAsType(source, R.id.rl_precept, "field 'rlPrecept'", RelativeLayout.class);
    target.showSolution = Utils.findRequiredViewAsType(source, R.id.tv_show_solution, "field 'showSolution'", TextView.class);
    target.tvIndetermination = Utils.findRequiredViewAsType(source, R.id.cb_indetermination, "field 'tvIndetermination'", CheckBox.class);
    // Uses the platform's list id rather than one from the app's own resources.
    target.listView = Utils.findRequiredViewAsType(source, android.R.id.list, "field 'listView'", ListView.class);
    target.viewstubSolution = Utils.findRequiredViewAsType(source, R.id.viewstub_solution, "field 'viewstubSolution'", ViewStub.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'type'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'num'", TextView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.sv_root, "field 'rootView'", ScrollView.class);
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultipleChoiceFragment target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQuestionStem = null;
    target.rlPrecept = null;
    target.showSolution = null;
    target.tvIndetermination = null;
    target.listView = null;
    target.viewstubSolution = null;
    target.type = null;
    target.num = null;
    target.rootView = null;
    target.tips = null;
  }
}
