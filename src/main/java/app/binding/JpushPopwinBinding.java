package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import cn.jpush.client.android.R;

import o0.c_2;
import o0.d_2;

/**
 * Binding for jpush_popwin_layout. The layout and ID come from cn.jpush.client.android.R, not the
 * app's R. popupLayout is the root, cast before any lookup.
 */
public final class JpushPopwinBinding implements c_2 {
  @a.i0_2
  private final LinearLayout rootView;

  @a.i0_2
  public final LinearLayout popupLayout;

  @a.i0_2
  public final WebView webView;

  private JpushPopwinBinding(@a.i0_2 LinearLayout rootView,
      @a.i0_2 LinearLayout popupLayout, @a.i0_2 WebView webView) {
    this.rootView = rootView;
    this.popupLayout = popupLayout;
    this.webView = webView;
  }

  @Override
  @a.i0_2
  public LinearLayout c() {
    return rootView;
  }

  @a.i0_2
  public static JpushPopwinBinding inflate(@a.i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @a.i0_2
  public static JpushPopwinBinding inflate(@a.i0_2 LayoutInflater inflater,
      @a.j0_2 ViewGroup parent, boolean attachToParent) {
    // Passing false returns the popup root rather than the parent.
    View root = inflater.inflate(R.layout.jpush_popwin_layout, parent, false);
    // attachToParent true needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @a.i0_2
  public static JpushPopwinBinding bind(@a.i0_2 View rootView) {
    // A missing required view breaks out to report its resource name.
    LinearLayout popupLayout = (LinearLayout) rootView;
    int id;
    missingId: {
      id = R.id.wvPopwin;
      WebView webView = (WebView) d_2.a(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new JpushPopwinBinding((LinearLayout) rootView, popupLayout, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
