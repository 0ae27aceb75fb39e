package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrolio.judicature.exam.R;

import a.i0_2;
import a.j0_2;

import o0.c_2;
import o0.d_2;

/**
 * Binding for R.layout.interact_tab with a single required child, tab.
 */
public final class InteractTabBinding implements c_2 {
  @i0_2
  private final LinearLayout rootView;

  @i0_2
  public final TextView tabText;

  private InteractTabBinding(@i0_2 LinearLayout rootView, @i0_2 TextView tabText) {
    this.rootView = rootView;
    this.tabText = tabText;
  }

  @Override
  @i0_2
  public LinearLayout c() {
    return rootView;
  }

  @i0_2
  public static InteractTabBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static InteractTabBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // The inflated view is returned and bound whether or not it is attached, so the caller always
    // gets the root.
    View root = inflater.inflate(R.layout.interact_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static InteractTabBinding bind(@i0_2 View rootView) {
    // When a child view is missing, id holds the view that was not found.
    int id;
    missingId: {
      id = R.id.tab;
      TextView tabText = d_2.a(rootView, id);
      // A missing tab view throws NullPointerException naming its resource, never a binding with a
      // null field.
      if (tabText == null) {
        break missingId;
      }

      return new InteractTabBinding((LinearLayout) rootView, tabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
