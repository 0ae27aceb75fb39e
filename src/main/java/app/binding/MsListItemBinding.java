package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelrolio.judicature.exam.R;

/**
 * The layout root is itself the TextView, so rootView and text always refer to the same object.
 */
public final class MsListItemBinding implements o0.c_2 {
  @a.i0_2
  private final TextView rootView;

  @a.i0_2
  public final TextView text;

  private MsListItemBinding(@a.i0_2 TextView rootView, @a.i0_2 TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @a.i0_2
  public TextView c() {
    return rootView;
  }

  @a.i0_2
  public static MsListItemBinding inflate(@a.i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @a.i0_2
  public static MsListItemBinding inflate(@a.i0_2 LayoutInflater inflater,
      @a.j0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ms__list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @a.i0_2
  public static MsListItemBinding bind(@a.i0_2 View rootView) {
    // Casting null does not throw, so without this check a null root would produce a binding whose
    // fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup. A root of any class other than TextView throws ClassCastException.
    TextView text = (TextView) rootView;

    return new MsListItemBinding((TextView) rootView, text);
  }
}
