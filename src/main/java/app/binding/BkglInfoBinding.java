package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import a.i0_2;
import a.j0_2;
import com.pelrolio.judicature.exam.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import o0.c_2;
import o0.d_2;

/**
 * Holds the views of R.layout.bkgl_info. The layout root must be a ConstraintLayout, or bind fails
 * with a ClassCastException.
 */
public final class BkglInfoBinding implements c_2 {
  @i0_2
  private final ConstraintLayout rootView;

  @i0_2
  public final RecyclerView infoRecycler;

  @i0_2
  public final SmartRefreshLayout infoRefresh;

  private BkglInfoBinding(@i0_2 ConstraintLayout rootView, @i0_2 RecyclerView infoRecycler,
      @i0_2 SmartRefreshLayout infoRefresh) {
    this.rootView = rootView;
    this.infoRecycler = infoRecycler;
    this.infoRefresh = infoRefresh;
  }

  @Override
  @i0_2
  public ConstraintLayout c() {
    return rootView;
  }

  @i0_2
  public static BkglInfoBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed even when not attaching, so the root gets its layout params from it.
   * Attaching is done here, so attachToParent true with a null parent throws at addView.
   */
  @i0_2
  public static BkglInfoBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bkgl_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static BkglInfoBinding bind(@i0_2 View rootView) {
    // Each required child is looked up in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.bkgl_info_recycler;
      // A view with this ID but another class fails the cast with ClassCastException, not with the
      // missing-ID error.
      RecyclerView infoRecycler = (RecyclerView) d_2.a(rootView, id);
      if (infoRecycler == null) {
        break missingId;
      }

      id = R.id.bkgl_info_refresh;
      SmartRefreshLayout infoRefresh = (SmartRefreshLayout) d_2.a(rootView, id);
      if (infoRefresh == null) {
        break missingId;
      }

      return new BkglInfoBinding((ConstraintLayout) rootView, infoRecycler, infoRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
