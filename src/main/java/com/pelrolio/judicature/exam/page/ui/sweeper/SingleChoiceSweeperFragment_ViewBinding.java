/*
 * Binds the sweeper fragment's views for ButterKnife on top of the bindings of its superclass. The
 * constructor first runs the superclass binding, then looks up each id in the source view and
 * assigns it to the fragment's package-visible field. unbind clears those same fields, and the
 * superclass clears its own. A second unbind throws instead of clearing again.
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
import com.pelrolio.judicature.exam.page.ui.SingleChoiceFragment_ViewBinding;

public class SingleChoiceSweeperFragment_ViewBinding extends SingleChoiceFragment_ViewBinding {
    /**
     * Fragment being bound; set to null by unbind so that a repeat call can be detected.
     */
    private SingleChoiceSweeperFragment target;

    /**
     * Must run on the UI thread with a source view that contains every listed id.
     */
    @UiThread
    public SingleChoiceSweeperFragment_ViewBinding(SingleChoiceSweeperFragment target, View source) {
        super(target, source);
        this.target = target;

        // Each required lookup throws if the id is missing or the view is not of the expected
        // type.
        target.tvQuestionStem = Utils.findRequiredViewAsType(source, R.id.tv_question_stem, "field 'tvQuestionStem'", TextView.class);
        target.rlPrecept = Utils.findRequiredViewAsType(source, R.id.rl_precept, "field 'rlPrecept'", RelativeLayout.class);
        target.showSolution = Utils.findRequiredViewAsType(source, R.id.tv_show_solution, "field 'showSolution'", TextView.class);
        target.tvIndetermination = Utils.findRequiredViewAsType(source, R.id.cb_indetermination, "field 'tvIndetermination'", CheckBox.class);
        target.showAnalysis = Utils.findRequiredViewAsType(source, R.id.tv_show_analysis, "field 'showAnalysis'", TextView.class);
        target.listView = Utils.findRequiredViewAsType(source, android.R.id.list, "field 'listView'", ListView.class);
        target.viewstubSolution = Utils.findRequiredViewAsType(source, R.id.viewstub_solution, "field 'viewstubSolution'", ViewStub.class);
        target.type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'type'", TextView.class);
        target.num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'num'", TextView.class);
        // The root is bound as a plain View without a type check.
        target.rootView = Utils.findRequiredView(source, R.id.sv_root, "field 'rootView'");
        target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
    }

    @Override
    public void unbind() {
        SingleChoiceSweeperFragment target = this.target;
        // Clearing the target before touching fields means a second call fails here.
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

        // The superclass clears the fields it bound, after this class's own fields have been
        // cleared.
        super.unbind();
    }
}
