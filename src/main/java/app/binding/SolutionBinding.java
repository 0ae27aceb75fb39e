/*
 * Binds the solution layout, a LinearLayout root holding eleven TextViews, to final fields named
 * after their ids. inflate creates the tree from R.layout.solution and hands its root to bind,
 * which requires all eleven children and builds the binding only when every lookup succeeds. The
 * first absent TextView, in field order, is the one named in the thrown NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrolio.judicature.exam.R;

/**
 * Class representing a static layout declaration.
 */
public final class SolutionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found anywhere below the root, not only among its direct children, since the search covers
   * each child's own subtree.
   */
  @NonNull
  public final TextView tvAnalysisChar;

  @NonNull
  public final TextView tvAnalysisTitle;

  @NonNull
  public final TextView tvDifficulty;

  @NonNull
  public final TextView tvDiscussion;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvFromInfo;

  @NonNull
  public final TextView tvMostWrongAnswer;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvPointsInfo;

  @NonNull
  public final TextView tvRightAnswer;

  @NonNull
  public final TextView tvSolution;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private SolutionBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAnalysisChar,
      @NonNull TextView tvAnalysisTitle, @NonNull TextView tvDifficulty,
      @NonNull TextView tvDiscussion, @NonNull TextView tvFrom, @NonNull TextView tvFromInfo,
      @NonNull TextView tvMostWrongAnswer, @NonNull TextView tvPoint,
      @NonNull TextView tvPointsInfo, @NonNull TextView tvRightAnswer,
      @NonNull TextView tvSolution) {
    this.rootView = rootView;
    this.tvAnalysisChar = tvAnalysisChar;
    this.tvAnalysisTitle = tvAnalysisTitle;
    this.tvDifficulty = tvDifficulty;
    this.tvDiscussion = tvDiscussion;
    this.tvFrom = tvFrom;
    this.tvFromInfo = tvFromInfo;
    this.tvMostWrongAnswer = tvMostWrongAnswer;
    this.tvPoint = tvPoint;
    this.tvPointsInfo = tvPointsInfo;
    this.tvRightAnswer = tvRightAnswer;
    this.tvSolution = tvSolution;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root has no container layout parameters until a caller adds it
   * somewhere.
   */
  @NonNull
  public static SolutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching, so the inflater returns the root rather
    // than the parent; addView below then attaches it.
    View root = inflater.inflate(R.layout.solution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SolutionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup is preceded by its id assignment; skipping one would make the exception name
      // the previous view instead of the missing one.
      id = R.id.tv_analysis_char;
      TextView tvAnalysisChar = ViewBindings.findChildViewById(rootView, R.id.tv_analysis_char);
      if (tvAnalysisChar == null) {
        break missingId;
      }

      id = R.id.tv_analysis_title;
      TextView tvAnalysisTitle = ViewBindings.findChildViewById(rootView, R.id.tv_analysis_title);
      if (tvAnalysisTitle == null) {
        break missingId;
      }

      id = R.id.tv_difficulty;
      TextView tvDifficulty = ViewBindings.findChildViewById(rootView, R.id.tv_difficulty);
      if (tvDifficulty == null) {
        break missingId;
      }

      id = R.id.tv_discussion;
      TextView tvDiscussion = ViewBindings.findChildViewById(rootView, R.id.tv_discussion);
      if (tvDiscussion == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, R.id.tv_from);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_from_info;
      TextView tvFromInfo = ViewBindings.findChildViewById(rootView, R.id.tv_from_info);
      if (tvFromInfo == null) {
        break missingId;
      }

      // Renaming an id in the layout means changing both the assignment and the lookup, since each
      // refers to the id separately.
      id = R.id.tv_most_wrong_answer;
      TextView tvMostWrongAnswer = ViewBindings.findChildViewById(rootView, R.id.tv_most_wrong_answer);
      if (tvMostWrongAnswer == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, R.id.tv_point);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_points_info;
      TextView tvPointsInfo = ViewBindings.findChildViewById(rootView, R.id.tv_points_info);
      if (tvPointsInfo == null) {
        break missingId;
      }

      id = R.id.tv_right_answer;
      TextView tvRightAnswer = ViewBindings.findChildViewById(rootView, R.id.tv_right_answer);
      if (tvRightAnswer == null) {
        break missingId;
      }

      id = R.id.tv_solution;
      TextView tvSolution = ViewBindings.findChildViewById(rootView, R.id.tv_solution);
      if (tvSolution == null) {
        break missingId;
      }

      // Reached only when all eleven TextViews were found; the cast to LinearLayout can still
      // throw ClassCastException if the layout's root type changes.
      return new SolutionBinding((LinearLayout) rootView, tvAnalysisChar, tvAnalysisTitle,
          tvDifficulty, tvDiscussion, tvFrom, tvFromInfo, tvMostWrongAnswer, tvPoint, tvPointsInfo,
          tvRightAnswer, tvSolution);
    }
    // For example, if only tv_solution is absent, every earlier lookup succeeds, id ends as
    // R.id.tv_solution, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
