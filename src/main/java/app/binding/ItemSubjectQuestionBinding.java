/*
 * Binds the item_subject_question layout, whose LinearLayout root is exposed twice: once as the
 * root and once as itemView. bind requires three text children (content, key and test) and checks
 * them in that order. The first one it cannot find ends the search with a NullPointerException
 * carrying that view's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrolio.judicature.exam.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSubjectQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvTest;

  /**
   * rootView and itemView are separate parameters, but bind passes the same object for both.
   */
  private ItemSubjectQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemView, @NonNull TextView tvContent, @NonNull TextView tvKey,
      @NonNull TextView tvTest) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.tvContent = tvContent;
    this.tvKey = tvKey;
    this.tvTest = tvTest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubjectQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubjectQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without being attached, then added by hand only when
    // attachToParent is true, so that case must not get a null parent.
    View root = inflater.inflate(R.layout.item_subject_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubjectQuestionBinding bind(@NonNull View rootView) {
    // The root layout itself doubles as the item view
    LinearLayout itemView = (LinearLayout) rootView;
    // ViewBindings.findChildViewById searches only below the root, so none of these ids can match
    // the root view itself.
    int id = R.id.question_item_tv_content;
    missingId: {
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.question_item_tv_key;
      TextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.question_item_tv_test;
      TextView tvTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTest == null) {
        break missingId;
      }

      // Here the cast has already run before the lookups, unlike in the other bindings, so a root
      // that is not a LinearLayout throws ClassCastException before any id is checked.
      return new ItemSubjectQuestionBinding(itemView, itemView, tvContent, tvKey, tvTest);
    }
    // By this point id is the last id assigned, which is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
