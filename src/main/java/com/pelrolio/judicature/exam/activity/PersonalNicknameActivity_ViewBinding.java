/*
 * Binds PersonalNicknameActivity's four views by resource id when constructed and nulls them again
 * on unbind, which may be called only once. A missing or mistyped view fails at bind time, with
 * the field name in the message.
 */
package com.pelrolio.judicature.exam.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrolio.judicature.exam.R;

public class PersonalNicknameActivity_ViewBinding implements Unbinder {
    private PersonalNicknameActivity target;

    @UiThread
    public PersonalNicknameActivity_ViewBinding(PersonalNicknameActivity target) {
        // Uses the window's decor view as the search root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PersonalNicknameActivity_ViewBinding(PersonalNicknameActivity target, View source) {
        this.target = target;

        // The screen's root layout, which the activity uses as its loading target.
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.activity_personal_nickname, "field 'rootLayout'", ConstraintLayout.class);
        target.nickname = Utils.findRequiredViewAsType(source, R.id.personal_nickname, "field 'nickname'", EditText.class);
        target.pnClean = Utils.findRequiredViewAsType(source, R.id.pn_clean, "field 'pnClean'", AppCompatImageView.class);
        target.pnSave = Utils.findRequiredViewAsType(source, R.id.pn_save, "field 'pnSave'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PersonalNicknameActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so a second unbind hits the check above.
        this.target = null;

        target.rootLayout = null;
        target.nickname = null;
        target.pnClean = null;
        target.pnSave = null;
    }
}
