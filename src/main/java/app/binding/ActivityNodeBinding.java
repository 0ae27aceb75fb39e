/*
 * Binds the views of the activity_node layout to typed fields: a FrameLayout, a grid of the
 * library's WrapHeightGridView and a RoundImageView header. The inflate methods build the tree and
 * pass it to bind, which finds each child by ID in a fixed order and throws on the first one
 * absent. getRoot returns the top LinearLayout, which has no separate public field here.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.library.widgets.RoundImageView;
import com.pelrolio.library.widgets.WrapHeightGridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityNodeBinding implements ViewBinding {
  /**
   * Only reachable through getRoot; bind fills it by casting the view it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final WrapHeightGridView gameLawList;

  @NonNull
  public final RoundImageView header;

  private ActivityNodeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flRoot,
      @NonNull WrapHeightGridView gameLawList, @NonNull RoundImageView header) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.gameLawList = gameLawList;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.activity_node, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNodeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Children are checked in the order fl_root, game_law_list, iv_header; if several are
      // absent, only the first of these is reported.
      id = R.id.fl_root;
      FrameLayout flRoot = ViewBindings.findChildViewById(rootView, id);
      if (flRoot == null) {
        break missingId;
      }

      id = R.id.game_law_list;
      WrapHeightGridView gameLawList = ViewBindings.findChildViewById(rootView, id);
      if (gameLawList == null) {
        break missingId;
      }

      id = R.id.iv_header;
      RoundImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all three lookups succeed, so a missing child
      // is reported before a wrong top view type would be.
      return new ActivityNodeBinding((LinearLayout) rootView, flRoot, gameLawList, header);
    }
    // Resolves the failed ID to its full resource name, so the message reads like "…:id/iv_header"
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
