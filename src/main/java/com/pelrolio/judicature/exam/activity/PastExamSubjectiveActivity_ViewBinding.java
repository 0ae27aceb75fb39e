/*
 * Binds PastExamSubjectiveActivity's two view fields, the grid's RecyclerView and its
 * SmartRefreshLayout, by looking each one up by id and type. The lookup throws if either view is
 * absent or of another class. unbind nulls both fields and this binder's target, so a second call
 * throws IllegalStateException.
 */
package com.pelrolio.judicature.exam.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrolio.judicature.exam.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PastExamSubjectiveActivity_ViewBinding implements Unbinder {
    private PastExamSubjectiveActivity target;

    @UiThread
    public PastExamSubjectiveActivity_ViewBinding(PastExamSubjectiveActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PastExamSubjectiveActivity_ViewBinding(PastExamSubjectiveActivity target, View source) {
        this.target = target;

        target.pastExamSubjectiveRv = Utils.findRequiredViewAsType(source, R.id.past_exam_subjective_rv, "field 'pastExamSubjectiveRv'", RecyclerView.class);
        // The activity uses this layout as its loading target, so it must be bound before initView
        // runs.
        target.pastExamSubjectiveRefresh = Utils.findRequiredViewAsType(source, R.id.past_exam_subjective_refresh, "field 'pastExamSubjectiveRefresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading target into a local and nulling the field first makes a repeated unbind throw
        // instead of clearing fields twice.
        PastExamSubjectiveActivity target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.pastExamSubjectiveRv = null;
        target.pastExamSubjectiveRefresh = null;
    }
}
