package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrolio.judicature.exam.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import o0.c_2;
import o0.d_2;

/**
 * Binding for fragment_public_refresh_recycler. Both views are required children of a LinearLayout
 * root.
 */
public final class PublicRefreshRecyclerBinding implements c_2 {
  @a.i0_2
  private final LinearLayout rootView;

  @a.i0_2
  public final RecyclerView recyclerView;

  @a.i0_2
  public final SmartRefreshLayout refreshLayout;

  private PublicRefreshRecyclerBinding(@a.i0_2 LinearLayout rootView,
      @a.i0_2 RecyclerView recyclerView, @a.i0_2 SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @a.i0_2
  public LinearLayout c() {
    return rootView;
  }

  @a.i0_2
  public static PublicRefreshRecyclerBinding inflate(@a.i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @a.i0_2
  public static PublicRefreshRecyclerBinding inflate(@a.i0_2 LayoutInflater inflater,
      @a.j0_2 ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.fragment_public_refresh_recycler, parent, false);
    // attachToParent true needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @a.i0_2
  public static PublicRefreshRecyclerBinding bind(@a.i0_2 View rootView) {
    // A missing required view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) d_2.a(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // id is reassigned before each lookup. refresh_layout is checked only once recycler_view was
      // found.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) d_2.a(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new PublicRefreshRecyclerBinding((LinearLayout) rootView, recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
