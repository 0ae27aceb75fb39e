package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import a.i0_2;
import a.j0_2;
import app.binding2.TitleBarBinding;
import com.flyco.tablayout.SegmentTabLayout;
import com.pelrolio.judicature.exam.R;
import o0.c_2;
import o0.d_2;

/**
 * Views of activity_past_exam_objective_new. Only bind reaches the private constructor, after all
 * three lookups returned non-null.
 */
public final class PastExamObjectiveNewBinding implements c_2 {
  @i0_2
  private final ConstraintLayout rootView;

  @i0_2
  public final TitleBarBinding commonToolbar;

  @i0_2
  public final SegmentTabLayout tabLayout;

  @i0_2
  public final ViewPager viewPager;

  private PastExamObjectiveNewBinding(@i0_2 ConstraintLayout rootView,
      @i0_2 TitleBarBinding commonToolbar, @i0_2 SegmentTabLayout tabLayout,
      @i0_2 ViewPager viewPager) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @i0_2
  public ConstraintLayout c() {
    return rootView;
  }

  @i0_2
  public static PastExamObjectiveNewBinding bind(@i0_2 View view) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run toolbar, tabs, then pager. When several are missing, only the first in this
    // order is named.
    id = R.id.common_toolbar;
    View commonToolbar = d_2.a(view, id);
    if (commonToolbar != null) {
      // Bound before the tab layout is checked, so an exception from the toolbar binding wins over
      // a missing-tab report.
      TitleBarBinding binding_commonToolbar = TitleBarBinding.bind(commonToolbar);
      id = R.id.past_exam_objective_new_tabLayout;
      SegmentTabLayout tabLayout = d_2.a(view, id);
      if (tabLayout != null) {
        id = R.id.past_exam_objective_new_viewPager;
        ViewPager viewPager = d_2.a(view, id);
        if (viewPager != null) {
          // Cast to ConstraintLayout only once every view is found. Any other root type throws
          // ClassCastException here.
          return new PastExamObjectiveNewBinding((ConstraintLayout) view, binding_commonToolbar,
              tabLayout, viewPager);
        }
      }
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @i0_2
  public static PastExamObjectiveNewBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent's layout params but leaves attaching to the flag below.
    View root = inflater.inflate(R.layout.activity_past_exam_objective_new, parent, false);
    // With this flag true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static PastExamObjectiveNewBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
