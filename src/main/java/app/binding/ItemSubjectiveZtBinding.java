/*
 * Wraps the item_subjective_zt_rv row, a RelativeLayout holding a single year text. bind looks up
 * that text by id and throws with its resource name if it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.pelrolio.judicature.exam.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * item_subjective_zt_rv.xml - RelativeLayout (年份列表项的视图绑定包装类)
 */
public final class ItemSubjectiveZtBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView yearText;

  private ItemSubjectiveZtBinding(@NonNull RelativeLayout root, @NonNull TextView yearText) {
    this.root = root;
    this.yearText = yearText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSubjectiveZtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubjectiveZtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true requires a non-null parent, because the view is added to it by
    // hand after inflation.
    View root = inflater.inflate(R.layout.item_subjective_zt_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubjectiveZtBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one lookup exists here, so a break always reports R.id.tv_year.
      id = R.id.tv_year;
      TextView yearText = ViewBindings.findChildViewById(rootView, id);
      if (yearText == null) {
        break missingId;
      }

      // The root cast follows the lookup; a root that is not a RelativeLayout fails here with
      // ClassCastException.
      return new ItemSubjectiveZtBinding((RelativeLayout) rootView, yearText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
