package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrolio.judicature.exam.R;

import a.i0_2;
import a.j0_2;

import o0.c_2;
import o0.d_2;

/**
 * Binding for R.layout.activity_question_data; container and the private root are the same
 * RelativeLayout object.
 */
public final class QuestionDataActivityBinding implements c_2 {
  @i0_2
  private final RelativeLayout rootView;

  @i0_2
  public final RecyclerView recyclerView;

  @i0_2
  public final RelativeLayout container;

  private QuestionDataActivityBinding(@i0_2 RelativeLayout rootView,
      @i0_2 RecyclerView recyclerView, @i0_2 RelativeLayout container) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.container = container;
  }

  @Override
  @i0_2
  public RelativeLayout c() {
    return rootView;
  }

  @i0_2
  public static QuestionDataActivityBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static QuestionDataActivityBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the return value is the inflated root itself, not
    // parent.
    View root = inflater.inflate(R.layout.activity_question_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static QuestionDataActivityBinding bind(@i0_2 View rootView) {
    // When a child view is missing, id holds the view that was not found.
    int id;
    missingId: {
      id = R.id.recycler_view;
      // recycler_view is the only lookup that can fail; the container needs none.
      RecyclerView recyclerView = d_2.a(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root view itself is also exposed as the container.
      RelativeLayout container = (RelativeLayout) rootView;

      // A root that is not a RelativeLayout throws ClassCastException instead of the missing-view
      // error.
      return new QuestionDataActivityBinding((RelativeLayout) rootView, recyclerView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
