/*
 * Looks up the list and the two buttons of ErrorQuestionActivity in a root view and assigns them
 * to its fields; unbind sets them back to null.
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

public class ErrorQuestionActivity_ViewBinding implements Unbinder {
  private ErrorQuestionActivity target;

  @UiThread
  public ErrorQuestionActivity_ViewBinding(ErrorQuestionActivity target) {
    // Uses the window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ErrorQuestionActivity_ViewBinding(ErrorQuestionActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the message names
    // the field.
    target.errorQuestionRv = Utils.findRequiredViewAsType(source, R.id.error_question_rv, "field 'errorQuestionRv'", RecyclerView.class);
    target.export = Utils.findRequiredViewAsType(source, R.id.export, "field 'export'", TextView.class);
    target.allIn = Utils.findRequiredViewAsType(source, R.id.allIn, "field 'allIn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ErrorQuestionActivity target = this.target;
    // Calling unbind a second time throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.errorQuestionRv = null;
    target.export = null;
    target.allIn = null;
  }
}
