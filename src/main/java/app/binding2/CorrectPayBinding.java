package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import a.i0_2;
import a.j0_2;
import app.R;
import o0.c_2;
import o0.d_2;

/**
 * Bindings for dialog_correct_pay. Only bind calls the private constructor, and it checks tvGo
 * first, so tvGo is never null here.
 */
public final class CorrectPayBinding implements c_2 {
  @i0_2
  private final RelativeLayout root;

  @i0_2
  public final TextView tvGo;

  private CorrectPayBinding(@i0_2 RelativeLayout root, @i0_2 TextView tvGo) {
    this.root = root;
    this.tvGo = tvGo;
  }

  @Override
  @i0_2
  public RelativeLayout c() {
    return root;
  }

  @i0_2
  public static CorrectPayBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static CorrectPayBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens below, so attachToParent true with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_correct_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static CorrectPayBinding bind(@i0_2 View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_go;
      TextView tvGo = (TextView) d_2.a(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new CorrectPayBinding((RelativeLayout) rootView, tvGo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
