/*
 * Binds the item_past_exam_list layout: a LinearLayout root with a title TextView and a
 * RecyclerView. inflate builds the tree and passes the root to bind, which finds both children by
 * ID or throws, naming the missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrolio.judicature.exam.R;

/**
 * Views for item_past_exam_list.xml layout.
 */
public final class PastExamListBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout root;

  @androidx.annotation.NonNull
  public final TextView partTitle;

  /**
   * Holds only the RecyclerView as found. This class sets no adapter or layout manager, so the
   * caller must supply them before any items appear.
   */
  @androidx.annotation.NonNull
  public final RecyclerView examPartList;

  private PastExamListBinding(@androidx.annotation.NonNull LinearLayout root, @androidx.annotation.NonNull TextView partTitle,
      @androidx.annotation.NonNull RecyclerView examPartList) {
    this.root = root;
    this.partTitle = partTitle;
    this.examPartList = examPartList;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static PastExamListBinding bind(@androidx.annotation.NonNull View view) {
    int id;
    // part_title is checked before rv_exam_part, so when both are absent the exception names
    // part_title.
    missingId: {
      id = R.id.part_title;
      TextView partTitle = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (partTitle == null) {
        break missingId;
      }

      id = R.id.rv_exam_part;
      RecyclerView examPartList = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (examPartList == null) {
        break missingId;
      }

      return new PastExamListBinding((LinearLayout) view, partTitle, examPartList);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @androidx.annotation.NonNull
  public static PastExamListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static PastExamListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout parameters derived from the
    // parent while deferring the add. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_past_exam_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
