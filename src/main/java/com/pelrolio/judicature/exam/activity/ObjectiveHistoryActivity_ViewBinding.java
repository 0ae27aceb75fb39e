/*
 * Connects ObjectiveHistoryActivity to its layout with ButterKnife. The constructor finds the
 * RecyclerView and the SmartRefreshLayout by id under a root view and stores them in the
 * activity's fields; unbind() nulls both. The one-argument constructor roots the lookup at the
 * window's decor view, so the content view must already be set.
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

public class ObjectiveHistoryActivity_ViewBinding implements Unbinder {
    private ObjectiveHistoryActivity activity;

    @UiThread
    public ObjectiveHistoryActivity_ViewBinding(ObjectiveHistoryActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public ObjectiveHistoryActivity_ViewBinding(ObjectiveHistoryActivity activity, View source) {
        this.activity = activity;
        // The quoted field name labels the error raised when a required view is missing or has
        // another type.
        activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.past_exam_subjective_rv, "field 'recyclerView'", RecyclerView.class);
        activity.refreshLayout = Utils.findRequiredViewAsType(source, R.id.past_exam_subjective_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ObjectiveHistoryActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Dropping the activity reference first makes a second unbind() throw at the check above.
        this.activity = null;
        activity.recyclerView = null;
        activity.refreshLayout = null;
    }
}
