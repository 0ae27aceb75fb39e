/*
 * Binds a LinearLayout holding four ImageButtons for back, forward, go and refresh, either by
 * inflating the browser_controller layout or by wrapping a view that is already inflated. Both
 * inflate overloads end in bind, which looks up each button by id and builds an immutable holder.
 * Callers then read the public fields and use getRoot as the view to show.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrolio.judicature.exam.R;

public final class BrowserControllerBinding implements ViewBinding {

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton forwardButton;

  @NonNull
  public final ImageButton goButton;

  @NonNull
  public final ImageButton refreshButton;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * present.
   */
  private BrowserControllerBinding(@NonNull LinearLayout rootView, @NonNull ImageButton backButton,
      @NonNull ImageButton forwardButton, @NonNull ImageButton goButton,
      @NonNull ImageButton refreshButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.forwardButton = forwardButton;
    this.goButton = goButton;
    this.refreshButton = refreshButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowserControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout params on the XML root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here and the view is added by hand below. This way
    // bind runs on the layout root itself, not on the parent that inflate returns when it
    // attaches.
    View root = inflater.inflate(R.layout.browser_controller, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserControllerBinding bind(@NonNull View rootView) {
    // id holds the id of the lookup in progress, so after a break it names the first missing view
    // in the order back, forward, go, refresh.
    int id;
    missingId: {
      id = R.id.browser_controller_back;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.browser_controller_forward;
      ImageButton forwardButton = ViewBindings.findChildViewById(rootView, id);
      if (forwardButton == null) {
        break missingId;
      }

      id = R.id.browser_controller_go;
      ImageButton goButton = ViewBindings.findChildViewById(rootView, id);
      if (goButton == null) {
        break missingId;
      }

      id = R.id.browser_controller_refresh;
      ImageButton refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws a ClassCastException even though all
      // four buttons were found.
      return new BrowserControllerBinding((LinearLayout) rootView, backButton, forwardButton,
          goButton, refreshButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
