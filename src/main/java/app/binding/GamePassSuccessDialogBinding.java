/*
 * Gives typed access to the success dialog layout: a RelativeLayout root holding five ImageViews.
 * The inflate overloads build the view tree from the layout resource and pass it to bind. bind
 * looks up each child in a fixed order and either returns a binding holding all five views or
 * throws, naming the first id it could not find. The fields are final and set only in the private
 * constructor, so every binding that exists has all its views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.pelrolio.judicature.exam.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GamePassSuccessDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView successIcon;

  @NonNull
  public final ImageView sunIcon;

  @NonNull
  public final ImageView firstStarIcon;

  @NonNull
  public final ImageView secondStarIcon;

  @NonNull
  public final ImageView thirdStarIcon;

  private GamePassSuccessDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView successIcon, @NonNull ImageView sunIcon, @NonNull ImageView firstStarIcon,
      @NonNull ImageView secondStarIcon, @NonNull ImageView thirdStarIcon) {
    this.rootView = rootView;
    this.successIcon = successIcon;
    this.sunIcon = sunIcon;
    this.firstStarIcon = firstStarIcon;
    this.secondStarIcon = secondStarIcon;
    this.thirdStarIcon = thirdStarIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GamePassSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GamePassSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to it. Attach stays false so the
    // returned view is the inflated root, not the parent; attaching is done by the explicit
    // addView below.
    View root = inflater.inflate(R.layout.dialog_game_pass_success, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GamePassSuccessDialogBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the view that was not found.
    int id;
    // A break leaves this labeled block and skips the return, falling through to the throw with id
    // still set to the failed lookup. For example, if iv_success is found but iv_sun is not, the
    // message names iv_sun and the star lookups never run.
    missingId: {
      id = R.id.iv_success;
      ImageView successIcon = ViewBindings.findChildViewById(rootView, id);
      if (successIcon == null) {
        break missingId;
      }

      id = R.id.iv_sun;
      ImageView sunIcon = ViewBindings.findChildViewById(rootView, id);
      if (sunIcon == null) {
        break missingId;
      }

      id = R.id.star_forst;
      ImageView firstStarIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstStarIcon == null) {
        break missingId;
      }

      id = R.id.star_second;
      ImageView secondStarIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondStarIcon == null) {
        break missingId;
      }

      id = R.id.star_third;
      ImageView thirdStarIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdStarIcon == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new GamePassSuccessDialogBinding((RelativeLayout) rootView, successIcon, sunIcon,
          firstStarIcon, secondStarIcon, thirdStarIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
