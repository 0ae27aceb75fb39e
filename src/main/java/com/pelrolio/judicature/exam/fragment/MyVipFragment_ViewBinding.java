/*
 * Copies each view of the inflated layout into the matching field of MyVipFragment in the
 * constructor, and sets those fields back to null in unbind. findRequiredView and
 * findRequiredViewAsType fail when an id is missing or has the wrong type, so the layout must
 * contain all eight ids. unbind works only once, because the target reference is dropped before
 * the fields are cleared.
 */
package com.pelrolio.judicature.exam.fragment;

import androidx.annotation.UiThread;

import androidx.annotation.CallSuper;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrolio.judicature.exam.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyVipFragment_ViewBinding implements Unbinder {
    private MyVipFragment target;

    @UiThread
    public MyVipFragment_ViewBinding(MyVipFragment target, View source) {
        this.target = target;

        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.myvip_nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
        target.brushPlan = Utils.findRequiredViewAsType(source, R.id.myvip_brushPlan, "field 'brushPlan'", TextView.class);
        // taslCard is typed as a plain View, so no type check is made for it.
        target.taslCard = Utils.findRequiredView(source, R.id.myvip_taskCard, "field 'taslCard'");
        target.backToNow = Utils.findRequiredViewAsType(source, R.id.myvip_backToNow, "field 'backToNow'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.myvip_recycler, "field 'recyclerView'", RecyclerView.class);
        target.recyclerIsNull = Utils.findRequiredViewAsType(source, R.id.myvip_recyclerIsNull, "field 'recyclerIsNull'", TextView.class);
        target.sujectName = Utils.findRequiredViewAsType(source, R.id.myvip_sujectName, "field 'sujectName'", TextView.class);
        target.myvipRefresh = Utils.findRequiredViewAsType(source, R.id.myvip_refresh, "field 'myvipRefresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyVipFragment target = this.target;
        // A null target means unbind has already run, so a second call throws instead of doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nestedScrollView = null;
        target.brushPlan = null;
        target.taslCard = null;
        target.backToNow = null;
        target.recyclerView = null;
        target.recyclerIsNull = null;
        target.sujectName = null;
        target.myvipRefresh = null;
    }
}
