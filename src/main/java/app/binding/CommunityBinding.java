package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pelrolio.judicature.exam.R;

import o0.c_2;
import o0.d_2;

/**
 * Binding for fragment_community. contentLayout is the root view itself, not a child, so it is
 * never looked up and cannot be missing.
 */
public final class CommunityBinding implements c_2 {
  @a.i0_2
  private final LinearLayout rootView;

  @a.i0_2
  public final LinearLayout contentLayout;

  @a.i0_2
  public final TabLayout tabLayout;

  @a.i0_2
  public final ViewPager viewPager;

  private CommunityBinding(@a.i0_2 LinearLayout rootView,
      @a.i0_2 LinearLayout contentLayout, @a.i0_2 TabLayout tabLayout,
      @a.i0_2 ViewPager viewPager) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @a.i0_2
  public LinearLayout c() {
    return rootView;
  }

  @a.i0_2
  public static CommunityBinding inflate(@a.i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @a.i0_2
  public static CommunityBinding inflate(@a.i0_2 LayoutInflater inflater,
      @a.j0_2 ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root rather than the parent. Attaching, if asked for, is
    // done by hand below.
    View root = inflater.inflate(R.layout.fragment_community, parent, false);
    // attachToParent true needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @a.i0_2
  public static CommunityBinding bind(@a.i0_2 View rootView) {
    // A missing required view breaks out to report its resource name.
    LinearLayout contentLayout = (LinearLayout) rootView;
    int id;
    // Views are checked in field order. id keeps the last one tried, so the message names the
    // first missing view.
    missingId: {
      id = R.id.community_tablayout;
      TabLayout tabLayout = (TabLayout) d_2.a(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.community_viewpager;
      ViewPager viewPager = (ViewPager) d_2.a(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new CommunityBinding((LinearLayout) rootView, contentLayout, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
