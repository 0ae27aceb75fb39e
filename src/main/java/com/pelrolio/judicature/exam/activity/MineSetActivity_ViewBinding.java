/*
 * Binds the settings screen's seven views, which are the root layout, the toolbar title, three
 * clickable rows, the logout button and a frame layout, to MineSetActivity fields by resource id.
 * The root is the window decor view unless another view is given. Each lookup fails if the view is
 * absent or has another type, so the layout must contain all seven ids. unbind clears the stored
 * target first, which makes a second call throw, and then nulls each field.
 */
package com.pelrolio.judicature.exam.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrolio.judicature.exam.R;

public class MineSetActivity_ViewBinding implements Unbinder {
  private MineSetActivity target;

  @UiThread
  public MineSetActivity_ViewBinding(MineSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineSetActivity_ViewBinding(MineSetActivity target, View source) {
    this.target = target;

    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.activity_mine_set, "field 'linearLayout'", LinearLayout.class);
    target.tvToolbar = Utils.findRequiredViewAsType(source, R.id.tv_toolbar, "field 'tvToolbar'", TextView.class);
    target.mineSetting = Utils.findRequiredViewAsType(source, R.id.mine_set_rl_setting, "field 'mineSetting'", RelativeLayout.class);
    target.mineSuggest = Utils.findRequiredViewAsType(source, R.id.mine_set_rl_suggest, "field 'mineSuggest'", RelativeLayout.class);
    target.mineAboutwe = Utils.findRequiredViewAsType(source, R.id.mine_set_rl_aboutwe, "field 'mineAboutwe'", RelativeLayout.class);
    target.btLogOut = Utils.findRequiredViewAsType(source, R.id.mine_set_bt_logout, "field 'btLogOut'", Button.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.set_frameLayout, "field 'frameLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLayout = null;
    target.tvToolbar = null;
    target.mineSetting = null;
    target.mineSuggest = null;
    target.mineAboutwe = null;
    target.btLogOut = null;
    target.frameLayout = null;
  }
}
