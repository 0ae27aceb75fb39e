/*
 * Wraps the R.layout.bkgl_info view tree, whose root must be a ConstraintLayout, and exposes its
 * RecyclerView and SmartRefreshLayout as fields. inflate builds the tree and passes it to bind.
 * bind looks up both children by ID and throws NullPointerException naming the first one it cannot
 * find; it constructs the binding only after both are found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.pelrolio.judicature.exam.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BkglInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView infoRecycler;

  @NonNull
  public final SmartRefreshLayout infoRefresh;

  private BkglInfoBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView infoRecycler,
      @NonNull SmartRefreshLayout infoRefresh) {
    this.rootView = rootView;
    this.infoRecycler = infoRecycler;
    this.infoRefresh = infoRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BkglInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form with no parent, so the root gets no parent-derived layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BkglInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bkgl_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BkglInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.bkgl_info_recycler;
      RecyclerView infoRecycler = ViewBindings.findChildViewById(rootView, id);
      if (infoRecycler == null) {
        break missingId;
      }

      id = R.id.bkgl_info_refresh;
      SmartRefreshLayout infoRefresh = ViewBindings.findChildViewById(rootView, id);
      if (infoRefresh == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, and it runs only
      // after both lookups succeed.
      return new BkglInfoBinding((ConstraintLayout) rootView, infoRecycler, infoRefresh);
    }
    // id still holds the ID whose lookup failed, and getResourceName turns it into the
    // package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
