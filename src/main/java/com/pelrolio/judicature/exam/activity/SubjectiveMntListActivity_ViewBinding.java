/*
 * Binds SubjectiveMntListActivity's RecyclerView and SmartRefreshLayout from a view tree and
 * clears both fields again on unbind.
 */
package com.pelrolio.judicature.exam.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrolio.judicature.exam.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SubjectiveMntListActivity_ViewBinding implements Unbinder {
    private SubjectiveMntListActivity target;

    @UiThread
    public SubjectiveMntListActivity_ViewBinding(SubjectiveMntListActivity target) {
        // The one-argument form looks the views up in the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SubjectiveMntListActivity_ViewBinding(SubjectiveMntListActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.past_exam_subjective_rv, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.past_exam_subjective_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SubjectiveMntListActivity target = this.target;
        // unbind may run only once: a second call finds target null and throws, and target is
        // cleared before the fields so this binding no longer holds the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
