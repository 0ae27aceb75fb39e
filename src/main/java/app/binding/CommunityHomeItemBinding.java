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
 * Binding for item_community_home. All six children are required, so a row layout missing any of
 * them fails at bind time rather than at first use.
 */
public final class CommunityHomeItemBinding implements c_2 {
  @a.i0_2
  private final LinearLayout rootView;

  @a.i0_2
  public final LinearLayout answerLayout;

  @a.i0_2
  public final LinearLayout tongwenLayout;

  @a.i0_2
  public final TextView answerText;

  @a.i0_2
  public final TextView contentText;

  @a.i0_2
  public final TextView keyText;

  @a.i0_2
  public final TextView tongwenText;

  private CommunityHomeItemBinding(@a.i0_2 LinearLayout rootView,
      @a.i0_2 LinearLayout answerLayout, @a.i0_2 LinearLayout tongwenLayout,
      @a.i0_2 TextView answerText, @a.i0_2 TextView contentText, @a.i0_2 TextView keyText,
      @a.i0_2 TextView tongwenText) {
    this.rootView = rootView;
    this.answerLayout = answerLayout;
    this.tongwenLayout = tongwenLayout;
    this.answerText = answerText;
    this.contentText = contentText;
    this.keyText = keyText;
    this.tongwenText = tongwenText;
  }

  @Override
  @a.i0_2
  public LinearLayout c() {
    return rootView;
  }

  @a.i0_2
  public static CommunityHomeItemBinding inflate(@a.i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @a.i0_2
  public static CommunityHomeItemBinding inflate(@a.i0_2 LayoutInflater inflater,
      @a.j0_2 ViewGroup parent, boolean attachToParent) {
    // Passing false returns the row root rather than the parent, while still applying the parent's
    // layout params.
    View root = inflater.inflate(R.layout.item_community_home, parent, false);
    // attachToParent true needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @a.i0_2
  public static CommunityHomeItemBinding bind(@a.i0_2 View rootView) {
    // A missing required view breaks out to report its resource name.
    int id;
    // Lookups run in the order below and stop at the first null. id then holds that view's ID for
    // the message, and later views are not checked.
    missingId: {
      id = R.id.item_comcontent_ll_answer;
      LinearLayout answerLayout = (LinearLayout) d_2.a(rootView, id);
      if (answerLayout == null) {
        break missingId;
      }

      id = R.id.item_comcontent_ll_tongwen;
      LinearLayout tongwenLayout = (LinearLayout) d_2.a(rootView, id);
      if (tongwenLayout == null) {
        break missingId;
      }

      id = R.id.item_comcontent_tv_answer;
      TextView answerText = (TextView) d_2.a(rootView, id);
      if (answerText == null) {
        break missingId;
      }

      id = R.id.item_comcontent_tv_content;
      TextView contentText = (TextView) d_2.a(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.item_comcontent_tv_key;
      TextView keyText = (TextView) d_2.a(rootView, id);
      if (keyText == null) {
        break missingId;
      }

      id = R.id.item_comcontent_tv_tongwen;
      TextView tongwenText = (TextView) d_2.a(rootView, id);
      if (tongwenText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the row root is not a LinearLayout.
      return new CommunityHomeItemBinding((LinearLayout) rootView, answerLayout, tongwenLayout,
          answerText, contentText, keyText, tongwenText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
