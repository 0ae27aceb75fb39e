/*
 * Binds the item_brush_plan_viewpager2 layout, exposing its single FrameLayout child under a
 * ConstraintLayout root. The inflate methods build the tree and pass it to bind. bind checks the
 * one required ID and throws with its resource name if it is absent. getRoot returns the top
 * ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelrolio.judicature.exam.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBrushPlanViewpager2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by the ID brush_plan_viewpager2_fragment, which the field name does not echo
   * exactly.
   */
  @NonNull
  public final FrameLayout brushPlanViewpager;

  private ItemBrushPlanViewpager2Binding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout brushPlanViewpager) {
    this.rootView = rootView;
    this.brushPlanViewpager = brushPlanViewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrushPlanViewpager2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrushPlanViewpager2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching only happens when requested; a true attachToParent with no parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_brush_plan_viewpager2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrushPlanViewpager2Binding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // This is the only required child, so it is the only ID the exception can name.
      id = R.id.brush_plan_viewpager2_fragment;
      FrameLayout brushPlanViewpager = ViewBindings.findChildViewById(rootView, id);
      if (brushPlanViewpager == null) {
        break missingId;
      }

      return new ItemBrushPlanViewpager2Binding((ConstraintLayout) rootView, brushPlanViewpager);
    }
    // Reached only when the FrameLayout lookup returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
