/*
 * Binds the activity_upgrade layout, which has no views looked up by id, so the binding exposes
 * only its LinearLayout root. inflate builds the tree and passes the root to bind, which checks
 * only for null and casts it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelrolio.judicature.exam.R;

public final class UpgradeBinding implements ViewBinding {

  @NonNull

  private final LinearLayout rootView;

  private UpgradeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the root to the parent below, so a non-null parent is needed then.
    View root = inflater.inflate(R.layout.activity_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpgradeBinding bind(@NonNull View rootView) {
    // The only check, since there are no child ids; a null root fails with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new UpgradeBinding((LinearLayout) rootView);
  }
}
