/*
 * Wires a VipFragment's tabLayout and viewPager fields to the views with ids vip_tabLayout and
 * vip_viewpager found under a source view, and sets both back to null on unbind.
 */
package com.pelrolio.judicature.exam.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.pelrolio.judicature.exam.R;

public class VipFragment_ViewBinding<T extends VipFragment> implements Unbinder {
    protected T target;

    @UiThread
    public VipFragment_ViewBinding(T target, View source) {
        this.target = target;

        // A missing id or a view of the wrong type fails here, and the quoted field name appears
        // in the error message.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.vip_tabLayout, "field 'tabLayout'", CommonTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.vip_viewpager, "field 'viewPager'", ViewPager.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tabLayout = null;
        target.viewPager = null;

        this.target = null;
    }
}
