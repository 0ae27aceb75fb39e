/*
 * Looks up the list, the search frame and the root layout in the inflated view and assigns them to
 * the activity's fields during construction. A missing or mistyped view fails at once. unbind
 * clears all three fields and the target, and a second call throws IllegalStateException.
 */
package com.pelrolio.judicature.exam.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.widget.expandable.FloatingGroupExpandableListView;

public class PastPaperListActivity_ViewBinding<T extends PastPaperListActivity> implements Unbinder {
    protected T target;

    @UiThread
    public PastPaperListActivity_ViewBinding(T target, View source) {
        this.target = target;
        target.expandableListView = Utils.findRequiredViewAsType(source, R.id.paper_list, "field 'expandableListView'", FloatingGroupExpandableListView.class);
        target.search = Utils.findRequiredViewAsType(source, R.id.fl_search, "field 'search'", FrameLayout.class);
        target.root = Utils.findRequiredViewAsType(source, R.id.ll_past_paper_root, "field 'root'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields drops the activity's references to its views after unbind.
        target.expandableListView = null;
        target.search = null;
        target.root = null;

        this.target = null;
    }
}
