/*
 * Wraps the game explain dialog layout: a FrameLayout root with four TextView children exposed as
 * public fields. inflate builds the tree from the layout resource and passes the root to bind.
 * bind finds the four children in a fixed order and constructs the binding only after all of them
 * are found. Code that already has the dialog's root view can call bind on it directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrolio.judicature.exam.R;

public final class GameExplainDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dismiss;

  @NonNull
  public final TextView infoLaw;

  @NonNull
  public final TextView infoNode;

  @NonNull
  public final TextView infoSection;

  /**
   * The four TextView parameters share one type, so swapping two arguments compiles but binds the
   * wrong views. Callers must keep this parameter order.
   */
  private GameExplainDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView dismiss,
      @NonNull TextView infoLaw, @NonNull TextView infoNode, @NonNull TextView infoSection) {
    this.rootView = rootView;
    this.dismiss = dismiss;
    this.infoLaw = infoLaw;
    this.infoNode = infoNode;
    this.infoSection = infoSection;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameExplainDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller is responsible for placing the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameExplainDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here, so the root is added by addView below rather than by the
    // inflater. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_game_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameExplainDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run dismiss, law, node, section. The first one not found ends the block, and later
      // children are not checked.
      id = R.id.tv_dismiss;
      TextView dismiss = ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.tv_info_law;
      TextView infoLaw = ViewBindings.findChildViewById(rootView, id);
      if (infoLaw == null) {
        break missingId;
      }

      id = R.id.tv_info_node;
      TextView infoNode = ViewBindings.findChildViewById(rootView, id);
      if (infoNode == null) {
        break missingId;
      }

      id = R.id.tv_info_section;
      TextView infoSection = ViewBindings.findChildViewById(rootView, id);
      if (infoSection == null) {
        break missingId;
      }

      // The root is cast to FrameLayout. A root of any other type throws ClassCastException.
      return new GameExplainDialogBinding((FrameLayout) rootView, dismiss, infoLaw, infoNode,
          infoSection);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
