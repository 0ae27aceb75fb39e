/*
 * Gives typed access to R.layout.item_remember_book_detail, whose root is a ScrollView holding a
 * FillTextView, a LinearLayout, two TextViews and a FontTextView. inflate creates the tree and
 * passes it to bind. bind resolves the children by ID one after another, aborts at the first
 * missing one, and fills both rootView and scrollView with the same root ScrollView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.library.widgets.FillTextView;
import com.pelrolio.library.widgets.FontTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRememberBookDetailBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FillTextView fillText;

  @NonNull
  public final LinearLayout analysisLayout;

  /**
   * Same instance as rootView. It is public, while rootView is reachable only through getRoot().
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView standardAnswerText;

  @NonNull
  public final FontTextView standardAnswerTipText;

  @NonNull
  public final TextView userAnswerText;

  private ItemRememberBookDetailBinding(@NonNull ScrollView rootView,
      @NonNull FillTextView fillText, @NonNull LinearLayout analysisLayout,
      @NonNull ScrollView scrollView, @NonNull TextView standardAnswerText,
      @NonNull FontTextView standardAnswerTipText, @NonNull TextView userAnswerText) {
    this.rootView = rootView;
    this.fillText = fillText;
    this.analysisLayout = analysisLayout;
    this.scrollView = scrollView;
    this.standardAnswerText = standardAnswerText;
    this.standardAnswerTipText = standardAnswerTipText;
    this.userAnswerText = userAnswerText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRememberBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRememberBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned View is the layout's own root rather than parent;
    // attaching, if requested, happens in the next step.
    View root = inflater.inflate(R.layout.item_remember_book_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRememberBookDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.fill_textview;
      FillTextView fillText = ViewBindings.findChildViewById(rootView, id);
      if (fillText == null) {
        break missingId;
      }

      id = R.id.ll_analysis;
      LinearLayout analysisLayout = ViewBindings.findChildViewById(rootView, id);
      if (analysisLayout == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by ID. The cast runs between lookups, so a root
      // that is not a ScrollView fails here before the remaining three IDs are checked.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.tv_standard_answer;
      TextView standardAnswerText = ViewBindings.findChildViewById(rootView, id);
      if (standardAnswerText == null) {
        break missingId;
      }

      id = R.id.tv_standard_answer_tip;
      // Declared as FontTextView, so a plain TextView under this ID fails the cast at assignment
      // rather than yielding null.
      FontTextView standardAnswerTipText = ViewBindings.findChildViewById(rootView, id);
      if (standardAnswerTipText == null) {
        break missingId;
      }

      id = R.id.tv_user_answer;
      TextView userAnswerText = ViewBindings.findChildViewById(rootView, id);
      if (userAnswerText == null) {
        break missingId;
      }

      return new ItemRememberBookDetailBinding((ScrollView) rootView, fillText, analysisLayout,
          scrollView, standardAnswerText, standardAnswerTipText, userAnswerText);
    }
    // id holds whichever lookup failed. For example, it is tv_user_answer when the first four
    // lookups succeed and that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
