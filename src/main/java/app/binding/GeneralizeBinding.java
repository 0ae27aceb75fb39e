/*
 * Binds the activity_generalize layout: inflate creates the view tree and hands its root to bind,
 * which looks up a title bar, a tab line image, a sliding tab strip and a pager by id and keeps
 * them as public final fields. bind checks these views in a fixed order and stops at the first one
 * it cannot find, throwing with that id's resource name; otherwise it casts the root to
 * LinearLayout and builds the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.flyco.tablayout.SlidingTabLayout;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.library.widgets.SlideableViewpage;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding2.TitleBarBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GeneralizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarBinding commonToolbar;

  @NonNull
  public final ImageView tabLine;

  @NonNull
  public final SlidingTabLayout catalogTabs;

  @NonNull
  public final SlideableViewpage precisePager;

  private GeneralizeBinding(@NonNull LinearLayout rootView, @NonNull TitleBarBinding commonToolbar,
      @NonNull ImageView tabLine, @NonNull SlidingTabLayout catalogTabs,
      @NonNull SlideableViewpage precisePager) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.tabLine = tabLine;
    this.catalogTabs = catalogTabs;
    this.precisePager = precisePager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeneralizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeneralizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_generalize, parent, false);
    // Adding the view by hand after a detached inflate keeps the returned root as the layout's own
    // LinearLayout rather than parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeneralizeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.common_toolbar;
      // findChildViewById searches the descendants of rootView, never rootView itself, and returns
      // null when nothing matches.
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // The toolbar view's own children are bound through TitleBarBinding, and that nested
      // binding, not the raw view, is what commonToolbar holds.
      TitleBarBinding binding_commonToolbar = TitleBarBinding.bind(commonToolbar);

      id = R.id.iv_tab_line;
      ImageView tabLine = ViewBindings.findChildViewById(rootView, id);
      if (tabLine == null) {
        break missingId;
      }

      id = R.id.tl_catalog;
      SlidingTabLayout catalogTabs = ViewBindings.findChildViewById(rootView, id);
      if (catalogTabs == null) {
        break missingId;
      }

      id = R.id.vp_precise;
      SlideableViewpage precisePager = ViewBindings.findChildViewById(rootView, id);
      if (precisePager == null) {
        break missingId;
      }

      return new GeneralizeBinding((LinearLayout) rootView, binding_commonToolbar, tabLine,
          catalogTabs, precisePager);
    }
    // Reached only by a break, since the block ends in a return; id still holds the failed lookup,
    // e.g. a missing tab strip leaves it at R.id.tl_catalog, and getResourceName turns that into a
    // name of the form package:id/tl_catalog.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
