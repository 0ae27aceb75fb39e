/*
 * Binds the loading_time layout: a CountDownButton, an inner loading LinearLayout, a message
 * TextView and a CircularProgressBar under a LinearLayout root. inflate passes the new root to
 * bind, which fetches those four children by id in order and fails at the first missing one with
 * an exception naming its resource.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrolio.library.widgets.progress.CircularProgressBar;
import com.pelrolio.library.widgets.timer.CountDownButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.pelrolio.judicature.exam.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of R.layout.loading_time. Every field is set once in the private constructor,
 * so an instance exists only when all four children were found.
 */
public final class LoadingTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CountDownButton countDownButton;

  /**
   * A child LinearLayout bound to ll_loading, distinct from the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final TextView loadingMessage;

  @NonNull
  public final CircularProgressBar loadingProgress;

  private LoadingTimeBinding(@NonNull LinearLayout rootView,
      @NonNull CountDownButton countDownButton, @NonNull LinearLayout loadingLayout,
      @NonNull TextView loadingMessage, @NonNull CircularProgressBar loadingProgress) {
    this.rootView = rootView;
    this.countDownButton = countDownButton;
    this.loadingLayout = loadingLayout;
    this.loadingMessage = loadingMessage;
    this.loadingProgress = loadingProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the return value is the layout root; the parent still supplies
    // layout params, and addView attaches it when asked.
    View root = inflater.inflate(R.layout.loading_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingTimeBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out to the exception below.
    int id;
    // The labeled block lets each failed lookup jump straight to the shared error code. id keeps
    // the id of that failed lookup, e.g. R.id.loading_msg if only the message view is absent.
    missingId: {
      id = R.id.cd_tv;
      CountDownButton countDownButton = ViewBindings.findChildViewById(rootView, id);
      if (countDownButton == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.loading_msg;
      TextView loadingMessage = ViewBindings.findChildViewById(rootView, id);
      if (loadingMessage == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      CircularProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      // The root cast runs after the lookups; a root that is not a LinearLayout gives
      // ClassCastException rather than the missing-view message.
      return new LoadingTimeBinding((LinearLayout) rootView, countDownButton, loadingLayout,
          loadingMessage, loadingProgress);
    }
    // Resolves the numeric id to its package:id/name form so the exception text shows the layout
    // name rather than an int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
