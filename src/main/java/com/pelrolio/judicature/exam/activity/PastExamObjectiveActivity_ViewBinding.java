/*
 * Binds PastExamObjectiveActivity's recyclerView field to the view with id rv_past_exams and
 * throws at bind time if that view is missing or is not a RecyclerView. unbind clears the field
 * and throws if it is called a second time.
 */
package com.pelrolio.judicature.exam.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrolio.judicature.exam.R;

public class PastExamObjectiveActivity_ViewBinding implements Unbinder {
    private PastExamObjectiveActivity target;

    @UiThread
    public PastExamObjectiveActivity_ViewBinding(PastExamObjectiveActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PastExamObjectiveActivity_ViewBinding(PastExamObjectiveActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_past_exams, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Nulling target before clearing the field is what makes a second unbind throw.
        PastExamObjectiveActivity target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerView = null;
    }
}
