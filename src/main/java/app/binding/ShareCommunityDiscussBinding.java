/*
 * Binds share_community_discuss, a LinearLayout root holding one LinearLayout and seven TextViews:
 * analysis, content, key and four option texts A to D. inflate creates the tree and calls bind,
 * which looks up each of the eight IDs in order. The binding is built only when all are present.
 * If any is absent, bind throws a NullPointerException naming the first such ID, so no field of a
 * returned binding is null.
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

public final class ShareCommunityDiscussBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final LinearLayout hotLayout;

  @androidx.annotation.NonNull
  public final TextView analysisText;

  @androidx.annotation.NonNull
  public final TextView contentText;

  @androidx.annotation.NonNull
  public final TextView keyText;

  /**
   * optionAText to optionDText map to community_tv_optionA through community_tv_optionD, one
   * TextView per option letter.
   */
  @androidx.annotation.NonNull
  public final TextView optionAText;

  @androidx.annotation.NonNull
  public final TextView optionBText;

  @androidx.annotation.NonNull
  public final TextView optionCText;

  @androidx.annotation.NonNull
  public final TextView optionDText;

  private ShareCommunityDiscussBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull LinearLayout hotLayout, @androidx.annotation.NonNull TextView analysisText,
      @androidx.annotation.NonNull TextView contentText, @androidx.annotation.NonNull TextView keyText,
      @androidx.annotation.NonNull TextView optionAText, @androidx.annotation.NonNull TextView optionBText,
      @androidx.annotation.NonNull TextView optionCText, @androidx.annotation.NonNull TextView optionDText) {
    this.rootView = rootView;
    this.hotLayout = hotLayout;
    this.analysisText = analysisText;
    this.contentText = contentText;
    this.keyText = keyText;
    this.optionAText = optionAText;
    this.optionBText = optionBText;
    this.optionCText = optionCText;
    this.optionDText = optionDText;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ShareCommunityDiscussBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attach. The result is detached, and its root has
    // no layout parameters derived from a parent.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ShareCommunityDiscussBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this method controls attaching; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.share_community_discuss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ShareCommunityDiscussBinding bind(@androidx.annotation.NonNull View rootView) {
    // A missing required view breaks out to report its resource name.
    int id;
    // Eight lookups run in the order the fields are declared. The first null ends the block with
    // id still set to that view's ID.
    missingId: {
      id = R.id.community_ll_hot;
      LinearLayout hotLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotLayout == null) {
        break missingId;
      }

      id = R.id.community_tv_analysis;
      TextView analysisText = ViewBindings.findChildViewById(rootView, id);
      if (analysisText == null) {
        break missingId;
      }

      id = R.id.community_tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.community_tv_key;
      TextView keyText = ViewBindings.findChildViewById(rootView, id);
      if (keyText == null) {
        break missingId;
      }

      // The four option lookups run A, B, C, D, so if B and D are both missing the error names
      // community_tv_optionB.
      id = R.id.community_tv_optionA;
      TextView optionAText = ViewBindings.findChildViewById(rootView, id);
      if (optionAText == null) {
        break missingId;
      }

      id = R.id.community_tv_optionB;
      TextView optionBText = ViewBindings.findChildViewById(rootView, id);
      if (optionBText == null) {
        break missingId;
      }

      id = R.id.community_tv_optionC;
      TextView optionCText = ViewBindings.findChildViewById(rootView, id);
      if (optionCText == null) {
        break missingId;
      }

      id = R.id.community_tv_optionD;
      TextView optionDText = ViewBindings.findChildViewById(rootView, id);
      if (optionDText == null) {
        break missingId;
      }

      // The root is cast only here, after all eight lookups, so a root of the wrong type fails
      // with ClassCastException only when every child exists.
      return new ShareCommunityDiscussBinding((LinearLayout) rootView, hotLayout, analysisText,
          contentText, keyText, optionAText, optionBText, optionCText, optionDText);
    }
    // Runs only after a break, never after the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
