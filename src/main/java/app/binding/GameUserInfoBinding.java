/*
 * Wraps the view tree of the dialog_game_user_info layout so callers reach its widgets through
 * typed final fields instead of repeated id lookups. Both inflate overloads end in bind. bind
 * looks each required child up by id under the root, then either builds the binding from all of
 * them or throws, naming the first id it could not find. The root doubles as contentLayout, so
 * that field and getRoot return the same object. Each call yields a fresh binding over the view it
 * was given, and no state is shared between instances.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.widget.GameTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, which checks each looked-up child for null before calling the
 * private constructor.
 */
public final class GameUserInfoBinding implements ViewBinding {
  /**
   * The same object as contentLayout, because bind passes the root view in for both, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView circleIcon;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView qqIcon;

  @NonNull
  public final ImageView qzoneIcon;

  @NonNull
  public final ImageView sinaIcon;

  @NonNull
  public final ImageView wechatIcon;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RelativeLayout imgLayout;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final LinearLayout listRightLayout;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Not found by id: bind sets it to the root view itself, so this field can never be the cause of
   * the missing-view exception.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView dismissText;

  /**
   * Typed as the app's GameTextView, so the layout must declare that class, or a subclass, at
   * tv_level_name; otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final GameTextView levelNameText;

  @NonNull
  public final TextView llText;

  @NonNull
  public final TextView mfText;

  @NonNull
  public final TextView msText;

  @NonNull
  public final GameTextView progressText;

  @NonNull
  public final TextView sgText;

  @NonNull
  public final TextView sjText;

  @NonNull
  public final TextView xfText;

  @NonNull
  public final TextView xsText;

  @NonNull
  public final TextView xzText;

  /**
   * Only stores the arguments, since all null checks happen in bind first. Many parameters share a
   * type, so a reordered argument in the call from bind would still compile and would put views in
   * the wrong fields.
   */
  private GameUserInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView circleIcon,
      @NonNull ImageView icon, @NonNull ImageView qqIcon, @NonNull ImageView qzoneIcon,
      @NonNull ImageView sinaIcon, @NonNull ImageView wechatIcon,
      @NonNull LinearLayout bottomLayout, @NonNull RelativeLayout imgLayout,
      @NonNull LinearLayout listLayout, @NonNull LinearLayout listRightLayout,
      @NonNull LinearLayout progressLayout, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout contentLayout, @NonNull TextView dismissText,
      @NonNull GameTextView levelNameText, @NonNull TextView llText, @NonNull TextView mfText,
      @NonNull TextView msText, @NonNull GameTextView progressText, @NonNull TextView sgText,
      @NonNull TextView sjText, @NonNull TextView xfText, @NonNull TextView xsText,
      @NonNull TextView xzText) {
    this.rootView = rootView;
    this.circleIcon = circleIcon;
    this.icon = icon;
    this.qqIcon = qqIcon;
    this.qzoneIcon = qzoneIcon;
    this.sinaIcon = sinaIcon;
    this.wechatIcon = wechatIcon;
    this.bottomLayout = bottomLayout;
    this.imgLayout = imgLayout;
    this.listLayout = listLayout;
    this.listRightLayout = listRightLayout;
    this.progressLayout = progressLayout;
    this.progressBar = progressBar;
    this.contentLayout = contentLayout;
    this.dismissText = dismissText;
    this.levelNameText = levelNameText;
    this.llText = llText;
    this.mfText = mfText;
    this.msText = msText;
    this.progressText = progressText;
    this.sgText = sgText;
    this.sjText = sjText;
    this.xfText = xfText;
    this.xsText = xsText;
    this.xzText = xzText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached, so the
    // caller must add getRoot to a view group itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the parent only supplies layout params here
    // and inflate returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_game_user_info, parent, false);
    // When true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameUserInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Each failed lookup uses break to jump past the constructor call to the throw below; the
    // block's only other exit is the return.
    missingId: {
      // Lookups run in this fixed order. If both iv_qq and tv_xz were absent, the message would
      // name iv_qq, because its check breaks first and tv_xz is never searched.
      id = R.id.iv_circle;
      ImageView circleIcon = ViewBindings.findChildViewById(rootView, id);
      if (circleIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_qq;
      ImageView qqIcon = ViewBindings.findChildViewById(rootView, id);
      if (qqIcon == null) {
        break missingId;
      }

      id = R.id.iv_qzone;
      ImageView qzoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (qzoneIcon == null) {
        break missingId;
      }

      id = R.id.iv_sina;
      ImageView sinaIcon = ViewBindings.findChildViewById(rootView, id);
      if (sinaIcon == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView wechatIcon = ViewBindings.findChildViewById(rootView, id);
      if (wechatIcon == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.ll_img;
      RelativeLayout imgLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgLayout == null) {
        break missingId;
      }

      id = R.id.ll_list;
      LinearLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.ll_list_right;
      LinearLayout listRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (listRightLayout == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // No lookup here because this view is the root. If the layout root is not a RelativeLayout,
      // this cast throws ClassCastException instead of the missing-view exception.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.tv_dismiss;
      TextView dismissText = ViewBindings.findChildViewById(rootView, id);
      if (dismissText == null) {
        break missingId;
      }

      id = R.id.tv_level_name;
      GameTextView levelNameText = ViewBindings.findChildViewById(rootView, id);
      if (levelNameText == null) {
        break missingId;
      }

      id = R.id.tv_ll;
      TextView llText = ViewBindings.findChildViewById(rootView, id);
      if (llText == null) {
        break missingId;
      }

      id = R.id.tv_mf;
      TextView mfText = ViewBindings.findChildViewById(rootView, id);
      if (mfText == null) {
        break missingId;
      }

      id = R.id.tv_ms;
      TextView msText = ViewBindings.findChildViewById(rootView, id);
      if (msText == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      GameTextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.tv_sg;
      TextView sgText = ViewBindings.findChildViewById(rootView, id);
      if (sgText == null) {
        break missingId;
      }

      id = R.id.tv_sj;
      TextView sjText = ViewBindings.findChildViewById(rootView, id);
      if (sjText == null) {
        break missingId;
      }

      id = R.id.tv_xf;
      TextView xfText = ViewBindings.findChildViewById(rootView, id);
      if (xfText == null) {
        break missingId;
      }

      id = R.id.tv_xs;
      TextView xsText = ViewBindings.findChildViewById(rootView, id);
      if (xsText == null) {
        break missingId;
      }

      id = R.id.tv_xz;
      TextView xzText = ViewBindings.findChildViewById(rootView, id);
      if (xzText == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned a view. The root is cast again for the
      // rootView field, so rootView and contentLayout receive the same object.
      return new GameUserInfoBinding((RelativeLayout) rootView, circleIcon, icon, qqIcon, qzoneIcon,
          sinaIcon, wechatIcon, bottomLayout, imgLayout, listLayout, listRightLayout,
          progressLayout, progressBar, contentLayout, dismissText, levelNameText, llText, mfText,
          msText, progressText, sgText, sjText, xfText, xsText, xzText);
    }
    // id still holds the value from the failed lookup, because every step assigns id before
    // searching. getResourceName turns it into the package:type/entry form for the message, and
    // Java allows this String to share its name with the block label.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException, so any code that catches failures from bind by type
    // must expect NPE.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
