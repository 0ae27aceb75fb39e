/*
 * Holds typed views for R.layout.fragment_home_ztss: a SegmentTabLayout, a WrapHeightListView and
 * a RecyclerView under a RelativeLayout root. inflate creates the tree without attaching it,
 * optionally adds it to the parent, then calls bind. bind resolves the three children in the order
 * tab, list, recycler and stops at the first one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.flyco.tablayout.SegmentTabLayout;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.widget.WrapHeightListView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeZtssBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SegmentTabLayout tabLayout;

  @NonNull
  public final WrapHeightListView ztssList;

  @NonNull
  public final RecyclerView ztssRecycler;

  private HomeZtssBinding(@NonNull RelativeLayout rootView, @NonNull SegmentTabLayout tabLayout,
      @NonNull WrapHeightListView ztssList, @NonNull RecyclerView ztssRecycler) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.ztssList = ztssList;
    this.ztssRecycler = ztssRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeZtssBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeZtssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater compute layout params for the root
    // without adding it; the addView below is the only place it gets attached.
    View root = inflater.inflate(R.layout.fragment_home_ztss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeZtssBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.home_new_question_type_tab;
      // findChildViewById returns null rather than throwing when no descendant has this ID, and
      // the null check relies on that.
      SegmentTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.home_new_ztss_lv;
      WrapHeightListView ztssList = ViewBindings.findChildViewById(rootView, id);
      if (ztssList == null) {
        break missingId;
      }

      id = R.id.home_new_ztss_recycler;
      RecyclerView ztssRecycler = ViewBindings.findChildViewById(rootView, id);
      if (ztssRecycler == null) {
        break missingId;
      }

      // The RelativeLayout cast is not checked until here, so a root of another type fails with
      // ClassCastException instead of the missing-view message.
      return new HomeZtssBinding((RelativeLayout) rootView, tabLayout, ztssList, ztssRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
