/*
 * Gives typed access to the item_subjective_question_list layout under a LinearLayout root: an
 * answer EditText, an ImageView, two LinearLayout containers, six TextViews, and an included notes
 * block that it wraps in its own ItemQuestionNotesBinding. bind checks each id below the root in a
 * fixed order and hands the included view to ItemQuestionNotesBinding.bind. It builds this object
 * only when all of that succeeds. The inflate methods just create the view tree and pass it on to
 * bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrolio.judicature.exam.R;

/**
 * 主观题列表 item
 */
public final class ItemSubjectiveQuestionListBinding implements ViewBinding {
  /**
   * Returned by getRoot; the field itself stays private so callers go through that method.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etItemSubjectiveUserAnswer;

  @NonNull
  public final ImageView ivAnalysisVoiceImg;

  @NonNull
  public final LinearLayout llItemSubjectiveAnalysisParent;

  @NonNull
  public final LinearLayout llItemSubjectiveUserAnswerParent;

  /**
   * Holds a nested binding for the included subtree rather than a view, so the notes views are
   * reached through its own fields.
   */
  @NonNull
  public final ItemQuestionNotesBinding subjectQuestionNotes;

  @NonNull
  public final TextView tvAnalysisVoice;

  @NonNull
  public final TextView tvItemSubjectiveAnalysisRightAnswer;

  @NonNull
  public final TextView tvItemSubjectiveAnalysisRightAnswerTitle;

  @NonNull
  public final TextView tvItemSubjectiveAnalysisUserAnswer;

  @NonNull
  public final TextView tvItemSubjectiveAnalysisUserAnswerTitle;

  @NonNull
  public final TextView tvItemSubjectiveQeustionTitle;

  /**
   * Only bind calls this; arguments are stored as given with no checks, which bind has already
   * done.
   */
  private ItemSubjectiveQuestionListBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etItemSubjectiveUserAnswer, @NonNull ImageView ivAnalysisVoiceImg,
      @NonNull LinearLayout llItemSubjectiveAnalysisParent,
      @NonNull LinearLayout llItemSubjectiveUserAnswerParent,
      @NonNull ItemQuestionNotesBinding subjectQuestionNotes, @NonNull TextView tvAnalysisVoice,
      @NonNull TextView tvItemSubjectiveAnalysisRightAnswer,
      @NonNull TextView tvItemSubjectiveAnalysisRightAnswerTitle,
      @NonNull TextView tvItemSubjectiveAnalysisUserAnswer,
      @NonNull TextView tvItemSubjectiveAnalysisUserAnswerTitle,
      @NonNull TextView tvItemSubjectiveQeustionTitle) {
    this.rootView = rootView;
    this.etItemSubjectiveUserAnswer = etItemSubjectiveUserAnswer;
    this.ivAnalysisVoiceImg = ivAnalysisVoiceImg;
    this.llItemSubjectiveAnalysisParent = llItemSubjectiveAnalysisParent;
    this.llItemSubjectiveUserAnswerParent = llItemSubjectiveUserAnswerParent;
    this.subjectQuestionNotes = subjectQuestionNotes;
    this.tvAnalysisVoice = tvAnalysisVoice;
    this.tvItemSubjectiveAnalysisRightAnswer = tvItemSubjectiveAnalysisRightAnswer;
    this.tvItemSubjectiveAnalysisRightAnswerTitle = tvItemSubjectiveAnalysisRightAnswerTitle;
    this.tvItemSubjectiveAnalysisUserAnswer = tvItemSubjectiveAnalysisUserAnswer;
    this.tvItemSubjectiveAnalysisUserAnswerTitle = tvItemSubjectiveAnalysisUserAnswerTitle;
    this.tvItemSubjectiveQeustionTitle = tvItemSubjectiveQeustionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubjectiveQuestionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout attributes are not applied as layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubjectiveQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the item's own root for bind; the
    // optional attach follows.
    View root = inflater.inflate(R.layout.item_subjective_question_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true a null parent makes this throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubjectiveQuestionListBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id first, so a break leaves id pointing at the view that was not
    // found.
    missingId: {
      id = R.id.et_item_subjective_user_answer;
      EditText etItemSubjectiveUserAnswer = ViewBindings.findChildViewById(rootView, id);
      if (etItemSubjectiveUserAnswer == null) {
        break missingId;
      }

      id = R.id.iv_analysis_voice_img;
      ImageView ivAnalysisVoiceImg = ViewBindings.findChildViewById(rootView, id);
      if (ivAnalysisVoiceImg == null) {
        break missingId;
      }

      id = R.id.ll_item_subjective_analysis_parent;
      LinearLayout llItemSubjectiveAnalysisParent = ViewBindings.findChildViewById(rootView, id);
      if (llItemSubjectiveAnalysisParent == null) {
        break missingId;
      }

      id = R.id.ll_item_subjective_user_answer_parent;
      LinearLayout llItemSubjectiveUserAnswerParent = ViewBindings.findChildViewById(rootView, id);
      if (llItemSubjectiveUserAnswerParent == null) {
        break missingId;
      }

      id = R.id.subject_question_notes;
      // Typed as plain View since only its presence is checked here; its contents are validated by
      // the nested bind below.
      View subjectQuestionNotes = ViewBindings.findChildViewById(rootView, id);
      if (subjectQuestionNotes == null) {
        break missingId;
      }
      // Runs before the remaining lookups and nothing here catches its exceptions, so a failure
      // inside the notes block surfaces ahead of any later missing id.
      ItemQuestionNotesBinding binding_subjectQuestionNotes = ItemQuestionNotesBinding.bind(subjectQuestionNotes);

      id = R.id.tv_analysis_voice;
      TextView tvAnalysisVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalysisVoice == null) {
        break missingId;
      }

      // With both the right-answer view and its title missing, the message names
      // tv_item_subjective_analysis_right_answer, which is checked first.
      id = R.id.tv_item_subjective_analysis_right_answer;
      TextView tvItemSubjectiveAnalysisRightAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSubjectiveAnalysisRightAnswer == null) {
        break missingId;
      }

      id = R.id.tv_item_subjective_analysis_right_answer_title;
      TextView tvItemSubjectiveAnalysisRightAnswerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSubjectiveAnalysisRightAnswerTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_subjective_analysis_user_answer;
      TextView tvItemSubjectiveAnalysisUserAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSubjectiveAnalysisUserAnswer == null) {
        break missingId;
      }

      id = R.id.tv_item_subjective_analysis_user_answer_title;
      TextView tvItemSubjectiveAnalysisUserAnswerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSubjectiveAnalysisUserAnswerTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_subjective_qeustion_title;
      TextView tvItemSubjectiveQeustionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSubjectiveQeustionTitle == null) {
        break missingId;
      }

      // Reached only when every lookup and the nested bind succeeded; the root cast can still fail
      // with ClassCastException if the layout's root is not a LinearLayout.
      return new ItemSubjectiveQuestionListBinding((LinearLayout) rootView,
          etItemSubjectiveUserAnswer, ivAnalysisVoiceImg, llItemSubjectiveAnalysisParent,
          llItemSubjectiveUserAnswerParent, binding_subjectQuestionNotes, tvAnalysisVoice,
          tvItemSubjectiveAnalysisRightAnswer, tvItemSubjectiveAnalysisRightAnswerTitle,
          tvItemSubjectiveAnalysisUserAnswer, tvItemSubjectiveAnalysisUserAnswerTitle,
          tvItemSubjectiveQeustionTitle);
    }
    // Only the first missing id is reported; later ones are not checked once a break happens.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
