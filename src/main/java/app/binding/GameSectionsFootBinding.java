/*
 * Binds the game_sections_foot layout, a LinearLayout root that must contain a nested LinearLayout
 * with ID game_foot_ll. inflate creates the tree and defers to bind. bind either returns a binding
 * holding both views or throws a NullPointerException naming the missing ID.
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

import com.pelrolio.judicature.exam.R;

public final class GameSectionsFootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout gameFootLl;

  private GameSectionsFootBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout gameFootLl) {
    this.rootView = rootView;
    this.gameFootLl = gameFootLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameSectionsFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameSectionsFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here; with attachToParent true and a
    // null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.game_sections_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameSectionsFootBinding bind(@NonNull View rootView) {
    // Each lookup first stores its ID, so the error below can name the missing view.
    int id;
    // With a single lookup, a break here can only report game_foot_ll.
    missingId: {
      id = R.id.game_foot_ll;
      LinearLayout gameFootLl = ViewBindings.findChildViewById(rootView, id);
      if (gameFootLl == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a wrong root type throws
      // ClassCastException here.
      return new GameSectionsFootBinding((LinearLayout) rootView, gameFootLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
