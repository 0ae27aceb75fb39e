/*
 * Wraps the item_intelligence_rb layout, whose root is itself a RadioButton and whose child views
 * are never looked up. bind only checks for null and casts, so the binding is a typed handle on
 * that single button.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelrolio.judicature.exam.R;

public final class ItemIntelligenceRbBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  private ItemIntelligenceRbBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntelligenceRbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntelligenceRbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_intelligence_rb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntelligenceRbBinding bind(@NonNull View rootView) {
    // Explicit guard, because the NonNull annotation documents the contract but does not enforce
    // it at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is any view type other than RadioButton.
    return new ItemIntelligenceRbBinding((RadioButton) rootView);
  }
}
