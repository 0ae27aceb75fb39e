/*
 * Binds the permission dialog layout. inflate creates the view tree, and bind fetches by id the
 * title, the cancel and confirm texts and two divider TextViews. The ConstraintLayout root is
 * stored twice, as the private rootView returned by getRoot and as the public dialogLayout, so
 * both refer to one view. A missing child stops binding with a NullPointerException that carries
 * the resource name of that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrolio.judicature.exam.R;

public final class PermissionUtilDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView permissionCancel;

  @NonNull
  public final TextView permissionConfirm;

  @NonNull
  public final TextView permissionDivider;

  @NonNull
  public final TextView permissionDivider1;

  /**
   * This is the same object getRoot() returns, not a separate child; bind takes it from the root
   * cast instead of looking it up by id.
   */
  @NonNull
  public final ConstraintLayout dialogLayout;

  @NonNull
  public final TextView permissionTitle;

  private PermissionUtilDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView permissionCancel, @NonNull TextView permissionConfirm,
      @NonNull TextView permissionDivider, @NonNull TextView permissionDivider1,
      @NonNull ConstraintLayout dialogLayout, @NonNull TextView permissionTitle) {
    this.rootView = rootView;
    this.permissionCancel = permissionCancel;
    this.permissionConfirm = permissionConfirm;
    this.permissionDivider = permissionDivider;
    this.permissionDivider1 = permissionDivider1;
    this.dialogLayout = dialogLayout;
    this.permissionTitle = permissionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionUtilDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionUtilDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens below when asked, so the root
    // is added at most once here.
    View root = inflater.inflate(R.layout.dialog_activity_premission_util, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionUtilDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Checks run in the order cancel, confirm, divider, divider1, title. A failure at any step
    // leaves id set to that view's id, and the code after the block turns it into a resource name
    // for the message.
    missingId: {
      id = R.id.dialog_activity_premission_cancel;
      TextView permissionCancel = ViewBindings.findChildViewById(rootView, id);
      if (permissionCancel == null) {
        break missingId;
      }

      id = R.id.dialog_activity_premission_confirm;
      TextView permissionConfirm = ViewBindings.findChildViewById(rootView, id);
      if (permissionConfirm == null) {
        break missingId;
      }

      id = R.id.dialog_activity_premission_divider;
      TextView permissionDivider = ViewBindings.findChildViewById(rootView, id);
      if (permissionDivider == null) {
        break missingId;
      }

      id = R.id.dialog_activity_premission_divider1;
      TextView permissionDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (permissionDivider1 == null) {
        break missingId;
      }

      // No lookup is needed because the dialog layout is the root, so this step never breaks out;
      // the cast still fails with ClassCastException if the root is another type.
      ConstraintLayout dialogLayout = (ConstraintLayout) rootView;

      id = R.id.dialog_activity_premission_title;
      TextView permissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (permissionTitle == null) {
        break missingId;
      }

      return new PermissionUtilDialogBinding((ConstraintLayout) rootView, permissionCancel,
          permissionConfirm, permissionDivider, permissionDivider1, dialogLayout, permissionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
