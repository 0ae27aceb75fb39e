package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import a.i0_2;
import a.j0_2;
import com.pelrolio.judicature.exam.R;
import o0.c_2;
import o0.d_2;

/**
 * Views of charts_layout, in two parallel sets, normal and presenter. Each set has a chart
 * container, an empty-state layout and a stub. Only bind builds this, after all six lookups
 * succeeded.
 */
public final class ChartsLayoutBinding implements c_2 {
  @i0_2
  private final FrameLayout rootView;

  @i0_2
  public final FrameLayout flChartNormal;

  @i0_2
  public final FrameLayout flChartPresenter;

  @i0_2
  public final LinearLayout llEmptyNormal;

  @i0_2
  public final LinearLayout llEmptyPresenter;

  @i0_2
  public final ViewStub vsChartsNormal;

  @i0_2
  public final ViewStub vsChartsPresenter;

  private ChartsLayoutBinding(@i0_2 FrameLayout rootView,
      @i0_2 FrameLayout flChartNormal, @i0_2 FrameLayout flChartPresenter,
      @i0_2 LinearLayout llEmptyNormal, @i0_2 LinearLayout llEmptyPresenter,
      @i0_2 ViewStub vsChartsNormal, @i0_2 ViewStub vsChartsPresenter) {
    this.rootView = rootView;
    this.flChartNormal = flChartNormal;
    this.flChartPresenter = flChartPresenter;
    this.llEmptyNormal = llEmptyNormal;
    this.llEmptyPresenter = llEmptyPresenter;
    this.vsChartsNormal = vsChartsNormal;
    this.vsChartsPresenter = vsChartsPresenter;
  }

  @Override
  @i0_2
  public FrameLayout c() {
    return rootView;
  }

  @i0_2
  public static ChartsLayoutBinding bind(@i0_2 View view) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    id = R.id.fl_chart_normal;
    FrameLayout flChartNormal = d_2.a(view, id);
    if (flChartNormal != null) {
      id = R.id.fl_chart_presenter;
      FrameLayout flChartPresenter = d_2.a(view, id);
      if (flChartPresenter != null) {
        id = R.id.ll_empty_normal;
        LinearLayout llEmptyNormal = d_2.a(view, id);
        if (llEmptyNormal != null) {
          id = R.id.ll_empty_presenter;
          LinearLayout llEmptyPresenter = d_2.a(view, id);
          if (llEmptyPresenter != null) {
            // A ViewStub is found only while still uninflated. Inflating it removes it from the
            // hierarchy. After that, binding the same root again cannot succeed at this step, and
            // the held stub reference no longer sits in the layout.
            id = R.id.vs_charts_normal;
            ViewStub vsChartsNormal = d_2.a(view, id);
            if (vsChartsNormal != null) {
              id = R.id.vs_charts_presenter;
              ViewStub vsChartsPresenter = d_2.a(view, id);
              if (vsChartsPresenter != null) {
                // The root cast comes last. A root that is not a FrameLayout throws
                // ClassCastException only after all six children were found.
                return new ChartsLayoutBinding((FrameLayout) view, flChartNormal, flChartPresenter, llEmptyNormal, llEmptyPresenter, vsChartsNormal, vsChartsPresenter);
              }
            }
          }
        }
      }
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @i0_2
  public static ChartsLayoutBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent's layout params, and attaching happens only through the flag
    // below.
    View root = inflater.inflate(R.layout.charts_layout, parent, false);
    // With this flag true, a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static ChartsLayoutBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
