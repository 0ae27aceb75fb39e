/*
 * Looks up the three views GameNodeActivity needs by id, assigns them to its fields, and nulls
 * them again on unbind. The single-argument constructor searches the window's decor view.
 */
package com.pelrolio.judicature.exam.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrolio.judicature.exam.R;

public class GameNodeActivity_ViewBinding implements Unbinder {
    private GameNodeActivity activity;

    @UiThread
    public GameNodeActivity_ViewBinding(GameNodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        GameNodeActivity target = this.activity;
        if(target == null) {
            // A second unbind throws, because the first one clears the stored activity.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.activity = null;
            target.header = null;
            target.loadingRoot = null;
            target.listView = null;
        }
    }

    @UiThread
    public GameNodeActivity_ViewBinding(GameNodeActivity target, View source) {
        this.activity = target;
        // findRequiredViewAsType fails with the quoted field name in its message if the view is
        // missing or of the wrong type.
        target.header = Utils.findRequiredViewAsType(source, R.id.iv_header, "field \'header\'", ImageView.class);
        target.loadingRoot = Utils.findRequiredViewAsType(source, R.id.fl_root, "field \'loadingRoot\'", FrameLayout.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.game_law_list, "field \'listView\'", GridView.class);
    }
}
