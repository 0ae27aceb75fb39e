/*
 * Connects StudyRecordActivity's view fields to the views in its layout, and later disconnects
 * them. The constructor looks up each view by id under the given root, which by default is the
 * activity window's decor view, and assigns it to the matching field. unbind clears this binding's
 * reference to the activity and then nulls each of those fields. A second unbind throws, because
 * the target is already cleared.
 */
package com.pelrolio.judicature.exam.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.widget.spinner.MaterialSpinner;

public class StudyRecordActivity_ViewBinding implements Unbinder {
  private StudyRecordActivity target;

  @UiThread
  public StudyRecordActivity_ViewBinding(StudyRecordActivity target) {
    // findRequiredViewAsType fails when a view is absent, so the activity's layout must already be
    // set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyRecordActivity_ViewBinding(StudyRecordActivity target, View source) {
    this.target = target;

    // Each lookup names its field in the error message used when the id is not found or the view
    // has another type.
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.activity_study_record, "field 'layout'", LinearLayout.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.study_record_count, "field 'num'", TextView.class);
    target.rightNum = Utils.findRequiredViewAsType(source, R.id.study_record_rightcount, "field 'rightNum'", TextView.class);
    target.answerTime = Utils.findRequiredViewAsType(source, R.id.study_record_answerTime, "field 'answerTime'", TextView.class);
    target.integral = Utils.findRequiredViewAsType(source, R.id.study_record_integral, "field 'integral'", TextView.class);
    target.tvPercent = Utils.findRequiredViewAsType(source, R.id.tv_percent, "field 'tvPercent'", TextView.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", MaterialSpinner.class);
    target.btBack = Utils.findRequiredViewAsType(source, R.id.record_ib_leftbtn, "field 'btBack'", ImageButton.class);
    target.btDay = Utils.findRequiredViewAsType(source, R.id.study_record_bt_day, "field 'btDay'", Button.class);
    target.btWeek = Utils.findRequiredViewAsType(source, R.id.study_record_bt_week, "field 'btWeek'", Button.class);
    target.btMonth = Utils.findRequiredViewAsType(source, R.id.study_record_bt_month, "field 'btMonth'", Button.class);
    target.recordFl = Utils.findRequiredViewAsType(source, R.id.study_record_fl, "field 'recordFl'", LinearLayout.class);
    target.today = Utils.findRequiredViewAsType(source, R.id.study_record_today, "field 'today'", TextView.class);
    target.studyRrl = Utils.findRequiredViewAsType(source, R.id.study_rl, "field 'studyRrl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyRecordActivity target = this.target;
    // The target is cleared before the fields, so a repeated call reaches this check and throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's callbacks see frameLayout as null and skip their view updates.
    target.frameLayout = null;
    target.layout = null;
    target.num = null;
    target.rightNum = null;
    target.answerTime = null;
    target.integral = null;
    target.tvPercent = null;
    target.spinner = null;
    target.btBack = null;
    target.btDay = null;
    target.btWeek = null;
    target.btMonth = null;
    target.recordFl = null;
    target.today = null;
    target.studyRrl = null;
  }
}
