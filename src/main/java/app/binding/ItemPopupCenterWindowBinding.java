/*
 * Wraps the item_popupwindow_centerwindow layout, a ConstraintLayout holding a title, left and
 * right button texts, and two plain line views. inflate creates the tree and bind resolves every
 * child by id in a fixed order. bind then builds the instance or throws with the name of the first
 * id not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.pelrolio.judicature.exam.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * item_popupwindow_centerwindow.xml - ConstraintLayout (包含中央样式弹出窗口的视图绑定包装类)
 */
public final class ItemPopupCenterWindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView leftButton;

  @NonNull
  public final TextView rightButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  private ItemPopupCenterWindowBinding(@NonNull ConstraintLayout root,
      @NonNull TextView leftButton, @NonNull TextView rightButton, @NonNull TextView title,
      @NonNull View line1, @NonNull View line2) {
    this.root = root;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.title = title;
    this.line1 = line1;
    this.line2 = line2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemPopupCenterWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupCenterWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching is done by hand, so attachToParent
    // set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_popupwindow_centerwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupCenterWindowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before every lookup so a break reports the right view. If only line2 is
      // missing, for example, id still holds R.id.lines_2 when control leaves the block.
      id = R.id.centerWindow_leftBtn;
      TextView leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.centerWindow_rightBtn;
      TextView rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.centerWindow_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.lines_1;
      // The two lines are bound as plain Views, so only their presence is checked, not their type.
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.lines_2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only once all five children were found; a different root
      // type then fails with ClassCastException.
      return new ItemPopupCenterWindowBinding((ConstraintLayout) rootView, leftButton, rightButton,
          title, line1, line2);
    }
    // Turns the stored int into a package:id/name string, such as one ending in id/lines_2, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
