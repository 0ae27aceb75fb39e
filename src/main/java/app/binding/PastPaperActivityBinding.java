/*
 * Wraps the past paper screen's layout in typed fields. inflate builds the tree, and bind resolves
 * four views by id: the toolbar, the search frame, the inner LinearLayout and the floating-group
 * expandable list. All four lookups must succeed before the holder is built. Callers therefore get
 * either a fully filled binding or an exception naming the first id that was absent. getRoot
 * yields the outer LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding2.TitleBarBinding;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.widget.expandable.FloatingGroupExpandableListView;

public final class PastPaperActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarBinding commonToolbar;

  @NonNull
  public final FrameLayout searchLayout;

  @NonNull
  public final LinearLayout pastPaperRoot;

  @NonNull
  public final FloatingGroupExpandableListView paperList;

  private PastPaperActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarBinding commonToolbar, @NonNull FrameLayout searchLayout,
      @NonNull LinearLayout pastPaperRoot, @NonNull FloatingGroupExpandableListView paperList) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.searchLayout = searchLayout;
    this.pastPaperRoot = pastPaperRoot;
    this.paperList = paperList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PastPaperActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PastPaperActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent only supplies layout params; when it is true, the root
    // is added to the parent after inflation and only then bound.
    View root = inflater.inflate(R.layout.activity_past_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PastPaperActivityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups run in a fixed order and each one assigns id first. When two views are missing, the
    // message names the one checked earlier; for example, with no toolbar and no list it reports
    // common_toolbar.
    missingId: {
      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped in its own TitleBarBinding, which is what commonToolbar
      // exposes, instead of being kept as a plain View.
      TitleBarBinding binding_commonToolbar = TitleBarBinding.bind(commonToolbar);

      id = R.id.fl_search;
      FrameLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.ll_past_paper_root;
      LinearLayout pastPaperRoot = ViewBindings.findChildViewById(rootView, id);
      if (pastPaperRoot == null) {
        break missingId;
      }

      id = R.id.paper_list;
      FloatingGroupExpandableListView paperList = ViewBindings.findChildViewById(rootView, id);
      if (paperList == null) {
        break missingId;
      }

      return new PastPaperActivityBinding((LinearLayout) rootView, binding_commonToolbar,
          searchLayout, pastPaperRoot, paperList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
