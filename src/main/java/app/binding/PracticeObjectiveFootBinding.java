/*
 * Holds typed references to the views of the practice_objective_foot layout, whose root is a
 * ScrollView holding objection, sign, question and analysis views plus a nested notes section.
 * inflate builds the views and hands the root to bind. bind performs twenty-seven lookups in a
 * fixed order, wraps the notes subtree in its own ObjectiveQuestionNotesBinding, and stores
 * everything in final fields. The root appears twice, through getRoot and as scrollView. The first
 * missing child aborts bind with an exception naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.widget.WrapHeightListView;

public final class PracticeObjectiveFootBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * This is an EditText, and it is separate from objectionText, the TextView bound from the
   * tv_objection id.
   */
  @NonNull
  public final EditText objection;

  @NonNull
  public final ImageView analysisVoiceImg;

  /**
   * Bound from iv_sgin, while signLayout and signText come from ll_sgin and tv_sgin. These ids
   * must match the layout's spelling exactly or bind throws.
   */
  @NonNull
  public final ImageView sgin;

  @NonNull
  public final LinearLayout objectionEtParent;

  @NonNull
  public final LinearLayout objectionParent;

  @NonNull
  public final LinearLayout signLayout;

  @NonNull
  public final WrapHeightListView questionList;

  @NonNull
  public final LinearLayout objectiveAnalysisParent;

  /**
   * The same object as rootView. bind assigns it by casting the root rather than by searching for
   * a child.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * A nested binding rather than a view, so the notes subtree's children are reached through this
   * object and not through fields of this class.
   */
  @NonNull
  public final ObjectiveQuestionNotesBinding objectiveQuestionNotes;

  @NonNull
  public final TextView analysis;

  @NonNull
  public final TextView analysisVoice;

  /**
   * A ConstraintLayout, although its id, tv_analysis_voice_parent, carries the tv_ prefix used by
   * the text views. If the layout gives that id another view type, bind fails with
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout analysisVoiceParent;

  @NonNull
  public final TextView analysisWord;

  @NonNull
  public final TextView difficulty;

  @NonNull
  public final TextView objectionText;

  @NonNull
  public final TextView objectionCancel;

  @NonNull
  public final TextView objectionSubmit;

  @NonNull
  public final TextView questionContent;

  @NonNull
  public final TextView questionCount;

  @NonNull
  public final TextView questionLy;

  @NonNull
  public final TextView questionTip;

  @NonNull
  public final TextView questionType;

  @NonNull
  public final TextView rightAnswer;

  @NonNull
  public final TextView signText;

  @NonNull
  public final TextView topic;

  @NonNull
  public final TextView topicContent;

  @NonNull
  public final TextView yourAnswer;

  private PracticeObjectiveFootBinding(@NonNull ScrollView rootView, @NonNull EditText objection,
      @NonNull ImageView analysisVoiceImg, @NonNull ImageView sgin,
      @NonNull LinearLayout objectionEtParent, @NonNull LinearLayout objectionParent,
      @NonNull LinearLayout signLayout, @NonNull WrapHeightListView questionList,
      @NonNull LinearLayout objectiveAnalysisParent, @NonNull ScrollView scrollView,
      @NonNull ObjectiveQuestionNotesBinding objectiveQuestionNotes, @NonNull TextView analysis,
      @NonNull TextView analysisVoice, @NonNull ConstraintLayout analysisVoiceParent,
      @NonNull TextView analysisWord, @NonNull TextView difficulty, @NonNull TextView objectionText,
      @NonNull TextView objectionCancel, @NonNull TextView objectionSubmit,
      @NonNull TextView questionContent, @NonNull TextView questionCount,
      @NonNull TextView questionLy, @NonNull TextView questionTip, @NonNull TextView questionType,
      @NonNull TextView rightAnswer, @NonNull TextView signText, @NonNull TextView topic,
      @NonNull TextView topicContent, @NonNull TextView yourAnswer) {
    this.rootView = rootView;
    this.objection = objection;
    this.analysisVoiceImg = analysisVoiceImg;
    this.sgin = sgin;
    this.objectionEtParent = objectionEtParent;
    this.objectionParent = objectionParent;
    this.signLayout = signLayout;
    this.questionList = questionList;
    this.objectiveAnalysisParent = objectiveAnalysisParent;
    this.scrollView = scrollView;
    this.objectiveQuestionNotes = objectiveQuestionNotes;
    this.analysis = analysis;
    this.analysisVoice = analysisVoice;
    this.analysisVoiceParent = analysisVoiceParent;
    this.analysisWord = analysisWord;
    this.difficulty = difficulty;
    this.objectionText = objectionText;
    this.objectionCancel = objectionCancel;
    this.objectionSubmit = objectionSubmit;
    this.questionContent = questionContent;
    this.questionCount = questionCount;
    this.questionLy = questionLy;
    this.questionTip = questionTip;
    this.questionType = questionType;
    this.rightAnswer = rightAnswer;
    this.signText = signText;
    this.topic = topic;
    this.topicContent = topicContent;
    this.yourAnswer = yourAnswer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PracticeObjectiveFootBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater creates no layout params for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PracticeObjectiveFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params for the root.
    // Attaching is done by hand, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.practice_objective_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PracticeObjectiveFootBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its id set, for the error below.
    int id;
    missingId: {
      // The lookups run in this order and stop at the first null. With several children absent,
      // only the earliest one, starting with et_objection, is reported.
      id = R.id.et_objection;
      EditText objection = ViewBindings.findChildViewById(rootView, id);
      if (objection == null) {
        break missingId;
      }

      id = R.id.iv_analysis_voice_img;
      ImageView analysisVoiceImg = ViewBindings.findChildViewById(rootView, id);
      if (analysisVoiceImg == null) {
        break missingId;
      }

      id = R.id.iv_sgin;
      ImageView sgin = ViewBindings.findChildViewById(rootView, id);
      if (sgin == null) {
        break missingId;
      }

      id = R.id.ll_objection_et_parent;
      LinearLayout objectionEtParent = ViewBindings.findChildViewById(rootView, id);
      if (objectionEtParent == null) {
        break missingId;
      }

      id = R.id.ll_objection_parent;
      LinearLayout objectionParent = ViewBindings.findChildViewById(rootView, id);
      if (objectionParent == null) {
        break missingId;
      }

      id = R.id.ll_sgin;
      LinearLayout signLayout = ViewBindings.findChildViewById(rootView, id);
      if (signLayout == null) {
        break missingId;
      }

      id = R.id.lv_question_list;
      WrapHeightListView questionList = ViewBindings.findChildViewById(rootView, id);
      if (questionList == null) {
        break missingId;
      }

      id = R.id.objective_analysis_parent;
      LinearLayout objectiveAnalysisParent = ViewBindings.findChildViewById(rootView, id);
      if (objectiveAnalysisParent == null) {
        break missingId;
      }

      // The root doubles as scrollView. This cast comes before the notes and text lookups, so a
      // non-ScrollView root throws ClassCastException even when later children are also missing.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.objective_question_notes;
      // Looked up as a plain View because it is the root of an included subtree, whose own
      // children are resolved by the nested bind call below.
      View objectiveQuestionNotes = ViewBindings.findChildViewById(rootView, id);
      if (objectiveQuestionNotes == null) {
        break missingId;
      }
      // The nested bind runs here, before the remaining eighteen lookups, and its result, not the
      // raw view, is what the constructor receives.
      ObjectiveQuestionNotesBinding binding_objectiveQuestionNotes = ObjectiveQuestionNotesBinding.bind(objectiveQuestionNotes);

      id = R.id.tv_analysis;
      TextView analysis = ViewBindings.findChildViewById(rootView, id);
      if (analysis == null) {
        break missingId;
      }

      id = R.id.tv_analysis_voice;
      TextView analysisVoice = ViewBindings.findChildViewById(rootView, id);
      if (analysisVoice == null) {
        break missingId;
      }

      id = R.id.tv_analysis_voice_parent;
      ConstraintLayout analysisVoiceParent = ViewBindings.findChildViewById(rootView, id);
      if (analysisVoiceParent == null) {
        break missingId;
      }

      id = R.id.tv_analysis_word;
      TextView analysisWord = ViewBindings.findChildViewById(rootView, id);
      if (analysisWord == null) {
        break missingId;
      }

      id = R.id.tv_difficulty;
      TextView difficulty = ViewBindings.findChildViewById(rootView, id);
      if (difficulty == null) {
        break missingId;
      }

      id = R.id.tv_objection;
      TextView objectionText = ViewBindings.findChildViewById(rootView, id);
      if (objectionText == null) {
        break missingId;
      }

      // The id keeps the spelling cancle while the field is named objectionCancel.
      id = R.id.tv_objection_cancle;
      TextView objectionCancel = ViewBindings.findChildViewById(rootView, id);
      if (objectionCancel == null) {
        break missingId;
      }

      id = R.id.tv_objection_submit;
      TextView objectionSubmit = ViewBindings.findChildViewById(rootView, id);
      if (objectionSubmit == null) {
        break missingId;
      }

      id = R.id.tv_question_content;
      TextView questionContent = ViewBindings.findChildViewById(rootView, id);
      if (questionContent == null) {
        break missingId;
      }

      id = R.id.tv_question_count;
      TextView questionCount = ViewBindings.findChildViewById(rootView, id);
      if (questionCount == null) {
        break missingId;
      }

      id = R.id.tv_question_ly;
      TextView questionLy = ViewBindings.findChildViewById(rootView, id);
      if (questionLy == null) {
        break missingId;
      }

      id = R.id.tv_question_tip;
      TextView questionTip = ViewBindings.findChildViewById(rootView, id);
      if (questionTip == null) {
        break missingId;
      }

      id = R.id.tv_question_type;
      TextView questionType = ViewBindings.findChildViewById(rootView, id);
      if (questionType == null) {
        break missingId;
      }

      id = R.id.tv_right_answer;
      TextView rightAnswer = ViewBindings.findChildViewById(rootView, id);
      if (rightAnswer == null) {
        break missingId;
      }

      id = R.id.tv_sgin;
      TextView signText = ViewBindings.findChildViewById(rootView, id);
      if (signText == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView topic = ViewBindings.findChildViewById(rootView, id);
      if (topic == null) {
        break missingId;
      }

      id = R.id.tv_topic_content;
      TextView topicContent = ViewBindings.findChildViewById(rootView, id);
      if (topicContent == null) {
        break missingId;
      }

      id = R.id.tv_your_answer;
      TextView yourAnswer = ViewBindings.findChildViewById(rootView, id);
      if (yourAnswer == null) {
        break missingId;
      }

      // This is reached only after all twenty-seven lookups succeed. rootView is passed both as
      // the root and, already cast, as scrollView, so the two fields hold the same object.
      return new PracticeObjectiveFootBinding((ScrollView) rootView, objection, analysisVoiceImg,
          sgin, objectionEtParent, objectionParent, signLayout, questionList, objectiveAnalysisParent,
          scrollView, binding_objectiveQuestionNotes, analysis, analysisVoice, analysisVoiceParent,
          analysisWord, difficulty, objectionText, objectionCancel, objectionSubmit, questionContent,
          questionCount, questionLy, questionTip, questionType, rightAnswer, signText, topic,
          topicContent, yourAnswer);
    }
    // For example, if tv_topic alone is absent, id still holds R.id.tv_topic, and the message
    // carries that resource's full name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
