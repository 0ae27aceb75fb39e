/*
 * Binds the views of a subjective-question fragment layout to that fragment's fields and wires the
 * submit button's click to the fragment's onViewClicked method. The constructor runs on the UI
 * thread with the inflated root as source, looks up each view by id and writes it straight into
 * the target's fields, so those fields must be reachable from this package. unbind reverses this:
 * it nulls every field it set and detaches the click listener, and it may run only once per
 * binding.
 */
package com.pelrolio.judicature.exam.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.widget.WrapHeightListView;

public class SubjectiveQuestionFragment_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; null afterwards marks the binding as cleared, which is how a second
     * unbind is detected.
     */
    private SubjectiveQuestionFragment target;

    /**
     * Kept apart from target.submitButton because unbind still has to detach the listener after
     * the fragment's fields have been nulled.
     */
    private View submitButtonView;

    @UiThread
    public SubjectiveQuestionFragment_ViewBinding(final SubjectiveQuestionFragment target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, when the id is absent from source or the view is
        // not of the requested class, so a layout change fails at bind time rather than as a later
        // null dereference.
        target.tvUseTime = Utils.findRequiredViewAsType(source, R.id.tv_use_time, "field 'tvUseTime'", TextView.class);
        target.flAnalysisUseTime = Utils.findRequiredViewAsType(source, R.id.fl_analysis_use_time, "field 'flAnalysisUseTime'", FrameLayout.class);
        target.tvAnalysisType = Utils.findRequiredViewAsType(source, R.id.tv_analysis_type, "field 'tvAnalysisType'", TextView.class);
        target.tvAnalysisCount = Utils.findRequiredViewAsType(source, R.id.tv_analysis_count, "field 'tvAnalysisCount'", TextView.class);
        target.tvAnalysisLy = Utils.findRequiredViewAsType(source, R.id.tv_analysis_ly, "field 'tvAnalysisLy'", TextView.class);
        target.tvAnalysisError = Utils.findRequiredViewAsType(source, R.id.tv_analysis_error, "field 'tvAnalysisError'", TextView.class);
        target.tvAnalysisScroe = Utils.findRequiredViewAsType(source, R.id.tv_analysis_scroe, "field 'tvAnalysisScroe'", TextView.class);
        target.tvAnalysisContent = Utils.findRequiredViewAsType(source, R.id.tv_analysis_content, "field 'tvAnalysisContent'", TextView.class);
        target.ivPull = Utils.findRequiredViewAsType(source, R.id.iv_pull, "field 'ivPull'", ImageView.class);
        target.rlSbpTitle = Utils.findRequiredViewAsType(source, R.id.rl_sbp_title, "field 'rlSbpTitle'", RelativeLayout.class);
        target.subjectiveQuestionList = Utils.findRequiredViewAsType(source, R.id.subjective_question_list, "field 'subjectiveQuestionList'", WrapHeightListView.class);
        target.svSubjectiveQuestionFoot = Utils.findRequiredViewAsType(source, R.id.sv_subjective_question_foot, "field 'svSubjectiveQuestionFoot'", ScrollView.class);
        target.tvUseTimeTip = Utils.findRequiredViewAsType(source, R.id.tv_use_time_tip, "field 'tvUseTimeTip'", TextView.class);
        target.materialCurrencyHeadParent = Utils.findRequiredViewAsType(source, R.id.material_currency_head_parent, "field 'materialCurrencyHeadParent'", ScrollView.class);
        // spiltBg and submitLine are bound as plain View, so any view type under these ids is
        // accepted.
        target.spiltBg = Utils.findRequiredView(source, R.id.spilt_bg, "field 'spiltBg'");
        target.tvSubjectiveQuestionTip = Utils.findRequiredViewAsType(source, R.id.tv_subjective_question_tip, "field 'tvSubjectiveQuestionTip'", TextView.class);
        // Field name and id differ here: tvRelationChartTip is filled from
        // tv_subjective_question_tip2.
        target.tvRelationChartTip = Utils.findRequiredViewAsType(source, R.id.tv_subjective_question_tip2, "field 'tvRelationChartTip'", TextView.class);
        target.submitLine = Utils.findRequiredView(source, R.id.submit_line, "field 'submitLine'");
        target.submitTip = Utils.findRequiredViewAsType(source, R.id.submit_tip, "field 'submitTip'", TextView.class);
        target.submitNum = Utils.findRequiredViewAsType(source, R.id.submit_num, "field 'submitNum'", TextView.class);
        target.submitSize = Utils.findRequiredViewAsType(source, R.id.submit_size, "field 'submitSize'", TextView.class);
        // Found once as a plain View so the same instance can be cast into the field and also
        // receive the listener; the description names both uses, so a missing id reports both.
        submitButtonView = Utils.findRequiredView(source, R.id.submit_button, "field 'submitButton' and method 'onViewClicked'");
        target.submitButton = Utils.castView(submitButtonView, R.id.submit_button, "field 'submitButton'", TextView.class);
        // The debouncing listener ignores further clicks until the main thread has handled the
        // current one, so a fast double tap calls onViewClicked once.
        submitButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.submitParent = Utils.findRequiredViewAsType(source, R.id.submit_parent, "field 'submitParent'", RelativeLayout.class);
        target.subjectiveQuestionParent = Utils.findRequiredViewAsType(source, R.id.subjective_question_parent, "field 'subjectiveQuestionParent'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying to a local and clearing this.target before nulling the fields lets the check
        // reject a repeated call while the rest of the method still reaches the fragment.
        SubjectiveQuestionFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvUseTime = null;
        target.flAnalysisUseTime = null;
        target.tvAnalysisType = null;
        target.tvAnalysisCount = null;
        target.tvAnalysisLy = null;
        target.tvAnalysisError = null;
        target.tvAnalysisScroe = null;
        target.tvAnalysisContent = null;
        target.ivPull = null;
        target.rlSbpTitle = null;
        target.subjectiveQuestionList = null;
        target.svSubjectiveQuestionFoot = null;
        target.tvUseTimeTip = null;
        target.materialCurrencyHeadParent = null;
        target.spiltBg = null;
        target.tvSubjectiveQuestionTip = null;
        target.tvRelationChartTip = null;
        target.submitLine = null;
        target.submitTip = null;
        target.submitNum = null;
        target.submitSize = null;
        target.submitButton = null;
        target.submitParent = null;
        target.subjectiveQuestionParent = null;

        // Removing the listener drops the anonymous class's reference to the fragment, so the
        // button no longer keeps the fragment reachable.
        submitButtonView.setOnClickListener(null);
        submitButtonView = null;
    }
}
