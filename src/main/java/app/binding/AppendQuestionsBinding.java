package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrolio.judicature.exam.R;

/**
 * Views for activity_append_questions.xml layout.
 */
public final class AppendQuestionsBinding implements o0.c_2 {
  @a.i0_2
  private final LinearLayout root;

  @a.i0_2
  public final TextView count;

  @a.i0_2
  public final EditText edit;

  private AppendQuestionsBinding(@a.i0_2 LinearLayout root, @a.i0_2 TextView count,
      @a.i0_2 EditText edit) {
    this.root = root;
    this.count = count;
    this.edit = edit;
  }

  @Override
  @a.i0_2
  public LinearLayout c() {
    return root;
  }

  @a.i0_2
  public static AppendQuestionsBinding bind(@a.i0_2 View view) {
    // id holds the lookup in progress. If aaq_count is missing, aaq_edit is never checked.
    int id;
    missingId: {
      id = R.id.aaq_count;
      TextView count = (TextView) o0.d_2.a(view, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.aaq_edit;
      // The cast assumes aaq_edit is an EditText. A plain TextView there throws
      // ClassCastException.
      EditText edit = (EditText) o0.d_2.a(view, id);
      if (edit == null) {
        break missingId;
      }

      return new AppendQuestionsBinding((LinearLayout) view, count, edit);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @a.i0_2
  public static AppendQuestionsBinding inflate(@a.i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @a.i0_2
  public static AppendQuestionsBinding inflate(@a.i0_2 LayoutInflater inflater,
      @a.j0_2 ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand. Passing attachToParent true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_append_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
