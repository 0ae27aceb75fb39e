package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import a.i0_2;
import a.j0_2;
import o0.c_2;
import o0.d_2;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.widget.FreedomSlidingTabLayout;
import com.pelrolio.library.widgets.FontTextView;

/**
 * Binds the six views of activity_brush_low_plan. All of them are required, so dropping any one
 * from the layout makes bind throw.
 */
public final class ActivityBrushLowPlanBinding implements c_2 {
  @i0_2
  private final LinearLayout rootView;

  @i0_2
  public final AppCompatImageView ablpBack;

  /**
   * This field and brushPlanTabLayout share a type. Only their positions in the constructor tell
   * them apart, so a swap would not fail to compile.
   */
  @i0_2
  public final FreedomSlidingTabLayout brushPlanLowSecondTabLayout;

  @i0_2
  public final ImageView brushPlanSwitchSubjectImg1;

  @i0_2
  public final FontTextView brushPlanSwitchSubjectText2;

  @i0_2
  public final FreedomSlidingTabLayout brushPlanTabLayout;

  @i0_2
  public final ViewPager brushPlanViewpager;

  private ActivityBrushLowPlanBinding(@i0_2 LinearLayout rootView,
      @i0_2 AppCompatImageView ablpBack,
      @i0_2 FreedomSlidingTabLayout brushPlanLowSecondTabLayout,
      @i0_2 ImageView brushPlanSwitchSubjectImg1, @i0_2 FontTextView brushPlanSwitchSubjectText2,
      @i0_2 FreedomSlidingTabLayout brushPlanTabLayout,
      @i0_2 ViewPager brushPlanViewpager) {
    this.rootView = rootView;
    this.ablpBack = ablpBack;
    this.brushPlanLowSecondTabLayout = brushPlanLowSecondTabLayout;
    this.brushPlanSwitchSubjectImg1 = brushPlanSwitchSubjectImg1;
    this.brushPlanSwitchSubjectText2 = brushPlanSwitchSubjectText2;
    this.brushPlanTabLayout = brushPlanTabLayout;
    this.brushPlanViewpager = brushPlanViewpager;
  }

  @Override
  @i0_2
  public LinearLayout c() {
    return rootView;
  }

  @i0_2
  public static ActivityBrushLowPlanBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static ActivityBrushLowPlanBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done separately, so a true
    // attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.activity_brush_low_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static ActivityBrushLowPlanBinding bind(@i0_2 View rootView) {
    int id;
    // Each lookup sets id first, so a break reports the first view that came back null.
    missingId: {
      id = R.id.ablp_back;
      AppCompatImageView ablpBack = (AppCompatImageView) d_2.a(rootView, id);
      if (ablpBack == null) {
        break missingId;
      }

      id = R.id.brushPlanLow_secondTabLayout;
      FreedomSlidingTabLayout brushPlanLowSecondTabLayout = (FreedomSlidingTabLayout) d_2.a(rootView, id);
      if (brushPlanLowSecondTabLayout == null) {
        break missingId;
      }

      id = R.id.brushPlan_switchSubject_img1;
      ImageView brushPlanSwitchSubjectImg1 = (ImageView) d_2.a(rootView, id);
      if (brushPlanSwitchSubjectImg1 == null) {
        break missingId;
      }

      id = R.id.brushPlan_switchSubject_text2;
      FontTextView brushPlanSwitchSubjectText2 = (FontTextView) d_2.a(rootView, id);
      if (brushPlanSwitchSubjectText2 == null) {
        break missingId;
      }

      id = R.id.brushPlan_tabLayout;
      FreedomSlidingTabLayout brushPlanTabLayout = (FreedomSlidingTabLayout) d_2.a(rootView, id);
      if (brushPlanTabLayout == null) {
        break missingId;
      }

      id = R.id.brushPlan_viewpager;
      ViewPager brushPlanViewpager = (ViewPager) d_2.a(rootView, id);
      if (brushPlanViewpager == null) {
        break missingId;
      }

      // The root cast runs last. A non-LinearLayout root gets past every lookup and then throws a
      // ClassCastException here.
      return new ActivityBrushLowPlanBinding((LinearLayout) rootView, ablpBack,
          brushPlanLowSecondTabLayout, brushPlanSwitchSubjectImg1, brushPlanSwitchSubjectText2,
          brushPlanTabLayout, brushPlanViewpager);
    }
    // This is reached only through a break, after one of the six lookups above returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
