/*
 * Wraps the interact list item layout. It holds eighteen child views under a FrameLayout root,
 * each exposed as a public final field. inflate builds the tree from the layout resource and
 * passes the root to bind. bind looks up every child by ID in a fixed order, stops at the first
 * one missing, and otherwise passes all of them to the private constructor. The lookup order and
 * the constructor's parameter order differ, so the final constructor call is where a mix-up would
 * show. Nine children are TextViews, and positional arguments of the same type can be swapped
 * without a compile error.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.library.widgets.RoundImageView;

public final class InteractItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView answer;

  @NonNull
  public final LinearLayout answerLayout;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView dot;

  @NonNull
  public final RoundImageView icon;

  @NonNull
  public final LinearLayout interactLayout;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView question;

  @NonNull
  public final TextView questionContent;

  @NonNull
  public final LinearLayout questionLayout;

  /**
   * Bound to the ID item_interact_tv_reply.
   */
  @NonNull
  public final TextView reply;

  /**
   * Bound to the ID item_interact_tv_reply_, a separate resource from the one behind reply.
   */
  @NonNull
  public final TextView replyLabel;

  @NonNull
  public final RelativeLayout replyLayout;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tongwen;

  @NonNull
  public final LinearLayout tongwenLayout;

  /**
   * Bound to item_interact_ll_zan. The field zan below is bound to item_interact_tv_zan.
   */
  @NonNull
  public final LinearLayout zanLayout;

  @NonNull
  public final TextView zan;

  /**
   * Parameters follow the field order, not the lookup order in bind. Many share the type TextView
   * or LinearLayout, so a reordering here must be matched in bind's call or views get silently
   * swapped.
   */
  private InteractItemBinding(@NonNull FrameLayout rootView, @NonNull TextView answer,
      @NonNull LinearLayout answerLayout, @NonNull TextView content, @NonNull ImageView dot,
      @NonNull RoundImageView icon, @NonNull LinearLayout interactLayout,
      @NonNull TextView nickname, @NonNull TextView question,
      @NonNull TextView questionContent, @NonNull LinearLayout questionLayout,
      @NonNull TextView reply, @NonNull TextView replyLabel,
      @NonNull RelativeLayout replyLayout, @NonNull TextView time, @NonNull TextView tongwen,
      @NonNull LinearLayout tongwenLayout, @NonNull LinearLayout zanLayout,
      @NonNull TextView zan) {
    this.rootView = rootView;
    this.answer = answer;
    this.answerLayout = answerLayout;
    this.content = content;
    this.dot = dot;
    this.icon = icon;
    this.interactLayout = interactLayout;
    this.nickname = nickname;
    this.question = question;
    this.questionContent = questionContent;
    this.questionLayout = questionLayout;
    this.reply = reply;
    this.replyLabel = replyLabel;
    this.replyLayout = replyLayout;
    this.time = time;
    this.tongwen = tongwen;
    this.tongwenLayout = tongwenLayout;
    this.zanLayout = zanLayout;
    this.zan = zan;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InteractItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent. The root then gets no layout parameters from a container until the
    // caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InteractItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout parameters. Attaching is done by addView below,
    // and a true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.item_interact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InteractItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookup starts with the interact layout. If several children are missing, the earliest in
      // this sequence is the one reported.
      id = R.id.interact_ll;
      LinearLayout interactLayout = ViewBindings.findChildViewById(rootView, id);
      if (interactLayout == null) {
        break missingId;
      }

      id = R.id.item_interact_content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.item_interact_icon;
      // The type comes from the variable, so a view under this ID that is not a RoundImageView
      // fails with ClassCastException rather than being reported as missing.
      RoundImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.item_interact_ll_tongwen;
      LinearLayout tongwenLayout = ViewBindings.findChildViewById(rootView, id);
      if (tongwenLayout == null) {
        break missingId;
      }

      id = R.id.item_interact_ll_zan;
      LinearLayout zanLayout = ViewBindings.findChildViewById(rootView, id);
      if (zanLayout == null) {
        break missingId;
      }

      id = R.id.item_interact_nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.item_interact_rl_dot;
      ImageView dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.item_interact_rl_reply;
      RelativeLayout replyLayout = ViewBindings.findChildViewById(rootView, id);
      if (replyLayout == null) {
        break missingId;
      }

      id = R.id.item_interact_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.item_interact_tv_answer;
      TextView answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.item_interact_tv_question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.item_interact_tv_question_content;
      TextView questionContent = ViewBindings.findChildViewById(rootView, id);
      if (questionContent == null) {
        break missingId;
      }

      id = R.id.item_interact_tv_question_ll;
      LinearLayout questionLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionLayout == null) {
        break missingId;
      }

      // This ID and the next differ only by the trailing underscore. Each maps to its own field,
      // replyLabel here and reply next.
      id = R.id.item_interact_tv_reply_;
      TextView replyLabel = ViewBindings.findChildViewById(rootView, id);
      if (replyLabel == null) {
        break missingId;
      }

      id = R.id.item_interact_tv_reply;
      TextView reply = ViewBindings.findChildViewById(rootView, id);
      if (reply == null) {
        break missingId;
      }

      id = R.id.item_interact_tv_tongwen;
      TextView tongwen = ViewBindings.findChildViewById(rootView, id);
      if (tongwen == null) {
        break missingId;
      }

      id = R.id.item_interact_tv_zan;
      TextView zan = ViewBindings.findChildViewById(rootView, id);
      if (zan == null) {
        break missingId;
      }

      // The last lookup uses an ID whose prefix differs from the others. It fills answerLayout.
      id = R.id.item_post_ll_answer;
      LinearLayout answerLayout = ViewBindings.findChildViewById(rootView, id);
      if (answerLayout == null) {
        break missingId;
      }

      // The arguments are listed in constructor order, which differs from the lookup order above.
      // Each variable must go to the slot of its own field.
      return new InteractItemBinding((FrameLayout) rootView, answer, answerLayout, content, dot,
          icon, interactLayout, nickname, question, questionContent, questionLayout, reply,
          replyLabel, replyLayout, time, tongwen, tongwenLayout, zanLayout, zan);
    }
    // Only a break reaches this point, so id is the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
