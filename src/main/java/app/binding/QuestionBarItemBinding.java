/*
 * Holds typed references to the views of the item_question_bar layout: a back image, a menu
 * layout, a time icon, a TimerView and its layout under a ConstraintLayout root. inflate builds
 * the tree from the layout and passes its root to bind. bind looks up five ids in order and
 * returns a binding only when all are found. The first missing id is named in a
 * NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.widget.timer.TimerView;

public final class QuestionBarItemBinding implements ViewBinding {

  /**
   * Outermost view, returned by getRoot; bind requires it to be a ConstraintLayout.
   */
  @NonNull

  private final ConstraintLayout rootView;

  @NonNull

  public final AppCompatImageView backButton;

  @NonNull

  public final LinearLayout rightMenuLayout;

  /**
   * Not found by id: bind stores the root itself here, so it is the same object getRoot returns.
   */
  @NonNull

  public final ConstraintLayout container;

  @NonNull

  public final ImageView timeIcon;

  @NonNull

  public final TimerView timer;

  @NonNull

  public final LinearLayout timerLayout;

  private QuestionBarItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backButton, @NonNull LinearLayout rightMenuLayout,
      @NonNull ConstraintLayout container, @NonNull ImageView timeIcon,
      @NonNull TimerView timer, @NonNull LinearLayout timerLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.rightMenuLayout = rightMenuLayout;
    this.container = container;
    this.timeIcon = timeIcon;
    this.timer = timer;
    this.timerLayout = timerLayout;
  }

  @Override

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionBarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionBarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the root to the parent below, so the parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.item_question_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionBarItemBinding bind(@NonNull View rootView) {
    // Assigned only in the branch that found nothing; every break is preceded by an assignment, so
    // id is always set when the throw runs.
    int id;
    missingId: {
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, R.id.iqb_back);
      if (backButton == null) {
        id = R.id.iqb_back;
        break missingId;
      }

      LinearLayout rightMenuLayout = ViewBindings.findChildViewById(rootView, R.id.iqb_right_menu_layout);
      if (rightMenuLayout == null) {
        id = R.id.iqb_right_menu_layout;
        break missingId;
      }

      // Cast after the first two lookups succeed; a non-ConstraintLayout root throws
      // ClassCastException here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      ImageView timeIcon = ViewBindings.findChildViewById(rootView, R.id.iqb_time_icon);
      if (timeIcon == null) {
        id = R.id.iqb_time_icon;
        break missingId;
      }

      // The assignment casts to TimerView, so a different view type under R.id.iqb_timer throws
      // ClassCastException.
      TimerView timer = ViewBindings.findChildViewById(rootView, R.id.iqb_timer);
      if (timer == null) {
        id = R.id.iqb_timer;
        break missingId;
      }

      LinearLayout timerLayout = ViewBindings.findChildViewById(rootView, R.id.iqb_timer_layout);
      if (timerLayout == null) {
        id = R.id.iqb_timer_layout;
        break missingId;
      }

      // Reached only when all five lookups found a view; container and the first argument are the
      // same root.
      return new QuestionBarItemBinding((ConstraintLayout) rootView, backButton, rightMenuLayout,
          container, timeIcon, timer, timerLayout);
    }
    // Reports only the first missing id in lookup order, e.g. iqb_time_icon missing means
    // iqb_timer and iqb_timer_layout are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
