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
public final class NotificationItemBinding implements o0.c_2 {
  /**
   * Every field is non-null once bind returns, because bind throws instead of building a partial
   * binding.
   */
  @a.i0_2
  private final RelativeLayout root;

  @a.i0_2
  public final ImageView notificationImage;

  @a.i0_2
  public final TextView percent;

  @a.i0_2
  public final ProgressBar progress;

  @a.i0_2
  public final TextView title;

  private NotificationItemBinding(@a.i0_2 RelativeLayout root,
      @a.i0_2 ImageView notificationImage, @a.i0_2 TextView percent,
      @a.i0_2 ProgressBar progress, @a.i0_2 TextView title) {
    this.root = root;
    this.notificationImage = notificationImage;
    this.percent = percent;
    this.progress = progress;
    this.title = title;
  }

  @Override
  @a.i0_2
  public RelativeLayout c() {
    return root;
  }

  @a.i0_2
  public static NotificationItemBinding bind(@a.i0_2 View view) {
    // id holds the lookup in progress, so the error names the first missing view among image,
    // percent, progress and title, checked in that order.
    int id;
    missingId: {
      id = R.id.notificationImage;
      ImageView notificationImage = (ImageView) o0.d_2.a(view, id);
      if (notificationImage == null) {
        break missingId;
      }

      id = R.id.notificationPercent;
      TextView percent = (TextView) o0.d_2.a(view, id);
      if (percent == null) {
        break missingId;
      }

      id = R.id.notificationProgress;
      // The cast assumes notificationProgress is a ProgressBar. Any other class throws
      // ClassCastException.
      ProgressBar progress = (ProgressBar) o0.d_2.a(view, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.notificationTitle;
      TextView title = (TextView) o0.d_2.a(view, id);
      if (title == null) {
        break missingId;
      }

      return new NotificationItemBinding((RelativeLayout) view, notificationImage, percent,
          progress, title);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @a.i0_2
  public static NotificationItemBinding inflate(@a.i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @a.i0_2
  public static NotificationItemBinding inflate(@a.i0_2 LayoutInflater inflater,
      @a.j0_2 ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.notification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
