/*
 * Binds dialog_identity_affirm, a LinearLayout root with five required TextViews. Both inflate
 * overloads inflate the layout without attaching it, optionally add it to the parent, and pass the
 * root to bind. bind resolves cancel, confirm, divider, divider1 and toast in that order into
 * tvCancel through tvToast. It builds the holder only if every lookup succeeds and otherwise
 * throws for the first missing id.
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

public final class IdentityAffirmDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDivider;

  @NonNull
  public final TextView tvDivider1;

  /**
   * This field is bound to R.id.toast, the same id ToastLayoutBinding uses. The lookup stays
   * within this root, so the two layouts do not interfere.
   */
  @NonNull
  public final TextView tvToast;

  private IdentityAffirmDialogBinding(@NonNull LinearLayout root, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvDivider, @NonNull TextView tvDivider1,
      @NonNull TextView tvToast) {
    this.root = root;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDivider = tvDivider;
    this.tvDivider1 = tvDivider1;
    this.tvToast = tvToast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static IdentityAffirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form leaves the root without a parent and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdentityAffirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_identity_affirm, parent, false);
    // A non-null parent is needed when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdentityAffirmDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The cancel, confirm, divider and divider1 ids also appear in EditTextDialogBinding, but
      // each binding searches only its own root view.
      id = R.id.cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.divider;
      TextView tvDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvDivider == null) {
        break missingId;
      }

      id = R.id.divider1;
      TextView tvDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDivider1 == null) {
        break missingId;
      }

      id = R.id.toast;
      TextView tvToast = ViewBindings.findChildViewById(rootView, id);
      if (tvToast == null) {
        break missingId;
      }

      return new IdentityAffirmDialogBinding((LinearLayout) rootView, tvCancel, tvConfirm,
          tvDivider, tvDivider1, tvToast);
    }
    // With cancel through divider1 found but toast absent, id equals R.id.toast here and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
