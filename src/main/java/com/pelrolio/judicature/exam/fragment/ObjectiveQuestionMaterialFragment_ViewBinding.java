/*
 * Attaches an ObjectiveQuestionMaterialFragment to its layout: material views first, then
 * question, objection, submit and analysis views, and routes six of them to the fragment's
 * onViewClicked. The constructor finds every view by id inside source and stores it in a fragment
 * field. For each clickable view it also keeps the view here and sets a debouncing listener.
 * unbind nulls the fragment fields and then removes those listeners; it needs a prior construction
 * and succeeds only once.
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

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.widget.WrapHeightListView;

public class ObjectiveQuestionMaterialFragment_ViewBinding implements Unbinder {
  private ObjectiveQuestionMaterialFragment target;

  /**
   * Untyped handles to the six views that receive listeners, kept so unbind can detach them after
   * the fragment's fields are nulled.
   */
  private View objectionView;

  private View signView;

  private View objectionCancelView;

  private View objectionSubmitView;

  private View submitButtonView;

  /**
   * Unlike the plain question binding, the voice click handle here is the tvAnalysisVoice text
   * view itself.
   */
  private View analysisVoiceView;

  /**
   * Main-thread only, since it reads and writes views; target is captured by the anonymous
   * listeners below. Every lookup is required: a missing id or a wrong view type throws
   * IllegalStateException whose message names the quoted field.
   */
  @UiThread
  public ObjectiveQuestionMaterialFragment_ViewBinding(
      final ObjectiveQuestionMaterialFragment target, View source) {
    this.target = target;

    // The first five lookups bind the material section: its ScrollView, the material text,
    // spiltBg, the ivPull image and the rlSbpTitle row; none of them gets a listener.
    target.materialTextHeadParent = Utils.findRequiredViewAsType(source, R.id.material_text_head_parent, "field 'materialTextHeadParent'", ScrollView.class);
    target.tvMaterialContent = Utils.findRequiredViewAsType(source, R.id.tv_material_content, "field 'tvMaterialContent'", TextView.class);
    // spiltBg is fetched without a type, so any View at spilt_bg satisfies it.
    target.spiltBg = Utils.findRequiredView(source, R.id.spilt_bg, "field 'spiltBg'");
    target.ivPull = Utils.findRequiredViewAsType(source, R.id.iv_pull, "field 'ivPull'", ImageView.class);
    target.rlSbpTitle = Utils.findRequiredViewAsType(source, R.id.rl_sbp_title, "field 'rlSbpTitle'", RelativeLayout.class);
    target.tvQuestionType = Utils.findRequiredViewAsType(source, R.id.tv_question_type, "field 'tvQuestionType'", TextView.class);
    target.tvQuestionCount = Utils.findRequiredViewAsType(source, R.id.tv_question_count, "field 'tvQuestionCount'", TextView.class);
    target.tvQuestionLy = Utils.findRequiredViewAsType(source, R.id.tv_question_ly, "field 'tvQuestionLy'", TextView.class);
    target.tvQuestionTip = Utils.findRequiredViewAsType(source, R.id.tv_question_tip, "field 'tvQuestionTip'", TextView.class);
    target.tvQuestionContent = Utils.findRequiredViewAsType(source, R.id.tv_question_content, "field 'tvQuestionContent'", TextView.class);
    target.lvQuestionList = Utils.findRequiredViewAsType(source, R.id.lv_question_list, "field 'lvQuestionList'", WrapHeightListView.class);
    // A single local is reused for each clickable view, carrying it from lookup to listener setup.
    View view;
    // Fetching untyped and then casting yields one object that is used both as the typed fragment
    // field and as the untyped handle stored for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_objection, "field 'tvObjection' and method 'onViewClicked'");
    target.tvObjection = Utils.castView(view, R.id.tv_objection, "field 'tvObjection'", TextView.class);
    objectionView = view;
    // The debouncing listener ignores a tap that arrives before the main thread re-enables clicks
    // after the previous one, so a quick double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The tapped view is passed through, so one handler covers all six clickable views;
        // tapping submit_button, for example, delivers the submitButton view.
        target.onViewClicked(clickedView);
      }
    });
    target.ivSgin = Utils.findRequiredViewAsType(source, R.id.iv_sgin, "field 'ivSgin'", ImageView.class);
    target.tvSgin = Utils.findRequiredViewAsType(source, R.id.tv_sgin, "field 'tvSgin'", TextView.class);
    // Only the ll_sgin container is clickable; ivSgin and tvSgin are bound without listeners.
    view = Utils.findRequiredView(source, R.id.ll_sgin, "field 'llSgin' and method 'onViewClicked'");
    target.llSgin = Utils.castView(view, R.id.ll_sgin, "field 'llSgin'", LinearLayout.class);
    signView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The objection text field and its wrapper carry no listeners; the cancel and submit views
    // after them do.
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
    target.objectiveQuestionParent = Utils.findRequiredViewAsType(source, R.id.objective_question_parent, "field 'objectiveQuestionParent'", LinearLayout.class);
    target.objectiveAnalysisParent = Utils.findRequiredViewAsType(source, R.id.objective_analysis_parent, "field 'objectiveAnalysisParent'", LinearLayout.class);
    target.tvYourAnswer = Utils.findRequiredViewAsType(source, R.id.tv_your_answer, "field 'tvYourAnswer'", TextView.class);
    target.tvAnalysisWord = Utils.findRequiredViewAsType(source, R.id.tv_analysis_word, "field 'tvAnalysisWord'", TextView.class);
    // The voice analysis text view is itself the click target here, while ivAnalysisVoiceImg is
    // bound afterwards with no listener, so taps on the image do not reach onViewClicked through
    // this binding.
    view = Utils.findRequiredView(source, R.id.tv_analysis_voice, "field 'tvAnalysisVoice' and method 'onViewClicked'");
    target.tvAnalysisVoice = Utils.castView(view, R.id.tv_analysis_voice, "field 'tvAnalysisVoice'", TextView.class);
    analysisVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivAnalysisVoiceImg = Utils.findRequiredViewAsType(source, R.id.iv_analysis_voice_img, "field 'ivAnalysisVoiceImg'", ImageView.class);
  }

  /**
   * CallSuper requires an overriding subclass to call this method, so the fields and listeners are
   * still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    ObjectiveQuestionMaterialFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any repeat call throw, even when a later step in this method
    // fails.
    this.target = null;

    // Releasing every view field stops the fragment from holding the old view tree; any later
    // access to these fields throws NullPointerException rather than touching detached views.
    target.materialTextHeadParent = null;
    target.tvMaterialContent = null;
    target.spiltBg = null;
    target.ivPull = null;
    target.rlSbpTitle = null;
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
    target.objectiveQuestionParent = null;
    target.objectiveAnalysisParent = null;
    target.tvYourAnswer = null;
    target.tvAnalysisWord = null;
    target.tvAnalysisVoice = null;
    target.ivAnalysisVoiceImg = null;

    // Listeners come off before their handles are dropped because each anonymous listener keeps
    // target; a view that stayed alive would otherwise still reach into the fragment.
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
    analysisVoiceView.setOnClickListener(null);
    analysisVoiceView = null;
  }
}
