/*
 * Gives typed access to six views of the activity_brush_low_plan layout under a LinearLayout root.
 * Both inflate methods build the view tree and pass it to bind. bind finds each view below the
 * root by id and calls the private constructor only when every lookup succeeded, so a built object
 * holds no null fields. Otherwise bind throws a NullPointerException that names the first id it
 * could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.widget.FreedomSlidingTabLayout;
import com.pelrolio.library.widgets.FontTextView;

public final class ActivityBrushLowPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ablpBack;

  @NonNull
  public final FreedomSlidingTabLayout brushPlanLowSecondTabLayout;

  @NonNull
  public final ImageView brushPlanSwitchSubjectImg1;

  @NonNull
  public final FontTextView brushPlanSwitchSubjectText2;

  @NonNull
  public final FreedomSlidingTabLayout brushPlanTabLayout;

  @NonNull
  public final ViewPager brushPlanViewpager;

  private ActivityBrushLowPlanBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ablpBack,
      @NonNull FreedomSlidingTabLayout brushPlanLowSecondTabLayout,
      @NonNull ImageView brushPlanSwitchSubjectImg1, @NonNull FontTextView brushPlanSwitchSubjectText2,
      @NonNull FreedomSlidingTabLayout brushPlanTabLayout,
      @NonNull ViewPager brushPlanViewpager) {
    this.rootView = rootView;
    this.ablpBack = ablpBack;
    this.brushPlanLowSecondTabLayout = brushPlanLowSecondTabLayout;
    this.brushPlanSwitchSubjectImg1 = brushPlanSwitchSubjectImg1;
    this.brushPlanSwitchSubjectText2 = brushPlanSwitchSubjectText2;
    this.brushPlanTabLayout = brushPlanTabLayout;
    this.brushPlanViewpager = brushPlanViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrushLowPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_width and layout_height are not turned into layout
    // params during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrushLowPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root, not parent; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_brush_low_plan, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrushLowPlanBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id before searching, so after a break id names the view that was
    // missing.
    missingId: {
      // Order decides the report: with brushPlan_tabLayout and brushPlan_viewpager both absent,
      // the tab layout's id is the one named.
      id = R.id.ablp_back;
      AppCompatImageView ablpBack = ViewBindings.findChildViewById(rootView, id);
      if (ablpBack == null) {
        break missingId;
      }

      id = R.id.brushPlanLow_secondTabLayout;
      FreedomSlidingTabLayout brushPlanLowSecondTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (brushPlanLowSecondTabLayout == null) {
        break missingId;
      }

      id = R.id.brushPlan_switchSubject_img1;
      ImageView brushPlanSwitchSubjectImg1 = ViewBindings.findChildViewById(rootView, id);
      if (brushPlanSwitchSubjectImg1 == null) {
        break missingId;
      }

      id = R.id.brushPlan_switchSubject_text2;
      FontTextView brushPlanSwitchSubjectText2 = ViewBindings.findChildViewById(rootView, id);
      if (brushPlanSwitchSubjectText2 == null) {
        break missingId;
      }

      id = R.id.brushPlan_tabLayout;
      FreedomSlidingTabLayout brushPlanTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (brushPlanTabLayout == null) {
        break missingId;
      }

      id = R.id.brushPlan_viewpager;
      ViewPager brushPlanViewpager = ViewBindings.findChildViewById(rootView, id);
      if (brushPlanViewpager == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a root that is not a LinearLayout fails here with
      // ClassCastException even when every child exists.
      return new ActivityBrushLowPlanBinding((LinearLayout) rootView, ablpBack,
          brushPlanLowSecondTabLayout, brushPlanSwitchSubjectImg1, brushPlanSwitchSubjectText2,
          brushPlanTabLayout, brushPlanViewpager);
    }
    // getResourceName gives the package:type/name form of the id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
