package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import a.i0_2;
import a.j0_2;
import app.R2;
import o0.c_2;
import o0.d_2;

/**
 * Binds R2.layout.message: an icon and an info text under a LinearLayout root, and both are
 * required.
 */
public final class MessageBinding implements c_2 {
  @i0_2
  private final LinearLayout rootView;

  @i0_2
  public final ImageView messageIcon;

  @i0_2
  public final TextView messageInfo;

  private MessageBinding(@i0_2 LinearLayout rootView, @i0_2 ImageView messageIcon,
      @i0_2 TextView messageInfo) {
    this.rootView = rootView;
    this.messageIcon = messageIcon;
    this.messageInfo = messageInfo;
  }

  @Override
  @i0_2
  public LinearLayout c() {
    return rootView;
  }

  @i0_2
  public static MessageBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static MessageBinding inflate(@i0_2 LayoutInflater inflater, @j0_2 ViewGroup parent,
      boolean attachToParent) {
    // The parent gives layout params only. When attachToParent is true it must be non-null.
    View root = inflater.inflate(R2.layout.message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static MessageBinding bind(@i0_2 View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out to the exception below.
    int id;
    missingId: {
      id = R2.id.message_icon;
      ImageView messageIcon = d_2.a(rootView, id);
      if (messageIcon == null) {
        break missingId;
      }

      id = R2.id.message_info;
      TextView messageInfo = d_2.a(rootView, id);
      if (messageInfo == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new MessageBinding((LinearLayout) rootView, messageIcon, messageInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
