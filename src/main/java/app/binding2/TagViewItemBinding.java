/*
 * Binds tagview_item, a LinearLayout root holding a content TextView and a delete TextView.
 * inflate creates the tree and defers to bind. bind looks up tv_tag_item_contain and then
 * tv_tag_item_delete, and returns a holder or throws naming the first id not found.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.pelrolio.judicature.exam.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TagViewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView tvTagItemContain;

  @NonNull
  public final TextView tvTagItemDelete;

  private TagViewItemBinding(@NonNull LinearLayout root, @NonNull TextView tvTagItemContain,
      @NonNull TextView tvTagItemDelete) {
    this.root = root;
    this.tvTagItemContain = tvTagItemContain;
    this.tvTagItemDelete = tvTagItemDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TagViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, its layout params are applied to the root without adding it; the
    // addView below adds it only on request.
    View root = inflater.inflate(R.layout.tagview_item, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagViewItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // tv_tag_item_contain is checked first, so if both views are missing the message names it
      // rather than tv_tag_item_delete.
      id = R.id.tv_tag_item_contain;
      TextView tvTagItemContain = ViewBindings.findChildViewById(rootView, id);
      if (tvTagItemContain == null) {
        break missingId;
      }

      id = R.id.tv_tag_item_delete;
      TextView tvTagItemDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvTagItemDelete == null) {
        break missingId;
      }

      // The LinearLayout cast happens last, so a root of another type fails here with
      // ClassCastException.
      return new TagViewItemBinding((LinearLayout) rootView, tvTagItemContain, tvTagItemDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
