/*
 * Binds the activity_interact layout, whose LinearLayout root holds a FrameLayout, a material
 * TabLayout and a ViewPager. Both inflate overloads end in bind. bind checks each required child
 * in turn and either returns a binding with all of them or throws, naming the first ID it could
 * not find.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pelrolio.judicature.exam.R;

public final class ActivityInteractBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout interactFl;

  @NonNull
  public final TabLayout interactTablayout;

  @NonNull
  public final ViewPager interactViewpager;

  private ActivityInteractBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull FrameLayout interactFl, @NonNull TabLayout interactTablayout,
      @NonNull ViewPager interactViewpager) {
    this.rootView = rootView;
    this.container = container;
    this.interactFl = interactFl;
    this.interactTablayout = interactTablayout;
    this.interactViewpager = interactViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInteractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInteractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here, since attach is always false. Attaching is
    // a separate addView step, and that step fails with NullPointerException if attachToParent is
    // true while parent is null.
    View root = inflater.inflate(R.layout.activity_interact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInteractBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root of another type fails with ClassCastException
    // before a missing child could be reported.
    LinearLayout container = (LinearLayout) rootView;

    // Each lookup first stores its ID, so the error below can name the missing view.
    int id;
    // Breaking out jumps past the return to the throw, and id keeps the last ID tried. For
    // example, if interact_fl and interact_tablayout exist but interact_viewpager does not, the
    // exception names interact_viewpager.
    missingId: {
      id = R.id.interact_fl;
      FrameLayout interactFl = ViewBindings.findChildViewById(rootView, id);
      if (interactFl == null) {
        break missingId;
      }

      id = R.id.interact_tablayout;
      TabLayout interactTablayout = ViewBindings.findChildViewById(rootView, id);
      if (interactTablayout == null) {
        break missingId;
      }

      id = R.id.interact_viewpager;
      ViewPager interactViewpager = ViewBindings.findChildViewById(rootView, id);
      if (interactViewpager == null) {
        break missingId;
      }

      return new ActivityInteractBinding((LinearLayout) rootView, container, interactFl,
          interactTablayout, interactViewpager);
    }
    // The resource name is looked up only on this failure path and has the form
    // package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
