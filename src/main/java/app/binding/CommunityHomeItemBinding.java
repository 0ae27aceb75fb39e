/*
 * Gives typed access to the six views of the item_community_home layout under a LinearLayout root:
 * two LinearLayouts and four TextViews. inflate creates the view tree and passes it to bind, and
 * bind can also wrap a view inflated elsewhere. Every lookup must succeed or bind throws, so a
 * returned binding never holds a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrolio.judicature.exam.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommunityHomeItemBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final LinearLayout answerLayout;

  @androidx.annotation.NonNull
  public final LinearLayout tongwenLayout;

  @androidx.annotation.NonNull
  public final TextView answerText;

  @androidx.annotation.NonNull
  public final TextView contentText;

  @androidx.annotation.NonNull
  public final TextView keyText;

  @androidx.annotation.NonNull
  public final TextView tongwenText;

  private CommunityHomeItemBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull LinearLayout answerLayout, @androidx.annotation.NonNull LinearLayout tongwenLayout,
      @androidx.annotation.NonNull TextView answerText, @androidx.annotation.NonNull TextView contentText, @androidx.annotation.NonNull TextView keyText,
      @androidx.annotation.NonNull TextView tongwenText) {
    this.rootView = rootView;
    this.answerLayout = answerLayout;
    this.tongwenLayout = tongwenLayout;
    this.answerText = answerText;
    this.contentText = contentText;
    this.keyText = keyText;
    this.tongwenText = tongwenText;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static CommunityHomeItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // With no parent, the inflated root receives no layout parameters generated by a container.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static CommunityHomeItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching is done by addView, which requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_community_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static CommunityHomeItemBinding bind(@androidx.annotation.NonNull View rootView) {
    // A missing required view breaks out to report its resource name.
    int id;
    // Lookups run in declaration order and stop at the first null, so only one missing ID is ever
    // reported, even when several are absent.
    missingId: {
      id = R.id.item_comcontent_ll_answer;
      LinearLayout answerLayout = ViewBindings.findChildViewById(rootView, id);
      if (answerLayout == null) {
        break missingId;
      }

      id = R.id.item_comcontent_ll_tongwen;
      LinearLayout tongwenLayout = ViewBindings.findChildViewById(rootView, id);
      if (tongwenLayout == null) {
        break missingId;
      }

      id = R.id.item_comcontent_tv_answer;
      TextView answerText = ViewBindings.findChildViewById(rootView, id);
      if (answerText == null) {
        break missingId;
      }

      id = R.id.item_comcontent_tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.item_comcontent_tv_key;
      TextView keyText = ViewBindings.findChildViewById(rootView, id);
      if (keyText == null) {
        break missingId;
      }

      id = R.id.item_comcontent_tv_tongwen;
      TextView tongwenText = ViewBindings.findChildViewById(rootView, id);
      if (tongwenText == null) {
        break missingId;
      }

      // The root is cast only here, after all six lookups. A root that is not a LinearLayout
      // therefore throws ClassCastException only once every child was found.
      return new CommunityHomeItemBinding((LinearLayout) rootView, answerLayout, tongwenLayout,
          answerText, contentText, keyText, tongwenText);
    }
    // Example: if item_comcontent_tv_answer is absent, id was last set to it before the break, so
    // the NullPointerException message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
