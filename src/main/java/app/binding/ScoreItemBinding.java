package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelrolio.judicature.exam.R;

/**
 * Binds item_score. The root must be a RelativeLayout holding three TextViews.
 */
public final class ScoreItemBinding implements o0.c_2 {
  @a.i0_2
  private final RelativeLayout rootView;

  @a.i0_2
  public final TextView itemScoreTvContent;

  @a.i0_2
  public final TextView itemScoreTvScore;

  @a.i0_2
  public final TextView itemScoreTvTime;

  private ScoreItemBinding(@a.i0_2 RelativeLayout rootView, @a.i0_2 TextView itemScoreTvContent,
      @a.i0_2 TextView itemScoreTvScore, @a.i0_2 TextView itemScoreTvTime) {
    this.rootView = rootView;
    this.itemScoreTvContent = itemScoreTvContent;
    this.itemScoreTvScore = itemScoreTvScore;
    this.itemScoreTvTime = itemScoreTvTime;
  }

  @Override
  @a.i0_2
  public RelativeLayout c() {
    return rootView;
  }

  @a.i0_2
  public static ScoreItemBinding inflate(@a.i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @a.i0_2
  public static ScoreItemBinding inflate(@a.i0_2 LayoutInflater inflater,
      @a.j0_2 ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning parent in place of the layout root. That root is
    // what bind must receive.
    View root = inflater.inflate(R.layout.item_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @a.i0_2
  public static ScoreItemBinding bind(@a.i0_2 View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // Lookups run content, then score, then time, so when several views are missing the error
    // names the first one in that order.
    missingId: {
      id = R.id.item_score_tv_content;
      // A view with this id but of another class throws ClassCastException here instead of the
      // missing-view error.
      TextView itemScoreTvContent = (TextView) o0.d_2.a(rootView, id);
      if (itemScoreTvContent == null) {
        break missingId;
      }

      id = R.id.item_score_tv_score;
      TextView itemScoreTvScore = (TextView) o0.d_2.a(rootView, id);
      if (itemScoreTvScore == null) {
        break missingId;
      }

      id = R.id.item_score_tv_time;
      TextView itemScoreTvTime = (TextView) o0.d_2.a(rootView, id);
      if (itemScoreTvTime == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed. A root that is not a RelativeLayout
      // throws ClassCastException here.
      return new ScoreItemBinding((RelativeLayout) rootView, itemScoreTvContent, itemScoreTvScore,
          itemScoreTvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
