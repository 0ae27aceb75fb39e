/*
 * Binds PersonalPasswordActivity's nine views by resource id when constructed and nulls all of
 * them in unbind. Each lookup throws, naming the field, if the id is absent under the root or the
 * view has a different type. The activity can therefore rely on every bound field being non-null
 * between construction and unbind, and unbind may run only once.
 */
package com.pelrolio.judicature.exam.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrolio.judicature.exam.R;

public class PersonalPasswordActivity_ViewBinding implements Unbinder {
    private PersonalPasswordActivity target;

    @UiThread
    public PersonalPasswordActivity_ViewBinding(PersonalPasswordActivity target) {
        // Uses the window's decor view as the root, so ids anywhere in the window, such as
        // tv_toolbar, can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PersonalPasswordActivity_ViewBinding(PersonalPasswordActivity target, View source) {
        this.target = target;

        // linearLayout is the field the activity checks in its presenter callbacks. Nulling it in
        // unbind is what turns those callbacks into no-ops.
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.activity_personal_password, "field 'linearLayout'", LinearLayout.class);
        target.etOldPassword = Utils.findRequiredViewAsType(source, R.id.et_old_password, "field 'etOldPassword'", EditText.class);
        target.etOldPasswordClean = Utils.findRequiredViewAsType(source, R.id.app_old_password_clean, "field 'etOldPasswordClean'", AppCompatImageView.class);
        target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'etNewPassword'", EditText.class);
        target.etNewPasswordClean = Utils.findRequiredViewAsType(source, R.id.app_new_password_clean, "field 'etNewPasswordClean'", AppCompatImageView.class);
        target.etAgainPassword = Utils.findRequiredViewAsType(source, R.id.et_again_password, "field 'etAgainPassword'", EditText.class);
        target.etAgainPasswordClean = Utils.findRequiredViewAsType(source, R.id.app_again_password_clean, "field 'etAgainPasswordClean'", AppCompatImageView.class);
        target.btPassword = Utils.findRequiredViewAsType(source, R.id.bt_password, "field 'btPassword'", TextView.class);
        target.tvToolbar = Utils.findRequiredViewAsType(source, R.id.tv_toolbar, "field 'tvToolbar'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PersonalPasswordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so a repeated call fails the check above.
        this.target = null;

        target.linearLayout = null;
        target.etOldPassword = null;
        target.etOldPasswordClean = null;
        target.etNewPassword = null;
        target.etNewPasswordClean = null;
        target.etAgainPassword = null;
        target.etAgainPasswordClean = null;
        target.btPassword = null;
        target.tvToolbar = null;
    }
}
