/*
 * Binds the dialog_set_years layout, a FrameLayout root with cancel and ok TextViews, a close
 * ImageView and a RecyclerView. inflate hands the inflated root to bind. bind looks up the four
 * children in the order cancel, close, ok, recycler view, and reports the first missing one by
 * resource name in a NullPointerException.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrolio.judicature.exam.R;

public final class SetYearsDialogBinding implements ViewBinding {

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView okButton;

  /**
   * Exposed only as the view: bind sets no adapter or layout manager, so callers must attach them
   * before the list can show items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  private final FrameLayout rootView;

  private SetYearsDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView cancelButton,
      @NonNull ImageView closeButton, @NonNull TextView okButton,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.okButton = okButton;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetYearsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetYearsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to the parent only after being inflated unattached, so bind always gets
    // the FrameLayout root; if attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_set_years, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetYearsDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so a layout missing several children reports this one.
      id = R.id.cancle;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.close;
      // Here the close id must be an ImageView; a TextView under this id, as ServiceDialogBinding
      // expects, would throw a ClassCastException at this assignment.
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new SetYearsDialogBinding((FrameLayout) rootView, cancelButton, closeButton,
          okButton, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
