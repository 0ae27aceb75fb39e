package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.pelrolio.judicature.exam.R;

import a.i0_2;
import a.j0_2;

import o0.c_2;
import o0.d_2;

/**
 * Binding for R.layout.activity_suggest; rl_root is a child RelativeLayout found by id, separate
 * from the LinearLayout root.
 */
public final class SuggestActivityBinding implements c_2 {
  @i0_2
  private final LinearLayout rootView;

  @i0_2
  public final EditText suggestEditText;

  @i0_2
  public final RelativeLayout rootLayout;

  private SuggestActivityBinding(@i0_2 LinearLayout rootView,
      @i0_2 EditText suggestEditText, @i0_2 RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.suggestEditText = suggestEditText;
    this.rootLayout = rootLayout;
  }

  @Override
  @i0_2
  public LinearLayout c() {
    return rootView;
  }

  @i0_2
  public static SuggestActivityBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static SuggestActivityBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_suggest, parent, false);
    // Requires a non-null parent when attachToParent is true; the root is added as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static SuggestActivityBinding bind(@i0_2 View rootView) {
    // When a child view is missing, id holds the view that was not found.
    int id;
    missingId: {
      id = R.id.mine_suggest_et;
      // If mine_suggest_et is missing, rl_root is never looked up and the error names
      // mine_suggest_et.
      EditText suggestEditText = d_2.a(rootView, id);
      if (suggestEditText == null) {
        break missingId;
      }

      id = R.id.rl_root;
      RelativeLayout rootLayout = d_2.a(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new SuggestActivityBinding((LinearLayout) rootView, suggestEditText, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
