/*
 * Holds typed references to the views of the activity_append_questions layout: a LinearLayout
 * root, a TextView and an EditText. Callers get an instance through inflate, which inflates the
 * layout and hands the root to bind, or they call bind directly on a view that is already
 * inflated. bind looks up each child by ID and throws if any is absent, so every field is non-null
 * once construction succeeds.
 */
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
public final class AppendQuestionsBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout root;

  @androidx.annotation.NonNull
  public final TextView count;

  @androidx.annotation.NonNull
  public final EditText edit;

  private AppendQuestionsBinding(@androidx.annotation.NonNull LinearLayout root, @androidx.annotation.NonNull TextView count,
      @androidx.annotation.NonNull EditText edit) {
    this.root = root;
    this.count = count;
    this.edit = edit;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static AppendQuestionsBinding bind(@androidx.annotation.NonNull View view) {
    int id;
    // The labelled block lets each failed lookup jump to the shared error path while id still
    // holds the ID that failed. For example, a missing aaq_edit leaves id at R.id.aaq_edit, and
    // the exception names that resource.
    missingId: {
      id = R.id.aaq_count;
      TextView count = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.aaq_edit;
      EditText edit = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (edit == null) {
        break missingId;
      }

      return new AppendQuestionsBinding((LinearLayout) view, count, edit);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @androidx.annotation.NonNull
  public static AppendQuestionsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static AppendQuestionsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_append_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
