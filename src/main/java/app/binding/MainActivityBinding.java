/*
 * Binds the main screen layout to a pager container and a bottom tab layout. inflate builds the
 * tree from the activity layout, and bind looks up the pager first and then the tab bar. The
 * binding is created only when both are found. The root, typed as the custom linear layout, is
 * reached through getRoot, while the two children are public final fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.flyco.tablayout.CommonTabLayout;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.widget.CustomLinearLayout;
import com.pelrolio.library.widgets.XViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainActivityBinding implements ViewBinding {
  @NonNull
  private final CustomLinearLayout rootView;

  @NonNull
  public final XViewPager homeContainer;

  @NonNull
  public final CommonTabLayout bottomTabLayout;

  private MainActivityBinding(@NonNull CustomLinearLayout rootView,
      @NonNull XViewPager homeContainer, @NonNull CommonTabLayout bottomTabLayout) {
    this.rootView = rootView;
    this.homeContainer = homeContainer;
    this.bottomTabLayout = bottomTabLayout;
  }

  @Override
  @NonNull
  public CustomLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView means bind always receives the inflated
    // root, never the parent, even when attaching.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the view that was not found.
    int id;
    // The first failing lookup decides the message. If home_container is present but tl_bottom is
    // absent, id is left as tl_bottom and the exception names it.
    missingId: {
      id = R.id.home_container;
      XViewPager homeContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeContainer == null) {
        break missingId;
      }

      id = R.id.tl_bottom;
      CommonTabLayout bottomTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomTabLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CustomLinearLayout, or ClassCastException is
      // thrown.
      return new MainActivityBinding((CustomLinearLayout) rootView, homeContainer, bottomTabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
