/*
 * Binds the suggestion screen: a LinearLayout root with an EditText for input and a RelativeLayout
 * found under rl_root. inflate builds the tree from the suggest activity layout, and bind looks up
 * the EditText and then the RelativeLayout. bind returns a binding only when both exist; otherwise
 * it throws naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.pelrolio.judicature.exam.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SuggestActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText suggestEditText;

  /**
   * Despite its name, rootLayout is a descendant found by id, distinct from the LinearLayout
   * returned by getRoot.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  private SuggestActivityBinding(@NonNull LinearLayout rootView,
      @NonNull EditText suggestEditText, @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.suggestEditText = suggestEditText;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuggestActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the value bound is the inflated layout itself. A true attachToParent
    // adds it to parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestActivityBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the view that was not found.
    int id;
    // If mine_suggest_et resolves but rl_root does not, id stays set to rl_root, the break skips
    // the return and the exception names rl_root.
    missingId: {
      id = R.id.mine_suggest_et;
      EditText suggestEditText = ViewBindings.findChildViewById(rootView, id);
      if (suggestEditText == null) {
        break missingId;
      }

      id = R.id.rl_root;
      RelativeLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new SuggestActivityBinding((LinearLayout) rootView, suggestEditText, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
