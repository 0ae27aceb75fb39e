/*
 * Looks up the four bound views of CommunityQuestionsActivity in a root view and assigns them to
 * its fields; unbind sets them back to null.
 */
package com.pelrolio.judicature.exam.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.library.widgets.LoadMoreListView;

public class CommunityQuestionsActivity_ViewBinding implements Unbinder {
    private CommunityQuestionsActivity target;

    @UiThread
    public CommunityQuestionsActivity_ViewBinding(CommunityQuestionsActivity target) {
        // The window's decor view is used as the root, so views anywhere in the window's layout
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommunityQuestionsActivity_ViewBinding(CommunityQuestionsActivity target,
            View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type, and the message
        // names the field.
        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame, "field 'frameLayout'",
            FrameLayout.class);
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.activity_community_questions, "field 'linearLayout'",
                LinearLayout.class);
        target.tvToolbar = Utils.findRequiredViewAsType(source, R.id.tv_toolbar, "field 'tvToolbar'", TextView.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.community_question_listview, "field 'listView'", LoadMoreListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommunityQuestionsActivity target = this.target;
        // A second unbind throws instead of clearing the fields twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing frameLayout is what makes the activity's presenter callbacks return early
        // afterwards.
        target.frameLayout = null;
        target.linearLayout = null;
        target.tvToolbar = null;
        target.listView = null;
    }
}
