/*
 * Binds LawEntryHomeActivity's recycler view and export text view by id, and fails if either is
 * missing or has another type. The one-argument constructor searches the activity's decor view,
 * and unbind nulls both fields and the target.
 */
package com.pelrolio.judicature.exam.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrolio.judicature.exam.R;

public class LawEntryHomeActivity_ViewBinding implements Unbinder {
  private LawEntryHomeActivity target;

  @UiThread
  public LawEntryHomeActivity_ViewBinding(LawEntryHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LawEntryHomeActivity_ViewBinding(LawEntryHomeActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.error_question_rv, "field 'recyclerView'", RecyclerView.class);
    target.export = Utils.findRequiredViewAsType(source, R.id.export, "field 'export'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LawEntryHomeActivity target = this.target;
    // Calling unbind again throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.export = null;
  }
}
