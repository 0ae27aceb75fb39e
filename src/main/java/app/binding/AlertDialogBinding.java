/*
 * Holds typed references to the views of the view_alertdialog layout: two buttons, a divider image
 * and two text views under a LinearLayout root. inflate builds the tree from the layout and hands
 * its root to bind. bind looks up each required view by id in a fixed order. It returns a binding
 * only if all are present, and otherwise throws a NullPointerException naming the first missing
 * id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrolio.judicature.exam.R;

public final class AlertDialogBinding implements ViewBinding {

  @NonNull

  private final LinearLayout rootView;

  @NonNull

  public final Button negativeButton;

  @NonNull

  public final Button positiveButton;

  @NonNull

  public final ImageView dividerImage;

  /**
   * Same object as the root: bind fills it by casting rootView rather than by an id lookup.
   */
  @NonNull

  public final LinearLayout container;

  @NonNull

  public final TextView messageText;

  @NonNull

  public final TextView titleText;

  private AlertDialogBinding(@NonNull LinearLayout rootView, @NonNull Button negativeButton,
      @NonNull Button positiveButton, @NonNull ImageView dividerImage,
      @NonNull LinearLayout container, @NonNull TextView messageText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.dividerImage = dividerImage;
    this.container = container;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  @Override

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_alertdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so on a break it holds the id that was not found; e.g. if
    // btn_neg and btn_pos exist but img_line does not, the error names img_line.
    int id;
    missingId: {
      id = R.id.btn_neg;
      Button negativeButton = ViewBindings.findChildViewById(rootView, R.id.btn_neg);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.btn_pos;
      Button positiveButton = ViewBindings.findChildViewById(rootView, R.id.btn_pos);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.img_line;
      ImageView dividerImage = ViewBindings.findChildViewById(rootView, R.id.img_line);
      if (dividerImage == null) {
        break missingId;
      }

      // Cast happens after the third lookup; a root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view error.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.txt_msg;
      TextView messageText = ViewBindings.findChildViewById(rootView, R.id.txt_msg);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, R.id.txt_title);
      if (titleText == null) {
        break missingId;
      }

      // Only reached when all five lookups succeeded.
      return new AlertDialogBinding((LinearLayout) rootView, negativeButton, positiveButton,
          dividerImage, container, messageText, titleText);
    }
    // The resource name, e.g. one ending in "id/txt_msg", is appended to a fixed prefix; only the
    // first missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
