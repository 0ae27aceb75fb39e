package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.pelrolio.library.widgets.banner.CycleViewPager;

import a.i0_2;
import a.j0_2;
import app.R;
import o0.c_2;
import o0.d_2;

/**
 * Bindings for view_banner_content. layout is the root RelativeLayout itself, so it and c() return
 * the same object.
 */
public final class BannerContentBinding implements c_2 {
  @i0_2
  private final RelativeLayout root;

  @i0_2
  public final RelativeLayout layout;

  @i0_2
  public final CycleViewPager pager;

  @i0_2
  public final LinearLayout viewGroup;

  private BannerContentBinding(@i0_2 RelativeLayout root, @i0_2 RelativeLayout layout,
      @i0_2 CycleViewPager pager, @i0_2 LinearLayout viewGroup) {
    this.root = root;
    this.layout = layout;
    this.pager = pager;
    this.viewGroup = viewGroup;
  }

  @Override
  @i0_2
  public RelativeLayout c() {
    return root;
  }

  @i0_2
  public static BannerContentBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static BannerContentBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. With attachToParent true, a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.view_banner_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static BannerContentBinding bind(@i0_2 View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type throws ClassCastException, not
      // the missing-view exception.
      RelativeLayout layout = (RelativeLayout) rootView;

      // The pager field is bound from pager_banner, not from an id named pager. Renaming either id
      // in the layout must be mirrored here.
      id = R.id.pager_banner;
      CycleViewPager pager = (CycleViewPager) d_2.a(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.viewGroup;
      LinearLayout viewGroup = (LinearLayout) d_2.a(rootView, id);
      if (viewGroup == null) {
        break missingId;
      }

      return new BannerContentBinding((RelativeLayout) rootView, layout, pager, viewGroup);
    }
    // pager_banner is checked before viewGroup, so the first absent one is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
