/*
 * Binds the activity_subjectivity_test layout. inflate builds the tree, and bind collects a
 * TabLayout and a ViewPager by id along with the root LinearLayout. It fails with a
 * NullPointerException that names the first missing id. The container field and the root are the
 * same view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pelrolio.judicature.exam.R;

public final class ActivitySubjectivityTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind fills it with the root view cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TabLayout subjectivityTablayout;

  @NonNull
  public final ViewPager subjectivityViewpager;

  private ActivitySubjectivityTestBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TabLayout subjectivityTablayout,
      @NonNull ViewPager subjectivityViewpager) {
    this.rootView = rootView;
    this.container = container;
    this.subjectivityTablayout = subjectivityTablayout;
    this.subjectivityViewpager = subjectivityViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubjectivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubjectivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the inflated view is added to
    // it straight after inflation.
    View root = inflater.inflate(R.layout.activity_subjectivity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubjectivityTestBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, for the error message.
    int id;
    missingId: {
      // Casting first means a wrong root type throws ClassCastException before the tab and pager
      // lookups run.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.subjectivity_tablayout;
      TabLayout subjectivityTablayout = ViewBindings.findChildViewById(rootView, id);
      if (subjectivityTablayout == null) {
        break missingId;
      }

      id = R.id.subjectivity_viewpager;
      ViewPager subjectivityViewpager = ViewBindings.findChildViewById(rootView, id);
      if (subjectivityViewpager == null) {
        break missingId;
      }

      return new ActivitySubjectivityTestBinding((LinearLayout) rootView, container,
          subjectivityTablayout, subjectivityViewpager);
    }
    // If the TabLayout was found but the pager was not, id still holds subjectivity_viewpager
    // here, so that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
