/*
 * Binds dialog_edittext, a LinearLayout root with six required TextViews. The field names differ
 * from the ids they are bound to: tvCancel comes from cancel, tvConfirm from confirm, tvDivider
 * and tvDivider1 from divider and divider1, tvOk from ok, and tvPoint from point. bind checks
 * those ids in that order and either returns the holder or throws for the first one missing.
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

public final class EditTextDialogBinding implements ViewBinding {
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

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPoint;

  private EditTextDialogBinding(@NonNull LinearLayout root, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvDivider, @NonNull TextView tvDivider1,
      @NonNull TextView tvOk, @NonNull TextView tvPoint) {
    this.root = root;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDivider = tvDivider;
    this.tvDivider1 = tvDivider1;
    this.tvOk = tvOk;
    this.tvPoint = tvPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static EditTextDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null; only a true attachToParent makes a non-null parent necessary.
    View root = inflater.inflate(R.layout.dialog_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTextDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The lookup uses R.id.cancel, not an id named after the field, so renaming that id in the
      // layout means changing it here too.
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

      // Both divider views are typed and required as TextView, and a missing one fails the bind
      // like any other view.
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

      id = R.id.ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      // The LinearLayout cast comes only after all six lookups succeed, so a root of another type
      // shows up as ClassCastException here, not earlier.
      return new EditTextDialogBinding((LinearLayout) rootView, tvCancel, tvConfirm, tvDivider,
          tvDivider1, tvOk, tvPoint);
    }
    // For example, with cancel, confirm and divider present but divider1 absent, id is
    // R.id.divider1 when this runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
