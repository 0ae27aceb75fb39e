package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import a.i0_2;
import a.j0_2;
import com.pelrolio.judicature.exam.R;
import o0.c_2;
import o0.d_2;

/**
 * Binds R.layout.material_currency_head. The root must be a ScrollView, and it is exposed twice,
 * through c() and as scrollView.
 */
public final class MaterialCurrencyHeadBinding implements c_2 {
  @i0_2
  private final ScrollView rootView;

  @i0_2
  public final FrameLayout analysisTimeLayout;

  @i0_2
  public final ScrollView scrollView;

  @i0_2
  public final TextView analysisContentText;

  @i0_2
  public final TextView analysisCountText;

  @i0_2
  public final TextView analysisErrorText;

  @i0_2
  public final TextView analysisLyText;

  @i0_2
  public final TextView analysisScoreText;

  @i0_2
  public final TextView analysisTypeText;

  @i0_2
  public final TextView useTimeText;

  @i0_2
  public final TextView useTimeTipText;

  private MaterialCurrencyHeadBinding(@i0_2 ScrollView rootView,
      @i0_2 FrameLayout analysisTimeLayout, @i0_2 ScrollView scrollView,
      @i0_2 TextView analysisContentText, @i0_2 TextView analysisCountText,
      @i0_2 TextView analysisErrorText, @i0_2 TextView analysisLyText,
      @i0_2 TextView analysisScoreText, @i0_2 TextView analysisTypeText,
      @i0_2 TextView useTimeText, @i0_2 TextView useTimeTipText) {
    this.rootView = rootView;
    this.analysisTimeLayout = analysisTimeLayout;
    this.scrollView = scrollView;
    this.analysisContentText = analysisContentText;
    this.analysisCountText = analysisCountText;
    this.analysisErrorText = analysisErrorText;
    this.analysisLyText = analysisLyText;
    this.analysisScoreText = analysisScoreText;
    this.analysisTypeText = analysisTypeText;
    this.useTimeText = useTimeText;
    this.useTimeTipText = useTimeTipText;
  }

  @Override
  @i0_2
  public ScrollView c() {
    return rootView;
  }

  @i0_2
  public static MaterialCurrencyHeadBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only provides layout params to the inflater. The root is attached here afterwards, so
   * attachToParent true with a null parent throws at addView.
   */
  @i0_2
  public static MaterialCurrencyHeadBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.material_currency_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static MaterialCurrencyHeadBinding bind(@i0_2 View rootView) {
    // Each required child is looked up in order; the first missing one is reported by its ID.
    int id;
    // Lookups stop at the first null and report that ID. For example, with the time frame and
    // content text present but tv_analysis_count absent, the message names tv_analysis_count and
    // the six later IDs go unchecked.
    missingId: {
      id = R.id.fl_analysis_use_time;
      FrameLayout analysisTimeLayout = (FrameLayout) d_2.a(rootView, id);
      if (analysisTimeLayout == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it can never be reported missing. A
      // non-ScrollView root fails this cast with ClassCastException after the first lookup has
      // succeeded.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.tv_analysis_content;
      TextView analysisContentText = (TextView) d_2.a(rootView, id);
      if (analysisContentText == null) {
        break missingId;
      }

      id = R.id.tv_analysis_count;
      TextView analysisCountText = (TextView) d_2.a(rootView, id);
      if (analysisCountText == null) {
        break missingId;
      }

      id = R.id.tv_analysis_error;
      TextView analysisErrorText = (TextView) d_2.a(rootView, id);
      if (analysisErrorText == null) {
        break missingId;
      }

      id = R.id.tv_analysis_ly;
      TextView analysisLyText = (TextView) d_2.a(rootView, id);
      if (analysisLyText == null) {
        break missingId;
      }

      // The field is named for a score while the ID reads "scroe". The R.id reference must match
      // the layout, not the field.
      id = R.id.tv_analysis_scroe;
      TextView analysisScoreText = (TextView) d_2.a(rootView, id);
      if (analysisScoreText == null) {
        break missingId;
      }

      id = R.id.tv_analysis_type;
      TextView analysisTypeText = (TextView) d_2.a(rootView, id);
      if (analysisTypeText == null) {
        break missingId;
      }

      id = R.id.tv_use_time;
      TextView useTimeText = (TextView) d_2.a(rootView, id);
      if (useTimeText == null) {
        break missingId;
      }

      id = R.id.tv_use_time_tip;
      TextView useTimeTipText = (TextView) d_2.a(rootView, id);
      if (useTimeTipText == null) {
        break missingId;
      }

      return new MaterialCurrencyHeadBinding((ScrollView) rootView, analysisTimeLayout, scrollView,
          analysisContentText, analysisCountText, analysisErrorText, analysisLyText,
          analysisScoreText, analysisTypeText, useTimeText, useTimeTipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
