package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import a.i0_2;
import a.j0_2;
import app.R2;
import o0.c_2;

/**
 * The layout is a single ProgressBar, so rootView and progressBar are the same object.
 */
public final class HorizontalProgressBinding implements c_2 {
  @i0_2
  private final ProgressBar rootView;

  @i0_2
  public final ProgressBar progressBar;

  private HorizontalProgressBinding(@i0_2 ProgressBar rootView,
      @i0_2 ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @i0_2
  public ProgressBar c() {
    return rootView;
  }

  @i0_2
  public static HorizontalProgressBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static HorizontalProgressBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R2.layout.progress_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static HorizontalProgressBinding bind(@i0_2 View rootView) {
    // There are no child lookups here. A null root would pass the cast and give a binding with
    // null fields, so null is rejected up front.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ProgressBar throws ClassCastException.
    ProgressBar progressBar = (ProgressBar) rootView;

    return new HorizontalProgressBinding((ProgressBar) rootView, progressBar);
  }
}
