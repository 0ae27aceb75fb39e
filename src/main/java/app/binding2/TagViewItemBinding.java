package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import a.i0_2;
import a.j0_2;
import app.R;
import o0.c_2;
import o0.d_2;

/**
 * Bindings for tagview_item. Only bind calls the private constructor, and it checks both text
 * views first, so neither is null here.
 */
public final class TagViewItemBinding implements c_2 {
  @i0_2
  private final LinearLayout root;

  @i0_2
  public final TextView tvTagItemContain;

  @i0_2
  public final TextView tvTagItemDelete;

  private TagViewItemBinding(@i0_2 LinearLayout root, @i0_2 TextView tvTagItemContain,
      @i0_2 TextView tvTagItemDelete) {
    this.root = root;
    this.tvTagItemContain = tvTagItemContain;
    this.tvTagItemDelete = tvTagItemDelete;
  }

  @Override
  @i0_2
  public LinearLayout c() {
    return root;
  }

  @i0_2
  public static TagViewItemBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static TagViewItemBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens below, so attachToParent true with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.tagview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static TagViewItemBinding bind(@i0_2 View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_tag_item_contain;
      TextView tvTagItemContain = (TextView) d_2.a(rootView, id);
      if (tvTagItemContain == null) {
        break missingId;
      }

      // Lookups run in field order, so when both views are absent the exception names
      // tv_tag_item_contain.
      id = R.id.tv_tag_item_delete;
      TextView tvTagItemDelete = (TextView) d_2.a(rootView, id);
      if (tvTagItemDelete == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new TagViewItemBinding((LinearLayout) rootView, tvTagItemContain, tvTagItemDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
