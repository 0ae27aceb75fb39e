/*
 * Connects the three @BindView fields of PastSubjectiveHistoryFragment to views found in the
 * inflated layout, and clears them on unbind.
 */
package com.pelrolio.judicature.exam.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrolio.judicature.exam.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PastSubjectiveHistoryFragment_ViewBinding implements Unbinder {

    private PastSubjectiveHistoryFragment target;

    @UiThread
    public PastSubjectiveHistoryFragment_ViewBinding(PastSubjectiveHistoryFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType throws, naming the field, if the id is missing or the view has
        // the wrong type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.past_exam_subjective_rv, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.past_exam_subjective_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.view = Utils.findRequiredView(source, R.id.past_exam_subjective_emptyLayout, "field 'view'");
    }

    @Override
    @CallSuper
    public void unbind() {
        PastSubjectiveHistoryFragment target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.view = null;
    }
}
