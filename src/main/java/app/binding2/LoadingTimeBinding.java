package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrolio.library.widgets.progress.CircularProgressBar;
import com.pelrolio.library.widgets.timer.CountDownButton;

import a.i0_2;
import a.j0_2;
import app.R2;
import o0.c_2;
import o0.d_2;

/**
 * Holds the views of R2.layout.loading_time. Every field is set once in the private constructor,
 * so an instance exists only when all four children were found.
 */
public final class LoadingTimeBinding implements c_2 {
  @i0_2
  private final LinearLayout rootView;

  @i0_2
  public final CountDownButton countDownButton;

  @i0_2
  public final LinearLayout loadingLayout;

  @i0_2
  public final TextView loadingMessage;

  @i0_2
  public final CircularProgressBar loadingProgress;

  private LoadingTimeBinding(@i0_2 LinearLayout rootView,
      @i0_2 CountDownButton countDownButton, @i0_2 LinearLayout loadingLayout,
      @i0_2 TextView loadingMessage, @i0_2 CircularProgressBar loadingProgress) {
    this.rootView = rootView;
    this.countDownButton = countDownButton;
    this.loadingLayout = loadingLayout;
    this.loadingMessage = loadingMessage;
    this.loadingProgress = loadingProgress;
  }

  @Override
  @i0_2
  public LinearLayout c() {
    return rootView;
  }

  @i0_2
  public static LoadingTimeBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static LoadingTimeBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params built for it; attaching is left to
    // the next step. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R2.layout.loading_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static LoadingTimeBinding bind(@i0_2 View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out to the exception below.
    int id;
    // On a break, id still holds the id just tried, so the exception names the first missing view
    // in this order: cd_tv, ll_loading, loading_msg, loading_progress.
    missingId: {
      id = R2.id.cd_tv;
      CountDownButton countDownButton = d_2.a(rootView, id);
      if (countDownButton == null) {
        break missingId;
      }

      id = R2.id.ll_loading;
      LinearLayout loadingLayout = d_2.a(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R2.id.loading_msg;
      TextView loadingMessage = d_2.a(rootView, id);
      if (loadingMessage == null) {
        break missingId;
      }

      id = R2.id.loading_progress;
      CircularProgressBar loadingProgress = d_2.a(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      // The root of loading_time must be a LinearLayout; any other root type fails this cast with
      // ClassCastException.
      return new LoadingTimeBinding((LinearLayout) rootView, countDownButton, loadingLayout,
          loadingMessage, loadingProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
