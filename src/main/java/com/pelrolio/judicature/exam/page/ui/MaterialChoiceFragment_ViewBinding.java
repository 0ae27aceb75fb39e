/*
 * Copies views from an inflated layout into the view fields of a MaterialChoiceFragment, and later
 * clears them again. The constructor looks up each view by resource id in the given source view.
 * Butter Knife's Utils throws if a required view is absent or has another type, and the quoted
 * field name appears in that error. unbind() nulls every bound field and may be called only once
 * per binding.
 */
package com.pelrolio.judicature.exam.page.ui;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrolio.judicature.exam.R;

public class MaterialChoiceFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields this binding fills; set to null by unbind, and a null here means the
   * bindings are already cleared.
   */
  private MaterialChoiceFragment target;

  @UiThread
  public MaterialChoiceFragment_ViewBinding(MaterialChoiceFragment target, View source) {
    this.target = target;

    // Every lookup searches the same source view, so all the ids listed here must exist in the
    // layout this fragment inflates.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.sv_root, "field 'scrollView'", ScrollView.class);
    target.tvQuestionStem = Utils.findRequiredViewAsType(source, R.id.tv_question_stem, "field 'tvQuestionStem'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.lv_slide, "field 'listView'", ListView.class);
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", TextView.class);
    target.rlPrecept = Utils.findRequiredViewAsType(source, R.id.rl_precept, "field 'rlPrecept'", RelativeLayout.class);
    target.showSolution = Utils.findRequiredViewAsType(source, R.id.tv_show_solution, "field 'showSolution'", TextView.class);
    target.viewstubSolution = Utils.findRequiredViewAsType(source, R.id.viewstub_solution, "field 'viewstubSolution'", ViewStub.class);
    target.tvIndetermination = Utils.findRequiredViewAsType(source, R.id.cb_indetermination, "field 'tvIndetermination'", CheckBox.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'type'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'num'", TextView.class);
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.rootView = Utils.findRequiredView(source, R.id.ll_root, "field 'rootView'");
    target.pull = Utils.findRequiredViewAsType(source, R.id.iv_pull, "field 'pull'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'title'", ImageView.class);
    target.titleLine = Utils.findRequiredViewAsType(source, R.id.iv_title_line, "field 'titleLine'", ImageView.class);
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaterialChoiceFragment target = this.target;
    // A second unbind fails fast here rather than clearing an already-cleared fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding no longer holds the
    // fragment.
    this.target = null;

    // Nulling the fields stops the fragment from keeping the old view hierarchy alive after its
    // views are destroyed.
    target.scrollView = null;
    target.tvQuestionStem = null;
    target.listView = null;
    target.tvQuestion = null;
    target.rlPrecept = null;
    target.showSolution = null;
    target.viewstubSolution = null;
    target.tvIndetermination = null;
    target.type = null;
    target.num = null;
    target.rootView = null;
    target.pull = null;
    target.title = null;
    target.titleLine = null;
    target.tips = null;
  }
}
