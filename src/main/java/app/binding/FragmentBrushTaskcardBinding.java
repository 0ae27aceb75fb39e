/*
 * Binds the fragment_brush_taskcard layout to typed fields: a RecyclerView and a
 * SmartRefreshLayout under a ConstraintLayout root. The inflate methods build the tree and pass it
 * to bind. bind checks both children by ID, the recycler first, and throws naming whichever is
 * missing first. getRoot returns the top ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrolio.judicature.exam.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentBrushTaskcardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView brushTaskCardRecycler;

  @NonNull
  public final SmartRefreshLayout brushTaskCardRefresh;

  private FragmentBrushTaskcardBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView brushTaskCardRecycler,
      @NonNull SmartRefreshLayout brushTaskCardRefresh) {
    this.rootView = rootView;
    this.brushTaskCardRecycler = brushTaskCardRecycler;
    this.brushTaskCardRefresh = brushTaskCardRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrushTaskcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrushTaskcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards only on request; a true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_brush_taskcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrushTaskcardBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The recycler is checked before the refresh layout, so when both are missing the message
      // names brushTaskCard_recycler.
      id = R.id.brushTaskCard_recycler;
      RecyclerView brushTaskCardRecycler = ViewBindings.findChildViewById(rootView, id);
      if (brushTaskCardRecycler == null) {
        break missingId;
      }

      id = R.id.brushTaskCard_refresh;
      // The lookup searches every descendant, so the recycler can sit inside this refresh layout
      // and both lookups still succeed.
      SmartRefreshLayout brushTaskCardRefresh = ViewBindings.findChildViewById(rootView, id);
      if (brushTaskCardRefresh == null) {
        break missingId;
      }

      // The top view is cast only after both lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new FragmentBrushTaskcardBinding((ConstraintLayout) rootView, brushTaskCardRecycler,
          brushTaskCardRefresh);
    }
    // The message carries the full resource name of the failed ID, such as
    // "…:id/brushTaskCard_refresh".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
