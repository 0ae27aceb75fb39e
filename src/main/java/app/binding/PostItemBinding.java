/*
 * Binds a post list item: a LinearLayout root with thirteen required children, namely an
 * avatar-style RoundImageView, an ImageView, three LinearLayouts, seven TextViews and one plain
 * View. The inflate overloads produce the item view and pass it to bind. bind resolves the
 * children in a fixed order and stops at the first one missing, throwing with that id's resource
 * name. Only when every lookup succeeds does it call the private constructor, so each public field
 * of a returned binding holds a view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.library.widgets.RoundImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PostItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView postIcon;

  @NonNull
  public final ImageView tongwenIcon;

  @NonNull
  public final LinearLayout answerLayout;

  @NonNull
  public final LinearLayout tongwenLayout;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final LinearLayout rowLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView answerText;

  @NonNull
  public final TextView commentsText;

  @NonNull
  public final TextView tiwenText;

  @NonNull
  public final TextView tongwenText;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView contentText;

  /**
   * Argument order must match the call at the end of bind. Neighbouring parameters share types,
   * such as three LinearLayouts and seven TextViews, so a swapped pair would compile and bind the
   * wrong view to a field.
   */
  private PostItemBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView postIcon,
      @NonNull ImageView tongwenIcon, @NonNull LinearLayout answerLayout,
      @NonNull LinearLayout tongwenLayout, @NonNull TextView nicknameText,
      @NonNull LinearLayout rowLayout, @NonNull TextView timeText, @NonNull TextView answerText,
      @NonNull TextView commentsText, @NonNull TextView tiwenText, @NonNull TextView tongwenText,
      @NonNull View lineView, @NonNull TextView contentText) {
    this.rootView = rootView;
    this.postIcon = postIcon;
    this.tongwenIcon = tongwenIcon;
    this.answerLayout = answerLayout;
    this.tongwenLayout = tongwenLayout;
    this.nicknameText = nicknameText;
    this.rowLayout = rowLayout;
    this.timeText = timeText;
    this.answerText = answerText;
    this.commentsText = commentsText;
    this.tiwenText = tiwenText;
    this.tongwenText = tongwenText;
    this.lineView = lineView;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the returned view is the item root. When attachToParent
    // is set, the explicit addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostItemBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the view that was not found.
    int id;
    // Lookups run in declaration order, and each assigns id first so the throw after this block
    // can name the failing view. For example, if the icon, the tongwen views, the answer layout
    // and the nickname all resolve but item_post_rl does not, the exception names item_post_rl and
    // the last seven lookups never run.
    missingId: {
      id = R.id.item_post_icon;
      RoundImageView postIcon = ViewBindings.findChildViewById(rootView, id);
      if (postIcon == null) {
        break missingId;
      }

      id = R.id.item_post_iv_tongwen;
      ImageView tongwenIcon = ViewBindings.findChildViewById(rootView, id);
      if (tongwenIcon == null) {
        break missingId;
      }

      id = R.id.item_post_ll_answer;
      LinearLayout answerLayout = ViewBindings.findChildViewById(rootView, id);
      if (answerLayout == null) {
        break missingId;
      }

      id = R.id.item_post_ll_tongwen;
      LinearLayout tongwenLayout = ViewBindings.findChildViewById(rootView, id);
      if (tongwenLayout == null) {
        break missingId;
      }

      id = R.id.item_post_nickname;
      TextView nicknameText = ViewBindings.findChildViewById(rootView, id);
      if (nicknameText == null) {
        break missingId;
      }

      // The result is assigned to LinearLayout, so the view under item_post_rl must be a
      // LinearLayout or a subclass, or ClassCastException is thrown.
      id = R.id.item_post_rl;
      LinearLayout rowLayout = ViewBindings.findChildViewById(rootView, id);
      if (rowLayout == null) {
        break missingId;
      }

      id = R.id.item_post_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.item_post_tv_answer;
      TextView answerText = ViewBindings.findChildViewById(rootView, id);
      if (answerText == null) {
        break missingId;
      }

      id = R.id.item_post_tv_comments;
      TextView commentsText = ViewBindings.findChildViewById(rootView, id);
      if (commentsText == null) {
        break missingId;
      }

      id = R.id.item_post_tv_tiwen;
      TextView tiwenText = ViewBindings.findChildViewById(rootView, id);
      if (tiwenText == null) {
        break missingId;
      }

      id = R.id.item_post_tv_tongwen;
      TextView tongwenText = ViewBindings.findChildViewById(rootView, id);
      if (tongwenText == null) {
        break missingId;
      }

      // Any view class satisfies this lookup, since it is held only as View.
      id = R.id.line;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.post_tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException before any field
      // is set.
      return new PostItemBinding((LinearLayout) rootView, postIcon, tongwenIcon, answerLayout,
          tongwenLayout, nicknameText, rowLayout, timeText, answerText, commentsText, tiwenText,
          tongwenText, lineView, contentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
