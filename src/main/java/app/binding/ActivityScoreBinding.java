/*
 * Binds the views of the activity_score layout to typed fields: the top LinearLayout, a
 * FrameLayout and the library's LoadMoreListView. The inflate methods create the tree and hand it
 * to bind, which checks the two required children by ID and throws naming the first one absent.
 * getRoot and the public root field return the same top view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.library.widgets.LoadMoreListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, exposed publicly; it is cast, not looked up by ID.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final FrameLayout scoreFrame;

  @NonNull
  public final LoadMoreListView scoreList;

  private ActivityScoreBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull FrameLayout scoreFrame, @NonNull LoadMoreListView scoreList) {
    this.rootView = rootView;
    this.root = root;
    this.scoreFrame = scoreFrame;
    this.scoreList = scoreList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScoreBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Cast before any lookup, so a top view of the wrong type fails with ClassCastException
      // before either ID is checked.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.score_frame;
      FrameLayout scoreFrame = ViewBindings.findChildViewById(rootView, id);
      if (scoreFrame == null) {
        break missingId;
      }

      id = R.id.score_listview;
      LoadMoreListView scoreList = ViewBindings.findChildViewById(rootView, id);
      if (scoreList == null) {
        break missingId;
      }

      // Both root arguments are the same view, cast twice.
      return new ActivityScoreBinding((LinearLayout) rootView, root, scoreFrame, scoreList);
    }
    // For example, if score_frame exists but score_listview does not, id holds score_listview and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
