package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.pelrolio.judicature.exam.R;

import a.i0_2;
import a.j0_2;

import o0.c_2;
import o0.d_2;

/**
 * Binding for R.layout.dialog_game_pass_success; all five image views are required and set once in
 * bind, never null.
 */
public final class GamePassSuccessDialogBinding implements c_2 {
  @i0_2
  private final RelativeLayout rootView;

  @i0_2
  public final ImageView successIcon;

  @i0_2
  public final ImageView sunIcon;

  @i0_2
  public final ImageView firstStarIcon;

  @i0_2
  public final ImageView secondStarIcon;

  @i0_2
  public final ImageView thirdStarIcon;

  private GamePassSuccessDialogBinding(@i0_2 RelativeLayout rootView,
      @i0_2 ImageView successIcon, @i0_2 ImageView sunIcon, @i0_2 ImageView firstStarIcon,
      @i0_2 ImageView secondStarIcon, @i0_2 ImageView thirdStarIcon) {
    this.rootView = rootView;
    this.successIcon = successIcon;
    this.sunIcon = sunIcon;
    this.firstStarIcon = firstStarIcon;
    this.secondStarIcon = secondStarIcon;
    this.thirdStarIcon = thirdStarIcon;
  }

  @Override
  @i0_2
  public RelativeLayout c() {
    return rootView;
  }

  @i0_2
  public static GamePassSuccessDialogBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static GamePassSuccessDialogBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is added to it only when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_game_pass_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static GamePassSuccessDialogBinding bind(@i0_2 View rootView) {
    // When a child view is missing, id holds the view that was not found.
    int id;
    missingId: {
      // Checked in field order: success, sun, then the three stars; the first id whose lookup is
      // null ends the block and is the one reported.
      id = R.id.iv_success;
      ImageView successIcon = d_2.a(rootView, id);
      if (successIcon == null) {
        break missingId;
      }

      id = R.id.iv_sun;
      ImageView sunIcon = d_2.a(rootView, id);
      if (sunIcon == null) {
        break missingId;
      }

      id = R.id.star_forst;
      ImageView firstStarIcon = d_2.a(rootView, id);
      if (firstStarIcon == null) {
        break missingId;
      }

      id = R.id.star_second;
      ImageView secondStarIcon = d_2.a(rootView, id);
      if (secondStarIcon == null) {
        break missingId;
      }

      id = R.id.star_third;
      ImageView thirdStarIcon = d_2.a(rootView, id);
      if (thirdStarIcon == null) {
        break missingId;
      }

      // Reached only when all five lookups were non-null; a root that is not a RelativeLayout
      // throws ClassCastException.
      return new GamePassSuccessDialogBinding((RelativeLayout) rootView, successIcon, sunIcon,
          firstStarIcon, secondStarIcon, thirdStarIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
