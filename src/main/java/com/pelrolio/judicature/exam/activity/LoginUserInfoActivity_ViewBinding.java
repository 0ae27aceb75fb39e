/*
 * Connects the views of LoginUserInfoActivity to its fields. The constructor finds each view by id
 * under a root view and assigns it to the activity's package-private field. findRequiredViewAsType
 * throws if a view is missing or has the wrong type. unbind sets every field back to null and can
 * be called only once.
 */
package com.pelrolio.judicature.exam.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.library.widgets.ClearEditText;
import com.pelrolio.library.widgets.RoundImageView;

public class LoginUserInfoActivity_ViewBinding implements Unbinder {
    private LoginUserInfoActivity target;

    @UiThread
    public LoginUserInfoActivity_ViewBinding(LoginUserInfoActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set when
        // this is called.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginUserInfoActivity_ViewBinding(LoginUserInfoActivity target, View source) {
        this.target = target;

        target.rl = Utils.findRequiredViewAsType(source, R.id.activity_login_user_info, "field 'rl'", ScrollView.class);
        target.llMan = Utils.findRequiredViewAsType(source, R.id.login_userinfo_man, "field 'llMan'", LinearLayout.class);
        target.llWoman = Utils.findRequiredViewAsType(source, R.id.login_userinfo_woman, "field 'llWoman'", LinearLayout.class);
        target.ivMan = Utils.findRequiredViewAsType(source, R.id.login_userinfo_iv_man, "field 'ivMan'", ImageView.class);
        target.tvMan = Utils.findRequiredViewAsType(source, R.id.login_userinfo_tv_man, "field 'tvMan'", TextView.class);
        target.tvWoman = Utils.findRequiredViewAsType(source, R.id.login_userinfo_tv_woman, "field 'tvWoman'", TextView.class);
        target.ivWoman = Utils.findRequiredViewAsType(source, R.id.login_userinfo_iv_woman, "field 'ivWoman'", ImageView.class);
        target.userinfoIcon = Utils.findRequiredViewAsType(source, R.id.login_userinfo_icon, "field 'userinfoIcon'", RoundImageView.class);
        target.userinfoFinish = Utils.findRequiredViewAsType(source, R.id.login_userinfo_finish, "field 'userinfoFinish'", Button.class);
        target.etNickname = Utils.findRequiredViewAsType(source, R.id.login_userinfo_et_nickname, "field 'etNickname'", ClearEditText.class);
        target.textView1 = Utils.findRequiredViewAsType(source, R.id.login_userinfo_tv1, "field 'textView1'", TextView.class);
        target.textView2 = Utils.findRequiredViewAsType(source, R.id.login_userinfo_tv2, "field 'textView2'", TextView.class);
        target.nameLinearLayout = Utils.findRequiredViewAsType(source, R.id.login_userinfo_ll, "field 'nameLinearLayout'", LinearLayout.class);
        // lineView is declared as a plain View, so it needs only a lookup and no type check.
        target.lineView = Utils.findRequiredView(source, R.id.login_userinfo_view, "field 'lineView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginUserInfoActivity target = this.target;
        // A second unbind fails here, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once rl is null, the activity's async callbacks know the views are gone.
        target.rl = null;
        target.llMan = null;
        target.llWoman = null;
        target.ivMan = null;
        target.tvMan = null;
        target.tvWoman = null;
        target.ivWoman = null;
        target.userinfoIcon = null;
        target.userinfoFinish = null;
        target.etNickname = null;
        target.textView1 = null;
        target.textView2 = null;
        target.nameLinearLayout = null;
        target.lineView = null;
    }
}
