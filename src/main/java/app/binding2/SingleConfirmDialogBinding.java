/*
 * Binds the dialog_singleconfirm layout, a LinearLayout root with six required TextViews: cancel,
 * confirm, two dividers, ok and toast. inflate builds the tree and hands its root to bind. bind
 * resolves the ids in the order cancel, confirm, divider, divider1, ok, toast and returns a
 * binding only when all six exist. With a private constructor, bind and the inflate overloads are
 * the only way to get an instance, and every view reference is fixed at creation.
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

public final class SingleConfirmDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  /**
   * Bound to the divider id; divider1Text below is a separate view bound to divider1.
   */
  @NonNull
  public final TextView dividerText;

  @NonNull
  public final TextView divider1Text;

  @NonNull
  public final TextView okText;

  @NonNull
  public final TextView toastText;

  private SingleConfirmDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelText,
      @NonNull TextView confirmText, @NonNull TextView dividerText, @NonNull TextView divider1Text,
      @NonNull TextView okText, @NonNull TextView toastText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.dividerText = dividerText;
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
  public static SingleConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. The next step adds the root to parent if
    // attachToParent is set, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_singleconfirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleConfirmDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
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

      id = R.id.divider;
      TextView dividerText = ViewBindings.findChildViewById(rootView, id);
      if (dividerText == null) {
        break missingId;
      }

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

      // Arguments follow the constructor's parameter order, which matches the lookup order above.
      return new SingleConfirmDialogBinding((LinearLayout) rootView, cancelText, confirmText,
          dividerText, divider1Text, okText, toastText);
    }
    // The checks stop at the first null. A layout lacking both confirm and toast reports only
    // confirm, and toast is never looked up in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
