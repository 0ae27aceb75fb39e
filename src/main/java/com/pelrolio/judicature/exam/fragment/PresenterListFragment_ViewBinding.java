/*
 * Connects the root and listView fields of PresenterListFragment to views from the inflated
 * layout, and sets them to null on unbind.
 */
package com.pelrolio.judicature.exam.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrolio.judicature.exam.R;

public class PresenterListFragment_ViewBinding implements Unbinder {

    private PresenterListFragment target;

    @UiThread
    public PresenterListFragment_ViewBinding(PresenterListFragment target, View source) {
        this.target = target;
        // Each lookup throws, naming the field, if the id is missing or the view has the wrong
        // type.
        target.root = Utils.findRequiredViewAsType(source, R.id.fl_root, "field 'root'", FrameLayout.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.lv_chapters, "field 'listView'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PresenterListFragment target = this.target;
        // Calling unbind twice throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.root = null;
        target.listView = null;
    }
}
