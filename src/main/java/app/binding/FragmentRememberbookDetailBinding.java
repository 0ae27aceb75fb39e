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

import a.i0_2;
import a.j0_2;
import o0.c_2;
import o0.d_2;

/**
 * Holds the views of R.layout.fragment_rememberbook_detail. Only bind creates an instance, after
 * checking every ID, so no field is null.
 */
public final class FragmentRememberbookDetailBinding implements c_2 {
  @i0_2
  private final LinearLayout rootView;

  @i0_2
  public final FrameLayout flFill;

  @i0_2
  public final FrameLayout flSubmit;

  @i0_2
  public final View lineSubmit;

  @i0_2
  public final LinearLayout llAnalysis;

  @i0_2
  public final ScrollView slRoot;

  @i0_2
  public final FillTextView tvFillView;

  @i0_2
  public final TextView tvStandardAnswer;

  @i0_2
  public final FontTextView tvStandardAnswerTip;

  @i0_2
  public final FontTextView tvSubmit;

  @i0_2
  public final TextView tvUserAnswer;

  private FragmentRememberbookDetailBinding(@i0_2 LinearLayout rootView,
      @i0_2 FrameLayout flFill, @i0_2 FrameLayout flSubmit, @i0_2 View lineSubmit,
      @i0_2 LinearLayout llAnalysis, @i0_2 ScrollView slRoot,
      @i0_2 FillTextView tvFillView, @i0_2 TextView tvStandardAnswer,
      @i0_2 FontTextView tvStandardAnswerTip, @i0_2 FontTextView tvSubmit,
      @i0_2 TextView tvUserAnswer) {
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
  @i0_2
  public LinearLayout c() {
    return rootView;
  }

  @i0_2
  public static FragmentRememberbookDetailBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static FragmentRememberbookDetailBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the layout root, not parent, comes back for bind. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_rememberbook_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static FragmentRememberbookDetailBinding bind(@i0_2 View rootView) {
    int id;
    // The first ID the lookup cannot find ends the block, and id still holds that ID for the
    // message.
    missingId: {
      id = R.id.fl_fill;
      FrameLayout flFill = (FrameLayout) d_2.a(rootView, id);
      if (flFill == null) {
        break missingId;
      }

      id = R.id.fl_submit;
      FrameLayout flSubmit = (FrameLayout) d_2.a(rootView, id);
      if (flSubmit == null) {
        break missingId;
      }

      id = R.id.line_submit;
      // lineSubmit is not cast, so any view type under this ID is accepted. The other lookups
      // throw ClassCastException on a type mismatch.
      View lineSubmit = d_2.a(rootView, id);
      if (lineSubmit == null) {
        break missingId;
      }

      id = R.id.ll_analysis;
      LinearLayout llAnalysis = (LinearLayout) d_2.a(rootView, id);
      if (llAnalysis == null) {
        break missingId;
      }

      id = R.id.sl_root;
      ScrollView slRoot = (ScrollView) d_2.a(rootView, id);
      if (slRoot == null) {
        break missingId;
      }

      id = R.id.tv_fill_view;
      FillTextView tvFillView = (FillTextView) d_2.a(rootView, id);
      if (tvFillView == null) {
        break missingId;
      }

      id = R.id.tv_standard_answer;
      TextView tvStandardAnswer = (TextView) d_2.a(rootView, id);
      if (tvStandardAnswer == null) {
        break missingId;
      }

      id = R.id.tv_standard_answer_tip;
      FontTextView tvStandardAnswerTip = (FontTextView) d_2.a(rootView, id);
      if (tvStandardAnswerTip == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      FontTextView tvSubmit = (FontTextView) d_2.a(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_user_answer;
      TextView tvUserAnswer = (TextView) d_2.a(rootView, id);
      if (tvUserAnswer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups succeed, so a missing view is
      // reported before a wrong root type.
      return new FragmentRememberbookDetailBinding((LinearLayout) rootView, flFill, flSubmit,
          lineSubmit, llAnalysis, slRoot, tvFillView, tvStandardAnswer, tvStandardAnswerTip,
          tvSubmit, tvUserAnswer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
