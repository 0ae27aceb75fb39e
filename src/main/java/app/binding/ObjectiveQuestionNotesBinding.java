/*
 * Wraps the given view as-is, with no child lookups or casts, and getRoot returns that same
 * object.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of an included layout: the parent binding only needs its root view.
 */
public final class ObjectiveQuestionNotesBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ObjectiveQuestionNotesBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ObjectiveQuestionNotesBinding bind(@NonNull View rootView) {
    // A null argument fails here with the message rootView, rather than later when getRoot's
    // result is used.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ObjectiveQuestionNotesBinding(rootView);
  }
}
