/*
 * Ties the three required child views of the item_answer_card_child layout to typed fields under a
 * LinearLayout root. Both inflate overloads lead into bind, which looks up every child by id. It
 * builds the holder only when all three are found, and otherwise throws an exception naming the
 * first id that is absent. Callers then reach the children through the public fields and the root
 * through getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.pelrolio.judicature.exam.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AnswerCardChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flCardParent;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final TextView tvNum;

  private AnswerCardChildBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flCardParent, @NonNull ImageView ivSign, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.flCardParent = flCardParent;
    this.ivSign = ivSign;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerCardChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerCardChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can take layout params from it, but the view is never
    // attached here, so the inflated view itself comes back for bind. Attaching is left to
    // addView, so a true attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.item_answer_card_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerCardChildBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing ends the block with its id.
    int id;
    missingId: {
      id = R.id.fl_card_parent;
      FrameLayout flCardParent = ViewBindings.findChildViewById(rootView, id);
      if (flCardParent == null) {
        break missingId;
      }

      id = R.id.iv_sign;
      ImageView ivSign = ViewBindings.findChildViewById(rootView, id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new AnswerCardChildBinding((LinearLayout) rootView, flCardParent, ivSign, tvNum);
    }
    // Example: if fl_card_parent is found but iv_sign is not, id still holds R.id.iv_sign. The
    // message then ends with that id's full resource name, its package followed by :id/iv_sign.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
