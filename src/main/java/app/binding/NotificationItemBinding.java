/*
 * Binds the notification_item layout: a RelativeLayout root holding an ImageView, a ProgressBar
 * and two TextViews. Either inflate path produces the view tree and passes its root to bind. bind
 * finds each child by ID, builds an instance on success and otherwise throws, naming the first
 * absent ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelrolio.judicature.exam.R;

/**
 * Views for notification_item.xml layout.
 */
public final class NotificationItemBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final RelativeLayout root;

  @androidx.annotation.NonNull
  public final ImageView notificationImage;

  /**
   * percent and progress are separate views, looked up by notificationPercent and
   * notificationProgress. Nothing here links the text to the bar's value, so callers update each
   * one themselves.
   */
  @androidx.annotation.NonNull
  public final TextView percent;

  @androidx.annotation.NonNull
  public final ProgressBar progress;

  @androidx.annotation.NonNull
  public final TextView title;

  private NotificationItemBinding(@androidx.annotation.NonNull RelativeLayout root,
      @androidx.annotation.NonNull ImageView notificationImage, @androidx.annotation.NonNull TextView percent,
      @androidx.annotation.NonNull ProgressBar progress, @androidx.annotation.NonNull TextView title) {
    this.root = root;
    this.notificationImage = notificationImage;
    this.percent = percent;
    this.progress = progress;
    this.title = title;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static NotificationItemBinding bind(@androidx.annotation.NonNull View view) {
    int id;
    // Lookups run image, percent, progress, title. If both notificationPercent and
    // notificationTitle are missing, id still holds notificationPercent at the break, and that is
    // the ID reported.
    missingId: {
      id = R.id.notificationImage;
      ImageView notificationImage = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (notificationImage == null) {
        break missingId;
      }

      id = R.id.notificationPercent;
      TextView percent = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (percent == null) {
        break missingId;
      }

      id = R.id.notificationProgress;
      ProgressBar progress = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.notificationTitle;
      TextView title = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (title == null) {
        break missingId;
      }

      // The root cast assumes a RelativeLayout root, matching the field type; unlike the children,
      // the root is not looked up by ID.
      return new NotificationItemBinding((RelativeLayout) view, notificationImage, percent,
          progress, title);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @androidx.annotation.NonNull
  public static NotificationItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static NotificationItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument inflate calls this with a null parent, so in that case the inflated root
    // gets no layout parameters from a parent.
    View root = inflater.inflate(R.layout.notification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
