/*
 * Connects the fragment's view fields to the inflated layout, on top of the bindings made by the
 * parent binding class. The constructor looks up each required view by id in the source view and
 * stores it in the fragment. unbind sets the same fields back to null and then hands off to the
 * parent.
 */
package com.pelrolio.judicature.exam.page.ui.sweeper;

import androidx.annotation.UiThread;

import android.view.View;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.page.ui.MaterialChoiceFragment_ViewBinding;

public class MaterialChoiceSweeperFragment_ViewBinding extends MaterialChoiceFragment_ViewBinding {
  private MaterialChoiceSweeperFragment target;

  @UiThread
  public MaterialChoiceSweeperFragment_ViewBinding(MaterialChoiceSweeperFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view has a
    // different type, so the layout must contain all sixteen ids.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.sv_root, "field 'scrollView'", ScrollView.class);
    target.tvQuestionStem = Utils.findRequiredViewAsType(source, R.id.tv_question_stem, "field 'tvQuestionStem'", TextView.class);
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.lv_slide, "field 'listView'", ListView.class);
    target.rlPrecept = Utils.findRequiredViewAsType(source, R.id.rl_precept, "field 'rlPrecept'", RelativeLayout.class);
    target.showSolution = Utils.findRequiredViewAsType(source, R.id.tv_show_solution, "field 'showSolution'", TextView.class);
    target.viewstubSolution = Utils.findRequiredViewAsType(source, R.id.viewstub_solution, "field 'viewstubSolution'", ViewStub.class);
    target.tvIndetermination = Utils.findRequiredViewAsType(source, R.id.cb_indetermination, "field 'tvIndetermination'", CheckBox.class);
    target.showAnalysis = Utils.findRequiredViewAsType(source, R.id.tv_show_analysis, "field 'showAnalysis'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'type'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'num'", TextView.class);
    // rootView is stored as a plain View with no type check, since the fragment only uses it as a
    // container.
    target.rootView = Utils.findRequiredView(source, R.id.ll_root, "field 'rootView'");
    target.pull = Utils.findRequiredViewAsType(source, R.id.iv_pull, "field 'pull'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'title'", ImageView.class);
    target.titleLine = Utils.findRequiredViewAsType(source, R.id.iv_title_line, "field 'titleLine'", ImageView.class);
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
  }

  @Override
  public void unbind() {
    MaterialChoiceSweeperFragment target = this.target;
    // The target is cleared on the first call, so a second unbind throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.tvQuestionStem = null;
    target.tvQuestion = null;
    target.listView = null;
    target.rlPrecept = null;
    target.showSolution = null;
    target.viewstubSolution = null;
    target.tvIndetermination = null;
    target.showAnalysis = null;
    target.type = null;
    target.num = null;
    target.rootView = null;
    target.pull = null;
    target.title = null;
    target.titleLine = null;
    target.tips = null;

    // The parent's fields are cleared after this class's own fields.
    super.unbind();
  }
}
