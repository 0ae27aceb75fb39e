/*
 * Inflates the head_growth layout and binds two nested LinearLayouts and three TextViews to public
 * final fields. The path runs from inflate to bind to the private constructor. bind looks up the
 * five IDs in order and throws a NullPointerException naming the first one that is absent, so a
 * returned instance has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrolio.judicature.exam.R;

public final class HeadGrowthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under head_linear by searching below the root, so this is a child container, not the
   * root returned by getRoot.
   */
  @NonNull
  public final LinearLayout headLinear;

  @NonNull
  public final LinearLayout headLinearLl;

  @NonNull
  public final TextView headName;

  @NonNull
  public final TextView timeline;

  @NonNull
  public final TextView yearLaw;

  private HeadGrowthBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout headLinear,
      @NonNull LinearLayout headLinearLl, @NonNull TextView headName, @NonNull TextView timeline,
      @NonNull TextView yearLaw) {
    this.rootView = rootView;
    this.headLinear = headLinear;
    this.headLinearLl = headLinearLl;
    this.headName = headName;
    this.timeline = timeline;
    this.yearLaw = yearLaw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadGrowthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadGrowthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only supplies layout params, and attachToParent
    // true requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.head_growth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadGrowthBinding bind(@NonNull View rootView) {
    // The ID of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.head_linear;
      LinearLayout headLinear = ViewBindings.findChildViewById(rootView, id);
      if (headLinear == null) {
        break missingId;
      }

      id = R.id.head_linear_ll;
      LinearLayout headLinearLl = ViewBindings.findChildViewById(rootView, id);
      if (headLinearLl == null) {
        break missingId;
      }

      id = R.id.head_name;
      TextView headName = ViewBindings.findChildViewById(rootView, id);
      if (headName == null) {
        break missingId;
      }

      id = R.id.timeline;
      TextView timeline = ViewBindings.findChildViewById(rootView, id);
      if (timeline == null) {
        break missingId;
      }

      id = R.id.year_law;
      TextView yearLaw = ViewBindings.findChildViewById(rootView, id);
      if (yearLaw == null) {
        break missingId;
      }

      // Reached only once all five views exist; the root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new HeadGrowthBinding((LinearLayout) rootView, headLinear, headLinearLl, headName,
          timeline, yearLaw);
    }
    // Example: if timeline is missing, head_linear, head_linear_ll and head_name have already been
    // found, id holds R.id.timeline, and year_law is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
