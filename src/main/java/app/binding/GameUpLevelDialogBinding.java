/*
 * Binds the dialog_game_up_level layout: four ImageViews, three GameTextViews, and two nested
 * RelativeLayouts, all under a RelativeLayout root. Both inflate overloads end in bind. bind
 * resolves each child by id in a fixed order and throws on the first one that is missing. The root
 * is exposed twice, as getRoot() and as the public rootLayout field.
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
import com.pelrolio.judicature.exam.widget.GameTextView;

public final class GameUpLevelDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout iconRoot;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivLevelName;

  @NonNull
  public final ImageView ivSun;

  @NonNull
  public final ImageView ivUpInfo;

  @NonNull
  public final RelativeLayout rlImg;

  /**
   * This field references the root view itself, not a child found by id.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final GameTextView tvInfo;

  @NonNull
  public final GameTextView tvSg;

  @NonNull
  public final GameTextView tvShare;

  private GameUpLevelDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout iconRoot, @NonNull ImageView ivLevel, @NonNull ImageView ivLevelName,
      @NonNull ImageView ivSun, @NonNull ImageView ivUpInfo, @NonNull RelativeLayout rlImg,
      @NonNull RelativeLayout rootLayout, @NonNull GameTextView tvInfo, @NonNull GameTextView tvSg,
      @NonNull GameTextView tvShare) {
    this.rootView = rootView;
    this.iconRoot = iconRoot;
    this.ivLevel = ivLevel;
    this.ivLevelName = ivLevelName;
    this.ivSun = ivSun;
    this.ivUpInfo = ivUpInfo;
    this.rlImg = rlImg;
    this.rootLayout = rootLayout;
    this.tvInfo = tvInfo;
    this.tvSg = tvSg;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameUpLevelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameUpLevelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation. A true flag therefore needs a non-null parent,
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_game_up_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameUpLevelDialogBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.icon_root;
      // findChildViewById is generic, so the view's type is checked only by the cast at this
      // assignment. A view of another class under icon_root throws ClassCastException here, not
      // the missing-view error.
      RelativeLayout iconRoot = ViewBindings.findChildViewById(rootView, id);
      if (iconRoot == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_level_name;
      ImageView ivLevelName = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelName == null) {
        break missingId;
      }

      id = R.id.iv_sun;
      ImageView ivSun = ViewBindings.findChildViewById(rootView, id);
      if (ivSun == null) {
        break missingId;
      }

      // The id looked up is iv_up_infp while the field is ivUpInfo. The layout must use exactly
      // iv_up_infp for this child to bind, and an error message shows that resource name.
      id = R.id.iv_up_infp;
      ImageView ivUpInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivUpInfo == null) {
        break missingId;
      }

      id = R.id.rl_img;
      RelativeLayout rlImg = ViewBindings.findChildViewById(rootView, id);
      if (rlImg == null) {
        break missingId;
      }

      // The cast happens only after the six lookups above succeed. A root that is not a
      // RelativeLayout is therefore reported as a ClassCastException only when those children are
      // present.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tv_info;
      GameTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_sg;
      GameTextView tvSg = ViewBindings.findChildViewById(rootView, id);
      if (tvSg == null) {
        break missingId;
      }

      id = R.id.tv_share;
      GameTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as rootLayout, so both fields
      // reference the same object.
      return new GameUpLevelDialogBinding((RelativeLayout) rootView, iconRoot, ivLevel, ivLevelName,
          ivSun, ivUpInfo, rlImg, rootLayout, tvInfo, tvSg, tvShare);
    }
    // The message reports only the first missing child in lookup order. If both iv_sun and
    // tv_share are absent, iv_sun is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
