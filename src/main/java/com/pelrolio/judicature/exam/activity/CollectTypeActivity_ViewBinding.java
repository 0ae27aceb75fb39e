/*
 * Connects CollectTypeActivity's bound fields to their views. The constructor looks up each of the
 * nine ids in the given source view and stores the typed view in the matching field of the target.
 * unbind() later sets all nine fields back to null. The activity's null checks on frameLayout
 * depend on that clearing.
 */
package com.pelrolio.judicature.exam.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrolio.judicature.exam.R;

public class CollectTypeActivity_ViewBinding<T extends CollectTypeActivity> implements Unbinder {
    /**
     * Holds the activity until unbind; a null value marks the bindings as already cleared.
     */
    protected T target;

    @UiThread
    public CollectTypeActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws when the id is missing from source or the view is not of the given
        // class, so a layout without any of these nine views fails here.
        target.nothingFace = Utils.findRequiredViewAsType(source, R.id.nothing_face, "field 'nothingFace'", LinearLayout.class);
        target.leftBt = Utils.findRequiredViewAsType(source, R.id.errors_title_ib_leftbtn, "field 'leftBt'", ImageButton.class);
        target.rightTv = Utils.findRequiredViewAsType(source, R.id.errors_title_tv_righttv, "field 'rightTv'", TextView.class);
        target.rightTv2 = Utils.findRequiredViewAsType(source, R.id.errors_title_tv_righttv2, "field 'rightTv2'", TextView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.errors_title_tv, "field 'titleTv'", TextView.class);
        target.lawLinearLayout = Utils.findRequiredViewAsType(source, R.id.law_linearLayout, "field 'lawLinearLayout'", LinearLayout.class);
        target.striping = Utils.findRequiredViewAsType(source, R.id.errors_striping, "field 'striping'", ImageView.class);
        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.collect_type_listView, "field 'listView'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind call throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.nothingFace = null;
        target.leftBt = null;
        target.rightTv = null;
        target.rightTv2 = null;
        target.titleTv = null;
        target.lawLinearLayout = null;
        target.striping = null;
        target.frameLayout = null;
        target.listView = null;

        this.target = null;
    }
}
