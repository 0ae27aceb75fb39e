/*
 * Binds the layout fragment_vip, exposing a plain view, a CommonTabLayout and a ViewPager as final
 * fields. Either inflate overload creates the tree and passes its root to bind. bind looks up the
 * three children in order and throws an exception naming the first absent id, so a returned
 * binding always has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.pelrolio.judicature.exam.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VipFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class under top_tag satisfies the lookup.
   */
  @NonNull
  public final View topTag;

  /**
   * Must be a CommonTabLayout in the layout; a view of another class under vip_tabLayout makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final CommonTabLayout vipTabLayout;

  @NonNull
  public final ViewPager vipViewpager;

  /**
   * Private, so instances exist only after bind has found all three children.
   */
  private VipFragmentBinding(@NonNull LinearLayout rootView, @NonNull View topTag,
      @NonNull CommonTabLayout vipTabLayout, @NonNull ViewPager vipViewpager) {
    this.rootView = rootView;
    this.topTag = topTag;
    this.vipTabLayout = vipTabLayout;
    this.vipViewpager = vipViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false uses parent only for layout params; attaching is done below.
    View root = inflater.inflate(R.layout.fragment_vip, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      // Lookups run top_tag, vip_tabLayout, vip_viewpager; with the tab layout and pager both
      // missing, the message names vip_tabLayout.
      id = R.id.top_tag;
      View topTag = ViewBindings.findChildViewById(rootView, id);
      if (topTag == null) {
        break missingId;
      }

      id = R.id.vip_tabLayout;
      CommonTabLayout vipTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipTabLayout == null) {
        break missingId;
      }

      id = R.id.vip_viewpager;
      ViewPager vipViewpager = ViewBindings.findChildViewById(rootView, id);
      if (vipViewpager == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, throwing ClassCastException for any other root type.
      return new VipFragmentBinding((LinearLayout) rootView, topTag, vipTabLayout, vipViewpager);
    }
    // Turns the id of the failed lookup into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
