/*
 * Binds the dialog_2023 layout, a LinearLayout root with cancel, confirm and toast TextViews.
 * inflate builds the tree and passes the root to bind. bind looks up new_cancel, new_confirm and
 * new_toast by id and throws on the first one that is absent. The contentLayout field is the root
 * itself rather than a looked-up child, so it and getRoot refer to the same LinearLayout.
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

public final class NewDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView newCancelText;

  @NonNull
  public final TextView newConfirmText;

  /**
   * Same object as rootView; bind assigns it from the root cast rather than finding it by id.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView newToastText;

  private NewDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView newCancelText,
      @NonNull TextView newConfirmText, @NonNull LinearLayout contentLayout,
      @NonNull TextView newToastText) {
    this.rootView = rootView;
    this.newCancelText = newCancelText;
    this.newConfirmText = newConfirmText;
    this.contentLayout = contentLayout;
    this.newToastText = newToastText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachToParent alone decides whether parent.addView runs.
    View root = inflater.inflate(R.layout.dialog_2023, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.new_cancel;
      TextView newCancelText = ViewBindings.findChildViewById(rootView, id);
      if (newCancelText == null) {
        break missingId;
      }

      id = R.id.new_confirm;
      TextView newConfirmText = ViewBindings.findChildViewById(rootView, id);
      if (newConfirmText == null) {
        break missingId;
      }

      // No lookup happens for contentLayout, so id still holds new_confirm here and this step
      // cannot produce a missing-view error. A root that is not a LinearLayout throws
      // ClassCastException at this cast.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.new_toast;
      TextView newToastText = ViewBindings.findChildViewById(rootView, id);
      if (newToastText == null) {
        break missingId;
      }

      return new NewDialogBinding((LinearLayout) rootView, newCancelText, newConfirmText,
          contentLayout, newToastText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
