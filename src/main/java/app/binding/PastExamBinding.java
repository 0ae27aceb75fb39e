/*
 * Binds the activity_past_exam layout, whose FrameLayout root holds a title bar and a
 * RecyclerView; inflate builds the tree and bind finds the two children by id, wrapping the title
 * bar in its own TitleBarBinding. If either lookup fails, bind throws with the missing id's
 * resource name instead of returning a partly filled binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrolio.judicature.exam.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding2.TitleBarBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PastExamBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TitleBarBinding commonToolbar;

  @NonNull
  public final RecyclerView pastExamsList;

  private PastExamBinding(@NonNull FrameLayout rootView, @NonNull TitleBarBinding commonToolbar,
      @NonNull RecyclerView pastExamsList) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.pastExamsList = pastExamsList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PastExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PastExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_past_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PastExamBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // TitleBarBinding.bind runs before the list is checked, so a missing list discards an
      // already built toolbar binding.
      TitleBarBinding binding_commonToolbar = TitleBarBinding.bind(commonToolbar);

      id = R.id.rv_past_exams;
      // The found view is cast to RecyclerView on assignment; a view of another type under this id
      // raises ClassCastException, not the missing-view error.
      RecyclerView pastExamsList = ViewBindings.findChildViewById(rootView, id);
      if (pastExamsList == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise this cast fails.
      return new PastExamBinding((FrameLayout) rootView, binding_commonToolbar, pastExamsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
