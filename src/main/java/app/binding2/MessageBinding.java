/*
 * Builds a binding for the message layout. inflate creates the view tree and forwards the root to
 * bind. bind resolves message_icon and then message_info below the root and calls the constructor
 * only after both lookups succeed.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.pelrolio.judicature.exam.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds R.layout.message: an icon and an info text under a LinearLayout root, and both are
 * required.
 */
public final class MessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView messageIcon;

  @NonNull
  public final TextView messageInfo;

  private MessageBinding(@NonNull LinearLayout rootView, @NonNull ImageView messageIcon,
      @NonNull TextView messageInfo) {
    this.rootView = rootView;
    this.messageIcon = messageIcon;
    this.messageInfo = messageInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the returned view is the root LinearLayout; attaching when
    // attachToParent is true needs a non-null parent, else addView throws.
    View root = inflater.inflate(R.layout.message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.message_icon;
      ImageView messageIcon = ViewBindings.findChildViewById(rootView, id);
      if (messageIcon == null) {
        break missingId;
      }

      // Reached only once message_icon was found, so a missing info view reports R.id.message_info
      // by name.
      id = R.id.message_info;
      TextView messageInfo = ViewBindings.findChildViewById(rootView, id);
      if (messageInfo == null) {
        break missingId;
      }

      // Casting the root last means a non-LinearLayout root throws ClassCastException instead of
      // the missing-view error.
      return new MessageBinding((LinearLayout) rootView, messageIcon, messageInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
