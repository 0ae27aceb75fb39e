package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import a.i0_2;
import a.j0_2;
import o0.c_2;
import o0.d_2;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.library.widgets.FillTextView;
import com.pelrolio.library.widgets.FontTextView;

/**
 * Holds the views of one subjective-question layout whose root is a ScrollView. The only
 * constructor is private and is called only from bind after every lookup returned non-null, so no
 * public field is ever null.
 */
public final class FragmentSubjectiveQuestionChildBinding implements c_2 {
  @i0_2
  private final ScrollView rootView;

  @i0_2
  public final EditText subAnswerInput;

  @i0_2
  public final FrameLayout editRoot;

  @i0_2
  public final FrameLayout stemFrame;

  @i0_2
  public final FrameLayout subTkAnswerFrame;

  @i0_2
  public final ImageView playVoiceImage;

  /**
   * line1 to line6 are declared as plain View, so the field type does not depend on which View
   * subclass sits under those ids.
   */
  @i0_2
  public final View line1;

  @i0_2
  public final View line2;

  @i0_2
  public final View line3;

  @i0_2
  public final View line4;

  @i0_2
  public final View line5;

  @i0_2
  public final View line6;

  @i0_2
  public final LinearLayout analysisRoot;

  @i0_2
  public final LinearLayout answerRoot;

  @i0_2
  public final LinearLayout correctRoot;

  @i0_2
  public final LinearLayout dtdbRoot;

  @i0_2
  public final LinearLayout noteRoot;

  @i0_2
  public final LinearLayout playVoiceRoot;

  @i0_2
  public final LinearLayout xzfxRoot;

  @i0_2
  public final LinearLayout yourAnswerRoot;

  /**
   * This is the root itself, not a separate child. It is the same object as rootView, and bind
   * fills it by casting the root.
   */
  @i0_2
  public final ScrollView contentScroll;

  @i0_2
  public final TextView addNote;

  @i0_2
  public final TextView analysisYourAnswer;

  @i0_2
  public final FontTextView analysisYourAnswerTip;

  @i0_2
  public final TextView correctContent;

  @i0_2
  public final FontTextView correctScore;

  @i0_2
  public final TextView correctTip;

  @i0_2
  public final FontTextView correctTotalScore;

  @i0_2
  public final TextView dtdb;

  @i0_2
  public final FontTextView dtdbTip;

  @i0_2
  public final TextView note;

  @i0_2
  public final FontTextView noteTip;

  @i0_2
  public final TextView playVoice;

  @i0_2
  public final TextView standardAnswer;

  @i0_2
  public final FontTextView standardTip;

  @i0_2
  public final TextView stem;

  @i0_2
  public final FillTextView subTkAnswer;

  @i0_2
  public final TextView xzfx;

  @i0_2
  public final FontTextView xzfxTip;

  /**
   * The parameter order must match the argument list in bind exactly. Many adjacent parameters
   * share a type (six View, eight LinearLayout, several TextView and FontTextView), so a swapped
   * pair would compile and bind views to the wrong fields without any error.
   */
  private FragmentSubjectiveQuestionChildBinding(@i0_2 ScrollView rootView,
      @i0_2 EditText subAnswerInput, @i0_2 FrameLayout editRoot,
      @i0_2 FrameLayout stemFrame, @i0_2 FrameLayout subTkAnswerFrame,
      @i0_2 ImageView playVoiceImage, @i0_2 View line1, @i0_2 View line2,
      @i0_2 View line3, @i0_2 View line4, @i0_2 View line5, @i0_2 View line6,
      @i0_2 LinearLayout analysisRoot, @i0_2 LinearLayout answerRoot,
      @i0_2 LinearLayout correctRoot, @i0_2 LinearLayout dtdbRoot,
      @i0_2 LinearLayout noteRoot, @i0_2 LinearLayout playVoiceRoot,
      @i0_2 LinearLayout xzfxRoot, @i0_2 LinearLayout yourAnswerRoot,
      @i0_2 ScrollView contentScroll, @i0_2 TextView addNote,
      @i0_2 TextView analysisYourAnswer, @i0_2 FontTextView analysisYourAnswerTip,
      @i0_2 TextView correctContent, @i0_2 FontTextView correctScore,
      @i0_2 TextView correctTip, @i0_2 FontTextView correctTotalScore, @i0_2 TextView dtdb,
      @i0_2 FontTextView dtdbTip, @i0_2 TextView note, @i0_2 FontTextView noteTip,
      @i0_2 TextView playVoice, @i0_2 TextView standardAnswer,
      @i0_2 FontTextView standardTip, @i0_2 TextView stem,
      @i0_2 FillTextView subTkAnswer, @i0_2 TextView xzfx, @i0_2 FontTextView xzfxTip) {
    this.rootView = rootView;
    this.subAnswerInput = subAnswerInput;
    this.editRoot = editRoot;
    this.stemFrame = stemFrame;
    this.subTkAnswerFrame = subTkAnswerFrame;
    this.playVoiceImage = playVoiceImage;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.analysisRoot = analysisRoot;
    this.answerRoot = answerRoot;
    this.correctRoot = correctRoot;
    this.dtdbRoot = dtdbRoot;
    this.noteRoot = noteRoot;
    this.playVoiceRoot = playVoiceRoot;
    this.xzfxRoot = xzfxRoot;
    this.yourAnswerRoot = yourAnswerRoot;
    this.contentScroll = contentScroll;
    this.addNote = addNote;
    this.analysisYourAnswer = analysisYourAnswer;
    this.analysisYourAnswerTip = analysisYourAnswerTip;
    this.correctContent = correctContent;
    this.correctScore = correctScore;
    this.correctTip = correctTip;
    this.correctTotalScore = correctTotalScore;
    this.dtdb = dtdb;
    this.dtdbTip = dtdbTip;
    this.note = note;
    this.noteTip = noteTip;
    this.playVoice = playVoice;
    this.standardAnswer = standardAnswer;
    this.standardTip = standardTip;
    this.stem = stem;
    this.subTkAnswer = subTkAnswer;
    this.xzfx = xzfx;
    this.xzfxTip = xzfxTip;
  }

  /**
   * Returns the root ScrollView, which is the same reference as contentScroll.
   */
  @Override
  @i0_2
  public ScrollView c() {
    return rootView;
  }

  /**
   * Inflates without a container, so the root gets no layout params and stays detached.
   */
  @i0_2
  public static FragmentSubjectiveQuestionChildBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static FragmentSubjectiveQuestionChildBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens separately below, so
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_subjective_question_child_2023, parent, false);
    // The root is added before bind checks it. If a required view is missing, the root is already
    // inside the parent when the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static FragmentSubjectiveQuestionChildBinding bind(@i0_2 View rootView) {
    // Looks up every child view; the id of the first missing one is reported.
    int id;
    // Each step sets id before its lookup. A break leaves the block with id holding the first id
    // that came back null, and only that path reaches the code after the block.
    missingId: {
      id = R.id.et_sub_zz_answer;
      EditText subAnswerInput = d_2.a(rootView, id);
      if (subAnswerInput == null) {
        break missingId;
      }

      id = R.id.fl_edit_root;
      FrameLayout editRoot = d_2.a(rootView, id);
      if (editRoot == null) {
        break missingId;
      }

      id = R.id.fl_stem;
      FrameLayout stemFrame = d_2.a(rootView, id);
      if (stemFrame == null) {
        break missingId;
      }

      id = R.id.fl_sub_tk_answer;
      FrameLayout subTkAnswerFrame = d_2.a(rootView, id);
      if (subTkAnswerFrame == null) {
        break missingId;
      }

      id = R.id.iv_play_voice_image;
      ImageView playVoiceImage = d_2.a(rootView, id);
      if (playVoiceImage == null) {
        break missingId;
      }

      id = R.id.line_1;
      View line1 = d_2.a(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      View line2 = d_2.a(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line_3;
      View line3 = d_2.a(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line_4;
      View line4 = d_2.a(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line_5;
      View line5 = d_2.a(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.line_6;
      View line6 = d_2.a(rootView, id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.ll_analysis_root;
      LinearLayout analysisRoot = d_2.a(rootView, id);
      if (analysisRoot == null) {
        break missingId;
      }

      id = R.id.ll_answer_root;
      LinearLayout answerRoot = d_2.a(rootView, id);
      if (answerRoot == null) {
        break missingId;
      }

      id = R.id.ll_correct_root;
      LinearLayout correctRoot = d_2.a(rootView, id);
      if (correctRoot == null) {
        break missingId;
      }

      id = R.id.ll_dtdb;
      LinearLayout dtdbRoot = d_2.a(rootView, id);
      if (dtdbRoot == null) {
        break missingId;
      }

      id = R.id.ll_note;
      LinearLayout noteRoot = d_2.a(rootView, id);
      if (noteRoot == null) {
        break missingId;
      }

      id = R.id.ll_play_voice_root;
      LinearLayout playVoiceRoot = d_2.a(rootView, id);
      if (playVoiceRoot == null) {
        break missingId;
      }

      id = R.id.ll_xzfx;
      LinearLayout xzfxRoot = d_2.a(rootView, id);
      if (xzfxRoot == null) {
        break missingId;
      }

      id = R.id.ll_your_answer_root;
      LinearLayout yourAnswerRoot = d_2.a(rootView, id);
      if (yourAnswerRoot == null) {
        break missingId;
      }

      // This is not a lookup. The root itself is cast here, partway through the sequence. A root
      // that is not a ScrollView throws ClassCastException at this point, after the first nineteen
      // lookups succeeded and before the remaining ids are checked. Moving this line changes which
      // error a broken layout produces.
      ScrollView contentScroll = (ScrollView) rootView;

      id = R.id.tv_add_note;
      TextView addNote = d_2.a(rootView, id);
      if (addNote == null) {
        break missingId;
      }

      id = R.id.tv_analysis_your_answer;
      TextView analysisYourAnswer = d_2.a(rootView, id);
      if (analysisYourAnswer == null) {
        break missingId;
      }

      id = R.id.tv_analysis_your_answer_tip;
      FontTextView analysisYourAnswerTip = d_2.a(rootView, id);
      if (analysisYourAnswerTip == null) {
        break missingId;
      }

      id = R.id.tv_correct_content;
      TextView correctContent = d_2.a(rootView, id);
      if (correctContent == null) {
        break missingId;
      }

      id = R.id.tv_correct_score;
      FontTextView correctScore = d_2.a(rootView, id);
      if (correctScore == null) {
        break missingId;
      }

      id = R.id.tv_correct_tip;
      TextView correctTip = d_2.a(rootView, id);
      if (correctTip == null) {
        break missingId;
      }

      id = R.id.tv_correct_total_score;
      FontTextView correctTotalScore = d_2.a(rootView, id);
      if (correctTotalScore == null) {
        break missingId;
      }

      id = R.id.tv_dtdb;
      TextView dtdb = d_2.a(rootView, id);
      if (dtdb == null) {
        break missingId;
      }

      id = R.id.tv_dtdb_tip;
      FontTextView dtdbTip = d_2.a(rootView, id);
      if (dtdbTip == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView note = d_2.a(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.tv_note_tip;
      FontTextView noteTip = d_2.a(rootView, id);
      if (noteTip == null) {
        break missingId;
      }

      id = R.id.tv_play_voice;
      TextView playVoice = d_2.a(rootView, id);
      if (playVoice == null) {
        break missingId;
      }

      id = R.id.tv_standard_answer;
      TextView standardAnswer = d_2.a(rootView, id);
      if (standardAnswer == null) {
        break missingId;
      }

      id = R.id.tv_standard_tip;
      FontTextView standardTip = d_2.a(rootView, id);
      if (standardTip == null) {
        break missingId;
      }

      id = R.id.tv_stem;
      TextView stem = d_2.a(rootView, id);
      if (stem == null) {
        break missingId;
      }

      id = R.id.tv_sub_tk_answer;
      FillTextView subTkAnswer = d_2.a(rootView, id);
      if (subTkAnswer == null) {
        break missingId;
      }

      id = R.id.tv_xzfx;
      TextView xzfx = d_2.a(rootView, id);
      if (xzfx == null) {
        break missingId;
      }

      id = R.id.tv_xzfx_tip;
      FontTextView xzfxTip = d_2.a(rootView, id);
      if (xzfxTip == null) {
        break missingId;
      }

      // This cast repeats the one made for contentScroll, so the root field and contentScroll end
      // up holding the same reference.
      return new FragmentSubjectiveQuestionChildBinding((ScrollView) rootView, subAnswerInput,
          editRoot, stemFrame, subTkAnswerFrame, playVoiceImage, line1, line2, line3, line4, line5,
          line6, analysisRoot, answerRoot, correctRoot, dtdbRoot, noteRoot, playVoiceRoot, xzfxRoot,
          yourAnswerRoot, contentScroll, addNote, analysisYourAnswer, analysisYourAnswerTip,
          correctContent, correctScore, correctTip, correctTotalScore, dtdb, dtdbTip, note,
          noteTip, playVoice, standardAnswer, standardTip, stem, subTkAnswer, xzfx, xzfxTip);
    }
    // Reports the resource name of the failing id rather than the raw int, so the message shows
    // the id as it appears in resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
