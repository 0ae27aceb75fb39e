/*
 * Wraps the inflated welcome layout in an object with typed, non-null references to its
 * RelativeLayout root and three child views. Callers either inflate, which builds the view tree
 * and then hands it to bind, or call bind on a tree they already have. bind looks each child up by
 * id in a fixed order and throws on the first one that is absent, so a returned binding always has
 * every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.pelrolio.judicature.exam.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView welcomeImage;

  @NonNull
  public final Button welcomeImageItemEnter;

  @NonNull
  public final ViewPager welcomeViewpager;

  private ActivityWelcomeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull ImageView welcomeImage,
      @NonNull Button welcomeImageItemEnter, @NonNull ViewPager welcomeViewpager) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.welcomeImage = welcomeImage;
    this.welcomeImageItemEnter = welcomeImageItemEnter;
    this.welcomeViewpager = welcomeViewpager;
  }

  // Returns the root view of the layout.
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching, so root is the layout's own root view rather than parent. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // The root is cast, not looked up, because contentLayout is the root itself; a root of another
    // type throws ClassCastException before any child is checked.
    RelativeLayout contentLayout = (RelativeLayout) rootView;

    int id;
    // Each step stores the id before searching, so after a break id holds the first absent view; a
    // missing welcome_viewpager leaves id at R.id.welcome_viewpager.
    missingId: {
      id = R.id.welcome_image;
      ImageView welcomeImage = ViewBindings.findChildViewById(rootView, id);
      if (welcomeImage == null) {
        break missingId;
      }

      id = R.id.welcome_image_item_enter;
      Button welcomeImageItemEnter = ViewBindings.findChildViewById(rootView, id);
      if (welcomeImageItemEnter == null) {
        break missingId;
      }

      id = R.id.welcome_viewpager;
      ViewPager welcomeViewpager = ViewBindings.findChildViewById(rootView, id);
      if (welcomeViewpager == null) {
        break missingId;
      }

      return new ActivityWelcomeBinding((RelativeLayout) rootView, contentLayout, welcomeImage,
          welcomeImageItemEnter, welcomeViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
