/*
 * Wraps the remember-book detail layout, rooted at a LinearLayout, in an object with ten typed,
 * non-null child references. inflate builds the tree and passes it to bind; bind checks each id in
 * field order below the root and either builds the binding with all ten views or throws naming the
 * first id not found. The root itself is never searched for, only cast once all lookups succeed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.library.widgets.FillTextView;
import com.pelrolio.library.widgets.FontTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentRememberbookDetailBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the view bind received, not found by id, whereas slRoot
   * and llAnalysis are descendants.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flFill;

  @NonNull
  public final FrameLayout flSubmit;

  /**
   * Typed as plain View, so whatever widget sits at line_submit passes bind as long as the id
   * exists.
   */
  @NonNull
  public final View lineSubmit;

  @NonNull
  public final LinearLayout llAnalysis;

  @NonNull
  public final ScrollView slRoot;

  /**
   * bind requires the view at tv_fill_view to be a FillTextView, and those at
   * tv_standard_answer_tip and tv_submit to be FontTextView; a plain TextView there fails with
   * ClassCastException.
   */
  @NonNull
  public final FillTextView tvFillView;

  @NonNull
  public final TextView tvStandardAnswer;

  @NonNull
  public final FontTextView tvStandardAnswerTip;

  @NonNull
  public final FontTextView tvSubmit;

  @NonNull
  public final TextView tvUserAnswer;

  /**
   * Private, so the only way in is bind, which checks every argument for null first.
   */
  private FragmentRememberbookDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flFill, @NonNull FrameLayout flSubmit, @NonNull View lineSubmit,
      @NonNull LinearLayout llAnalysis, @NonNull ScrollView slRoot,
      @NonNull FillTextView tvFillView, @NonNull TextView tvStandardAnswer,
      @NonNull FontTextView tvStandardAnswerTip, @NonNull FontTextView tvSubmit,
      @NonNull TextView tvUserAnswer) {
    this.rootView = rootView;
    this.flFill = flFill;
    this.flSubmit = flSubmit;
    this.lineSubmit = lineSubmit;
    this.llAnalysis = llAnalysis;
    this.slRoot = slRoot;
    this.tvFillView = tvFillView;
    this.tvStandardAnswer = tvStandardAnswer;
    this.tvStandardAnswerTip = tvStandardAnswerTip;
    this.tvSubmit = tvSubmit;
    this.tvUserAnswer = tvUserAnswer;
  }

  // Returns the root view of the layout.
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRememberbookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRememberbookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout's own root for bind; attachment happens only through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_rememberbook_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRememberbookDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so after a break it holds the failing id; if the root is
    // not a ViewGroup every search returns null and fl_fill is reported.
    missingId: {
      id = R.id.fl_fill;
      FrameLayout flFill = ViewBindings.findChildViewById(rootView, id);
      if (flFill == null) {
        break missingId;
      }

      id = R.id.fl_submit;
      FrameLayout flSubmit = ViewBindings.findChildViewById(rootView, id);
      if (flSubmit == null) {
        break missingId;
      }

      id = R.id.line_submit;
      View lineSubmit = ViewBindings.findChildViewById(rootView, id);
      if (lineSubmit == null) {
        break missingId;
      }

      id = R.id.ll_analysis;
      LinearLayout llAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (llAnalysis == null) {
        break missingId;
      }

      // Found below the root, so it is a separate ScrollView inside the LinearLayout root, never
      // the root itself.
      id = R.id.sl_root;
      ScrollView slRoot = ViewBindings.findChildViewById(rootView, id);
      if (slRoot == null) {
        break missingId;
      }

      id = R.id.tv_fill_view;
      FillTextView tvFillView = ViewBindings.findChildViewById(rootView, id);
      if (tvFillView == null) {
        break missingId;
      }

      id = R.id.tv_standard_answer;
      TextView tvStandardAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvStandardAnswer == null) {
        break missingId;
      }

      id = R.id.tv_standard_answer_tip;
      FontTextView tvStandardAnswerTip = ViewBindings.findChildViewById(rootView, id);
      if (tvStandardAnswerTip == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      FontTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_user_answer;
      TextView tvUserAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAnswer == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException here instead.
      return new FragmentRememberbookDetailBinding((LinearLayout) rootView, flFill, flSubmit,
          lineSubmit, llAnalysis, slRoot, tvFillView, tvStandardAnswer, tvStandardAnswerTip,
          tvSubmit, tvUserAnswer);
    }
    // The message carries the resource name of the first missing view, e.g. a missing tv_submit
    // gives a name ending in id/tv_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
