package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import a.i0_2;
import a.j0_2;
import app.R2;
import o0.c_2;
import o0.d_2;

/**
 * Binds R2.layout.tab_item: an indicator image and a CheckedTextView name under a RelativeLayout
 * root.
 */
public final class TabItemBinding implements c_2 {
  @i0_2
  private final RelativeLayout rootView;

  @i0_2
  public final ImageView indicateImage;

  @i0_2
  public final CheckedTextView itemName;

  private TabItemBinding(@i0_2 RelativeLayout rootView, @i0_2 ImageView indicateImage,
      @i0_2 CheckedTextView itemName) {
    this.rootView = rootView;
    this.indicateImage = indicateImage;
    this.itemName = itemName;
  }

  @Override
  @i0_2
  public RelativeLayout c() {
    return rootView;
  }

  @i0_2
  public static TabItemBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static TabItemBinding inflate(@i0_2 LayoutInflater inflater, @j0_2 ViewGroup parent,
      boolean attachToParent) {
    // The parent gives layout params only. When attachToParent is true, a null parent throws at
    // addView.
    View root = inflater.inflate(R2.layout.tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static TabItemBinding bind(@i0_2 View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out to the exception below.
    int id;
    missingId: {
      id = R2.id.indicate_img;
      ImageView indicateImage = d_2.a(rootView, id);
      if (indicateImage == null) {
        break missingId;
      }

      id = R2.id.item_name;
      CheckedTextView itemName = d_2.a(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      // Both lookups must return non-null to reach here. A root that is not a RelativeLayout
      // throws ClassCastException.
      return new TabItemBinding((RelativeLayout) rootView, indicateImage, itemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
