/*
 * Binds the fields of MultipleChoiceSweeperFragment to views from its layout, and clears them
 * again on unbind. The constructor first lets the parent binding bind the inherited fields, then
 * looks up each view by id and requires it to exist with the expected type. unbind runs only once:
 * it sets every bound field back to null and then calls the parent's unbind.
 */
package com.pelrolio.judicature.exam.page.ui.sweeper;

import androidx.annotation.UiThread;

import android.view.View;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.page.ui.MultipleChoiceFragment_ViewBinding;

public class MultipleChoiceSweeperFragment_ViewBinding extends MultipleChoiceFragment_ViewBinding {
  private MultipleChoiceSweeperFragment target;

  @UiThread
  public MultipleChoiceSweeperFragment_ViewBinding(MultipleChoiceSweeperFragment target,
      View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails if its id is missing or the view has the wrong type; the quoted field name
    // is used in that error message.
    target.tvQuestionStem = Utils.findRequiredViewAsType(source, R.id.tv_question_stem, "field 'tvQuestionStem'", TextView.class);
    target.rlPrecept = Utils.findRequiredViewAsType(source, R.id.rl_precept, "field 'rlPrecept'", RelativeLayout.class);
    target.showSolution = Utils.findRequiredViewAsType(source, R.id.tv_show_solution, "field 'showSolution'", TextView.class);
    target.tvIndetermination = Utils.findRequiredViewAsType(source, R.id.cb_indetermination, "field 'tvIndetermination'", CheckBox.class);
    target.showAnalysis = Utils.findRequiredViewAsType(source, R.id.tv_show_analysis, "field 'showAnalysis'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, android.R.id.list, "field 'listView'", ListView.class);
    target.viewstubSolution = Utils.findRequiredViewAsType(source, R.id.viewstub_solution, "field 'viewstubSolution'", ViewStub.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'type'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'num'", TextView.class);
    // The root scroll view is bound as a plain View, with no type check.
    target.rootView = Utils.findRequiredView(source, R.id.sv_root, "field 'rootView'");
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
  }

  @Override
  public void unbind() {
    MultipleChoiceSweeperFragment target = this.target;
    // A second call fails, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQuestionStem = null;
    target.rlPrecept = null;
    target.showSolution = null;
    target.tvIndetermination = null;
    target.showAnalysis = null;
    target.listView = null;
    target.viewstubSolution = null;
    target.type = null;
    target.num = null;
    target.rootView = null;
    target.tips = null;

    super.unbind();
  }
}
