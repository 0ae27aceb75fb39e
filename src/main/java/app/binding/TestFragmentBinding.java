/*
 * Binds the test fragment layout: a LinearLayout root holding a FrameLayout and a ListView.
 * inflate parses the layout and calls bind. bind finds the frame and then the list, and only after
 * both are found casts the root and builds the instance. A missing ID ends in a
 * NullPointerException naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.pelrolio.judicature.exam.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TestFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the ID fl, so a failure here reports fl rather than a name matching this field.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ListView fragmentTestListView;

  /**
   * The same object as rootView. It is taken from the root rather than looked up, because
   * findChildViewById never matches the root itself.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private TestFragmentBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frameLayout,
      @NonNull ListView fragmentTestListView, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.fragmentTestListView = fragmentTestListView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout bind received, which is also rootLayout.
    return rootView;
  }

  @NonNull
  public static TestFragmentBinding bind(@NonNull View view) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    id = R.id.fl;
    FrameLayout frameLayout = ViewBindings.findChildViewById(view, id);
    if (frameLayout != null) {
      id = R.id.fragment_test_listview;
      ListView fragmentTestListView = ViewBindings.findChildViewById(view, id);
      if (fragmentTestListView != null) {
        // The cast comes after both lookups, so a wrong root type fails with ClassCastException
        // only once both children have been found.
        LinearLayout rootLayout = (LinearLayout) view;
        return new TestFragmentBinding((LinearLayout) view, frameLayout, fragmentTestListView,
            rootLayout);
      }
    }
    // For example, if fl is present but fragment_test_listview is not, id holds the list's ID and
    // the message names it.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static TestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added only when attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root stays detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }
}
