/*
 * Looks up the three views of CommunityFragmentLaws by id in the inflated layout, assigns them to
 * its fields, and clears them again on unbind. Construction must come before the fragment uses
 * those fields, and findRequiredViewAsType fails if an id is missing or its view has the wrong
 * type.
 */
package com.pelrolio.judicature.exam.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.library.widgets.LoadMoreListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CommunityFragmentLaws_ViewBinding implements Unbinder {
    private CommunityFragmentLaws target;

    @UiThread
    public CommunityFragmentLaws_ViewBinding(CommunityFragmentLaws target, View source) {
        this.target = target;

        target.nothingFace = Utils.findRequiredViewAsType(source, R.id.nothing_face, "field 'nothingFace'", LinearLayout.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.community_SmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.community_listview, "field 'listView'", LoadMoreListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommunityFragmentLaws target = this.target;
        // A second unbind throws, because the first one nulls target; nulling the fields leaves
        // the fragment holding no views once its view is gone.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nothingFace = null;
        target.mSmartRefreshLayout = null;
        target.listView = null;
    }
}
