/*
 * Binds the fragment_objective_practice_material layout. inflate builds the view tree and hands it
 * to bind, which finds four required children by id. bind then either wraps them with the root in
 * a new instance or throws, naming the first one missing. The root must be a RelativeLayout,
 * because bind casts it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.pelrolio.judicature.exam.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ObjectivePracticeMaterialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView pullIcon;

  @NonNull
  public final LinearLayout questionParent;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Typed as plain View, so any widget class at spilt_bg satisfies the lookup; only its presence
   * is checked.
   */
  @NonNull
  public final View splitBackground;

  private ObjectivePracticeMaterialBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView pullIcon, @NonNull LinearLayout questionParent,
      @NonNull RelativeLayout titleLayout, @NonNull View splitBackground) {
    this.rootView = rootView;
    this.pullIcon = pullIcon;
    this.questionParent = questionParent;
    this.titleLayout = titleLayout;
    this.splitBackground = splitBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObjectivePracticeMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObjectivePracticeMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from it while
    // still returning the layout's own root. The view is attached only through addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_objective_practice_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObjectivePracticeMaterialBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Checked in this order, so if both iv_pull and spilt_bg were absent, the exception would
      // name iv_pull.
      id = R.id.iv_pull;
      ImageView pullIcon = ViewBindings.findChildViewById(rootView, id);
      if (pullIcon == null) {
        break missingId;
      }

      id = R.id.objective_question_parent;
      LinearLayout questionParent = ViewBindings.findChildViewById(rootView, id);
      if (questionParent == null) {
        break missingId;
      }

      id = R.id.rl_sbp_title;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.spilt_bg;
      View splitBackground = ViewBindings.findChildViewById(rootView, id);
      if (splitBackground == null) {
        break missingId;
      }

      // Reaching this line means all four lookups returned views. The cast throws
      // ClassCastException if the root is some other layout type.
      return new ObjectivePracticeMaterialBinding((RelativeLayout) rootView, pullIcon,
          questionParent, titleLayout, splitBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
