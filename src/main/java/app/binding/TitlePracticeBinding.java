/*
 * Binds the practice title bar. bind looks up by id five ImageViews (back, collection, question
 * card, setting, share) and a TimerView, then reuses the RelativeLayout root as the public
 * container. inflate builds the tree from the title_practice layout and forwards it to bind;
 * callers with an existing tree can call bind directly. Every field is final and set only in the
 * private constructor, so a binding is complete once bind returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.widget.timer.TimerView;

public final class TitlePracticeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView practiceBack;

  @NonNull
  public final ImageView practiceCollection;

  @NonNull
  public final ImageView practiceQuestionCard;

  @NonNull
  public final ImageView practiceSetting;

  @NonNull
  public final ImageView practiceShare;

  @NonNull
  public final TimerView practiceTime;

  /**
   * This is the root view itself, the same object getRoot() returns, exposed as a public field of
   * the concrete RelativeLayout type.
   */
  @NonNull
  public final RelativeLayout container;

  private TitlePracticeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView practiceBack,
      @NonNull ImageView practiceCollection, @NonNull ImageView practiceQuestionCard,
      @NonNull ImageView practiceSetting, @NonNull ImageView practiceShare,
      @NonNull TimerView practiceTime, @NonNull RelativeLayout container) {
    this.rootView = rootView;
    this.practiceBack = practiceBack;
    this.practiceCollection = practiceCollection;
    this.practiceQuestionCard = practiceQuestionCard;
    this.practiceSetting = practiceSetting;
    this.practiceShare = practiceShare;
    this.practiceTime = practiceTime;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitlePracticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root has no parent, and the
    // layout attributes on the root are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitlePracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.title_practice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitlePracticeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // The six id lookups run in the order the fields are declared, and each sets id before
    // searching. The first absent view is the one named in the exception; for example, if only the
    // TimerView is gone, the message names practice_time.
    missingId: {
      id = R.id.practice_back;
      ImageView practiceBack = ViewBindings.findChildViewById(rootView, id);
      if (practiceBack == null) {
        break missingId;
      }

      id = R.id.practice_collection;
      ImageView practiceCollection = ViewBindings.findChildViewById(rootView, id);
      if (practiceCollection == null) {
        break missingId;
      }

      id = R.id.practice_question_card;
      ImageView practiceQuestionCard = ViewBindings.findChildViewById(rootView, id);
      if (practiceQuestionCard == null) {
        break missingId;
      }

      id = R.id.practice_setting;
      ImageView practiceSetting = ViewBindings.findChildViewById(rootView, id);
      if (practiceSetting == null) {
        break missingId;
      }

      id = R.id.practice_shar;
      ImageView practiceShare = ViewBindings.findChildViewById(rootView, id);
      if (practiceShare == null) {
        break missingId;
      }

      id = R.id.practice_time;
      TimerView practiceTime = ViewBindings.findChildViewById(rootView, id);
      if (practiceTime == null) {
        break missingId;
      }

      // This cast comes after all lookups, so a missing child is reported by name before the
      // root's type is checked here.
      RelativeLayout container = (RelativeLayout) rootView;

      return new TitlePracticeBinding((RelativeLayout) rootView, practiceBack, practiceCollection,
          practiceQuestionCard, practiceSetting, practiceShare, practiceTime, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
