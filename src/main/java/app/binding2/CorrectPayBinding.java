/*
 * Binds dialog_correct_pay, a RelativeLayout root with one required TextView, through an
 * inflate-then-bind path. inflate creates the view tree, and bind finds tv_go under the root and
 * wraps both, or throws naming tv_go.
 */
package app.binding2;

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

public final class CorrectPayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView tvGo;

  private CorrectPayBinding(@NonNull RelativeLayout root, @NonNull TextView tvGo) {
    this.root = root;
    this.tvGo = tvGo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static CorrectPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CorrectPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false regardless of attachToParent, so inflate returns the layout root
    // itself and the later addView does the attaching.
    View root = inflater.inflate(R.layout.dialog_correct_pay, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CorrectPayBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_go;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      // The root cast runs only after tv_go is found, so a missing tv_go is reported before a
      // wrong root type would be detected.
      return new CorrectPayBinding((RelativeLayout) rootView, tvGo);
    }
    // With a single lookup, this path can only report tv_go.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
