package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.pelrolio.judicature.exam.R;

import o0.c_2;
import o0.d_2;

/**
 * Binding for activity_notification_detail. It needs a LinearLayout root containing
 * notification_webview.
 */
public final class NotificationDetailBinding implements c_2 {
  @a.i0_2
  private final LinearLayout rootView;

  @a.i0_2
  public final WebView webView;

  private NotificationDetailBinding(@a.i0_2 LinearLayout rootView, @a.i0_2 WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @a.i0_2
  public LinearLayout c() {
    return rootView;
  }

  @a.i0_2
  public static NotificationDetailBinding inflate(@a.i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @a.i0_2
  public static NotificationDetailBinding inflate(@a.i0_2 LayoutInflater inflater,
      @a.j0_2 ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_notification_detail, parent, false);
    // attachToParent true needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @a.i0_2
  public static NotificationDetailBinding bind(@a.i0_2 View rootView) {
    // A missing required view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.notification_webview;
      WebView webView = (WebView) d_2.a(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new NotificationDetailBinding((LinearLayout) rootView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
