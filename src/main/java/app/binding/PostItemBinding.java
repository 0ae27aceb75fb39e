package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.library.widgets.RoundImageView;

import a.i0_2;
import a.j0_2;

import o0.c_2;
import o0.d_2;

/**
 * Binding for R.layout.item_post; all thirteen children are required, and every field is set once
 * in bind and never null.
 */
public final class PostItemBinding implements c_2 {
  @i0_2
  private final LinearLayout rootView;

  @i0_2
  public final RoundImageView postIcon;

  @i0_2
  public final ImageView tongwenIcon;

  @i0_2
  public final LinearLayout answerLayout;

  @i0_2
  public final LinearLayout tongwenLayout;

  @i0_2
  public final TextView nicknameText;

  @i0_2
  public final LinearLayout rowLayout;

  @i0_2
  public final TextView timeText;

  @i0_2
  public final TextView answerText;

  @i0_2
  public final TextView commentsText;

  @i0_2
  public final TextView tiwenText;

  @i0_2
  public final TextView tongwenText;

  @i0_2
  public final View lineView;

  @i0_2
  public final TextView contentText;

  private PostItemBinding(@i0_2 LinearLayout rootView, @i0_2 RoundImageView postIcon,
      @i0_2 ImageView tongwenIcon, @i0_2 LinearLayout answerLayout,
      @i0_2 LinearLayout tongwenLayout, @i0_2 TextView nicknameText,
      @i0_2 LinearLayout rowLayout, @i0_2 TextView timeText, @i0_2 TextView answerText,
      @i0_2 TextView commentsText, @i0_2 TextView tiwenText, @i0_2 TextView tongwenText,
      @i0_2 View lineView, @i0_2 TextView contentText) {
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
  @i0_2
  public LinearLayout c() {
    return rootView;
  }

  @i0_2
  public static PostItemBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static PostItemBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the root is added to it below only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_post, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static PostItemBinding bind(@i0_2 View rootView) {
    // When a child view is missing, id holds the view that was not found.
    int id;
    missingId: {
      // Thirteen lookups run in field order; the first null one breaks out with id naming that
      // view, and later ids are never checked.
      id = R.id.item_post_icon;
      RoundImageView postIcon = d_2.a(rootView, id);
      if (postIcon == null) {
        break missingId;
      }

      id = R.id.item_post_iv_tongwen;
      ImageView tongwenIcon = d_2.a(rootView, id);
      if (tongwenIcon == null) {
        break missingId;
      }

      id = R.id.item_post_ll_answer;
      LinearLayout answerLayout = d_2.a(rootView, id);
      if (answerLayout == null) {
        break missingId;
      }

      id = R.id.item_post_ll_tongwen;
      LinearLayout tongwenLayout = d_2.a(rootView, id);
      if (tongwenLayout == null) {
        break missingId;
      }

      id = R.id.item_post_nickname;
      TextView nicknameText = d_2.a(rootView, id);
      if (nicknameText == null) {
        break missingId;
      }

      // rowLayout is a child LinearLayout found by item_post_rl, not the root view.
      id = R.id.item_post_rl;
      LinearLayout rowLayout = d_2.a(rootView, id);
      if (rowLayout == null) {
        break missingId;
      }

      id = R.id.item_post_time;
      TextView timeText = d_2.a(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.item_post_tv_answer;
      TextView answerText = d_2.a(rootView, id);
      if (answerText == null) {
        break missingId;
      }

      id = R.id.item_post_tv_comments;
      TextView commentsText = d_2.a(rootView, id);
      if (commentsText == null) {
        break missingId;
      }

      id = R.id.item_post_tv_tiwen;
      TextView tiwenText = d_2.a(rootView, id);
      if (tiwenText == null) {
        break missingId;
      }

      id = R.id.item_post_tv_tongwen;
      TextView tongwenText = d_2.a(rootView, id);
      if (tongwenText == null) {
        break missingId;
      }

      id = R.id.line;
      // line is held as a plain View, so any view type under that id is accepted.
      View lineView = d_2.a(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.post_tv_content;
      TextView contentText = d_2.a(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups were non-null; the root must be a LinearLayout or
      // the cast throws ClassCastException.
      return new PostItemBinding((LinearLayout) rootView, postIcon, tongwenIcon, answerLayout,
          tongwenLayout, nicknameText, rowLayout, timeText, answerText, commentsText, tiwenText,
          tongwenText, lineView, contentText);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
