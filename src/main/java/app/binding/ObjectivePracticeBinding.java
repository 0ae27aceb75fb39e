/*
 * Binds the fragment_objective_practice layout: a RelativeLayout root holding one LinearLayout
 * found under objective_parent. Both inflate overloads end in bind, which either builds the holder
 * or throws naming the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrolio.judicature.exam.R;

public final class ObjectivePracticeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is a child container found by id, not the root itself. It is the only view exposed
   * besides getRoot().
   */
  @NonNull
  public final LinearLayout objectiveParent;

  private ObjectivePracticeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout objectiveParent) {
    this.rootView = rootView;
    this.objectiveParent = objectiveParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObjectivePracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObjectivePracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and added by hand when requested. With a null parent,
    // a true flag throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_objective_practice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObjectivePracticeBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.objective_parent;
      // Assigning the found view to a LinearLayout casts it. A view of another class under
      // objective_parent throws ClassCastException rather than reaching the null check.
      LinearLayout objectiveParent = ViewBindings.findChildViewById(rootView, id);
      if (objectiveParent == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. Any other root type fails here with ClassCastException.
      return new ObjectivePracticeBinding((RelativeLayout) rootView, objectiveParent);
    }
    // Only objective_parent is checked, so it is the only id this message can report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
