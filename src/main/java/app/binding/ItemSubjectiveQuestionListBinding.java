package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import a.i0_2;
import a.j0_2;
import o0.c_2;
import o0.d_2;

import com.pelrolio.judicature.exam.R;

/**
 * 主观题列表 item
 */
public final class ItemSubjectiveQuestionListBinding implements c_2 {
  @i0_2
  private final LinearLayout rootView;

  @i0_2
  public final EditText etItemSubjectiveUserAnswer;

  @i0_2
  public final ImageView ivAnalysisVoiceImg;

  @i0_2
  public final LinearLayout llItemSubjectiveAnalysisParent;

  @i0_2
  public final LinearLayout llItemSubjectiveUserAnswerParent;

  /**
   * This is a nested binding for an included layout, not a view. Its inner views are looked up by
   * ItemQuestionNotesBinding.bind, not by this class.
   */
  @i0_2
  public final ItemQuestionNotesBinding subjectQuestionNotes;

  @i0_2
  public final TextView tvAnalysisVoice;

  @i0_2
  public final TextView tvItemSubjectiveAnalysisRightAnswer;

  @i0_2
  public final TextView tvItemSubjectiveAnalysisRightAnswerTitle;

  @i0_2
  public final TextView tvItemSubjectiveAnalysisUserAnswer;

  @i0_2
  public final TextView tvItemSubjectiveAnalysisUserAnswerTitle;

  @i0_2
  public final TextView tvItemSubjectiveQeustionTitle;

  /**
   * Argument order must match the call in bind. Many parameters share a type, so a swapped
   * argument still compiles and wires the wrong view.
   */
  private ItemSubjectiveQuestionListBinding(@i0_2 LinearLayout rootView,
      @i0_2 EditText etItemSubjectiveUserAnswer, @i0_2 ImageView ivAnalysisVoiceImg,
      @i0_2 LinearLayout llItemSubjectiveAnalysisParent,
      @i0_2 LinearLayout llItemSubjectiveUserAnswerParent,
      @i0_2 ItemQuestionNotesBinding subjectQuestionNotes, @i0_2 TextView tvAnalysisVoice,
      @i0_2 TextView tvItemSubjectiveAnalysisRightAnswer,
      @i0_2 TextView tvItemSubjectiveAnalysisRightAnswerTitle,
      @i0_2 TextView tvItemSubjectiveAnalysisUserAnswer,
      @i0_2 TextView tvItemSubjectiveAnalysisUserAnswerTitle,
      @i0_2 TextView tvItemSubjectiveQeustionTitle) {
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
  @i0_2
  public LinearLayout c() {
    return rootView;
  }

  @i0_2
  public static ItemSubjectiveQuestionListBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static ItemSubjectiveQuestionListBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes are resolved against it. Attaching is
    // done by hand, so a true attachToParent needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.item_subjective_question_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static ItemSubjectiveQuestionListBinding bind(@i0_2 View rootView) {
    int id;
    // Views are checked in the order written, and id is reassigned before each lookup. The
    // exception below therefore names only the first missing view, even when several are absent.
    missingId: {
      id = R.id.et_item_subjective_user_answer;
      EditText etItemSubjectiveUserAnswer = (EditText) d_2.a(rootView, id);
      if (etItemSubjectiveUserAnswer == null) {
        break missingId;
      }

      id = R.id.iv_analysis_voice_img;
      ImageView ivAnalysisVoiceImg = (ImageView) d_2.a(rootView, id);
      if (ivAnalysisVoiceImg == null) {
        break missingId;
      }

      id = R.id.ll_item_subjective_analysis_parent;
      LinearLayout llItemSubjectiveAnalysisParent = (LinearLayout) d_2.a(rootView, id);
      if (llItemSubjectiveAnalysisParent == null) {
        break missingId;
      }

      id = R.id.ll_item_subjective_user_answer_parent;
      LinearLayout llItemSubjectiveUserAnswerParent = (LinearLayout) d_2.a(rootView, id);
      if (llItemSubjectiveUserAnswerParent == null) {
        break missingId;
      }

      id = R.id.subject_question_notes;
      // Only the root of the included layout is fetched here, as a plain View. Whatever the
      // include contains is left to the nested bind.
      View subjectQuestionNotes = d_2.a(rootView, id);
      if (subjectQuestionNotes == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. Any exception it raises surfaces before
      // the views further down this list are checked.
      ItemQuestionNotesBinding binding_subjectQuestionNotes = ItemQuestionNotesBinding.bind(subjectQuestionNotes);

      id = R.id.tv_analysis_voice;
      TextView tvAnalysisVoice = (TextView) d_2.a(rootView, id);
      if (tvAnalysisVoice == null) {
        break missingId;
      }

      id = R.id.tv_item_subjective_analysis_right_answer;
      TextView tvItemSubjectiveAnalysisRightAnswer = (TextView) d_2.a(rootView, id);
      if (tvItemSubjectiveAnalysisRightAnswer == null) {
        break missingId;
      }

      id = R.id.tv_item_subjective_analysis_right_answer_title;
      TextView tvItemSubjectiveAnalysisRightAnswerTitle = (TextView) d_2.a(rootView, id);
      if (tvItemSubjectiveAnalysisRightAnswerTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_subjective_analysis_user_answer;
      TextView tvItemSubjectiveAnalysisUserAnswer = (TextView) d_2.a(rootView, id);
      if (tvItemSubjectiveAnalysisUserAnswer == null) {
        break missingId;
      }

      id = R.id.tv_item_subjective_analysis_user_answer_title;
      TextView tvItemSubjectiveAnalysisUserAnswerTitle = (TextView) d_2.a(rootView, id);
      if (tvItemSubjectiveAnalysisUserAnswerTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_subjective_qeustion_title;
      TextView tvItemSubjectiveQeustionTitle = (TextView) d_2.a(rootView, id);
      if (tvItemSubjectiveQeustionTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup has passed. A root of another
      // type fails here with a ClassCastException rather than the NullPointerException below.
      return new ItemSubjectiveQuestionListBinding((LinearLayout) rootView,
          etItemSubjectiveUserAnswer, ivAnalysisVoiceImg, llItemSubjectiveAnalysisParent,
          llItemSubjectiveUserAnswerParent, binding_subjectQuestionNotes, tvAnalysisVoice,
          tvItemSubjectiveAnalysisRightAnswer, tvItemSubjectiveAnalysisRightAnswerTitle,
          tvItemSubjectiveAnalysisUserAnswer, tvItemSubjectiveAnalysisUserAnswerTitle,
          tvItemSubjectiveQeustionTitle);
    }
    // This is reached only through a break, with id set to the view that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get either a complete binding or this exception, never a partial binding or null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
