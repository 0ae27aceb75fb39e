package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import a.i0_2;
import a.j0_2;
import com.flyco.tablayout.SegmentTabLayout;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.widget.WrapHeightListView;
import o0.c_2;
import o0.d_2;

/**
 * Holds the three required views of R.layout.fragment_home_ztss under a RelativeLayout root.
 */
public final class HomeZtssBinding implements c_2 {
  @i0_2
  private final RelativeLayout rootView;

  @i0_2
  public final SegmentTabLayout tabLayout;

  @i0_2
  public final WrapHeightListView ztssList;

  @i0_2
  public final RecyclerView ztssRecycler;

  private HomeZtssBinding(@i0_2 RelativeLayout rootView, @i0_2 SegmentTabLayout tabLayout,
      @i0_2 WrapHeightListView ztssList, @i0_2 RecyclerView ztssRecycler) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.ztssList = ztssList;
    this.ztssRecycler = ztssRecycler;
  }

  @Override
  @i0_2
  public RelativeLayout c() {
    return rootView;
  }

  @i0_2
  public static HomeZtssBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root itself. attachToParent true with a null parent
   * throws at addView. The returned binding's root is the same view that was added.
   */
  @i0_2
  public static HomeZtssBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_ztss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static HomeZtssBinding bind(@i0_2 View rootView) {
    // Each required child is looked up in order; the first missing one is reported by its ID.
    int id;
    // Only the first missing view is reported. If both the tab layout and the list are absent, the
    // message names home_new_question_type_tab.
    missingId: {
      id = R.id.home_new_question_type_tab;
      SegmentTabLayout tabLayout = (SegmentTabLayout) d_2.a(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.home_new_ztss_lv;
      WrapHeightListView ztssList = (WrapHeightListView) d_2.a(rootView, id);
      if (ztssList == null) {
        break missingId;
      }

      id = R.id.home_new_ztss_recycler;
      RecyclerView ztssRecycler = (RecyclerView) d_2.a(rootView, id);
      if (ztssRecycler == null) {
        break missingId;
      }

      // The root cast runs only after all three lookups succeed.
      return new HomeZtssBinding((RelativeLayout) rootView, tabLayout, ztssList, ztssRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
