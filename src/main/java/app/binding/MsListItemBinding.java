/*
 * Binds R.layout.ms__list_item, whose root is itself a single TextView, so the root and the text
 * field point at that one view and bind performs no child lookups. inflate inflates the layout and
 * then calls bind, which only checks for null and casts.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelrolio.judicature.exam.R;

public final class MsListItemBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final TextView rootView;

  @androidx.annotation.NonNull
  public final TextView text;

  /**
   * When called from bind, both arguments are the same TextView.
   */
  private MsListItemBinding(@androidx.annotation.NonNull TextView rootView, @androidx.annotation.NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @androidx.annotation.NonNull
  public TextView getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static MsListItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static MsListItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added only when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.ms__list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static MsListItemBinding bind(@androidx.annotation.NonNull View rootView) {
    // @NonNull is only a lint hint, so a null can still arrive; it is rejected here with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than TextView fails this cast with a ClassCastException.
    TextView text = (TextView) rootView;

    return new MsListItemBinding((TextView) rootView, text);
  }
}
