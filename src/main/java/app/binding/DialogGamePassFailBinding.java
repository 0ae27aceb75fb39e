/*
 * Binds the dialog_game_pass_fail layout. inflate builds the view tree, and bind requires five
 * ImageView children, each found by id. It returns them with the root RelativeLayout in a holder
 * of final fields. Any missing child aborts bind with a NullPointerException naming its resource
 * id, so no partial binding is ever returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrolio.judicature.exam.R;

public final class DialogGamePassFailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFail;

  @NonNull
  public final ImageView ivSun;

  @NonNull
  public final ImageView starForst;

  @NonNull
  public final ImageView starSecond;

  @NonNull
  public final ImageView starThird;

  private DialogGamePassFailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFail,
      @NonNull ImageView ivSun, @NonNull ImageView starForst, @NonNull ImageView starSecond,
      @NonNull ImageView starThird) {
    this.rootView = rootView;
    this.ivFail = ivFail;
    this.ivSun = ivSun;
    this.starForst = starForst;
    this.starSecond = starSecond;
    this.starThird = starThird;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGamePassFailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must place the returned root in
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGamePassFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. Attaching happens by hand below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_game_pass_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGamePassFailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, for the error message.
    int id;
    missingId: {
      // Lookups go iv_fail, iv_sun, then the three star ids in order. The first missing one is the
      // id reported, and later ones are never checked.
      id = R.id.iv_fail;
      ImageView ivFail = ViewBindings.findChildViewById(rootView, id);
      if (ivFail == null) {
        break missingId;
      }

      id = R.id.iv_sun;
      ImageView ivSun = ViewBindings.findChildViewById(rootView, id);
      if (ivSun == null) {
        break missingId;
      }

      id = R.id.star_forst;
      ImageView starForst = ViewBindings.findChildViewById(rootView, id);
      if (starForst == null) {
        break missingId;
      }

      id = R.id.star_second;
      ImageView starSecond = ViewBindings.findChildViewById(rootView, id);
      if (starSecond == null) {
        break missingId;
      }

      id = R.id.star_third;
      ImageView starThird = ViewBindings.findChildViewById(rootView, id);
      if (starThird == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all five lookups succeed, so a root of the
      // wrong type surfaces here rather than earlier.
      return new DialogGamePassFailBinding((RelativeLayout) rootView, ivFail, ivSun, starForst,
          starSecond, starThird);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
