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
public final class PastExamListBinding implements o0.c_2 {
  @a.i0_2
  private final LinearLayout root;

  @a.i0_2
  public final TextView partTitle;

  @a.i0_2
  public final RecyclerView examPartList;

  private PastExamListBinding(@a.i0_2 LinearLayout root, @a.i0_2 TextView partTitle,
      @a.i0_2 RecyclerView examPartList) {
    this.root = root;
    this.partTitle = partTitle;
    this.examPartList = examPartList;
  }

  @Override
  @a.i0_2
  public LinearLayout c() {
    return root;
  }

  @a.i0_2
  public static PastExamListBinding bind(@a.i0_2 View view) {
    // id holds the lookup in progress. On break the message names part_title or rv_exam_part,
    // whichever is missing first.
    int id;
    missingId: {
      id = R.id.part_title;
      TextView partTitle = (TextView) o0.d_2.a(view, id);
      if (partTitle == null) {
        break missingId;
      }

      id = R.id.rv_exam_part;
      // The cast assumes rv_exam_part is an androidx RecyclerView. Any other class there throws
      // ClassCastException.
      RecyclerView examPartList = (RecyclerView) o0.d_2.a(view, id);
      if (examPartList == null) {
        break missingId;
      }

      return new PastExamListBinding((LinearLayout) view, partTitle, examPartList);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @a.i0_2
  public static PastExamListBinding inflate(@a.i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @a.i0_2
  public static PastExamListBinding inflate(@a.i0_2 LayoutInflater inflater,
      @a.j0_2 ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_past_exam_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
