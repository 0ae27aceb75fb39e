/*
 * Binds the cancel-account screen's read checkbox and agree button into the activity's fields by
 * id, and unbind clears them again. The constructor fills both fields from the source view. After
 * unbind the binding holds no activity, so it can be used only once.
 */
package com.pelrolio.judicature.exam.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrolio.judicature.exam.R;

public class CancelAccountActivity_ViewBinding<T extends CancelAccountActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CancelAccountActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.readCheckBox = Utils.findRequiredViewAsType(source, R.id.cancel_account_isRead, "field 'readCheckBox'", CheckBox.class);
    target.agreeButton = Utils.findRequiredViewAsType(source, R.id.cancel_account_agreeButton, "field 'agreeButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.readCheckBox = null;
    target.agreeButton = null;

    this.target = null;
  }
}
