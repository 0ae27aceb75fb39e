/*
 * Binds the common_load_more_footer layout, a RelativeLayout root holding a message TextView and a
 * CircularProgressBar. inflate creates the layout and passes it to bind. bind finds both children
 * by id, or throws an exception that names the first one missing.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrolio.library.widgets.progress.CircularProgressBar;

import com.pelrolio.judicature.exam.R;

public final class LoadMoreFooterBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, since bind fills both from the one root view. It is exposed
   * publicly, while rootView stays private behind getRoot.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final CircularProgressBar progressBar;

  private LoadMoreFooterBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
      @NonNull TextView messageView, @NonNull CircularProgressBar progressBar) {
    this.rootView = rootView;
    this.container = container;
    this.messageView = messageView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadMoreFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadMoreFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_load_more_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadMoreFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root itself rather than looked up, so it can never be missing. The root
      // must be a RelativeLayout, or this cast throws a ClassCastException before any id is
      // checked.
      RelativeLayout container = (RelativeLayout) rootView;

      // Checked before the progress bar, so when both are missing the exception names
      // common_load_more_footer_msg.
      id = R.id.common_load_more_footer_msg;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.common_load_more_footer_progress;
      CircularProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new LoadMoreFooterBinding((RelativeLayout) rootView, container, messageView, progressBar);
    }
    // id still holds the lookup that broke out of the block. For example, a missing progress bar
    // gives a message ending in that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
