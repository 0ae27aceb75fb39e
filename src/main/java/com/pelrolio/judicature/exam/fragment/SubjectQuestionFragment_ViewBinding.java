/*
 * ButterKnife view binding for SubjectQuestionFragment. The constructor looks up each view by id
 * inside the inflated root and writes it into the fragment's matching package-private field.
 * unbind sets all of those fields to null and cuts its own link to the fragment, so each binding
 * can be cleared only once.
 */
package com.pelrolio.judicature.exam.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrolio.judicature.exam.R;

public class SubjectQuestionFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that is how a second unbind is detected.
   */
  private SubjectQuestionFragment target;

  /**
   * Runs on the UI thread, so source must already contain every listed id.
   */
  @UiThread
  public SubjectQuestionFragment_ViewBinding(SubjectQuestionFragment target, View source) {
    this.target = target;

    // findRequiredView fails if the id is absent, and the quoted field name is used in that error
    // message. This view is kept as a plain View with no type check, unlike the others below,
    // which are cast to their declared types.
    target.tvLine = Utils.findRequiredView(source, R.id.iv_title, "field 'tvLine'");
    target.ivPull = Utils.findRequiredViewAsType(source, R.id.iv_pull, "field 'ivPull'", ImageView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
    target.outRelativeLayout = Utils.findRequiredViewAsType(source, R.id.outRelativeLayout, "field 'outRelativeLayout'", RelativeLayout.class);
    target.tvLaw = Utils.findRequiredViewAsType(source, R.id.subject_fragment_law, "field 'tvLaw'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.subject_fragment_count, "field 'tvCount'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.subject_fragment_content, "field 'tvContent'", TextView.class);
    target.answerListView = Utils.findRequiredViewAsType(source, R.id.question_listview_answer, "field 'answerListView'", RecyclerView.class);
    target.analysisListView = Utils.findRequiredViewAsType(source, R.id.question_listview_analysis, "field 'analysisListView'", RecyclerView.class);
    target.btAnalysis = Utils.findRequiredViewAsType(source, R.id.question_bt_analysis, "field 'btAnalysis'", Button.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.question_bt_tv, "field 'tv'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.question_sv_keyboard, "field 'scrollView'", ScrollView.class);
    target.etAnswer = Utils.findRequiredViewAsType(source, R.id.question_sv_et, "field 'etAnswer'", EditText.class);
    target.btAnswer = Utils.findRequiredViewAsType(source, R.id.question_sv_bt, "field 'btAnswer'", Button.class);
    target.questionRlRl = Utils.findRequiredViewAsType(source, R.id.question_rl_rl, "field 'questionRlRl'", RelativeLayout.class);
    target.questionRlR2 = Utils.findRequiredViewAsType(source, R.id.question_rl_r2, "field 'questionRlR2'", RelativeLayout.class);
    target.questionRl = Utils.findRequiredViewAsType(source, R.id.rl_sbp_title, "field 'questionRl'", RelativeLayout.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectQuestionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here so the fragment holds no views after its
    // view is destroyed; a field added to one list must be added to the other.
    target.tvLine = null;
    target.ivPull = null;
    target.relativeLayout = null;
    target.outRelativeLayout = null;
    target.tvLaw = null;
    target.tvCount = null;
    target.tvContent = null;
    target.answerListView = null;
    target.analysisListView = null;
    target.btAnalysis = null;
    target.tv = null;
    target.scrollView = null;
    target.etAnswer = null;
    target.btAnswer = null;
    target.questionRlRl = null;
    target.questionRlR2 = null;
    target.questionRl = null;
    target.llTop = null;
    target.llBottom = null;
  }
}
