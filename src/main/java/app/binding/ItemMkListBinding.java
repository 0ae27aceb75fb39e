/*
 * Binds the item_mk_list layout. inflate builds the tree, and bind finds a TextView, a
 * RecyclerView and a FontTextView by id and returns them with the root ConstraintLayout in a
 * holder of final fields. A missing child makes bind throw a NullPointerException naming its id
 * instead of returning.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.library.widgets.FontTextView;

public final class ItemMkListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemMkRank;

  @NonNull
  public final RecyclerView itemMkRv;

  @NonNull
  public final FontTextView itemMkType;

  private ItemMkListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemMkRank,
      @NonNull RecyclerView itemMkRv, @NonNull FontTextView itemMkType) {
    this.rootView = rootView;
    this.itemMkRank = itemMkRank;
    this.itemMkRv = itemMkRv;
    this.itemMkType = itemMkType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMkListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since the view is added to it after
    // inflation.
    View root = inflater.inflate(R.layout.item_mk_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMkListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, for the error message.
    int id;
    missingId: {
      // Checked first, so if the rank view is missing, its id is the one reported even when other
      // children are missing too.
      id = R.id.item_mk_rank;
      TextView itemMkRank = ViewBindings.findChildViewById(rootView, id);
      if (itemMkRank == null) {
        break missingId;
      }

      id = R.id.item_mk_rv;
      RecyclerView itemMkRv = ViewBindings.findChildViewById(rootView, id);
      if (itemMkRv == null) {
        break missingId;
      }

      id = R.id.item_mk_type;
      FontTextView itemMkType = ViewBindings.findChildViewById(rootView, id);
      if (itemMkType == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs after every lookup has succeeded.
      return new ItemMkListBinding((ConstraintLayout) rootView, itemMkRank, itemMkRv, itemMkType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
