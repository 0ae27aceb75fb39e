/*
 * Wraps the past exam subjective list item layout: a RelativeLayout root with an icon and two
 * TextViews exposed as public fields. inflate builds the tree from the layout resource and passes
 * the root to bind. bind finds the three children and returns a binding. The container field is
 * the root view itself, so container and getRoot return the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrolio.judicature.exam.R;

public final class PastExamSubjectiveItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same RelativeLayout as rootView, not a separate child.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView examTitle;

  @NonNull
  public final ImageView startIcon;

  /**
   * The two RelativeLayout parameters receive the same view from bind. The TextViews count and
   * examTitle share a type, so their order must be kept.
   */
  private PastExamSubjectiveItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull TextView count, @NonNull TextView examTitle,
      @NonNull ImageView startIcon) {
    this.rootView = rootView;
    this.container = container;
    this.count = count;
    this.examTitle = examTitle;
    this.startIcon = startIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PastExamSubjectiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PastExamSubjectiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root. addView does so when asked, and throws if parent is
    // null.
    View root = inflater.inflate(R.layout.item_past_exam_subjective, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PastExamSubjectiveItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The icon is checked first. A missing icon is reported even if the TextViews are also
      // absent.
      id = R.id.iv_start;
      ImageView startIcon = ViewBindings.findChildViewById(rootView, id);
      if (startIcon == null) {
        break missingId;
      }

      // The container is the root itself, so it is taken by cast rather than looked up among the
      // children. The cast throws if the root is not a RelativeLayout.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.tv_count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.tv_exam_title;
      TextView examTitle = ViewBindings.findChildViewById(rootView, id);
      if (examTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as container.
      return new PastExamSubjectiveItemBinding((RelativeLayout) rootView, container, count,
          examTitle, startIcon);
    }
    // id holds the ID whose lookup failed when control breaks out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
