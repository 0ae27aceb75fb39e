/*
 * Binds the dialog_correct_exceed layout: the root RelativeLayout and the tv_buy, tv_content and
 * tv_cut_zz text views. inflate leads into bind, which takes the root by cast and the text views
 * by id lookup below it.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.pelrolio.judicature.exam.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds R.layout.dialog_correct_exceed. container is the root RelativeLayout itself, so container
 * and getRoot() return the same object.
 */
public final class CorrectExceedDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView buyText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView cutText;

  private CorrectExceedDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull TextView buyText, @NonNull TextView contentText,
      @NonNull TextView cutText) {
    this.rootView = rootView;
    this.container = container;
    this.buyText = buyText;
    this.contentText = contentText;
    this.cutText = cutText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CorrectExceedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CorrectExceedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the RelativeLayout root, not parent, comes back; true with a
    // null parent would throw at addView.
    View root = inflater.inflate(R.layout.dialog_correct_exceed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CorrectExceedDialogBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out to the exception below.
    int id;
    missingId: {
      // The root is taken by cast rather than looked up, because findChildViewById does not match
      // the root itself. The cast runs before any lookup, so a non-RelativeLayout root fails with
      // ClassCastException before any id is checked.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.tv_buy;
      TextView buyText = ViewBindings.findChildViewById(rootView, id);
      if (buyText == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // Last lookup: if tv_buy and tv_content are found but tv_cut_zz is not, id still holds
      // R.id.tv_cut_zz and the message names it.
      id = R.id.tv_cut_zz;
      TextView cutText = ViewBindings.findChildViewById(rootView, id);
      if (cutText == null) {
        break missingId;
      }

      return new CorrectExceedDialogBinding((RelativeLayout) rootView, container, buyText,
          contentText, cutText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
