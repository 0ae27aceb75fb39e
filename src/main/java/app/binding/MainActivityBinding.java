package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.flyco.tablayout.CommonTabLayout;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.widget.CustomLinearLayout;
import com.pelrolio.library.widgets.XViewPager;

import a.i0_2;
import a.j0_2;

import o0.c_2;
import o0.d_2;

/**
 * Binding for R.layout.activity_main; the root must be a CustomLinearLayout or bind throws
 * ClassCastException.
 */
public final class MainActivityBinding implements c_2 {
  @i0_2
  private final CustomLinearLayout rootView;

  @i0_2
  public final XViewPager homeContainer;

  @i0_2
  public final CommonTabLayout bottomTabLayout;

  private MainActivityBinding(@i0_2 CustomLinearLayout rootView,
      @i0_2 XViewPager homeContainer, @i0_2 CommonTabLayout bottomTabLayout) {
    this.rootView = rootView;
    this.homeContainer = homeContainer;
    this.bottomTabLayout = bottomTabLayout;
  }

  @Override
  @i0_2
  public CustomLinearLayout c() {
    return rootView;
  }

  @i0_2
  public static MainActivityBinding inflate(@i0_2 LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have nothing to resolve against, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @i0_2
  public static MainActivityBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // parent is marked nullable but must be non-null here, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static MainActivityBinding bind(@i0_2 View rootView) {
    // When a child view is missing, id holds the view that was not found.
    int id;
    missingId: {
      id = R.id.home_container;
      XViewPager homeContainer = d_2.a(rootView, id);
      if (homeContainer == null) {
        break missingId;
      }

      id = R.id.tl_bottom;
      CommonTabLayout bottomTabLayout = d_2.a(rootView, id);
      if (bottomTabLayout == null) {
        break missingId;
      }

      return new MainActivityBinding((CustomLinearLayout) rootView, homeContainer, bottomTabLayout);
    }
    // id still holds the lookup that returned null, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
