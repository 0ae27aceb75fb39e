package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import a.i0_2;
import a.j0_2;
import app.R;
import o0.c_2;
import o0.d_2;

/**
 * Bindings for dialog_identity_affirm. The fields carry a tv prefix, but the ids are cancel,
 * confirm, divider, divider1 and toast.
 */
public final class IdentityAffirmDialogBinding implements c_2 {
  @i0_2
  private final LinearLayout root;

  @i0_2
  public final TextView tvCancel;

  @i0_2
  public final TextView tvConfirm;

  @i0_2
  public final TextView tvDivider;

  @i0_2
  public final TextView tvDivider1;

  @i0_2
  public final TextView tvToast;

  private IdentityAffirmDialogBinding(@i0_2 LinearLayout root, @i0_2 TextView tvCancel,
      @i0_2 TextView tvConfirm, @i0_2 TextView tvDivider, @i0_2 TextView tvDivider1,
      @i0_2 TextView tvToast) {
    this.root = root;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDivider = tvDivider;
    this.tvDivider1 = tvDivider1;
    this.tvToast = tvToast;
  }

  @Override
  @i0_2
  public LinearLayout c() {
    return root;
  }

  @i0_2
  public static IdentityAffirmDialogBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static IdentityAffirmDialogBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. With attachToParent true, a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.dialog_identity_affirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static IdentityAffirmDialogBinding bind(@i0_2 View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView tvCancel = (TextView) d_2.a(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView tvConfirm = (TextView) d_2.a(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.divider;
      TextView tvDivider = (TextView) d_2.a(rootView, id);
      if (tvDivider == null) {
        break missingId;
      }

      id = R.id.divider1;
      TextView tvDivider1 = (TextView) d_2.a(rootView, id);
      if (tvDivider1 == null) {
        break missingId;
      }

      // tvToast is bound from R.id.toast, the same id ToastLayoutBinding binds. Renaming it in one
      // layout needs a separate change in the other class.
      id = R.id.toast;
      TextView tvToast = (TextView) d_2.a(rootView, id);
      if (tvToast == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new IdentityAffirmDialogBinding((LinearLayout) rootView, tvCancel, tvConfirm,
          tvDivider, tvDivider1, tvToast);
    }
    // Lookups run in field order, cancel through toast, so only the first absent view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
