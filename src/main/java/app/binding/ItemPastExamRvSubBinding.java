/*
 * Binds one row of the item_past_exam_rv_sub layout: a LinearLayout root with a number label and a
 * title label. inflate inflates the row, optionally attaches it to the given parent, and passes it
 * to bind. bind looks up both labels and throws, naming the first one absent.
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

public final class ItemPastExamRvSubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  private ItemPastExamRvSubBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView tvNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPastExamRvSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPastExamRvSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it produce layout parameters for the row while
    // leaving the row detached unless attachToParent asks otherwise.
    View root = inflater.inflate(R.layout.item_past_exam_rv_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPastExamRvSubBinding bind(@NonNull View rootView) {
    // The cast runs before the lookups, so a root of the wrong type fails with ClassCastException
    // before any missing label is reported.
    LinearLayout contentLayout = (LinearLayout) rootView;

    // Each lookup first stores its ID, so the error below can name the missing view.
    int id;
    // A break lands on the throw below with id unchanged. For example, if tv_num is found but
    // tv_title is missing, the message names tv_title.
    missingId: {
      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The same view is passed as both rootView and contentLayout.
      return new ItemPastExamRvSubBinding((LinearLayout) rootView, contentLayout, tvNum, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
