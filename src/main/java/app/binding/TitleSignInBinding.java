package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import a.i0_2;
import a.j0_2;

import com.pelrolio.judicature.exam.R;

import o0.c_2;
import o0.d_2;

/**
 * Binding for R.layout.title_sign_in; both child fields are set once in bind and are never null.
 */
public final class TitleSignInBinding implements c_2 {
  @i0_2
  private final LinearLayout rootView;

  @i0_2
  public final ImageButton leftButton;

  @i0_2
  public final TextView titleText;

  private TitleSignInBinding(@i0_2 LinearLayout rootView, @i0_2 ImageButton leftButton,
      @i0_2 TextView titleText) {
    this.rootView = rootView;
    this.leftButton = leftButton;
    this.titleText = titleText;
  }

  @Override
  @i0_2
  public LinearLayout c() {
    return rootView;
  }

  @i0_2
  public static TitleSignInBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static TitleSignInBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply the root's layout params; any
    // attaching is done below.
    View root = inflater.inflate(R.layout.title_sign_in, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static TitleSignInBinding bind(@i0_2 View rootView) {
    // When a child view is missing, id holds the view that was not found.
    int id;
    missingId: {
      id = R.id.sign_in_ib_leftbtn;
      // Lookups run in order and stop at the first null, so only that id is reported.
      ImageButton leftButton = d_2.a(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.sign_in_tv;
      TextView titleText = d_2.a(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new TitleSignInBinding((LinearLayout) rootView, leftButton, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
