/*
 * Connects seven views of the collected-questions screen to the activity's fields by id, and
 * releases them on unbind. The constructor fills every field at once from the given source view.
 * unbind nulls the same fields and drops the activity, so calling it twice throws.
 */
package com.pelrolio.judicature.exam.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrolio.judicature.exam.R;

public class CollectActivity_ViewBinding<T extends CollectActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CollectActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails immediately if the id is missing from the source view or the view has
    // another type, so a layout mismatch surfaces here rather than later as a null field.
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    target.nothingFace = Utils.findRequiredViewAsType(source, R.id.nothing_face, "field 'nothingFace'", LinearLayout.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.activity_collect, "field 'layout'", RelativeLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.collect_listView, "field 'listView'", ListView.class);
    target.tvToolbar = Utils.findRequiredViewAsType(source, R.id.tv_toolbar, "field 'tvToolbar'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.ib_righttv, "field 'tvRight'", TextView.class);
    target.confirm = Utils.findRequiredViewAsType(source, R.id.collect_confirm, "field 'confirm'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.frameLayout = null;
    target.nothingFace = null;
    target.layout = null;
    target.listView = null;
    target.tvToolbar = null;
    target.tvRight = null;
    target.confirm = null;

    // Dropping the reference marks this binding as cleared for the check above.
    this.target = null;
  }
}
