/*
 * Connects ObjectiveListActivity to its layout with ButterKnife. The constructor finds the list
 * and the refresh layout by id under a root view and stores them in the activity's fields, and
 * unbind() clears both. The one-argument constructor looks under the window's decor view, so it
 * needs the content view set first.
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

public class ObjectiveListActivity_ViewBinding implements Unbinder {
    private ObjectiveListActivity activity;

    @UiThread
    public ObjectiveListActivity_ViewBinding(ObjectiveListActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public ObjectiveListActivity_ViewBinding(ObjectiveListActivity activity, View source) {
        this.activity = activity;
        // If a view is missing or of another type, the lookup fails and names the quoted field in
        // its error.
        activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        activity.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ObjectiveListActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the reference before the fields makes any further unbind() throw at the check
        // above.
        this.activity = null;
        activity.recyclerView = null;
        activity.refreshLayout = null;
    }
}
