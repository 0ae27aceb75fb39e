/*
 * Binds the layout item_past_exam_part, whose root is a RelativeLayout, and exposes five of its
 * children as final fields. inflate creates the tree and passes its root to bind, which looks up
 * the children one by one. It returns a complete binding only when every lookup succeeds;
 * otherwise it throws a NullPointerException carrying the resource name of the first child it
 * could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelrolio.judicature.exam.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPastExamPartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivStart;

  /**
   * Searched among the root's descendants, so it is a separate view from rootView even though both
   * are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout rlPartRoot;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvExamTitle;

  @NonNull
  public final TextView tvRight;

  /**
   * Private, so a binding only comes from bind, after each child has been checked.
   */
  private ItemPastExamPartBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivStart,
      @NonNull RelativeLayout rlPartRoot, @NonNull TextView tvCount,
      @NonNull TextView tvExamTitle, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.ivStart = ivStart;
    this.rlPartRoot = rlPartRoot;
    this.tvCount = tvCount;
    this.tvExamTitle = tvExamTitle;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPastExamPartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPastExamPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false uses parent only for layout params; the root is attached by the next step when
    // asked.
    View root = inflater.inflate(R.layout.item_past_exam_part, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPastExamPartBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first gap: with tv_count and tv_right both
      // absent, the message names tv_count.
      id = R.id.iv_start;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.rl_part_root;
      RelativeLayout rlPartRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlPartRoot == null) {
        break missingId;
      }

      // A view found under an id but of another class makes the typed assignment throw
      // ClassCastException instead of the exception below.
      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_exam_title;
      TextView tvExamTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExamTitle == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; a root of another type throws ClassCastException.
      return new ItemPastExamPartBinding((RelativeLayout) rootView, ivStart, rlPartRoot, tvCount,
          tvExamTitle, tvRight);
    }
    // Converts the stored id into its resource name, so the error reads package:id/name rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
