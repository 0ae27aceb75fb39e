/*
 * Binds the dialog_service layout, a FrameLayout root containing a close TextView, an error
 * message TextView and a RelativeLayout with id outrl. Both inflate overloads inflate the layout
 * unattached, optionally add it to a parent, and delegate to bind. bind finds the three children
 * in that order and throws an exception that names the first one missing.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrolio.judicature.exam.R;

public final class ServiceDialogBinding implements ViewBinding {

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final TextView errorMessage;

  /**
   * Bound from R.id.outrl; it is a RelativeLayout inside the FrameLayout root, not the root
   * itself.
   */
  @NonNull
  public final RelativeLayout outerLayout;

  @NonNull
  private final FrameLayout rootView;

  private ServiceDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView closeButton,
      @NonNull TextView errorMessage, @NonNull RelativeLayout outerLayout) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.errorMessage = errorMessage;
    this.outerLayout = outerLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the FrameLayout root; if attachToParent is true and
    // parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      // Here the close id must belong to a TextView. SetYearsDialogBinding reads the same id
      // constant as an ImageView, so each layout decides the widget type.
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.error_msg;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.outrl;
      RelativeLayout outerLayout = ViewBindings.findChildViewById(rootView, id);
      if (outerLayout == null) {
        break missingId;
      }

      // If the root is not a FrameLayout, this cast throws a ClassCastException even after all
      // children were found.
      return new ServiceDialogBinding((FrameLayout) rootView, closeButton, errorMessage,
          outerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
