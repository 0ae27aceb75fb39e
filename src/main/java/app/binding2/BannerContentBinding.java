/*
 * Binds the view_banner_content layout, a RelativeLayout root holding a CycleViewPager and a
 * LinearLayout, to typed fields. Both inflate overloads end in bind. bind casts the root, looks up
 * each required child by id in a fixed order, and then either builds the binding or throws naming
 * the first id it could not find. Every field is final and is assigned only in the private
 * constructor, so an instance does not change after bind returns it.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.pelrolio.library.widgets.banner.CycleViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.pelrolio.judicature.exam.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Bindings for view_banner_content. layout is the root RelativeLayout itself, so it and getRoot() return
 * the same object.
 */
public final class BannerContentBinding implements ViewBinding {
  /**
   * This field is exposed only through getRoot, which returns the RelativeLayout type rather than
   * a plain View.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final CycleViewPager pager;

  @NonNull
  public final LinearLayout viewGroup;

  private BannerContentBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout layout,
      @NonNull CycleViewPager pager, @NonNull LinearLayout viewGroup) {
    this.root = root;
    this.layout = layout;
    this.pager = pager;
    this.viewGroup = viewGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static BannerContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root gets no parent layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always asked not to attach. A non-null parent only supplies layout params here,
    // and the explicit addView below does the attaching, so the view handed to bind is the layout
    // root and not the parent.
    View root = inflater.inflate(R.layout.view_banner_content, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerContentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException rather than the missing-view exception.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.pager_banner;
      CycleViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.viewGroup;
      LinearLayout viewGroup = ViewBindings.findChildViewById(rootView, id);
      if (viewGroup == null) {
        break missingId;
      }

      return new BannerContentBinding((RelativeLayout) rootView, layout, pager, viewGroup);
    }
    // This is reached only through a break. For example, if pager_banner is found but viewGroup is
    // not, id is R.id.viewGroup here and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
