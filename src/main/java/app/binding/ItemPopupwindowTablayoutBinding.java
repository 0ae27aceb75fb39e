/*
 * Binds the item_popupwindow_tablayout layout. inflate builds the tree, and bind requires one
 * TextView child, found by id, which it returns with the root ConstraintLayout. If that child is
 * absent, bind throws a NullPointerException naming tablayout_lowText.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrolio.judicature.exam.R;

public final class ItemPopupwindowTablayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tablayoutLowText;

  private ItemPopupwindowTablayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tablayoutLowText) {
    this.rootView = rootView;
    this.tablayoutLowText = tablayoutLowText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupwindowTablayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupwindowTablayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only. With attachToParent true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_popupwindow_tablayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupwindowTablayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, for the error message.
    int id;
    missingId: {
      id = R.id.tablayout_lowText;
      TextView tablayoutLowText = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutLowText == null) {
        break missingId;
      }

      // Only one lookup guards this, so the root cast is the remaining way bind can fail, with a
      // ClassCastException.
      return new ItemPopupwindowTablayoutBinding((ConstraintLayout) rootView, tablayoutLowText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
