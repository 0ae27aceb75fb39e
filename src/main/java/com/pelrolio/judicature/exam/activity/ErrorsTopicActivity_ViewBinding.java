/*
 * Binds the seven view fields of ErrorsTopicActivity by looking up each id in the given root view
 * and casting it to the field's type. unbind sets the same fields back to null and can run only
 * once.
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

public class ErrorsTopicActivity_ViewBinding<T extends ErrorsTopicActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ErrorsTopicActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has the wrong type, naming the field in the message.
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    target.nothingFace = Utils.findRequiredViewAsType(source, R.id.nothing_face, "field 'nothingFace'", LinearLayout.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.activity_errors_topic, "field 'layout'", RelativeLayout.class);
    target.confirm = Utils.findRequiredViewAsType(source, R.id.errors_confirm, "field 'confirm'", Button.class);
    target.tvToolbar = Utils.findRequiredViewAsType(source, R.id.tv_toolbar, "field 'tvToolbar'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.ib_righttv, "field 'tvRight'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.errors_listView, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.frameLayout = null;
    target.nothingFace = null;
    target.layout = null;
    target.confirm = null;
    target.tvToolbar = null;
    target.tvRight = null;
    target.listView = null;

    // Dropping the reference lets the activity be collected and marks the binding as used.
    this.target = null;
  }
}
