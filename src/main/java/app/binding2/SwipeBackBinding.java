package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelrolio.library.swipeback.SwipeBackLayout;

import a.i0_2;
import a.j0_2;
import app.R2;
import o0.c_2;

/**
 * The layout is a single SwipeBackLayout, so rootView and swipeBackLayout are the same object.
 */
public final class SwipeBackBinding implements c_2 {
  @i0_2
  private final SwipeBackLayout rootView;

  @i0_2
  public final SwipeBackLayout swipeBackLayout;

  private SwipeBackBinding(@i0_2 SwipeBackLayout rootView,
      @i0_2 SwipeBackLayout swipeBackLayout) {
    this.rootView = rootView;
    this.swipeBackLayout = swipeBackLayout;
  }

  @Override
  @i0_2
  public SwipeBackLayout c() {
    return rootView;
  }

  @i0_2
  public static SwipeBackBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static SwipeBackBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R2.layout.swipeback_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static SwipeBackBinding bind(@i0_2 View rootView) {
    // There are no child lookups here. A null root would pass the cast and yield null fields, so
    // null is rejected explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    SwipeBackLayout swipeBackLayout = (SwipeBackLayout) rootView;

    return new SwipeBackBinding((SwipeBackLayout) rootView, swipeBackLayout);
  }
}
