/*
 * Binds each annotated field of CommunityAnalysisActivity to its view by id and clears those
 * fields again on unbind. The one-argument constructor searches the activity's decor view, and the
 * two-argument one searches any given root. Keeping the target lets unbind detect a repeated call.
 */
package com.pelrolio.judicature.exam.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrolio.judicature.exam.R;

public class CommunityAnalysisActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private CommunityAnalysisActivity target;

  @UiThread
  public CommunityAnalysisActivity_ViewBinding(CommunityAnalysisActivity target) {
    // Searches the whole window, so every bound id must be in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityAnalysisActivity_ViewBinding(CommunityAnalysisActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing, and the typed lookups
    // also throw if the view has the wrong class.
    target.include = Utils.findRequiredView(source, R.id.community_discuss, "field 'include'");
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.activity_community_analysis, "field 'linearLayout'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.community_tv_content, "field 'tvContent'", TextView.class);
    target.tvKey = Utils.findRequiredViewAsType(source, R.id.community_tv_key, "field 'tvKey'", TextView.class);
    target.optionA = Utils.findRequiredViewAsType(source, R.id.community_tv_optionA, "field 'optionA'", TextView.class);
    target.optionB = Utils.findRequiredViewAsType(source, R.id.community_tv_optionB, "field 'optionB'", TextView.class);
    target.optionC = Utils.findRequiredViewAsType(source, R.id.community_tv_optionC, "field 'optionC'", TextView.class);
    target.optionD = Utils.findRequiredViewAsType(source, R.id.community_tv_optionD, "field 'optionD'", TextView.class);
    target.analysis = Utils.findRequiredViewAsType(source, R.id.community_tv_analysis, "field 'analysis'", TextView.class);
    target.tvCorrect = Utils.findRequiredViewAsType(source, R.id.analysis_tv_correct, "field 'tvCorrect'", TextView.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.analysis_tv_error, "field 'tvError'", TextView.class);
    target.tvDifficulty = Utils.findRequiredViewAsType(source, R.id.analysis_tv_difficulty, "field 'tvDifficulty'", TextView.class);
    target.tvAnalysisContent = Utils.findRequiredViewAsType(source, R.id.analysis_tv_content, "field 'tvAnalysisContent'", TextView.class);
    target.cancle = Utils.findRequiredViewAsType(source, R.id.iv_cancle, "field 'cancle'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityAnalysisActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the view references; after this scrollView is null, which the
    // activity's failure callback checks.
    target.include = null;
    target.linearLayout = null;
    target.scrollView = null;
    target.tvContent = null;
    target.tvKey = null;
    target.optionA = null;
    target.optionB = null;
    target.optionC = null;
    target.optionD = null;
    target.analysis = null;
    target.tvCorrect = null;
    target.tvError = null;
    target.tvDifficulty = null;
    target.tvAnalysisContent = null;
    target.cancle = null;
  }
}
