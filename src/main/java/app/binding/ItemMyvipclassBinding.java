/*
 * Binds the item_myvipclass layout to typed fields: a FontTextView, a TextView and a nested
 * RecyclerView under a ConstraintLayout root. The inflate methods build the tree and pass it to
 * bind. bind checks the three children by ID in order and throws naming the first one absent.
 * getRoot returns the top ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.library.widgets.FontTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMyvipclassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the library's FontTextView, so the layout entry for imvc_className must be that class
   * or a subclass; otherwise the assignment throws ClassCastException.
   */
  @NonNull
  public final FontTextView className;

  @NonNull
  public final TextView isStudying;

  @NonNull
  public final RecyclerView recycler;

  private ItemMyvipclassBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView className, @NonNull TextView isStudying,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.className = className;
    this.isStudying = isStudying;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyvipclassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyvipclassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is given to the inflater with attaching off; it is added only when
    // attachToParent is true, and then it must be non-null.
    View root = inflater.inflate(R.layout.item_myvipclass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyvipclassBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Order of checks: imvc_className, imvc_isStudying, imvc_recycler; the first one missing is
      // the one reported.
      id = R.id.imvc_className;
      FontTextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      id = R.id.imvc_isStudying;
      TextView isStudying = ViewBindings.findChildViewById(rootView, id);
      if (isStudying == null) {
        break missingId;
      }

      id = R.id.imvc_recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The top view is cast only after all three lookups succeed.
      return new ItemMyvipclassBinding((ConstraintLayout) rootView, className, isStudying,
          recycler);
    }
    // For example, if only imvc_recycler is missing, the message ends in ":id/imvc_recycler".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
