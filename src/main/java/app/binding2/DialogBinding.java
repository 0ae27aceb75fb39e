/*
 * Exposes the views of the dialog layout: cancel, confirm and ok texts, two dividers, point and
 * toast texts, and the root LinearLayout. inflate creates the tree and passes it to bind. bind
 * collects seven children by id in declaration order and the root by cast, then builds the binding
 * in one constructor call. Any absent child stops bind with an exception naming that id, so no
 * partly filled binding is returned.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.pelrolio.judicature.exam.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds R.layout.dialog. The container field and rootView hold the same LinearLayout, so
 * container and getRoot() return one object.
 */
public final class DialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView divider;

  @NonNull
  public final TextView dividerSecond;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView okText;

  @NonNull
  public final TextView pointText;

  @NonNull
  public final TextView toastText;

  private DialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelText,
      @NonNull TextView confirmText, @NonNull TextView divider, @NonNull TextView dividerSecond,
      @NonNull LinearLayout container, @NonNull TextView okText, @NonNull TextView pointText,
      @NonNull TextView toastText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.divider = divider;
    this.dividerSecond = dividerSecond;
    this.container = container;
    this.okText = okText;
    this.pointText = pointText;
    this.toastText = toastText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent lends its layout params to the root, while attachToRoot false keeps the root as
    // the return value for bind.
    View root = inflater.inflate(R.layout.dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      // R.id.divider is also bound by CautionTextDialogBinding and ChoicePaperDialogBinding; in
      // this layout it must likewise be a TextView.
      id = R.id.divider;
      TextView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      TextView dividerSecond = ViewBindings.findChildViewById(rootView, id);
      if (dividerSecond == null) {
        break missingId;
      }

      // The cast sits between the divider1 and ok lookups but does no lookup. It throws
      // ClassCastException right here if the root is not a LinearLayout, before ok, point and
      // toast are checked.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.ok;
      TextView okText = ViewBindings.findChildViewById(rootView, id);
      if (okText == null) {
        break missingId;
      }

      id = R.id.point;
      TextView pointText = ViewBindings.findChildViewById(rootView, id);
      if (pointText == null) {
        break missingId;
      }

      // toast is checked last, so with only R.id.toast absent the message names it after six
      // successful lookups.
      id = R.id.toast;
      TextView toastText = ViewBindings.findChildViewById(rootView, id);
      if (toastText == null) {
        break missingId;
      }

      return new DialogBinding((LinearLayout) rootView, cancelText, confirmText, divider,
          dividerSecond, container, okText, pointText, toastText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
