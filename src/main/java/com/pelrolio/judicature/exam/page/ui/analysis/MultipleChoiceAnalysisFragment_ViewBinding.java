/*
 * ButterKnife binding for MultipleChoiceAnalysisFragment. The constructor first lets the
 * superclass bind its fields, then looks up each required view by id in the source view and
 * assigns it to the matching fragment field; a missing view or a wrong type throws at bind time.
 * unbind nulls the same fields and then lets the superclass clear its own, and it can succeed only
 * once per binding.
 */
package com.pelrolio.judicature.exam.page.ui.analysis;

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

public class MultipleChoiceAnalysisFragment_ViewBinding extends MultipleChoiceFragment_ViewBinding {
  /**
   * Non-null from construction until unbind; a null value marks the binding as already cleared.
   */
  private MultipleChoiceAnalysisFragment target;

  @UiThread
  public MultipleChoiceAnalysisFragment_ViewBinding(MultipleChoiceAnalysisFragment target, View source) {
    super(target, source);

    this.target = target;

    // The quoted field names only label the error thrown when a view is missing or has the wrong
    // type.
    target.tvQuestionStem = Utils.findRequiredViewAsType(source, R.id.tv_question_stem, "field 'tvQuestionStem'", TextView.class);
    target.rlPrecept = Utils.findRequiredViewAsType(source, R.id.rl_precept, "field 'rlPrecept'", RelativeLayout.class);
    target.showSolution = Utils.findRequiredViewAsType(source, R.id.tv_show_solution, "field 'showSolution'", TextView.class);
    target.tvIndetermination = Utils.findRequiredViewAsType(source, R.id.cb_indetermination, "field 'tvIndetermination'", CheckBox.class);
    target.listView = Utils.findRequiredViewAsType(source, android.R.id.list, "field 'listView'", ListView.class);
    target.viewstubSolution = Utils.findRequiredViewAsType(source, R.id.viewstub_solution, "field 'viewstubSolution'", ViewStub.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'type'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'num'", TextView.class);
    // Bound without a type cast because rootView is declared as a plain View.
    target.rootView = Utils.findRequiredView(source, R.id.sv_root, "field 'rootView'");
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
  }

  @Override
  public void unbind() {
    MultipleChoiceAnalysisFragment target = this.target;
    // A second unbind throws instead of silently nulling the fields again.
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

    // Runs after this class clears its own fields, so the superclass's bound fields are cleared
    // last.
    super.unbind();
  }
}
