/*
 * Binds the question data screen: a RelativeLayout root with one RecyclerView child. bind finds
 * the RecyclerView and, if it is missing, throws with its resource name. The root is exposed
 * twice, through getRoot and through the container field, and both refer to the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrolio.judicature.exam.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QuestionDataActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * container holds the same view as rootView, not a separate child. Changes made through it and
   * through getRoot act on one RelativeLayout.
   */
  @NonNull
  public final RelativeLayout container;

  private QuestionDataActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout container) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionDataActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionDataActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params, and attaching is left to addView, so bind always
    // receives the inflated root.
    View root = inflater.inflate(R.layout.activity_question_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionDataActivityBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the view that was not found.
    int id;
    // There is a single lookup, so a thrown exception here always names recycler_view.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root view itself is also exposed as the container.
      RelativeLayout container = (RelativeLayout) rootView;

      // rootView is cast twice, once for the container and once for the root argument. Because of
      // that, a root that is not a RelativeLayout fails at the first cast, before the constructor
      // runs.
      return new QuestionDataActivityBinding((RelativeLayout) rootView, recyclerView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
