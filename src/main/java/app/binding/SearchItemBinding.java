/*
 * Binds the search_item layout, whose root is a LinearLayout holding a nested LinearLayout and two
 * TextViews. The inflate methods build the tree and delegate to bind. bind resolves each child by
 * ID and either returns a populated instance or throws, naming the missing view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrolio.judicature.exam.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * itemRoot is a LinearLayout found by ll_item_root below the root, so it is a separate object
   * from the one getRoot returns.
   */
  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final TextView centre;

  @NonNull
  public final TextView content;

  private SearchItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemRoot,
      @NonNull TextView centre, @NonNull TextView content) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
    this.centre = centre;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind receives the layout's own root, not the parent, because the inflater is told not to
    // attach. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ll_item_root;
      LinearLayout itemRoot = ViewBindings.findChildViewById(rootView, id);
      if (itemRoot == null) {
        break missingId;
      }

      id = R.id.tv_centre;
      TextView centre = ViewBindings.findChildViewById(rootView, id);
      if (centre == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The cast requires the inflated or passed root to be a LinearLayout; any other type throws
      // ClassCastException after all three lookups succeed.
      return new SearchItemBinding((LinearLayout) rootView, itemRoot, centre, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
