package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrolio.judicature.exam.R;

import o0.c_2;
import o0.d_2;

/**
 * Binding for share_community_discuss. All eight children are required, the four option texts
 * included. hotLayout is a child, not the root.
 */
public final class ShareCommunityDiscussBinding implements c_2 {
  @a.i0_2
  private final LinearLayout rootView;

  @a.i0_2
  public final LinearLayout hotLayout;

  @a.i0_2
  public final TextView analysisText;

  @a.i0_2
  public final TextView contentText;

  @a.i0_2
  public final TextView keyText;

  @a.i0_2
  public final TextView optionAText;

  @a.i0_2
  public final TextView optionBText;

  @a.i0_2
  public final TextView optionCText;

  @a.i0_2
  public final TextView optionDText;

  private ShareCommunityDiscussBinding(@a.i0_2 LinearLayout rootView,
      @a.i0_2 LinearLayout hotLayout, @a.i0_2 TextView analysisText,
      @a.i0_2 TextView contentText, @a.i0_2 TextView keyText,
      @a.i0_2 TextView optionAText, @a.i0_2 TextView optionBText,
      @a.i0_2 TextView optionCText, @a.i0_2 TextView optionDText) {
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
  @a.i0_2
  public LinearLayout c() {
    return rootView;
  }

  @a.i0_2
  public static ShareCommunityDiscussBinding inflate(@a.i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @a.i0_2
  public static ShareCommunityDiscussBinding inflate(@a.i0_2 LayoutInflater inflater,
      @a.j0_2 ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.share_community_discuss, parent, false);
    // attachToParent true needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @a.i0_2
  public static ShareCommunityDiscussBinding bind(@a.i0_2 View rootView) {
    // A missing required view breaks out to report its resource name.
    int id;
    // Lookups run in field order and stop at the first null, whose ID stays in id for the message.
    // Later views are not checked.
    missingId: {
      id = R.id.community_ll_hot;
      LinearLayout hotLayout = (LinearLayout) d_2.a(rootView, id);
      if (hotLayout == null) {
        break missingId;
      }

      id = R.id.community_tv_analysis;
      TextView analysisText = (TextView) d_2.a(rootView, id);
      if (analysisText == null) {
        break missingId;
      }

      id = R.id.community_tv_content;
      TextView contentText = (TextView) d_2.a(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.community_tv_key;
      TextView keyText = (TextView) d_2.a(rootView, id);
      if (keyText == null) {
        break missingId;
      }

      id = R.id.community_tv_optionA;
      TextView optionAText = (TextView) d_2.a(rootView, id);
      if (optionAText == null) {
        break missingId;
      }

      id = R.id.community_tv_optionB;
      TextView optionBText = (TextView) d_2.a(rootView, id);
      if (optionBText == null) {
        break missingId;
      }

      id = R.id.community_tv_optionC;
      TextView optionCText = (TextView) d_2.a(rootView, id);
      if (optionCText == null) {
        break missingId;
      }

      id = R.id.community_tv_optionD;
      TextView optionDText = (TextView) d_2.a(rootView, id);
      if (optionDText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ShareCommunityDiscussBinding((LinearLayout) rootView, hotLayout, analysisText,
          contentText, keyText, optionAText, optionBText, optionCText, optionDText);
    }
    // getResourceName gives the ID in package:type/entry form, so the message names the view, not
    // a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
