/*
 * Wraps the subjective list item layout: a LinearLayout root holding a text content view, a check
 * box, a ConstraintLayout and a size TextView. inflate builds the tree from the layout resource
 * and passes the root to bind. bind collects the children and returns a binding whose container
 * field is the root view itself. The constructor takes its parameters in the lookup order rather
 * than the field order, and assigns each one to its field by name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrolio.judicature.exam.R;

public final class SubjectiveMntItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView content;

  /**
   * The same LinearLayout as rootView. It is filled from the root, not from a child lookup.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ConstraintLayout questionParent;

  @NonNull
  public final TextView size;

  /**
   * The parameter order (content, checkBox, questionParent, container, size) differs from the
   * field declaration order. The two TextViews can be swapped at the call site without a compile
   * error.
   */
  private SubjectiveMntItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView content, @NonNull CheckBox checkBox,
      @NonNull ConstraintLayout questionParent, @NonNull LinearLayout container,
      @NonNull TextView size) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.content = content;
    this.container = container;
    this.questionParent = questionParent;
    this.size = size;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectiveMntItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so placing the root is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectiveMntItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters. Attaching happens through addView
    // below, which throws if parent is null.
    View root = inflater.inflate(R.layout.item_subjective_mnt_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectiveMntItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run content, check box, question parent, size. The earliest missing one is
      // reported.
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.item_checked;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.item_error_question_parent;
      ConstraintLayout questionParent = ViewBindings.findChildViewById(rootView, id);
      if (questionParent == null) {
        break missingId;
      }

      // Taken by casting the root rather than by a lookup. A root that is not a LinearLayout
      // throws ClassCastException here, before size is checked.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.size;
      TextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. The root appears twice, as
      // rootView and as container.
      return new SubjectiveMntItemBinding((LinearLayout) rootView, content, checkBox, questionParent, container, size);
    }
    // Only a break reaches this point, so id is the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
