/*
 * Binds the views of the fragment_subjective_question_child_2023 layout to typed, non-null fields,
 * including fields typed as the widget classes FontTextView and FillTextView. Both inflate
 * overloads create that layout and pass its root to bind. bind looks up thirty-seven child views
 * by resource id, one at a time, and throws naming the first id that is absent. The root must be a
 * ScrollView: it is stored both as the private root and as the public contentScroll field, so
 * those two refer to one object. Only a fully populated binding is ever built, because the
 * constructor is private and is called only after all lookups succeed.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.library.widgets.FillTextView;
import com.pelrolio.library.widgets.FontTextView;

/**
 * Every view field is final and set once in the constructor, so a binding describes one view tree;
 * a new tree needs a new binding from inflate or bind.
 */
public final class FragmentSubjectiveQuestionChildBinding implements ViewBinding {
  /**
   * The same object as contentScroll, and the value getRoot returns.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Bound to R.id.et_sub_zz_answer; the field name does not match the id, so trace it in the
   * layout by the id used in bind.
   */
  @NonNull
  public final EditText subAnswerInput;

  @NonNull
  public final FrameLayout editRoot;

  @NonNull
  public final FrameLayout stemFrame;

  @NonNull
  public final FrameLayout subTkAnswerFrame;

  @NonNull
  public final ImageView playVoiceImage;

  /**
   * The six line fields are typed as plain View, so callers get only View methods on them without
   * a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  /**
   * Bound to R.id.ll_analysis_root; several group fields change their id's form, for example
   * dtdbRoot is bound to R.id.ll_dtdb and noteRoot to R.id.ll_note.
   */
  @NonNull
  public final LinearLayout analysisRoot;

  @NonNull
  public final LinearLayout answerRoot;

  @NonNull
  public final LinearLayout correctRoot;

  @NonNull
  public final LinearLayout dtdbRoot;

  @NonNull
  public final LinearLayout noteRoot;

  @NonNull
  public final LinearLayout playVoiceRoot;

  @NonNull
  public final LinearLayout xzfxRoot;

  @NonNull
  public final LinearLayout yourAnswerRoot;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field always equals
   * getRoot().
   */
  @NonNull
  public final ScrollView contentScroll;

  @NonNull
  public final TextView addNote;

  @NonNull
  public final TextView analysisYourAnswer;

  /**
   * Fields declared as FontTextView or FillTextView expose those classes' own methods directly,
   * because bind returns the lookup result as the declared type.
   */
  @NonNull
  public final FontTextView analysisYourAnswerTip;

  @NonNull
  public final TextView correctContent;

  @NonNull
  public final FontTextView correctScore;

  @NonNull
  public final TextView correctTip;

  @NonNull
  public final FontTextView correctTotalScore;

  @NonNull
  public final TextView dtdb;

  @NonNull
  public final FontTextView dtdbTip;

  @NonNull
  public final TextView note;

  @NonNull
  public final FontTextView noteTip;

  @NonNull
  public final TextView playVoice;

  @NonNull
  public final TextView standardAnswer;

  @NonNull
  public final FontTextView standardTip;

  @NonNull
  public final TextView stem;

  @NonNull
  public final FillTextView subTkAnswer;

  @NonNull
  public final TextView xzfx;

  @NonNull
  public final FontTextView xzfxTip;

  /**
   * Private, and reached only from bind; it copies each reference into its field and does no
   * checks, relying on bind to have rejected nulls.
   */
  private FragmentSubjectiveQuestionChildBinding(@NonNull ScrollView rootView,
      @NonNull EditText subAnswerInput, @NonNull FrameLayout editRoot,
      @NonNull FrameLayout stemFrame, @NonNull FrameLayout subTkAnswerFrame,
      @NonNull ImageView playVoiceImage, @NonNull View line1, @NonNull View line2,
      @NonNull View line3, @NonNull View line4, @NonNull View line5, @NonNull View line6,
      @NonNull LinearLayout analysisRoot, @NonNull LinearLayout answerRoot,
      @NonNull LinearLayout correctRoot, @NonNull LinearLayout dtdbRoot,
      @NonNull LinearLayout noteRoot, @NonNull LinearLayout playVoiceRoot,
      @NonNull LinearLayout xzfxRoot, @NonNull LinearLayout yourAnswerRoot,
      @NonNull ScrollView contentScroll, @NonNull TextView addNote,
      @NonNull TextView analysisYourAnswer, @NonNull FontTextView analysisYourAnswerTip,
      @NonNull TextView correctContent, @NonNull FontTextView correctScore,
      @NonNull TextView correctTip, @NonNull FontTextView correctTotalScore, @NonNull TextView dtdb,
      @NonNull FontTextView dtdbTip, @NonNull TextView note, @NonNull FontTextView noteTip,
      @NonNull TextView playVoice, @NonNull TextView standardAnswer,
      @NonNull FontTextView standardTip, @NonNull TextView stem,
      @NonNull FillTextView subTkAnswer, @NonNull TextView xzfx, @NonNull FontTextView xzfxTip) {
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
   * Returns the ScrollView root, the view to place in the hierarchy.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a container
   * later.
   */
  @NonNull
  public static FragmentSubjectiveQuestionChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static FragmentSubjectiveQuestionChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attaching happens below, so the
    // root is added once and before bind runs.
    View root = inflater.inflate(R.layout.fragment_subjective_question_child_2023, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a view is missing, this throws after the root may already have been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry the required ids; the root must be a ScrollView,
   * because it is cast twice, once for contentScroll and once for the constructor.
   */
  @NonNull
  public static FragmentSubjectiveQuestionChildBinding bind(@NonNull View rootView) {
    // Looks up every child view; the id of the first missing one is reported.
    int id;
    // A failed lookup breaks to the code after this block, and id then identifies the view that
    // was absent.
    missingId: {
      // The order sets which view is reported: if both et_sub_zz_answer and tv_stem are absent,
      // only et_sub_zz_answer is named, because its check runs first.
      id = R.id.et_sub_zz_answer;
      EditText subAnswerInput = ViewBindings.findChildViewById(rootView, id);
      if (subAnswerInput == null) {
        break missingId;
      }

      id = R.id.fl_edit_root;
      FrameLayout editRoot = ViewBindings.findChildViewById(rootView, id);
      if (editRoot == null) {
        break missingId;
      }

      id = R.id.fl_stem;
      FrameLayout stemFrame = ViewBindings.findChildViewById(rootView, id);
      if (stemFrame == null) {
        break missingId;
      }

      id = R.id.fl_sub_tk_answer;
      FrameLayout subTkAnswerFrame = ViewBindings.findChildViewById(rootView, id);
      if (subTkAnswerFrame == null) {
        break missingId;
      }

      id = R.id.iv_play_voice_image;
      ImageView playVoiceImage = ViewBindings.findChildViewById(rootView, id);
      if (playVoiceImage == null) {
        break missingId;
      }

      // These lookups are typed as plain View, so they succeed for any widget class carrying these
      // ids.
      id = R.id.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line_3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line_4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line_5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.line_6;
      View line6 = ViewBindings.findChildViewById(rootView, id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.ll_analysis_root;
      LinearLayout analysisRoot = ViewBindings.findChildViewById(rootView, id);
      if (analysisRoot == null) {
        break missingId;
      }

      id = R.id.ll_answer_root;
      LinearLayout answerRoot = ViewBindings.findChildViewById(rootView, id);
      if (answerRoot == null) {
        break missingId;
      }

      id = R.id.ll_correct_root;
      LinearLayout correctRoot = ViewBindings.findChildViewById(rootView, id);
      if (correctRoot == null) {
        break missingId;
      }

      id = R.id.ll_dtdb;
      LinearLayout dtdbRoot = ViewBindings.findChildViewById(rootView, id);
      if (dtdbRoot == null) {
        break missingId;
      }

      id = R.id.ll_note;
      LinearLayout noteRoot = ViewBindings.findChildViewById(rootView, id);
      if (noteRoot == null) {
        break missingId;
      }

      id = R.id.ll_play_voice_root;
      LinearLayout playVoiceRoot = ViewBindings.findChildViewById(rootView, id);
      if (playVoiceRoot == null) {
        break missingId;
      }

      id = R.id.ll_xzfx;
      LinearLayout xzfxRoot = ViewBindings.findChildViewById(rootView, id);
      if (xzfxRoot == null) {
        break missingId;
      }

      id = R.id.ll_your_answer_root;
      LinearLayout yourAnswerRoot = ViewBindings.findChildViewById(rootView, id);
      if (yourAnswerRoot == null) {
        break missingId;
      }

      // The root is taken by a cast rather than a lookup, because findChildViewById searches only
      // the root's children; this step cannot return null and leaves id unchanged.
      ScrollView contentScroll = (ScrollView) rootView;

      // id is reassigned here, so a failure from this point on is reported against tv_add_note
      // rather than ll_your_answer_root.
      id = R.id.tv_add_note;
      TextView addNote = ViewBindings.findChildViewById(rootView, id);
      if (addNote == null) {
        break missingId;
      }

      id = R.id.tv_analysis_your_answer;
      TextView analysisYourAnswer = ViewBindings.findChildViewById(rootView, id);
      if (analysisYourAnswer == null) {
        break missingId;
      }

      id = R.id.tv_analysis_your_answer_tip;
      FontTextView analysisYourAnswerTip = ViewBindings.findChildViewById(rootView, id);
      if (analysisYourAnswerTip == null) {
        break missingId;
      }

      id = R.id.tv_correct_content;
      TextView correctContent = ViewBindings.findChildViewById(rootView, id);
      if (correctContent == null) {
        break missingId;
      }

      id = R.id.tv_correct_score;
      FontTextView correctScore = ViewBindings.findChildViewById(rootView, id);
      if (correctScore == null) {
        break missingId;
      }

      id = R.id.tv_correct_tip;
      TextView correctTip = ViewBindings.findChildViewById(rootView, id);
      if (correctTip == null) {
        break missingId;
      }

      id = R.id.tv_correct_total_score;
      FontTextView correctTotalScore = ViewBindings.findChildViewById(rootView, id);
      if (correctTotalScore == null) {
        break missingId;
      }

      id = R.id.tv_dtdb;
      TextView dtdb = ViewBindings.findChildViewById(rootView, id);
      if (dtdb == null) {
        break missingId;
      }

      id = R.id.tv_dtdb_tip;
      FontTextView dtdbTip = ViewBindings.findChildViewById(rootView, id);
      if (dtdbTip == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.tv_note_tip;
      FontTextView noteTip = ViewBindings.findChildViewById(rootView, id);
      if (noteTip == null) {
        break missingId;
      }

      id = R.id.tv_play_voice;
      TextView playVoice = ViewBindings.findChildViewById(rootView, id);
      if (playVoice == null) {
        break missingId;
      }

      id = R.id.tv_standard_answer;
      TextView standardAnswer = ViewBindings.findChildViewById(rootView, id);
      if (standardAnswer == null) {
        break missingId;
      }

      id = R.id.tv_standard_tip;
      FontTextView standardTip = ViewBindings.findChildViewById(rootView, id);
      if (standardTip == null) {
        break missingId;
      }

      id = R.id.tv_stem;
      TextView stem = ViewBindings.findChildViewById(rootView, id);
      if (stem == null) {
        break missingId;
      }

      id = R.id.tv_sub_tk_answer;
      FillTextView subTkAnswer = ViewBindings.findChildViewById(rootView, id);
      if (subTkAnswer == null) {
        break missingId;
      }

      id = R.id.tv_xzfx;
      TextView xzfx = ViewBindings.findChildViewById(rootView, id);
      if (xzfx == null) {
        break missingId;
      }

      id = R.id.tv_xzfx_tip;
      FontTextView xzfxTip = ViewBindings.findChildViewById(rootView, id);
      if (xzfxTip == null) {
        break missingId;
      }

      // Reached only when all thirty-seven lookups returned non-null; the root is passed twice, as
      // rootView and as contentScroll.
      return new FragmentSubjectiveQuestionChildBinding((ScrollView) rootView, subAnswerInput,
          editRoot, stemFrame, subTkAnswerFrame, playVoiceImage, line1, line2, line3, line4, line5,
          line6, analysisRoot, answerRoot, correctRoot, dtdbRoot, noteRoot, playVoiceRoot, xzfxRoot,
          yourAnswerRoot, contentScroll, addNote, analysisYourAnswer, analysisYourAnswerTip,
          correctContent, correctScore, correctTip, correctTotalScore, dtdb, dtdbTip, note,
          noteTip, playVoice, standardAnswer, standardTip, stem, subTkAnswer, xzfx, xzfxTip);
    }
    // getResourceName gives the full name, such as the app package followed by :id/tv_stem when
    // tv_stem is absent, which is easier to trace than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here keeps callers of bind and both inflate overloads from ever holding a binding
    // with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
