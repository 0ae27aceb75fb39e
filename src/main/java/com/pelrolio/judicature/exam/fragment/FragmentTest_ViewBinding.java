/*
 * Sets FragmentTest.frameLayout to the view with id fl when constructed. Construction fails if
 * that view is missing or is not a FrameLayout. unbind clears the field and the target, so a
 * second unbind throws IllegalStateException.
 */
package com.pelrolio.judicature.exam.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrolio.judicature.exam.R;

public class FragmentTest_ViewBinding<T extends FragmentTest> implements Unbinder {
  protected T target;

  @UiThread
  public FragmentTest_ViewBinding(T target, View source) {
    this.target = target;

    target.frameLayout = Utils.findRequiredViewAsType(source, com.pelrolio.judicature.exam.R.id.fl, "field 'frameLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.frameLayout = null;

    // Dropping the target is what makes a repeated unbind fail the null check above.
    this.target = null;
  }
}
