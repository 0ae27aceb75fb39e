/*
 * Looks up every view LawEntryFragment needs in an inflated layout, stores each one in the
 * fragment's fields, and routes clicks on the submit button and the input button to the fragment's
 * onViewClicked. The constructor must run on the UI thread with the fragment's layout already
 * inflated, because each required lookup throws when an id is absent or the view has the wrong
 * type. unbind reverses the work: it nulls the fragment fields, detaches both click listeners and
 * rejects any second call.
 */
package com.pelrolio.judicature.exam.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrolio.judicature.exam.R;

public class LawEntryFragment_ViewBinding implements Unbinder {
  /**
   * This is the fragment being bound. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private LawEntryFragment target;

  /**
   * This is kept apart from the fragment's submitButton field so that unbind can still remove the
   * listener after that field has been nulled.
   */
  private View submitButtonView;

  /**
   * This plays the same role as submitButtonView, for the input button.
   */
  private View btnInputView;

  @UiThread
  public LawEntryFragment_ViewBinding(final LawEntryFragment target, View source) {
    this.target = target;

    // This scratch reference is reused for both clickable views, so the listener goes on the same
    // object that is cast into the fragment field.
    View view;
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", RatingBar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", TextView.class);
    target.tvAnalysisTip = Utils.findRequiredViewAsType(source, R.id.tv_analysis_tip, "field 'tvAnalysisTip'", TextView.class);
    target.tvAnalysis = Utils.findRequiredViewAsType(source, R.id.tv_analysis, "field 'tvAnalysis'", TextView.class);
    target.llAnalysisParent = Utils.findRequiredViewAsType(source, R.id.ll_analysis_parent, "field 'llAnalysisParent'", LinearLayout.class);
    target.parentBg = Utils.findRequiredViewAsType(source, R.id.parent_bg, "field 'parentBg'", LinearLayout.class);
    // submitLine is bound as a plain View, so no type check is made for it.
    target.submitLine = Utils.findRequiredView(source, R.id.submit_line, "field 'submitLine'");
    target.submitTip = Utils.findRequiredViewAsType(source, R.id.submit_tip, "field 'submitTip'", TextView.class);
    target.submitNum = Utils.findRequiredViewAsType(source, R.id.submit_num, "field 'submitNum'", TextView.class);
    target.submitSize = Utils.findRequiredViewAsType(source, R.id.submit_size, "field 'submitSize'", TextView.class);
    // This lookup is split into find, cast and listener steps because the same view is both a
    // field and a click source. The description string names both, so an error message can point
    // at either.
    view = Utils.findRequiredView(source, R.id.submit_button, "field 'submitButton' and method 'onViewClicked'");
    target.submitButton = Utils.castView(view, R.id.submit_button, "field 'submitButton'", TextView.class);
    submitButtonView = view;
    // ButterKnife's debouncing listener blocks further clicks until the main thread posts its
    // reset. A quick double tap therefore reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Both listeners call the same fragment method, so that method must tell the two buttons
        // apart by clickedView's id.
        target.onViewClicked(clickedView);
      }
    });
    target.submitParent = Utils.findRequiredViewAsType(source, R.id.submit_parent, "field 'submitParent'", RelativeLayout.class);
    target.tvNotesTip = Utils.findRequiredViewAsType(source, R.id.tv_notes_tip, "field 'tvNotesTip'", TextView.class);
    target.notesDelete = Utils.findRequiredViewAsType(source, R.id.notes_delete, "field 'notesDelete'", TextView.class);
    target.tvNotes = Utils.findRequiredViewAsType(source, R.id.tv_notes, "field 'tvNotes'", TextView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", EditText.class);
    target.rlEditParent = Utils.findRequiredViewAsType(source, R.id.rl_edit_parent, "field 'rlEditParent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_input, "field 'btnInput' and method 'onViewClicked'");
    target.btnInput = Utils.castView(view, R.id.btn_input, "field 'btnInput'", Button.class);
    btnInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llInputParent = Utils.findRequiredViewAsType(source, R.id.ll_input_parent, "field 'llInputParent'", LinearLayout.class);
    target.slInputParent = Utils.findRequiredViewAsType(source, R.id.sl_input_parent, "field 'slInputParent'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LawEntryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields so that the check above rejects any later unbind.
    this.target = null;

    target.ratingBar = null;
    target.tvTitle = null;
    target.tvTip = null;
    target.tvQuestion = null;
    target.tvAnalysisTip = null;
    target.tvAnalysis = null;
    target.llAnalysisParent = null;
    target.parentBg = null;
    target.submitLine = null;
    target.submitTip = null;
    target.submitNum = null;
    target.submitSize = null;
    target.submitButton = null;
    target.submitParent = null;
    target.tvNotesTip = null;
    target.notesDelete = null;
    target.tvNotes = null;
    target.editText = null;
    target.rlEditParent = null;
    target.btnInput = null;
    target.llInputParent = null;
    target.slInputParent = null;

    // The listeners are removed through the saved views because the fragment fields pointing at
    // those same views were nulled just above.
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
    btnInputView.setOnClickListener(null);
    btnInputView = null;
  }
}
