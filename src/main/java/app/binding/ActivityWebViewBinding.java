/*
 * Wraps the activity_web_view layout, whose LinearLayout root holds a single required WebView, so
 * callers get both through typed fields. Either inflate overload leads into bind, which performs
 * the only lookup and fails at once if the WebView is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrolio.judicature.exam.R;

/**
 * Class representing a static layout declaration.
 */
public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Cast directly from the root in bind, so it refers to the same LinearLayout that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final WebView mineWebview;

  private ActivityWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull WebView mineWebview) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.mineWebview = mineWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Throws ClassCastException before any lookup if the root is not a LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.mine_webview;
      WebView mineWebview = ViewBindings.findChildViewById(rootView, R.id.mine_webview);
      if (mineWebview == null) {
        break missingId;
      }

      return new ActivityWebViewBinding((LinearLayout) rootView, rootLayout, mineWebview);
    }
    // Reached only after the break, when id still holds R.id.mine_webview; the name lookup puts
    // the resource's textual name into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
