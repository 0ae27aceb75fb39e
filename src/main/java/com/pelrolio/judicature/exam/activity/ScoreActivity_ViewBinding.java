/*
 * Looks up the score screen's frame and list in a view tree, stores them in ScoreActivity's
 * fields, and clears them again on unbind.
 */
package com.pelrolio.judicature.exam.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.library.widgets.LoadMoreListView;

public class ScoreActivity_ViewBinding implements Unbinder {
    private ScoreActivity activity;

    @UiThread
    public ScoreActivity_ViewBinding(ScoreActivity activity) {
        // The one-argument form searches the activity's whole decor view, so the content view must
        // already be set.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public ScoreActivity_ViewBinding(ScoreActivity activity, View view) {
        this.activity = activity;
        // findRequiredViewAsType throws if the id is missing or the view has another type, so a
        // layout mismatch fails here and not later.
        activity.frameLayout = Utils.findRequiredViewAsType(view, R.id.score_frame, "field 'frameLayout'", FrameLayout.class);
        activity.listView = Utils.findRequiredViewAsType(view, R.id.score_listview, "field 'listView'", LoadMoreListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ScoreActivity activity = this.activity;
        // A second unbind throws, because the first one nulls the stored activity.
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;
        activity.frameLayout = null;
        activity.listView = null;
    }
}
