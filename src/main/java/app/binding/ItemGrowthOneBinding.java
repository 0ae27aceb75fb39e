package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import a.i0_2;
import a.j0_2;
import o0.c_2;
import o0.d_2;

import com.pelrolio.judicature.exam.R;

/**
 * Holds the views of one item_growth_one layout. The only constructor is private and is called
 * only from bind after all nine lookups returned non-null, so no field is null.
 */
public final class ItemGrowthOneBinding implements c_2 {
  @i0_2
  private final LinearLayout rootView;

  @i0_2
  public final ImageView growthDot;

  @i0_2
  public final LinearLayout growthLayout;

  @i0_2
  public final TextView growthOneText;

  @i0_2
  public final TextView growthTwoText;

  @i0_2
  public final RelativeLayout itemOneLayout;

  @i0_2
  public final LinearLayout itemOneFirst;

  @i0_2
  public final LinearLayout itemOneSecond;

  @i0_2
  public final LinearLayout contentLayout;

  @i0_2
  public final RelativeLayout relativeLayout;

  /**
   * The parameter order must match the call in bind. Two RelativeLayout and four LinearLayout
   * parameters could be swapped without a compile error.
   */
  private ItemGrowthOneBinding(@i0_2 LinearLayout rootView, @i0_2 ImageView growthDot,
      @i0_2 LinearLayout growthLayout, @i0_2 TextView growthOneText,
      @i0_2 TextView growthTwoText, @i0_2 RelativeLayout itemOneLayout,
      @i0_2 LinearLayout itemOneFirst, @i0_2 LinearLayout itemOneSecond,
      @i0_2 LinearLayout contentLayout, @i0_2 RelativeLayout relativeLayout) {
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
  @i0_2
  public LinearLayout c() {
    return rootView;
  }

  @i0_2
  public static ItemGrowthOneBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static ItemGrowthOneBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done below, so attachToParent true with
    // a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_growth_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static ItemGrowthOneBinding bind(@i0_2 View rootView) {
    // Looks up every child view; the id of the first missing one is reported.
    int id;
    // id is set before each lookup, so a break exits with the id that came back null, and only
    // that path reaches the message below.
    missingId: {
      id = R.id.item_growth_dot;
      ImageView growthDot = d_2.a(rootView, id);
      if (growthDot == null) {
        break missingId;
      }

      id = R.id.item_growth_ll;
      LinearLayout growthLayout = d_2.a(rootView, id);
      if (growthLayout == null) {
        break missingId;
      }

      id = R.id.item_growth_one_tv;
      TextView growthOneText = d_2.a(rootView, id);
      if (growthOneText == null) {
        break missingId;
      }

      id = R.id.item_growth_two_tv;
      TextView growthTwoText = d_2.a(rootView, id);
      if (growthTwoText == null) {
        break missingId;
      }

      id = R.id.item_one_ll;
      RelativeLayout itemOneLayout = d_2.a(rootView, id);
      if (itemOneLayout == null) {
        break missingId;
      }

      id = R.id.item_one_ll_1;
      LinearLayout itemOneFirst = d_2.a(rootView, id);
      if (itemOneFirst == null) {
        break missingId;
      }

      id = R.id.item_one_ll_2;
      LinearLayout itemOneSecond = d_2.a(rootView, id);
      if (itemOneSecond == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout contentLayout = d_2.a(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout relativeLayout = d_2.a(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout. It runs only after
      // every child lookup succeeded.
      return new ItemGrowthOneBinding((LinearLayout) rootView, growthDot, growthLayout,
          growthOneText, growthTwoText, itemOneLayout, itemOneFirst, itemOneSecond, contentLayout,
          relativeLayout);
    }
    // The message shows the resource name of the id, such as ll or rl, not the field name
    // (contentLayout, relativeLayout).
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
