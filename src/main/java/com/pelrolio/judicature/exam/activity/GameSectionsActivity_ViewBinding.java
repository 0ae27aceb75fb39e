/*
 * Binds nineteen view fields of GameSectionsActivity by id and nulls them on unbind, following the
 * same pattern as the GameSectionActivity binding but with a RecyclerView list, an observable
 * scroll view and several nested layouts and images. Lookups start at the activity's decor view
 * unless a root view is passed in.
 */
package com.pelrolio.judicature.exam.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.widget.ObservableScrollView;

public class GameSectionsActivity_ViewBinding implements Unbinder {
    /**
     * Set while the bindings are live; unbind clears it and uses the null to reject a repeated
     * call.
     */
    private GameSectionsActivity target;

    @UiThread
    public GameSectionsActivity_ViewBinding(GameSectionsActivity target) {
        // The decor view is searched, so this constructor needs the content view to be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GameSectionsActivity_ViewBinding(GameSectionsActivity target, View source) {
        this.target = target;

        // Each lookup throws when the id is absent or the view is not of the stated type, with the
        // quoted field name in the message; binding stops at the first failure and leaves the
        // fields already assigned in place.
        target.tvToolbar = Utils.findRequiredViewAsType(source, R.id.tv_toolbar, "field 'tvToolbar'", TextView.class);
        target.outerFrameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'outerFrameLayout'", FrameLayout.class);
        target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.activity_game_sections, "field 'relativeLayout'", RelativeLayout.class);
        target.header = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'header'", ImageView.class);
        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.fl_root, "field 'frameLayout'", FrameLayout.class);
        // Here the game_law_list id must hold a RecyclerView, while
        // GameSectionActivity_ViewBinding expects a PLAMultiColumnListView under the same id, so
        // the two activities need layouts with different view types there.
        target.listView = Utils.findRequiredViewAsType(source, R.id.game_law_list, "field 'listView'", RecyclerView.class);
        target.cloudLeft = Utils.findRequiredViewAsType(source, R.id.iv_cloud_left, "field 'cloudLeft'", ImageView.class);
        target.cloudRight = Utils.findRequiredViewAsType(source, R.id.iv_cloud_right, "field 'cloudRight'", ImageView.class);
        // Typed as ObservableScrollView, so a plain ScrollView under this id fails the type check.
        target.scrollView2 = Utils.findRequiredViewAsType(source, R.id.sections_sv2, "field 'scrollView2'", ObservableScrollView.class);
        target.linearLL = Utils.findRequiredViewAsType(source, R.id.sections_linear_ll, "field 'linearLL'", LinearLayout.class);
        target.linearLL2 = Utils.findRequiredViewAsType(source, R.id.sections_linear_ll_bg, "field 'linearLL2'", LinearLayout.class);
        target.linearLL2Image = Utils.findRequiredViewAsType(source, R.id.sections_ll_iv_bg, "field 'linearLL2Image'", ImageView.class);
        target.scrollView2L1 = Utils.findRequiredViewAsType(source, R.id.sections_sv2_linearLayout1, "field 'scrollView2L1'", LinearLayout.class);
        target.scrollView2L2 = Utils.findRequiredViewAsType(source, R.id.sections_sv2_linearLayout2, "field 'scrollView2L2'", LinearLayout.class);
        target.flHead = Utils.findRequiredViewAsType(source, R.id.fL_head, "field 'flHead'", FrameLayout.class);
        target.sectionsIv1 = Utils.findRequiredViewAsType(source, R.id.sections_ll_iv1, "field 'sectionsIv1'", ImageView.class);
        target.sectionsIv2 = Utils.findRequiredViewAsType(source, R.id.sections_ll_iv2, "field 'sectionsIv2'", ImageView.class);
        target.headImage = Utils.findRequiredViewAsType(source, R.id.head_image, "field 'headImage'", ImageView.class);
        target.bgRelativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'bgRelativeLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GameSectionsActivity target = this.target;
        // Checked before clearing so a second unbind fails loudly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor is nulled here, so the activity keeps no view
        // references after unbind.
        target.tvToolbar = null;
        target.outerFrameLayout = null;
        target.relativeLayout = null;
        target.header = null;
        target.frameLayout = null;
        target.listView = null;
        target.cloudLeft = null;
        target.cloudRight = null;
        target.scrollView2 = null;
        target.linearLL = null;
        target.linearLL2 = null;
        target.linearLL2Image = null;
        target.scrollView2L1 = null;
        target.scrollView2L2 = null;
        target.flHead = null;
        target.sectionsIv1 = null;
        target.sectionsIv2 = null;
        target.headImage = null;
        target.bgRelativeLayout = null;
    }
}
