/*
 * Binds the views of the item_growth_one layout to nine typed, non-null fields. Both inflate
 * overloads create the layout and pass its root to bind. bind finds each child by resource id in
 * order and throws naming the first id that is absent; only after every lookup succeeds is the
 * private constructor called. The root must be a LinearLayout, because bind casts it to one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrolio.judicature.exam.R;

public final class ItemGrowthOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView growthDot;

  /**
   * Bound to R.id.item_growth_ll; several field names differ from their ids, for example
   * contentLayout is R.id.ll and relativeLayout is R.id.rl, so search by the id used in bind.
   */
  @NonNull
  public final LinearLayout growthLayout;

  @NonNull
  public final TextView growthOneText;

  @NonNull
  public final TextView growthTwoText;

  @NonNull
  public final RelativeLayout itemOneLayout;

  /**
   * itemOneFirst and itemOneSecond are bound to R.id.item_one_ll_1 and R.id.item_one_ll_2
   * respectively.
   */
  @NonNull
  public final LinearLayout itemOneFirst;

  @NonNull
  public final LinearLayout itemOneSecond;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Private, so every instance comes from bind with all nine views found.
   */
  private ItemGrowthOneBinding(@NonNull LinearLayout rootView, @NonNull ImageView growthDot,
      @NonNull LinearLayout growthLayout, @NonNull TextView growthOneText,
      @NonNull TextView growthTwoText, @NonNull RelativeLayout itemOneLayout,
      @NonNull LinearLayout itemOneFirst, @NonNull LinearLayout itemOneSecond,
      @NonNull LinearLayout contentLayout, @NonNull RelativeLayout relativeLayout) {
    this.rootView = rootView;
    this.growthDot = growthDot;
    this.growthLayout = growthLayout;
    this.growthOneText = growthOneText;
    this.growthTwoText = growthTwoText;
    this.itemOneLayout = itemOneLayout;
    this.itemOneFirst = itemOneFirst;
    this.itemOneSecond = itemOneSecond;
    this.contentLayout = contentLayout;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGrowthOneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is then called on it.
   */
  @NonNull
  public static ItemGrowthOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params, while false leaves
    // attaching to the addView below, so the root is added once.
    View root = inflater.inflate(R.layout.item_growth_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree holding these ids; a root that is not a LinearLayout makes the final
   * cast throw.
   */
  @NonNull
  public static ItemGrowthOneBinding bind(@NonNull View rootView) {
    // Looks up every child view; the id of the first missing one is reported.
    int id;
    // A null lookup breaks out of this block to the throw below, with id still holding the id that
    // failed.
    missingId: {
      id = R.id.item_growth_dot;
      ImageView growthDot = ViewBindings.findChildViewById(rootView, id);
      if (growthDot == null) {
        break missingId;
      }

      id = R.id.item_growth_ll;
      LinearLayout growthLayout = ViewBindings.findChildViewById(rootView, id);
      if (growthLayout == null) {
        break missingId;
      }

      id = R.id.item_growth_one_tv;
      TextView growthOneText = ViewBindings.findChildViewById(rootView, id);
      if (growthOneText == null) {
        break missingId;
      }

      id = R.id.item_growth_two_tv;
      TextView growthTwoText = ViewBindings.findChildViewById(rootView, id);
      if (growthTwoText == null) {
        break missingId;
      }

      id = R.id.item_one_ll;
      RelativeLayout itemOneLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemOneLayout == null) {
        break missingId;
      }

      id = R.id.item_one_ll_1;
      LinearLayout itemOneFirst = ViewBindings.findChildViewById(rootView, id);
      if (itemOneFirst == null) {
        break missingId;
      }

      id = R.id.item_one_ll_2;
      LinearLayout itemOneSecond = ViewBindings.findChildViewById(rootView, id);
      if (itemOneSecond == null) {
        break missingId;
      }

      // ll and rl are short ids; if this lookup fails, the message still gives the full name, the
      // package followed by :id/ll.
      id = R.id.ll;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null.
      return new ItemGrowthOneBinding((LinearLayout) rootView, growthDot, growthLayout,
          growthOneText, growthTwoText, itemOneLayout, itemOneFirst, itemOneSecond, contentLayout,
          relativeLayout);
    }
    // Turns the int id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
