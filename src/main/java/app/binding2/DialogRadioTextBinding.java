/*
 * Wraps the dialog_radio_text layout, whose root is a single TextView, so the binding makes no
 * child lookups and getRoot returns that TextView.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelrolio.judicature.exam.R;

import java.util.Objects;

public final class DialogRadioTextBinding implements ViewBinding {

  @NonNull
  private final TextView rootView;

  private DialogRadioTextBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRadioTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRadioTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added by hand after being inflated unattached; if attachToParent is true and
    // parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_radio_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRadioTextBinding bind(@NonNull View rootView) {
    // A null view fails here with a NullPointerException whose message is "rootView"; a view that
    // is not a TextView fails the cast on the next line.
    Objects.requireNonNull(rootView, "rootView");
    return new DialogRadioTextBinding((TextView) rootView);
  }
}
