package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import a.i0_2;
import a.j0_2;
import com.pelrolio.judicature.exam.R;
import o0.c_2;
import o0.d_2;

/**
 * Views of fragment_test. rootLayout and rootView are the same object. Only bind builds this,
 * after both child lookups succeed.
 */
public final class TestFragmentBinding implements c_2 {
  @i0_2
  private final LinearLayout rootView;

  @i0_2
  public final FrameLayout frameLayout;

  @i0_2
  public final ListView fragmentTestListView;

  @i0_2
  public final LinearLayout rootLayout;

  private TestFragmentBinding(@i0_2 LinearLayout rootView, @i0_2 FrameLayout frameLayout,
      @i0_2 ListView fragmentTestListView, @i0_2 LinearLayout rootLayout) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.fragmentTestListView = fragmentTestListView;
    this.rootLayout = rootLayout;
  }

  @Override
  @i0_2
  public LinearLayout c() {
    return rootView;
  }

  @i0_2
  public static TestFragmentBinding bind(@i0_2 View view) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The field is frameLayout but the id is fl, and fl is the name a missing-view exception
    // shows.
    id = R.id.fl;
    FrameLayout frameLayout = d_2.a(view, id);
    if (frameLayout != null) {
      id = R.id.fragment_test_listview;
      ListView fragmentTestListView = d_2.a(view, id);
      if (fragmentTestListView != null) {
        // Cast only after both lookups succeed. A root that is not a LinearLayout throws
        // ClassCastException only when both children exist.
        LinearLayout rootLayout = (LinearLayout) view;
        return new TestFragmentBinding((LinearLayout) view, frameLayout, fragmentTestListView,
            rootLayout);
      }
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @i0_2
  public static TestFragmentBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent's layout params without adding the root to the parent.
    View root = inflater.inflate(R.layout.fragment_test, parent, false);
    // A true flag requires a non-null parent, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static TestFragmentBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
