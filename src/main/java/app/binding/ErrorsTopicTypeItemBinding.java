/*
 * Holds typed references to the views of the errors_topic_type_item layout: an inner LinearLayout
 * and two text views. inflate builds the tree from the layout and passes its root to bind. bind
 * checks the three ids in order and returns a binding only when all are found. The first missing
 * one is named in a NullPointerException.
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

public final class ErrorsTopicTypeItemBinding implements ViewBinding {

  @NonNull

  private final LinearLayout rootView;

  /**
   * Unlike some binders, this inner layout is a separate view found by
   * R.id.errors_topic_type_start, not the root itself.
   */
  @NonNull

  public final LinearLayout startLayout;

  @NonNull

  public final TextView typeText;

  @NonNull

  public final TextView typeNumText;

  private ErrorsTopicTypeItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout startLayout, @NonNull TextView typeText,
      @NonNull TextView typeNumText) {
    this.rootView = rootView;
    this.startLayout = startLayout;
    this.typeText = typeText;
    this.typeNumText = typeNumText;
  }

  @Override

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorsTopicTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorsTopicTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; when attachToParent is true the root is
    // added below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.errors_topic_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorsTopicTypeItemBinding bind(@NonNull View rootView) {
    // Set before each lookup so a break leaves the failing id; e.g. if errors_topic_type_tv is
    // absent, errors_topic_type_tv_num is never looked up and the message names
    // errors_topic_type_tv.
    int id;
    missingId: {
      id = R.id.errors_topic_type_start;
      LinearLayout startLayout = ViewBindings.findChildViewById(rootView, R.id.errors_topic_type_start);
      if (startLayout == null) {
        break missingId;
      }

      id = R.id.errors_topic_type_tv;
      TextView typeText = ViewBindings.findChildViewById(rootView, R.id.errors_topic_type_tv);
      if (typeText == null) {
        break missingId;
      }

      id = R.id.errors_topic_type_tv_num;
      TextView typeNumText = ViewBindings.findChildViewById(rootView, R.id.errors_topic_type_tv_num);
      if (typeNumText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast throws ClassCastException otherwise, even with
      // all three views found.
      return new ErrorsTopicTypeItemBinding((LinearLayout) rootView, startLayout, typeText,
          typeNumText);
    }
    // Turns the numeric id into its package-qualified resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
