/*
 * Binds the six annotated view fields of GameSectionActivity to views found by id under either the
 * activity's decor view or a given root, and nulls them again on unbind. Each lookup throws when
 * the id is absent or the view has another type, naming the field in the message.
 */
package com.pelrolio.judicature.exam.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.widget.kenburnsview.KenBurnsView;
import com.pelrolio.library.pla.PLAMultiColumnListView;

public class GameSectionActivity_ViewBinding implements Unbinder {
    private GameSectionActivity target;

    @UiThread
    public GameSectionActivity_ViewBinding(GameSectionActivity target) {
        // Uses the window's decor view as the search root, so it must run after the content view
        // has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GameSectionActivity_ViewBinding(GameSectionActivity target, View source) {
        this.target = target;

        target.header = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'header'", ImageView.class);
        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.fl_root, "field 'frameLayout'", FrameLayout.class);
        target.kenBurnsView = Utils.findRequiredViewAsType(source, R.id.kbv, "field 'kenBurnsView'", KenBurnsView.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.game_law_list, "field 'listView'", PLAMultiColumnListView.class);
        target.cloudLeft = Utils.findRequiredViewAsType(source, R.id.iv_cloud_left, "field 'cloudLeft'", ImageView.class);
        target.cloudRight = Utils.findRequiredViewAsType(source, R.id.iv_cloud_right, "field 'cloudRight'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GameSectionActivity target = this.target;
        // target is nulled right after this check, so a second unbind throws instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.header = null;
        target.frameLayout = null;
        target.kenBurnsView = null;
        target.listView = null;
        target.cloudLeft = null;
        target.cloudRight = null;
    }
}
