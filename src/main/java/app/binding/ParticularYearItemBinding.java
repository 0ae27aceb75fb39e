package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import com.pelrolio.judicature.exam.R;

/**
 * Binds item_particular_year. The root must be a LinearLayout holding a CheckedTextView with id
 * ctv_yesr.
 */
public final class ParticularYearItemBinding implements o0.c_2 {
  @a.i0_2
  private final LinearLayout rootView;

  @a.i0_2
  public final CheckedTextView ctvYesr;

  private ParticularYearItemBinding(@a.i0_2 LinearLayout rootView,
      @a.i0_2 CheckedTextView ctvYesr) {
    this.rootView = rootView;
    this.ctvYesr = ctvYesr;
  }

  @Override
  @a.i0_2
  public LinearLayout c() {
    return rootView;
  }

  @a.i0_2
  public static ParticularYearItemBinding inflate(@a.i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @a.i0_2
  public static ParticularYearItemBinding inflate(@a.i0_2 LayoutInflater inflater,
      @a.j0_2 ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater only reads layout params from parent. Any attaching happens
    // below, so bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.item_particular_year, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @a.i0_2
  public static ParticularYearItemBinding bind(@a.i0_2 View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.ctv_yesr;
      CheckedTextView ctvYesr = (CheckedTextView) o0.d_2.a(rootView, id);
      // A null result skips the return and falls through to the error that names ctv_yesr.
      if (ctvYesr == null) {
        break missingId;
      }

      return new ParticularYearItemBinding((LinearLayout) rootView, ctvYesr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
