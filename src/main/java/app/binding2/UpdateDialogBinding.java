/*
 * Binds the dialog_update layout, whose FrameLayout root contains image, layout and text views
 * that are all required. inflate builds the tree and delegates to bind. bind resolves nine ids in
 * the order image_rocket, linearLayout, ll_root, outrl, put, rl, title, to_download_tv, toast, and
 * throws naming the first one missing. Several fields have names that differ from their ids, so
 * use the mapping in bind as the reference when editing the layout.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrolio.judicature.exam.R;

public final class UpdateDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageRocket;

  /**
   * Bound to the linearLayout id, a child found beneath the root.
   */
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Bound to ll_root. This RelativeLayout is a descendant found by id, distinct from rootView,
   * which is the FrameLayout returned by getRoot.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Bound to the outrl id.
   */
  @NonNull
  public final RelativeLayout outerLayout;

  /**
   * Bound to the put id.
   */
  @NonNull
  public final ImageView putImage;

  /**
   * Bound to the rl id, a different RelativeLayout from rootLayout and outerLayout.
   */
  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView toDownloadText;

  @NonNull
  public final TextView toastText;

  private UpdateDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageRocket,
      @NonNull LinearLayout contentLayout, @NonNull RelativeLayout rootLayout,
      @NonNull RelativeLayout outerLayout, @NonNull ImageView putImage,
      @NonNull RelativeLayout containerLayout, @NonNull TextView titleText,
      @NonNull TextView toDownloadText, @NonNull TextView toastText) {
    this.rootView = rootView;
    this.imageRocket = imageRocket;
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
    this.outerLayout = outerLayout;
    this.putImage = putImage;
    this.containerLayout = containerLayout;
    this.titleText = titleText;
    this.toDownloadText = toDownloadText;
    this.toastText = toastText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only contributes layout parameters. parent.addView
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.image_rocket;
      ImageView imageRocket = ViewBindings.findChildViewById(rootView, id);
      if (imageRocket == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ll_root;
      RelativeLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.outrl;
      RelativeLayout outerLayout = ViewBindings.findChildViewById(rootView, id);
      if (outerLayout == null) {
        break missingId;
      }

      id = R.id.put;
      ImageView putImage = ViewBindings.findChildViewById(rootView, id);
      if (putImage == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.to_download_tv;
      TextView toDownloadText = ViewBindings.findChildViewById(rootView, id);
      if (toDownloadText == null) {
        break missingId;
      }

      id = R.id.toast;
      TextView toastText = ViewBindings.findChildViewById(rootView, id);
      if (toastText == null) {
        break missingId;
      }

      // All nine lookups succeeded. The root must be a FrameLayout for this cast, matching
      // getRoot's return type.
      return new UpdateDialogBinding((FrameLayout) rootView, imageRocket, contentLayout, rootLayout,
          outerLayout, putImage, containerLayout, titleText, toDownloadText, toastText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id holds the first failed lookup. For example, a layout missing both put and title reports
    // put, since the checks after it never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
