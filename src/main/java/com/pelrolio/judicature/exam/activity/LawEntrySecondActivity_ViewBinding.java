/*
 * Binds the activity's RecyclerView and export TextView by looking them up by id under a root view
 * and assigning them to its fields. The root defaults to the window's decor view. unbind clears
 * those fields once and rejects a second call.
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

public class LawEntrySecondActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind, which sets it to null so that a repeated unbind can be detected.
   */
  private LawEntrySecondActivity target;

  @UiThread
  public LawEntrySecondActivity_ViewBinding(LawEntrySecondActivity target) {
    // The decor view is used as the root, so lookups search the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LawEntrySecondActivity_ViewBinding(LawEntrySecondActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or of another type, and it names the
    // field in the error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.error_question_rv, "field 'recyclerView'", RecyclerView.class);
    target.export = Utils.findRequiredViewAsType(source, R.id.export, "field 'export'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LawEntrySecondActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its reference before the activity's view fields are nulled.
    this.target = null;

    target.recyclerView = null;
    target.export = null;
  }
}
