/*
 * Wraps the mock exam history fragment layout, which holds a RecyclerView and a SmartRefreshLayout
 * under a FrameLayout root. inflate builds the tree from the layout resource and passes the root
 * to bind. bind finds both children and returns a binding that gives callers direct access to the
 * list and the refresh control. It throws if either child is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrolio.judicature.exam.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MockExamsHistoryFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Private, so each binding comes from bind with both views found.
   */
  private MockExamsHistoryFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView historyList, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.historyList = historyList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MockExamsHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves attaching the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MockExamsHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout parameters. Attaching is done explicitly below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mock_exams_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MockExamsHistoryFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The list is looked up before the refresh layout. If both are absent, the list's ID is the
      // one reported.
      id = R.id.mock_history_rv;
      RecyclerView historyList = ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      id = R.id.mock_history_srl;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException instead of the
      // missing-view exception.
      return new MockExamsHistoryFragmentBinding((FrameLayout) rootView, historyList, refreshLayout);
    }
    // Reached only by a break, so id holds the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
