/*
 * Assigns BindPhoneActivity's view fields from a source view and routes clicks on the submit
 * button, the code button and the back arrow to onViewClicked through DebouncingOnClickListener.
 * Each lookup uses a Utils.findRequiredView variant, which fails with the quoted field description
 * if the id is missing or the view has the wrong type. The three clickable views are kept so that
 * unbind can detach their listeners. unbind nulls the activity's fields and the stored views, and
 * may run only once.
 */
package com.pelrolio.judicature.exam.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.widget.loginstyle.KeyboardLayout;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  /**
   * Held only so that unbind can remove their click listeners.
   */
  private View registerBtView;
  private View codeView;
  private View backView;

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    // Without an explicit source, the activity's window decor view is searched, so the layout must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    // The same found view is cast into the field and given the listener, so onViewClicked receives
    // exactly the view whose id it switches on.
    view = Utils.findRequiredView(source, R.id.register_bt_toregister, "field 'registerBtToregister' and method 'onViewClicked'");
    target.registerBtToregister = Utils.castView(view, R.id.register_bt_toregister, "field 'registerBtToregister'", Button.class);
    registerBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.registerEtTel = Utils.findRequiredViewAsType(source, R.id.register_et_tel, "field 'registerEtTel'", EditText.class);
    target.registerEtCode = Utils.findRequiredViewAsType(source, R.id.register_et_code, "field 'registerEtCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.register_tv_code, "field 'registerTvCode' and method 'onViewClicked'");
    target.registerTvCode = Utils.castView(view, R.id.register_tv_code, "field 'registerTvCode'", TextView.class);
    codeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.welcome = Utils.findRequiredViewAsType(source, R.id.welcome, "field 'welcome'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.scrollviewRegister = Utils.findRequiredViewAsType(source, R.id.scrollview_register, "field 'scrollviewRegister'", ScrollView.class);
    target.keyboardLayout = Utils.findRequiredViewAsType(source, R.id.keyboardLayout, "field 'keyboardLayout'", KeyboardLayout.class);
    target.rlBind = Utils.findRequiredViewAsType(source, R.id.rl_bind, "field 'rlBind'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindPhoneActivity target = this.target;
    // A second call fails fast instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.registerBtToregister = null;
    target.registerEtTel = null;
    target.registerEtCode = null;
    target.registerTvCode = null;
    target.welcome = null;
    target.back = null;
    target.scrollviewRegister = null;
    target.keyboardLayout = null;
    target.rlBind = null;

    // Removing the listeners means these views no longer hold a reference back to the activity
    // through target.
    registerBtView.setOnClickListener(null);
    registerBtView = null;
    codeView.setOnClickListener(null);
    codeView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
