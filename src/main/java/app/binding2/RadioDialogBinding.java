/*
 * Binds the dialog_radio layout, a RelativeLayout root with a LinearLayout dialog area and a
 * FontTextView ok control. inflate builds the root and passes it to bind. bind checks dialogLayout
 * first and ok second, and throws on the first one that is missing.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrolio.library.widgets.FontTextView;

import com.pelrolio.judicature.exam.R;

public final class RadioDialogBinding implements ViewBinding {

  /**
   * Found by R.id.dialogLayout under the root; it is a child container, separate from the
   * RelativeLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout dialogLayout;

  @NonNull
  public final FontTextView okButton;

  @NonNull
  private final RelativeLayout rootView;

  private RadioDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dialogLayout, @NonNull FontTextView okButton) {
    this.rootView = rootView;
    this.dialogLayout = dialogLayout;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind sees the RelativeLayout itself. It is added to the parent
    // only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialogLayout;
      LinearLayout dialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogLayout == null) {
        break missingId;
      }

      id = R.id.ok;
      // SetYearsDialogBinding also uses R.id.ok. In this layout the view with that id must be a
      // FontTextView, or the assignment throws a ClassCastException.
      FontTextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      return new RadioDialogBinding((RelativeLayout) rootView, dialogLayout, okButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
