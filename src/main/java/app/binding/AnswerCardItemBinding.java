/*
 * Holds typed references to the grid and title views of the item_answer_card_rv layout, under a
 * LinearLayout root. Both inflate overloads end in bind, and bind can also be given a view that is
 * already inflated. bind looks up each required child by id under the root and builds the holder
 * only when every child is found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.library.widgets.WrapHeightGridView;

public final class AnswerCardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WrapHeightGridView answerCardGv;

  @NonNull
  public final TextView tvTitle;

  private AnswerCardItemBinding(@NonNull LinearLayout rootView,
      @NonNull WrapHeightGridView answerCardGv, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.answerCardGv = answerCardGv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no parent from which to build layout params for the
    // root, so the root's own layout_* attributes have no parent to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false so it never attaches the view itself, and the view is added
    // below instead. A true flag with a null parent therefore fails with a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.item_answer_card_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerCardItemBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.answer_card_gv;
      WrapHeightGridView answerCardGv = ViewBindings.findChildViewById(rootView, id);
      if (answerCardGv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type fails here with a
      // ClassCastException instead of the missing-view error.
      return new AnswerCardItemBinding((LinearLayout) rootView, answerCardGv, tvTitle);
    }
    // id still holds the last id tried. If the grid is absent, the message names answer_card_gv
    // even when the title exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
