/*
 * Connects SearchResultActivity's four view fields to the views in its layout, and later releases
 * them. Each view is found by id under a root view and type-checked before it is stored in the
 * activity. unbind nulls the same fields, after which the activity must not use them.
 */
package com.pelrolio.judicature.exam.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.library.widgets.LoadMoreListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SearchResultActivity_ViewBinding implements Unbinder {
    private SearchResultActivity target;

    @UiThread
    public SearchResultActivity_ViewBinding(SearchResultActivity target) {
        // The decor view is the root, so the content view must be set before this constructor
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchResultActivity_ViewBinding(SearchResultActivity target, View source) {
        this.target = target;

        // Throws, naming the field from the quoted text, if the id is missing or the view has
        // another type.
        target.nothingFace = Utils.findRequiredViewAsType(source, R.id.nothing_face, "field 'nothingFace'", LinearLayout.class);
        target.tvToolBar = Utils.findRequiredViewAsType(source, R.id.tv_toolbar, "field 'tvToolBar'", TextView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.search_result_SmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.search_result_listview, "field 'listView'", LoadMoreListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchResultActivity target = this.target;
        // target is cleared first, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nothingFace = null;
        target.tvToolBar = null;
        target.mSmartRefreshLayout = null;
        target.listView = null;
    }
}
