/*
 * Binds the fragment_presenter layout to typed fields: an inner FrameLayout and a ListView under a
 * FrameLayout root. The inflate methods build the tree and pass it to bind, which checks fl_root
 * and then lv_chapters and throws naming the first one missing. getRoot returns the top
 * FrameLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.pelrolio.judicature.exam.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPresenterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by the ID fl_root among the descendants, so it is a different view from the top
   * FrameLayout that getRoot returns.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ListView chaptersList;

  private FragmentPresenterBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRoot,
      @NonNull ListView chaptersList) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.chaptersList = chaptersList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPresenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPresenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent is required when attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_presenter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPresenterBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fl_root;
      FrameLayout flRoot = ViewBindings.findChildViewById(rootView, id);
      if (flRoot == null) {
        break missingId;
      }

      id = R.id.lv_chapters;
      ListView chaptersList = ViewBindings.findChildViewById(rootView, id);
      if (chaptersList == null) {
        break missingId;
      }

      // The top view is cast only after both lookups pass.
      return new FragmentPresenterBinding((FrameLayout) rootView, flRoot, chaptersList);
    }
    // For example, a missing lv_chapters produces a message ending in ":id/lv_chapters".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
