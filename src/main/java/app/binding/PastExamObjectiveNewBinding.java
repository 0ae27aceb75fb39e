/*
 * Binds the objective past-exam layout: a ConstraintLayout root with an included title bar, a
 * SegmentTabLayout and a ViewPager. inflate parses the layout and passes the root to bind. bind
 * resolves the toolbar first and wraps it with TitleBarBinding.bind, then finds the tab layout and
 * the pager. A missing ID stops the chain and is reported by name in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding2.TitleBarBinding;
import com.flyco.tablayout.SegmentTabLayout;
import com.pelrolio.judicature.exam.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PastExamObjectiveNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding for the included toolbar; the raw toolbar view is not kept as a
   * field.
   */
  @NonNull
  public final TitleBarBinding commonToolbar;

  @NonNull
  public final SegmentTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private PastExamObjectiveNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBarBinding commonToolbar, @NonNull SegmentTabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PastExamObjectiveNewBinding bind(@NonNull View view) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    id = R.id.common_toolbar;
    View commonToolbar = ViewBindings.findChildViewById(view, id);
    if (commonToolbar != null) {
      // The nested bind runs before the tab and pager lookups, so a problem inside the toolbar
      // surfaces ahead of any missing tab or pager.
      TitleBarBinding binding_commonToolbar = TitleBarBinding.bind(commonToolbar);
      id = R.id.past_exam_objective_new_tabLayout;
      // The tab and pager IDs carry the layout's name as a prefix, so failures name
      // past_exam_objective_new_tabLayout or past_exam_objective_new_viewPager.
      SegmentTabLayout tabLayout = ViewBindings.findChildViewById(view, id);
      if (tabLayout != null) {
        id = R.id.past_exam_objective_new_viewPager;
        ViewPager viewPager = ViewBindings.findChildViewById(view, id);
        if (viewPager != null) {
          // The root cast happens only here, after all three lookups succeed. A wrong root type
          // therefore fails last, with ClassCastException.
          return new PastExamObjectiveNewBinding((ConstraintLayout) view, binding_commonToolbar,
              tabLayout, viewPager);
        }
      }
    }
    // For example, if the toolbar and tabs are found but the pager is absent, id equals the
    // viewPager ID and the message names it.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static PastExamObjectiveNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added only when attachToParent is true, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_past_exam_objective_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PastExamObjectiveNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
