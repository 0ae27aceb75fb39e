/*
 * Binds the analysis fragment's layout views into its fields after the superclass constructor has
 * bound the fields of SingleChoiceFragment. unbind works in reverse: it nulls this class's fields
 * first, then lets the superclass clear its own.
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
import com.pelrolio.judicature.exam.page.ui.SingleChoiceFragment_ViewBinding;

/**
 * 单选解析fragment视图相关
 */
public class SingleChoiceAnalysisFragment_ViewBinding extends SingleChoiceFragment_ViewBinding {
    /**
     * The fragment being bound; set to null once unbind has run, which marks the bindings as
     * cleared.
     */
    private SingleChoiceAnalysisFragment target;

    @UiThread
    public SingleChoiceAnalysisFragment_ViewBinding(SingleChoiceAnalysisFragment target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup is required: a missing view or a wrong type makes binding fail, and the
        // quoted field name appears in that error.
        target.tvQuestionStem = Utils.findRequiredViewAsType(source, R.id.tv_question_stem, "field 'tvQuestionStem'", TextView.class);
        target.rlPrecept = Utils.findRequiredViewAsType(source, R.id.rl_precept, "field 'rlPrecept'", RelativeLayout.class);
        target.showSolution = Utils.findRequiredViewAsType(source, R.id.tv_show_solution, "field 'showSolution'", TextView.class);
        target.tvIndetermination = Utils.findRequiredViewAsType(source, R.id.cb_indetermination, "field 'tvIndetermination'", CheckBox.class);
        target.listView = Utils.findRequiredViewAsType(source, android.R.id.list, "field 'listView'", ListView.class);
        target.viewstubSolution = Utils.findRequiredViewAsType(source, R.id.viewstub_solution, "field 'viewstubSolution'", ViewStub.class);
        target.type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'type'", TextView.class);
        target.num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'num'", TextView.class);
        target.rootView = Utils.findRequiredView(source, R.id.sv_root, "field 'rootView'");
        target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
    }

    @Override
    public void unbind() {
        SingleChoiceAnalysisFragment target = this.target;
        // A second unbind call fails instead of passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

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

        // The superclass bindings are released after this class's fields.
        super.unbind();

    }
}
