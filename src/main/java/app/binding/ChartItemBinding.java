/*
 * Wraps the chart_item layout, whose root is itself a JcoolGraph, so the binding has no child
 * views to look up and exposes only that root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.library.widgets.jgraph.graph.JcoolGraph;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ChartItemBinding implements ViewBinding {
  @NonNull
  private final JcoolGraph rootView;

  private ChartItemBinding(@NonNull JcoolGraph rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public JcoolGraph getRoot() {
    return rootView;
  }

  @NonNull
  public static ChartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so inflate returns the layout root itself; parent only supplies
    // layout params and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.chart_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChartItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view that is not a JcoolGraph fails here with ClassCastException.
    return new ChartItemBinding((JcoolGraph) rootView);
  }
}
