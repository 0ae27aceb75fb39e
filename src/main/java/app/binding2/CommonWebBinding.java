/*
 * Wraps the activity_common_web layout, a LinearLayout root with one BrowserLayout child, and
 * exposes that child once bind has found it. The inflate overloads inflate the layout unattached,
 * optionally add it to a parent, then hand the root to bind.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrolio.library.widgets.BrowserLayout;

import com.pelrolio.judicature.exam.R;

public final class CommonWebBinding implements ViewBinding {

  @NonNull
  public final BrowserLayout browserLayout;

  @NonNull
  private final LinearLayout rootView;

  private CommonWebBinding(@NonNull LinearLayout rootView, @NonNull BrowserLayout browserLayout) {
    this.rootView = rootView;
    this.browserLayout = browserLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the layout root; attaching through the
    // inflater would return the parent instead.
    View root = inflater.inflate(R.layout.activity_common_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonWebBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.common_web_browser_layout;
      // The lookup searches the root's descendants for the id. If the view it finds is not a
      // BrowserLayout, the inferred cast throws a ClassCastException instead of returning null.
      BrowserLayout browserLayout = ViewBindings.findChildViewById(rootView, id);
      if (browserLayout == null) {
        break missingId;
      }

      return new CommonWebBinding((LinearLayout) rootView, browserLayout);
    }
    // Only reached through the break, so id is common_web_browser_layout here; it is turned into
    // its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
