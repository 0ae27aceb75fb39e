/*
 * Wraps the jpush_popwin_layout view tree. It exposes the LinearLayout root twice, as rootView and
 * popupLayout, along with the WebView inside it.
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

/**
 * Binding for jpush_popwin_layout. The layout and ID come from com.pelrolio.judicature.exam.R, not the
 * app's R. popupLayout is the root, cast before any lookup.
 */
public final class JpushPopwinBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final LinearLayout popupLayout;

  /**
   * Found by the ID wvPopwin; bind throws rather than leave this null.
   */
  @androidx.annotation.NonNull
  public final WebView webView;

  private JpushPopwinBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull LinearLayout popupLayout, @androidx.annotation.NonNull WebView webView) {
    this.rootView = rootView;
    this.popupLayout = popupLayout;
    this.webView = webView;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    // Returns the root as a LinearLayout, narrowing the ViewBinding return type.
    return rootView;
  }

  @androidx.annotation.NonNull
  public static JpushPopwinBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static JpushPopwinBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached. The view joins parent only if attachToParent is true, and then parent
    // must not be null or addView fails.
    View root = inflater.inflate(R.layout.jpush_popwin_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static JpushPopwinBinding bind(@androidx.annotation.NonNull View rootView) {
    // A missing required view breaks out to report its resource name.
    LinearLayout popupLayout = (LinearLayout) rootView;
    int id;
    missingId: {
      // This is the only required child. If it is missing, id still equals wvPopwin when the block
      // is left, and that name goes into the exception message.
      id = R.id.wvPopwin;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The second cast cannot fail once the first succeeded, since both apply to the same object.
      return new JpushPopwinBinding((LinearLayout) rootView, popupLayout, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
