/*
 * Binds the four views of CollectionFragment by id from the inflated layout, and clears them
 * again. The constructor assigns each field from source, and each lookup fails if the view is
 * missing or of another type. unbind drops the target first, so a second call throws
 * IllegalStateException, and then nulls the fields, which is why loadData checks recyclerView for
 * null.
 */
package com.pelrolio.judicature.exam.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrolio.judicature.exam.R;

public class CollectionFragment_ViewBinding implements Unbinder {
  private CollectionFragment target;

  @UiThread
  public CollectionFragment_ViewBinding(CollectionFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.collect_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.collectBtnLayout = Utils.findRequiredViewAsType(source, R.id.collect_btn_layout, "field 'collectBtnLayout'", LinearLayout.class);
    target.export = Utils.findRequiredViewAsType(source, R.id.collect_export,"field 'export'", TextView.class);
    target.allIn = Utils.findRequiredViewAsType(source, R.id.collect_allIn,"field 'allIn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.collectBtnLayout = null;
    target.export = null;
    target.allIn = null;
  }
}
