/*
 * Connects seventeen views of the personal-data screen to the activity's fields when constructed
 * and releases the same seventeen in unbind. Each typed lookup checks both presence and class, so
 * a layout that lacks any of these ids, or declares a different view class at one, throws during
 * construction. Views assigned before the failing lookup stay set on the activity.
 */
package com.pelrolio.judicature.exam.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.library.widgets.RoundImageView;

public class PersonalDataActivity_ViewBinding<T extends PersonalDataActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PersonalDataActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The field ll takes the view with id activity_personal_data, as a LinearLayout.
    target.ll = Utils.findRequiredViewAsType(source, R.id.activity_personal_data, "field 'll'", LinearLayout.class);
    target.leftbtn = Utils.findRequiredViewAsType(source, R.id.ib_leftbtn, "field 'leftbtn'", ImageButton.class);
    target.tvToolbar = Utils.findRequiredViewAsType(source, R.id.tv_toolbar, "field 'tvToolbar'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.personal_email, "field 'tvEmail'", TextView.class);
    // emailLine is looked up without a type check, so any View class at that id is accepted.
    target.emailLine = Utils.findRequiredView(source, R.id.email_line, "field 'emailLine'");
    target.personalIcon = Utils.findRequiredViewAsType(source, R.id.personal_edit_icon, "field 'personalIcon'", RelativeLayout.class);
    target.personalTvPhoneNo = Utils.findRequiredViewAsType(source, R.id.personal_tv_phone_no, "field 'personalTvPhoneNo'", TextView.class);
    // The layout must declare the library's RoundImageView at this id, or the typed lookup throws.
    target.imageIcon = Utils.findRequiredViewAsType(source, R.id.personal_tv_imageicon, "field 'imageIcon'", RoundImageView.class);
    target.personalNickname = Utils.findRequiredViewAsType(source, R.id.personal_edit_nickname, "field 'personalNickname'", RelativeLayout.class);
    target.personalSex = Utils.findRequiredViewAsType(source, R.id.personal_edit_sex, "field 'personalSex'", RelativeLayout.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.personal_tv_sex, "field 'tvSex'", TextView.class);
    target.tvProvince = Utils.findRequiredViewAsType(source, R.id.personal_tv_province, "field 'tvProvince'", TextView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.personal_tv_nickname, "field 'tvNickname'", TextView.class);
    target.personalEmail = Utils.findRequiredViewAsType(source, R.id.personal_edit_email, "field 'personalEmail'", RelativeLayout.class);
    target.personalArea = Utils.findRequiredViewAsType(source, R.id.personal_edit_area, "field 'personalArea'", RelativeLayout.class);
    target.editPassword = Utils.findRequiredViewAsType(source, R.id.personal_edit_password, "field 'editPassword'", LinearLayout.class);
    // cancelAccount must be a ConstraintLayout, unlike the other editable rows, which are
    // RelativeLayout or LinearLayout.
    target.cancelAccount = Utils.findRequiredViewAsType(source, R.id.personal_cancel_account_layout, "field 'cancelAccount'", ConstraintLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of clearing
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    // Clears every field set in the constructor, in the same order, so the activity no longer
    // holds references to its views.
    target.ll = null;
    target.leftbtn = null;
    target.tvToolbar = null;
    target.tvEmail = null;
    target.emailLine = null;
    target.personalIcon = null;
    target.personalTvPhoneNo = null;
    target.imageIcon = null;
    target.personalNickname = null;
    target.personalSex = null;
    target.tvSex = null;
    target.tvProvince = null;
    target.tvNickname = null;
    target.personalEmail = null;
    target.personalArea = null;
    target.editPassword = null;
    target.cancelAccount = null;

    // Dropping the target last is what makes any later unbind call throw.
    this.target = null;
  }
}
