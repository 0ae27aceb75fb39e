package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrolio.judicature.exam.R;

/**
 * Views for item_search_rv.xml layout.
 */
public final class SearchItemBinding implements o0.c_2 {
  @a.i0_2
  private final LinearLayout root;

  @a.i0_2
  public final LinearLayout rootLayout;

  @a.i0_2
  public final TextView content;

  @a.i0_2
  public final TextView tip;

  @a.i0_2
  public final TextView type;

  private SearchItemBinding(@a.i0_2 LinearLayout root, @a.i0_2 LinearLayout rootLayout,
      @a.i0_2 TextView content, @a.i0_2 TextView tip, @a.i0_2 TextView type) {
    this.root = root;
    this.rootLayout = rootLayout;
    this.content = content;
    this.tip = tip;
    this.type = type;
  }

  @Override
  @a.i0_2
  public LinearLayout c() {
    return root;
  }

  @a.i0_2
  public static SearchItemBinding bind(@a.i0_2 View view) {
    int id;
    missingId: {
      // rootLayout is the root view itself and is not looked up. It cannot fail and is the same
      // object c() returns.
      LinearLayout rootLayout = (LinearLayout) view;

      id = R.id.tv_content;
      TextView content = (TextView) o0.d_2.a(view, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tip = (TextView) o0.d_2.a(view, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView type = (TextView) o0.d_2.a(view, id);
      if (type == null) {
        break missingId;
      }

      // The cast assumes item_search_rv has a LinearLayout root. Otherwise it throws
      // ClassCastException.
      return new SearchItemBinding((LinearLayout) view, rootLayout, content, tip, type);
    }
    // This is reached only via break, so id is always set to the failed lookup by then.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @a.i0_2
  public static SearchItemBinding inflate(@a.i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @a.i0_2
  public static SearchItemBinding inflate(@a.i0_2 LayoutInflater inflater,
      @a.j0_2 ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_search_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
