/*
 * Wraps the game sections head layout, exposing one LinearLayout child of the root LinearLayout.
 * inflate builds the tree from the layout resource and passes the root to bind. bind looks that
 * child up and either returns a binding or throws with the child's resource name.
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

public final class GameSectionsHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout headLayout;

  /**
   * Only bind calls this constructor, after the child lookup has succeeded.
   */
  private GameSectionsHeadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headLayout) {
    this.rootView = rootView;
    this.headLayout = headLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameSectionsHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameSectionsHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. The addView call below does so only on request,
    // and needs a non-null parent then.
    View root = inflater.inflate(R.layout.game_sections_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameSectionsHeadBinding bind(@NonNull View rootView) {
    // A missing required child is reported by its resource name.
    int id;
    missingId: {
      id = R.id.game_head_ll;
      LinearLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      // The root and headLayout are separate views. The root is cast to LinearLayout and the child
      // comes from the lookup.
      return new GameSectionsHeadBinding((LinearLayout) rootView, headLayout);
    }
    // id still holds the ID of the child that was not found, and its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
