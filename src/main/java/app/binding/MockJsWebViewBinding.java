/*
 * Binds the activity_mock_js_web_view layout, whose only required view is a ProgressWebView under
 * a LinearLayout root. inflate builds the tree and passes it to bind. bind throws a
 * NullPointerException naming mine_webview when that view is absent, and otherwise returns the
 * binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.widget.ProgressWebView;

public final class MockJsWebViewBinding implements ViewBinding {

  @NonNull

  private final LinearLayout rootView;

  @NonNull

  public final ProgressWebView webView;

  private MockJsWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressWebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MockJsWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MockJsWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to the parent below only when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_mock_js_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MockJsWebViewBinding bind(@NonNull View rootView) {
    // The assignment casts to ProgressWebView, so a different view type under this id throws
    // ClassCastException.
    ProgressWebView webView = ViewBindings.findChildViewById(rootView, R.id.mine_webview);
    if (webView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.mine_webview);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root cast requires a LinearLayout root.
    return new MockJsWebViewBinding((LinearLayout) rootView, webView);
  }
}
