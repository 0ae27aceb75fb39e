/*
 * Binds the title_solution layout: a LinearLayout root with four image buttons, a TextView found
 * by iv_title_line_clone, the title text and a TimerView. bind looks up seven children by id,
 * casting the root between the fifth and sixth lookups, and throws a NullPointerException naming
 * the first absent id. ActivityQuestionsBinding builds one of these from its ll_title_que view, so
 * any failure here surfaces while that activity layout is being bound.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.widget.timer.TimerView;

/**
 * A view binding class for the layout {@code R.layout.title_solution}.
 */
public final class TitleSolutionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnAnswerSheetTitle;

  @NonNull
  public final ImageButton btnLeftTitle;

  @NonNull
  public final ImageButton btnRightTitle;

  @NonNull
  public final ImageButton btnShareTitle;

  /**
   * The view with id iv_title_line_clone must be a TextView or a subclass, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final TextView ivTitleLineClone;

  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final TextView tvTitle;

  /**
   * Bound from the id tv_tv_answer_sheet_time_title; the field name does not match the id.
   */
  @NonNull
  public final TimerView timerView;

  /**
   * Private; only bind constructs this class, so every reference is a found, non-null view.
   */
  private TitleSolutionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnAnswerSheetTitle, @NonNull ImageButton btnLeftTitle,
      @NonNull ImageButton btnRightTitle, @NonNull ImageButton btnShareTitle,
      @NonNull TextView ivTitleLineClone, @NonNull LinearLayout rootContainer,
      @NonNull TextView tvTitle, @NonNull TimerView timerView) {
    this.rootView = rootView;
    this.btnAnswerSheetTitle = btnAnswerSheetTitle;
    this.btnLeftTitle = btnLeftTitle;
    this.btnRightTitle = btnRightTitle;
    this.btnShareTitle = btnShareTitle;
    this.ivTitleLineClone = ivTitleLineClone;
    this.rootContainer = rootContainer;
    this.tvTitle = tvTitle;
    this.timerView = timerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleSolutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleSolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; addView below attaches the view when requested
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.title_solution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleSolutionBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.ib_answer_sheet_title;
      ImageButton btnAnswerSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (btnAnswerSheetTitle == null) {
        break missingId;
      }

      id = R.id.ib_leftbtn_title;
      ImageButton btnLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (btnLeftTitle == null) {
        break missingId;
      }

      id = R.id.ib_rightbtn_title;
      ImageButton btnRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (btnRightTitle == null) {
        break missingId;
      }

      id = R.id.ib_share_title;
      ImageButton btnShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (btnShareTitle == null) {
        break missingId;
      }

      id = R.id.iv_title_line_clone;
      TextView ivTitleLineClone = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleLineClone == null) {
        break missingId;
      }

      // Placed between lookups, so a non-LinearLayout root passes the first five checks before
      // throwing ClassCastException.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_tv_answer_sheet_time_title;
      // The found view is cast to TimerView on assignment; a view of another class with this id
      // throws ClassCastException rather than reaching the missing-id path.
      TimerView timerView = ViewBindings.findChildViewById(rootView, id);
      if (timerView == null) {
        break missingId;
      }

      return new TitleSolutionBinding((LinearLayout) rootView, btnAnswerSheetTitle, btnLeftTitle,
          btnRightTitle, btnShareTitle, ivTitleLineClone, rootContainer, tvTitle, timerView);
    }
    // Reports only the first missing id; with tv_title and the timer both absent, the message
    // names tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
