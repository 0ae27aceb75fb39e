/*
 * Binds the item_post_detail layout, rooted in a RelativeLayout, to thirteen typed child views: a
 * RoundImageView, one ImageView, seven TextViews, two nested RelativeLayouts, a LinearLayout and a
 * plain View. Either inflate overload creates the view and hands it to bind. Bind resolves each id
 * in the order the fields are declared and builds the holder only when none is missing; otherwise
 * it throws for the first one absent. Callers reach children by field and the root through
 * getRoot.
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
import com.pelrolio.judicature.exam.R;
import com.pelrolio.library.widgets.RoundImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PostDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView itemPostIcon;

  @NonNull
  public final ImageView itemPostIvDianzan;

  @NonNull
  public final RelativeLayout itemPostLlRl;

  @NonNull
  public final TextView itemPostNickname;

  @NonNull
  public final RelativeLayout itemPostRl;

  @NonNull
  public final TextView itemPostTime;

  @NonNull
  public final TextView itemPostTvComments;

  @NonNull
  public final TextView itemPostTvDianzan;

  @NonNull
  public final TextView itemPostTvToComments;

  @NonNull
  public final TextView itemPostTvToComments2;

  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView postTvContent;

  /**
   * Takes the views in the same order bind resolves them; several parameters share the TextView
   * type, so a reordering here that is not mirrored in bind would silently swap fields.
   */
  private PostDetailBinding(@NonNull RelativeLayout rootView, @NonNull RoundImageView itemPostIcon,
      @NonNull ImageView itemPostIvDianzan, @NonNull RelativeLayout itemPostLlRl,
      @NonNull TextView itemPostNickname, @NonNull RelativeLayout itemPostRl,
      @NonNull TextView itemPostTime, @NonNull TextView itemPostTvComments,
      @NonNull TextView itemPostTvDianzan, @NonNull TextView itemPostTvToComments,
      @NonNull TextView itemPostTvToComments2, @NonNull View lineView, @NonNull LinearLayout ll,
      @NonNull TextView postTvContent) {
    this.rootView = rootView;
    this.itemPostIcon = itemPostIcon;
    this.itemPostIvDianzan = itemPostIvDianzan;
    this.itemPostLlRl = itemPostLlRl;
    this.itemPostNickname = itemPostNickname;
    this.itemPostRl = itemPostRl;
    this.itemPostTime = itemPostTime;
    this.itemPostTvComments = itemPostTvComments;
    this.itemPostTvDianzan = itemPostTvDianzan;
    this.itemPostTvToComments = itemPostTvToComments;
    this.itemPostTvToComments2 = itemPostTvToComments2;
    this.lineView = lineView;
    this.ll = ll;
    this.postTvContent = postTvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by addView below, so bind always
    // receives the inflated view, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_post_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing ends the block with its id.
    int id;
    missingId: {
      id = R.id.item_post_icon;
      // The view with this id must be a RoundImageView or a subclass; any other class makes this
      // assignment throw ClassCastException rather than the missing-view error.
      RoundImageView itemPostIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemPostIcon == null) {
        break missingId;
      }

      id = R.id.item_post_iv_dianzan;
      ImageView itemPostIvDianzan = ViewBindings.findChildViewById(rootView, id);
      if (itemPostIvDianzan == null) {
        break missingId;
      }

      id = R.id.item_post_ll_rl;
      RelativeLayout itemPostLlRl = ViewBindings.findChildViewById(rootView, id);
      if (itemPostLlRl == null) {
        break missingId;
      }

      id = R.id.item_post_nickname;
      TextView itemPostNickname = ViewBindings.findChildViewById(rootView, id);
      if (itemPostNickname == null) {
        break missingId;
      }

      id = R.id.item_post_rl;
      RelativeLayout itemPostRl = ViewBindings.findChildViewById(rootView, id);
      if (itemPostRl == null) {
        break missingId;
      }

      id = R.id.item_post_time;
      TextView itemPostTime = ViewBindings.findChildViewById(rootView, id);
      if (itemPostTime == null) {
        break missingId;
      }

      id = R.id.item_post_tv_comments;
      TextView itemPostTvComments = ViewBindings.findChildViewById(rootView, id);
      if (itemPostTvComments == null) {
        break missingId;
      }

      id = R.id.item_post_tv_dianzan;
      TextView itemPostTvDianzan = ViewBindings.findChildViewById(rootView, id);
      if (itemPostTvDianzan == null) {
        break missingId;
      }

      // The two ids here differ only by a trailing underscore: this one fills itemPostTvToComments
      // and the next fills itemPostTvToComments2. If both are absent, only this one is reported.
      id = R.id.item_post_tv_to_comments_;
      TextView itemPostTvToComments = ViewBindings.findChildViewById(rootView, id);
      if (itemPostTvToComments == null) {
        break missingId;
      }

      id = R.id.item_post_tv_to_comments;
      TextView itemPostTvToComments2 = ViewBindings.findChildViewById(rootView, id);
      if (itemPostTvToComments2 == null) {
        break missingId;
      }

      // Typed as plain View, so any widget carrying line_view satisfies the lookup.
      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.post_tv_content;
      TextView postTvContent = ViewBindings.findChildViewById(rootView, id);
      if (postTvContent == null) {
        break missingId;
      }

      // The RelativeLayout cast fixes the root type the layout must use; every other view is
      // already typed by its lookup.
      return new PostDetailBinding((RelativeLayout) rootView, itemPostIcon, itemPostIvDianzan,
          itemPostLlRl, itemPostNickname, itemPostRl, itemPostTime, itemPostTvComments,
          itemPostTvDianzan, itemPostTvToComments, itemPostTvToComments2, lineView, ll,
          postTvContent);
    }
    // Example: with everything up to item_post_time present but item_post_tv_comments absent, id
    // holds R.id.item_post_tv_comments. getResourceName then gives its full package, type and
    // entry name, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
