/*
 * Wraps the charts layout in an object with one typed, final field per required view. inflate
 * parses the layout, optionally adds it to a parent, and hands the root to bind. bind looks up six
 * descendants in a fixed order and passes them, with the root, to the private constructor. The
 * first lookup that comes back null ends the chain, and the failure is reported by that view's
 * resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.pelrolio.judicature.exam.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every public field is set exactly once and is non-null, because bind constructs an instance only
 * after all six lookups have succeeded.
 */
public final class ChartsLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flChartNormal;

  @NonNull
  public final FrameLayout flChartPresenter;

  @NonNull
  public final LinearLayout llEmptyNormal;

  @NonNull
  public final LinearLayout llEmptyPresenter;

  @NonNull
  public final ViewStub vsChartsNormal;

  /**
   * This is the stub object itself. After ViewStub.inflate() replaces it in the tree, the field
   * still points at the stub, which is no longer attached.
   */
  @NonNull
  public final ViewStub vsChartsPresenter;

  private ChartsLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flChartNormal, @NonNull FrameLayout flChartPresenter,
      @NonNull LinearLayout llEmptyNormal, @NonNull LinearLayout llEmptyPresenter,
      @NonNull ViewStub vsChartsNormal, @NonNull ViewStub vsChartsPresenter) {
    this.rootView = rootView;
    this.flChartNormal = flChartNormal;
    this.flChartPresenter = flChartPresenter;
    this.llEmptyNormal = llEmptyNormal;
    this.llEmptyPresenter = llEmptyPresenter;
    this.vsChartsNormal = vsChartsNormal;
    this.vsChartsPresenter = vsChartsPresenter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same object bind received. The (FrameLayout) cast in bind is what fixes this
    // type, so a root of any other class fails there with ClassCastException.
    return rootView;
  }

  @NonNull
  public static ChartsLayoutBinding bind(@NonNull View view) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    id = R.id.fl_chart_normal;
    // findChildViewById searches the descendants of view, not view itself, so the root can never
    // satisfy one of these lookups.
    FrameLayout flChartNormal = ViewBindings.findChildViewById(view, id);
    if (flChartNormal != null) {
      id = R.id.fl_chart_presenter;
      FrameLayout flChartPresenter = ViewBindings.findChildViewById(view, id);
      if (flChartPresenter != null) {
        id = R.id.ll_empty_normal;
        LinearLayout llEmptyNormal = ViewBindings.findChildViewById(view, id);
        if (llEmptyNormal != null) {
          id = R.id.ll_empty_presenter;
          LinearLayout llEmptyPresenter = ViewBindings.findChildViewById(view, id);
          if (llEmptyPresenter != null) {
            id = R.id.vs_charts_normal;
            ViewStub vsChartsNormal = ViewBindings.findChildViewById(view, id);
            if (vsChartsNormal != null) {
              id = R.id.vs_charts_presenter;
              ViewStub vsChartsPresenter = ViewBindings.findChildViewById(view, id);
              if (vsChartsPresenter != null) {
                return new ChartsLayoutBinding((FrameLayout) view, flChartNormal, flChartPresenter, llEmptyNormal, llEmptyPresenter, vsChartsNormal, vsChartsPresenter);
              }
            }
          }
        }
      }
    }
    // Reached only after a null lookup, and id then holds that lookup's ID. For example, if both
    // chart frames are found but ll_empty_normal is not, the message ends in id/ll_empty_normal.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static ChartsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply the root's layout params without attaching the root. The
    // add below happens only on request, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.charts_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChartsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }
}
