/*
 * Gives typed access to the dialog_affirm layout, a LinearLayout root with three required
 * TextViews, through final fields instead of repeated id lookups. Both inflate overloads build the
 * view tree and pass its root to bind. bind looks up each child by id in a fixed order and
 * constructs the instance only when every lookup succeeds. The constructor is private, so
 * instances come only from inflate or bind, and each field is set once and never reassigned.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrolio.judicature.exam.R;

public final class AffirmDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView divider1Text;

  @NonNull
  public final TextView okText;

  @NonNull
  public final TextView toastText;

  private AffirmDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView divider1Text,
      @NonNull TextView okText, @NonNull TextView toastText) {
    this.rootView = rootView;
    this.divider1Text = divider1Text;
    this.okText = okText;
    this.toastText = toastText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AffirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root has no parent to resolve its layout attributes
    // against, and it is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AffirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout parameters for the root. The next step
    // attaches it by calling parent.addView, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_affirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AffirmDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.divider1;
      TextView divider1Text = ViewBindings.findChildViewById(rootView, id);
      if (divider1Text == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView okText = ViewBindings.findChildViewById(rootView, id);
      if (okText == null) {
        break missingId;
      }

      id = R.id.toast;
      TextView toastText = ViewBindings.findChildViewById(rootView, id);
      if (toastText == null) {
        break missingId;
      }

      return new AffirmDialogBinding((LinearLayout) rootView, divider1Text, okText, toastText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
