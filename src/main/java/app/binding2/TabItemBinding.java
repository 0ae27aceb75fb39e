/*
 * Builds a binding for the tab_item layout. inflate creates the RelativeLayout root and passes it
 * to bind, which finds indicate_img and then item_name below it and wraps them with the root. A
 * missing child stops bind with an exception naming it.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.pelrolio.judicature.exam.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds R.layout.tab_item: an indicator image and a CheckedTextView name under a RelativeLayout
 * root.
 */
public final class TabItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView indicateImage;

  /**
   * Typed as CheckedTextView; a plain TextView under item_name would make the assignment in bind
   * throw ClassCastException.
   */
  @NonNull
  public final CheckedTextView itemName;

  private TabItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView indicateImage,
      @NonNull CheckedTextView itemName) {
    this.rootView = rootView;
    this.indicateImage = indicateImage;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false keeps the RelativeLayout root as the return value, and
    // addView attaches it only when asked; true with a null parent throws there.
    View root = inflater.inflate(R.layout.tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out to the exception below.
    int id;
    // If both children are missing, only indicate_img is reported, since the first failed lookup
    // breaks out.
    missingId: {
      id = R.id.indicate_img;
      ImageView indicateImage = ViewBindings.findChildViewById(rootView, id);
      if (indicateImage == null) {
        break missingId;
      }

      id = R.id.item_name;
      CheckedTextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      return new TabItemBinding((RelativeLayout) rootView, indicateImage, itemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
