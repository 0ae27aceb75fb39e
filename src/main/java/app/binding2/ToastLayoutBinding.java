package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import a.i0_2;
import a.j0_2;
import app.R;
import o0.c_2;
import o0.d_2;

/**
 * Bindings for toast_layout. Only bind calls the private constructor, and it checks toast first,
 * so toast is never null here.
 */
public final class ToastLayoutBinding implements c_2 {
  @i0_2
  private final FrameLayout root;

  @i0_2
  public final TextView toast;

  private ToastLayoutBinding(@i0_2 FrameLayout root, @i0_2 TextView toast) {
    this.root = root;
    this.toast = toast;
  }

  @Override
  @i0_2
  public FrameLayout c() {
    return root;
  }

  @i0_2
  public static ToastLayoutBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static ToastLayoutBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens below, so attachToParent true with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.toast_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static ToastLayoutBinding bind(@i0_2 View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.toast;
      TextView toast = (TextView) d_2.a(rootView, id);
      if (toast == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ToastLayoutBinding((FrameLayout) rootView, toast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
