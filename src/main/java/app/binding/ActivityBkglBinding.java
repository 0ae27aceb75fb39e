/*
 * Wraps the activity_bkgl layout, whose root is a ConstraintLayout holding a sliding tab strip, a
 * ViewPager and an included toolbar. Both inflate overloads end in bind, which looks up each child
 * and then calls the private constructor, so every instance comes from one full pass of lookups. A
 * failed lookup throws rather than returning a partly filled object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import app.binding2.TitleBarBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.pelrolio.judicature.exam.R;

public final class ActivityBkglBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TitleBarBinding commonToolbar;

  /**
   * Private, so bind is the only way to obtain an instance and every field is set exactly once.
   */
  private ActivityBkglBinding(@NonNull ConstraintLayout rootView,
      @NonNull SlidingTabLayout tabLayout, @NonNull ViewPager viewPager,
      @NonNull TitleBarBinding commonToolbar) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.commonToolbar = commonToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBkglBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBkglBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given, so the parent only supplies layout
    // parameters and attaching happens by hand below. With attachToParent true and a null parent,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_bkgl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBkglBinding bind(@NonNull View rootView) {
    // Each lookup first stores its ID, so the error below can name the missing view.
    int id;
    // A break out of this labeled block skips the constructor and falls through to the throw, with
    // id still holding the ID that was not found. Lookups run in a fixed order and stop at the
    // first gap: if bkgl_tabLayout is found but bkgl_viewpager is not, the message names
    // bkgl_viewpager and common_toolbar is never checked.
    missingId: {
      id = R.id.bkgl_tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.bkgl_viewpager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // The included toolbar view is turned into its own binding before construction.
      TitleBarBinding binding_commonToolbar = TitleBarBinding.bind(commonToolbar);

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityBkglBinding((ConstraintLayout) rootView, tabLayout, viewPager,
          binding_commonToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
