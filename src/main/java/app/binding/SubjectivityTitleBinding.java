/*
 * Binds the title_subjectivity layout: three image buttons and a text view under a LinearLayout
 * root, which is also exposed as titleLayout. inflate builds the tree and hands it to bind. bind
 * resolves children in a fixed order and throws on the first missing one, so a returned binding
 * has every field non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrolio.judicature.exam.R;

public final class SubjectivityTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton answerSheetButton;

  @NonNull
  public final ImageButton leftButton;

  @NonNull
  public final ImageButton rightButton;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView text;

  private SubjectivityTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton answerSheetButton, @NonNull ImageButton leftButton,
      @NonNull ImageButton rightButton, @NonNull LinearLayout titleLayout,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.answerSheetButton = answerSheetButton;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.titleLayout = titleLayout;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectivityTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectivityTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the result, which bind requires. Parent must
    // be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.title_subjectivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectivityTitleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run answer sheet, left, right, then text. If both the right button and the text are
    // absent, only ib_rightbtn_title is named, because the first break ends the search.
    missingId: {
      id = R.id.ib_answer_sheet_title;
      ImageButton answerSheetButton = ViewBindings.findChildViewById(rootView, id);
      if (answerSheetButton == null) {
        break missingId;
      }

      id = R.id.ib_leftbtn_title;
      ImageButton leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.ib_rightbtn_title;
      ImageButton rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      // titleLayout aliases the root. The cast sits after three lookups, so with a missing button
      // the missing-view exception is raised before any ClassCastException from a wrong root type.
      LinearLayout titleLayout = (LinearLayout) rootView;

      id = R.id.tv_text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new SubjectivityTitleBinding((LinearLayout) rootView, answerSheetButton, leftButton,
          rightButton, titleLayout, text);
    }
    // getResourceName expands the id left by the break into its package-qualified name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
