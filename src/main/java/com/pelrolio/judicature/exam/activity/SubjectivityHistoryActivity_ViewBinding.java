/*
 * Binds SubjectivityHistoryActivity's toolbar title, load-more list, refresh layout and
 * empty-state placeholder from a view tree, and clears them on unbind. The one-argument
 * constructor searches the activity window's decor view, and each lookup fails through Utils if
 * the id is missing or the view has another type.
 */
package com.pelrolio.judicature.exam.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.library.widgets.LoadMoreListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SubjectivityHistoryActivity_ViewBinding implements Unbinder {
    private SubjectivityHistoryActivity target;

    @UiThread
    public SubjectivityHistoryActivity_ViewBinding(SubjectivityHistoryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SubjectivityHistoryActivity_ViewBinding(SubjectivityHistoryActivity target, View source) {
        this.target = target;

        target.tvToolbar = Utils.findRequiredViewAsType(source, R.id.tv_toolbar, "field 'tvToolbar'", TextView.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.subjectivity_history_listview, "field 'listView'", LoadMoreListView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.subjectivity_history_SmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.nothingFace = Utils.findRequiredViewAsType(source, R.id.message_rl_message, "field 'nothingFace'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SubjectivityHistoryActivity target = this.target;
        // A second unbind throws because target is already null; clearing it before the fields
        // drops this binding's hold on the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvToolbar = null;
        target.listView = null;
        target.mSmartRefreshLayout = null;
        target.nothingFace = null;
    }
}
