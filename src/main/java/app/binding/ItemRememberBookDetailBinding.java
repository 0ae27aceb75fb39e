package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import a.i0_2;
import a.j0_2;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.library.widgets.FillTextView;
import com.pelrolio.library.widgets.FontTextView;
import o0.c_2;
import o0.d_2;

/**
 * Binds R.layout.item_remember_book_detail, whose root must be a ScrollView. rootView and
 * scrollView end up as the same object.
 */
public final class ItemRememberBookDetailBinding implements c_2 {
  @i0_2
  private final ScrollView rootView;

  @i0_2
  public final FillTextView fillText;

  @i0_2
  public final LinearLayout analysisLayout;

  @i0_2
  public final ScrollView scrollView;

  @i0_2
  public final TextView standardAnswerText;

  @i0_2
  public final FontTextView standardAnswerTipText;

  @i0_2
  public final TextView userAnswerText;

  private ItemRememberBookDetailBinding(@i0_2 ScrollView rootView,
      @i0_2 FillTextView fillText, @i0_2 LinearLayout analysisLayout,
      @i0_2 ScrollView scrollView, @i0_2 TextView standardAnswerText,
      @i0_2 FontTextView standardAnswerTipText, @i0_2 TextView userAnswerText) {
    this.rootView = rootView;
    this.fillText = fillText;
    this.analysisLayout = analysisLayout;
    this.scrollView = scrollView;
    this.standardAnswerText = standardAnswerText;
    this.standardAnswerTipText = standardAnswerTipText;
    this.userAnswerText = userAnswerText;
  }

  @Override
  @i0_2
  public ScrollView c() {
    return rootView;
  }

  @i0_2
  public static ItemRememberBookDetailBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated with parent for layout params but left unattached, then added by hand.
   * attachToParent true needs a non-null parent.
   */
  @i0_2
  public static ItemRememberBookDetailBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_remember_book_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static ItemRememberBookDetailBinding bind(@i0_2 View rootView) {
    // Each required child is looked up in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.fill_textview;
      FillTextView fillText = (FillTextView) d_2.a(rootView, id);
      if (fillText == null) {
        break missingId;
      }

      id = R.id.ll_analysis;
      LinearLayout analysisLayout = (LinearLayout) d_2.a(rootView, id);
      if (analysisLayout == null) {
        break missingId;
      }

      // scrollView is the root itself rather than a lookup, so it never takes the missing-ID path.
      // A non-ScrollView root throws ClassCastException here, after fill_textview and ll_analysis
      // were already found.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.tv_standard_answer;
      TextView standardAnswerText = (TextView) d_2.a(rootView, id);
      if (standardAnswerText == null) {
        break missingId;
      }

      // This view must be a FontTextView, unlike the two plain TextView answers around it. Any
      // other class throws ClassCastException.
      id = R.id.tv_standard_answer_tip;
      FontTextView standardAnswerTipText = (FontTextView) d_2.a(rootView, id);
      if (standardAnswerTipText == null) {
        break missingId;
      }

      id = R.id.tv_user_answer;
      TextView userAnswerText = (TextView) d_2.a(rootView, id);
      if (userAnswerText == null) {
        break missingId;
      }

      return new ItemRememberBookDetailBinding((ScrollView) rootView, fillText, analysisLayout,
          scrollView, standardAnswerText, standardAnswerTipText, userAnswerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
