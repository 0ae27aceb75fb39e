/*
 * Wraps the activity_notification_detail layout, giving typed access to its LinearLayout root and
 * the single WebView inside. inflate creates the views, and bind checks that notification_webview
 * exists before building the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.pelrolio.judicature.exam.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NotificationDetailBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final WebView webView;

  private NotificationDetailBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static NotificationDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must add getRoot() to a container or set it as
    // content itself.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static NotificationDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false. addView below attaches only on request and fails if parent
    // is null.
    View root = inflater.inflate(R.layout.activity_notification_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static NotificationDetailBinding bind(@androidx.annotation.NonNull View rootView) {
    // A missing required view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.notification_webview;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast only after the WebView is found, so a missing WebView is reported before
      // a wrong root type.
      return new NotificationDetailBinding((LinearLayout) rootView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
