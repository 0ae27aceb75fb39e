/*
 * Attaches an ObjectiveQuestionFragment to the views of its question layout and routes six of them
 * to the fragment's onViewClicked. The constructor looks up every view by id inside source and
 * stores each in a fragment field. For each clickable view it also keeps the view here and
 * installs a debouncing listener. unbind reverses both steps: it nulls every fragment field, then
 * removes each listener it installed, so construction must come before unbind and unbind may run
 * only once.
 */
package com.pelrolio.judicature.exam.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.widget.WrapHeightListView;

public class ObjectiveQuestionFragment_ViewBinding implements Unbinder {
  private ObjectiveQuestionFragment target;

  /**
   * These six fields hold the views that got click listeners, kept untyped so unbind can still
   * remove the listeners after the fragment's typed fields are cleared.
   */
  private View objectionView;

  private View signView;

  private View objectionCancelView;

  private View objectionSubmitView;

  private View submitButtonView;

  private View analysisVoiceParentView;

  /**
   * Must run on the main thread because it touches views; the anonymous listeners below capture
   * target, which is why it is final. Each required lookup throws IllegalStateException naming the
   * quoted field if the id is absent from source or the view has the wrong type.
   */
  @UiThread
  public ObjectiveQuestionFragment_ViewBinding(final ObjectiveQuestionFragment target,
      View source) {
    this.target = target;

    target.tvQuestionType = Utils.findRequiredViewAsType(source, R.id.tv_question_type, "field 'tvQuestionType'", TextView.class);
    target.tvQuestionCount = Utils.findRequiredViewAsType(source, R.id.tv_question_count, "field 'tvQuestionCount'", TextView.class);
    target.tvQuestionLy = Utils.findRequiredViewAsType(source, R.id.tv_question_ly, "field 'tvQuestionLy'", TextView.class);
    target.tvQuestionTip = Utils.findRequiredViewAsType(source, R.id.tv_question_tip, "field 'tvQuestionTip'", TextView.class);
    target.tvQuestionContent = Utils.findRequiredViewAsType(source, R.id.tv_question_content, "field 'tvQuestionContent'", TextView.class);
    target.lvQuestionList = Utils.findRequiredViewAsType(source, R.id.lv_question_list, "field 'lvQuestionList'", WrapHeightListView.class);
    // One local holds each clickable view between its lookup and its listener setup, and it is
    // reassigned for every clickable view below.
    View view;
    // Clickable views are fetched untyped first and then cast, so the same object serves as the
    // typed fragment field and as the untyped handle kept here for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_objection, "field 'tvObjection' and method 'onViewClicked'");
    target.tvObjection = Utils.castView(view, R.id.tv_objection, "field 'tvObjection'", TextView.class);
    objectionView = view;
    // DebouncingOnClickListener ignores a tap that arrives before the main thread re-enables
    // clicks after the previous one, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Passes the tapped view itself, so one handler serves all six clickable views and learns
        // from its argument which one was tapped.
        target.onViewClicked(clickedView);
      }
    });
    // Only the ll_sgin container gets a listener; the ivSgin icon and tvSgin label are bound
    // without one.
    target.ivSgin = Utils.findRequiredViewAsType(source, R.id.iv_sgin, "field 'ivSgin'", ImageView.class);
    target.tvSgin = Utils.findRequiredViewAsType(source, R.id.tv_sgin, "field 'tvSgin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_sgin, "field 'llSgin' and method 'onViewClicked'");
    target.llSgin = Utils.castView(view, R.id.ll_sgin, "field 'llSgin'", LinearLayout.class);
    signView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The objection input and its wrapper are bound without listeners; the objection cancel and
    // submit views that follow are the clickable ones.
    target.etObjection = Utils.findRequiredViewAsType(source, R.id.et_objection, "field 'etObjection'", EditText.class);
    target.llObjectionEtParent = Utils.findRequiredViewAsType(source, R.id.ll_objection_et_parent, "field 'llObjectionEtParent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_objection_cancle, "field 'tvObjectionCancle' and method 'onViewClicked'");
    target.tvObjectionCancle = Utils.castView(view, R.id.tv_objection_cancle, "field 'tvObjectionCancle'", TextView.class);
    objectionCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_objection_submit, "field 'tvObjectionSubmit' and method 'onViewClicked'");
    target.tvObjectionSubmit = Utils.castView(view, R.id.tv_objection_submit, "field 'tvObjectionSubmit'", TextView.class);
    objectionSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llObjectionParent = Utils.findRequiredViewAsType(source, R.id.ll_objection_parent, "field 'llObjectionParent'", LinearLayout.class);
    target.tvRightAnswer = Utils.findRequiredViewAsType(source, R.id.tv_right_answer, "field 'tvRightAnswer'", TextView.class);
    target.tvDifficulty = Utils.findRequiredViewAsType(source, R.id.tv_difficulty, "field 'tvDifficulty'", TextView.class);
    target.tvAnalysis = Utils.findRequiredViewAsType(source, R.id.tv_analysis, "field 'tvAnalysis'", TextView.class);
    target.tvTopic = Utils.findRequiredViewAsType(source, R.id.tv_topic, "field 'tvTopic'", TextView.class);
    target.tvTopicContent = Utils.findRequiredViewAsType(source, R.id.tv_topic_content, "field 'tvTopicContent'", TextView.class);
    target.objectiveFootParent = Utils.findRequiredViewAsType(source, R.id.objective_foot_parent, "field 'objectiveFootParent'", ScrollView.class);
    // submitLine is looked up untyped, so any View at submit_line is accepted.
    target.submitLine = Utils.findRequiredView(source, R.id.submit_line, "field 'submitLine'");
    target.submitTip = Utils.findRequiredViewAsType(source, R.id.submit_tip, "field 'submitTip'", TextView.class);
    target.submitNum = Utils.findRequiredViewAsType(source, R.id.submit_num, "field 'submitNum'", TextView.class);
    target.submitSize = Utils.findRequiredViewAsType(source, R.id.submit_size, "field 'submitSize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit_button, "field 'submitButton' and method 'onViewClicked'");
    target.submitButton = Utils.castView(view, R.id.submit_button, "field 'submitButton'", TextView.class);
    submitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.submitParent = Utils.findRequiredViewAsType(source, R.id.submit_parent, "field 'submitParent'", RelativeLayout.class);
    target.objectiveParent = Utils.findRequiredViewAsType(source, R.id.objective_parent, "field 'objectiveParent'", LinearLayout.class);
    target.objectiveAnalysisParent = Utils.findRequiredViewAsType(source, R.id.objective_analysis_parent, "field 'objectiveAnalysisParent'", LinearLayout.class);
    target.tvYourAnswer = Utils.findRequiredViewAsType(source, R.id.tv_your_answer, "field 'tvYourAnswer'", TextView.class);
    target.tvAnalysisWord = Utils.findRequiredViewAsType(source, R.id.tv_analysis_word, "field 'tvAnalysisWord'", TextView.class);
    target.tvAnalysisVoice = Utils.findRequiredViewAsType(source, R.id.tv_analysis_voice, "field 'tvAnalysisVoice'", TextView.class);
    target.ivAnalysisVoiceImg = Utils.findRequiredViewAsType(source, R.id.iv_analysis_voice_img, "field 'ivAnalysisVoiceImg'", ImageView.class);
    // In this layout the click target for the voice analysis is the ConstraintLayout at
    // tv_analysis_voice_parent, not the tvAnalysisVoice text or the ivAnalysisVoiceImg image bound
    // just above.
    view = Utils.findRequiredView(source, R.id.tv_analysis_voice_parent, "field 'tvAnalysisVoiceParent' and method 'onViewClicked'");
    target.tvAnalysisVoiceParent = Utils.castView(view, R.id.tv_analysis_voice_parent, "field 'tvAnalysisVoiceParent'", ConstraintLayout.class);
    analysisVoiceParentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Annotated CallSuper, so a subclass that overrides unbind has to call this version for the
   * clearing to happen.
   */
  @Override
  @CallSuper
  public void unbind() {
    ObjectiveQuestionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target before anything else means any later call finds null and throws,
    // even if a step below fails partway.
    this.target = null;

    // Nulling every view field lets the fragment drop its references to the inflated views; code
    // that touches one afterwards gets a NullPointerException instead of working on a detached
    // view.
    target.tvQuestionType = null;
    target.tvQuestionCount = null;
    target.tvQuestionLy = null;
    target.tvQuestionTip = null;
    target.tvQuestionContent = null;
    target.lvQuestionList = null;
    target.tvObjection = null;
    target.ivSgin = null;
    target.tvSgin = null;
    target.llSgin = null;
    target.etObjection = null;
    target.llObjectionEtParent = null;
    target.tvObjectionCancle = null;
    target.tvObjectionSubmit = null;
    target.llObjectionParent = null;
    target.tvRightAnswer = null;
    target.tvDifficulty = null;
    target.tvAnalysis = null;
    target.tvTopic = null;
    target.tvTopicContent = null;
    target.objectiveFootParent = null;
    target.submitLine = null;
    target.submitTip = null;
    target.submitNum = null;
    target.submitSize = null;
    target.submitButton = null;
    target.submitParent = null;
    target.objectiveParent = null;
    target.objectiveAnalysisParent = null;
    target.tvYourAnswer = null;
    target.tvAnalysisWord = null;
    target.tvAnalysisVoice = null;
    target.ivAnalysisVoiceImg = null;
    target.tvAnalysisVoiceParent = null;

    // Each installed listener is an anonymous class holding target, so it is removed from its view
    // before the handle is dropped; otherwise a view that outlives the binding would still call
    // into the fragment.
    objectionView.setOnClickListener(null);
    objectionView = null;
    signView.setOnClickListener(null);
    signView = null;
    objectionCancelView.setOnClickListener(null);
    objectionCancelView = null;
    objectionSubmitView.setOnClickListener(null);
    objectionSubmitView = null;
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
    analysisVoiceParentView.setOnClickListener(null);
    analysisVoiceParentView = null;
  }
}
