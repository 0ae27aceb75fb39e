/*
 * Connects SearchExamActivity's six view fields to the views in its layout, and later releases
 * them. The constructors look up each view by id under a root view, check its type and store it in
 * the activity. unbind nulls the same fields, so the activity's code must not use them after that.
 */
package com.pelrolio.judicature.exam.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.library.widgets.LoadMoreListView;

public class SearchExamActivity_ViewBinding implements Unbinder {
    private SearchExamActivity target;

    @UiThread
    public SearchExamActivity_ViewBinding(SearchExamActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set or every lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchExamActivity_ViewBinding(SearchExamActivity target, View source) {
        this.target = target;

        // A lookup throws if the id is absent or the view has another type, and the quoted text
        // names the field in that error.
        target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_cancle, "field 'btnSubmit'", Button.class);
        target.search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'search'", EditText.class);
        target.root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'root'", RelativeLayout.class);
        target.searchDes = Utils.findRequiredViewAsType(source, R.id.tv_search_des, "field 'searchDes'", TextView.class);
        target.loadMoreListView = Utils.findRequiredViewAsType(source, R.id.lv_history, "field 'loadMoreListView'", LoadMoreListView.class);
        target.emptyRoot = Utils.findRequiredViewAsType(source, R.id.ll_empty_root, "field 'emptyRoot'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchExamActivity target = this.target;
        // target is cleared before the fields, so a second unbind fails here instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnSubmit = null;
        target.search = null;
        target.root = null;
        target.searchDes = null;
        target.loadMoreListView = null;
        target.emptyRoot = null;
    }
}
