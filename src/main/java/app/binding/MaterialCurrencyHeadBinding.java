/*
 * Collects the views of R.layout.material_currency_head into fields: one FrameLayout and eight
 * TextViews found by ID, plus the root. inflate builds the tree without attaching it, optionally
 * adds it to parent, and returns the result of bind. bind checks the children in a fixed order and
 * throws on the first one missing, so a returned instance never holds a null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.pelrolio.judicature.exam.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds R.layout.material_currency_head. The root must be a ScrollView, and it is exposed twice,
 * through getRoot() and as scrollView.
 */
public final class MaterialCurrencyHeadBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrameLayout analysisTimeLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView analysisContentText;

  @NonNull
  public final TextView analysisCountText;

  @NonNull
  public final TextView analysisErrorText;

  @NonNull
  public final TextView analysisLyText;

  @NonNull
  public final TextView analysisScoreText;

  @NonNull
  public final TextView analysisTypeText;

  @NonNull
  public final TextView useTimeText;

  @NonNull
  public final TextView useTimeTipText;

  private MaterialCurrencyHeadBinding(@NonNull ScrollView rootView,
      @NonNull FrameLayout analysisTimeLayout, @NonNull ScrollView scrollView,
      @NonNull TextView analysisContentText, @NonNull TextView analysisCountText,
      @NonNull TextView analysisErrorText, @NonNull TextView analysisLyText,
      @NonNull TextView analysisScoreText, @NonNull TextView analysisTypeText,
      @NonNull TextView useTimeText, @NonNull TextView useTimeTipText) {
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
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialCurrencyHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload: the root comes back detached, and the caller must add it to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialCurrencyHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params that match the
    // parent's type, and leaves attaching to the addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.material_currency_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialCurrencyHeadBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.fl_analysis_use_time;
      FrameLayout analysisTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (analysisTimeLayout == null) {
        break missingId;
      }

      // The cast happens after only one lookup. A root of another type throws ClassCastException
      // here, and none of the text views are looked up.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.tv_analysis_content;
      // Each lookup assigns id first, so the throw below reports the ID of the lookup that just
      // returned null.
      TextView analysisContentText = ViewBindings.findChildViewById(rootView, id);
      if (analysisContentText == null) {
        break missingId;
      }

      id = R.id.tv_analysis_count;
      TextView analysisCountText = ViewBindings.findChildViewById(rootView, id);
      if (analysisCountText == null) {
        break missingId;
      }

      id = R.id.tv_analysis_error;
      TextView analysisErrorText = ViewBindings.findChildViewById(rootView, id);
      if (analysisErrorText == null) {
        break missingId;
      }

      id = R.id.tv_analysis_ly;
      TextView analysisLyText = ViewBindings.findChildViewById(rootView, id);
      if (analysisLyText == null) {
        break missingId;
      }

      id = R.id.tv_analysis_scroe;
      TextView analysisScoreText = ViewBindings.findChildViewById(rootView, id);
      if (analysisScoreText == null) {
        break missingId;
      }

      id = R.id.tv_analysis_type;
      TextView analysisTypeText = ViewBindings.findChildViewById(rootView, id);
      if (analysisTypeText == null) {
        break missingId;
      }

      id = R.id.tv_use_time;
      TextView useTimeText = ViewBindings.findChildViewById(rootView, id);
      if (useTimeText == null) {
        break missingId;
      }

      id = R.id.tv_use_time_tip;
      TextView useTimeTipText = ViewBindings.findChildViewById(rootView, id);
      if (useTimeTipText == null) {
        break missingId;
      }

      // Eleven arguments: the root twice (as rootView and as scrollView), then the FrameLayout,
      // then the eight TextViews in lookup order.
      return new MaterialCurrencyHeadBinding((ScrollView) rootView, analysisTimeLayout, scrollView,
          analysisContentText, analysisCountText, analysisErrorText, analysisLyText,
          analysisScoreText, analysisTypeText, useTimeText, useTimeTipText);
    }
    // getResourceName turns the int ID back into its resource name. For example, the name ends in
    // tv_use_time_tip when only that last view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
