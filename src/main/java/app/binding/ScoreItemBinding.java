/*
 * Binds R.layout.item_score, a RelativeLayout root holding three TextViews, to typed fields.
 * inflate creates the tree and forwards its root to bind. bind looks up the content, score and
 * time ids in that order and either returns a binding or throws a NullPointerException naming the
 * first one missing. Nothing is stored but the four view references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelrolio.judicature.exam.R;

public final class ScoreItemBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final TextView itemScoreTvContent;

  @androidx.annotation.NonNull
  public final TextView itemScoreTvScore;

  @androidx.annotation.NonNull
  public final TextView itemScoreTvTime;

  /**
   * Private and reached only from bind. The three TextView parameters share one type, so the
   * argument order in bind must match this list or the fields end up swapped.
   */
  private ScoreItemBinding(@androidx.annotation.NonNull RelativeLayout rootView, @androidx.annotation.NonNull TextView itemScoreTvContent,
      @androidx.annotation.NonNull TextView itemScoreTvScore, @androidx.annotation.NonNull TextView itemScoreTvTime) {
    this.rootView = rootView;
    this.itemScoreTvContent = itemScoreTvContent;
    this.itemScoreTvScore = itemScoreTvScore;
    this.itemScoreTvTime = itemScoreTvTime;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ScoreItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Passes a null parent, so no parent supplies layout parameters and nothing is attached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ScoreItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_score, parent, false);
    // Requires a non-null parent when attachToParent is true; the root is added before bind checks
    // its children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ScoreItemBinding bind(@androidx.annotation.NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      // The lookup order decides which id is reported: if both the score and time views are
      // missing, the error names item_score_tv_score.
      id = R.id.item_score_tv_content;
      TextView itemScoreTvContent = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (itemScoreTvContent == null) {
        break missingId;
      }

      id = R.id.item_score_tv_score;
      TextView itemScoreTvScore = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (itemScoreTvScore == null) {
        break missingId;
      }

      id = R.id.item_score_tv_time;
      TextView itemScoreTvTime = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (itemScoreTvTime == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after every lookup has succeeded.
      return new ScoreItemBinding((RelativeLayout) rootView, itemScoreTvContent, itemScoreTvScore,
          itemScoreTvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the prefix plus the full resource name returned by getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
