/*
 * Wires a MineFragment's view fields to the views of an inflated layout and later clears them
 * again. The constructor finds each of twenty views by resource id inside source and assigns it to
 * the target; unbind nulls those same twenty fields and then drops the target, so a binding is
 * meant to be created, used while the views live, and unbound once.
 */
package com.pelrolio.judicature.exam.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.library.widgets.RoundImageView;

public class MineFragment_ViewBinding<T extends MineFragment> implements Unbinder {
  /**
   * Holds the fragment being bound; set to null by unbind, and a null here makes any later unbind
   * call throw.
   */
  protected T target;

  /**
   * Must run on the main thread with source already containing every listed id.
   */
  @UiThread
  public MineFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the found view is not of the requested class,
    // with the quoted field name in the message; since lookups run top to bottom, a failure
    // partway leaves earlier fields assigned and the rest untouched.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.messageDot = Utils.findRequiredViewAsType(source, R.id.message_rl_message_dot, "field 'messageDot'", ImageView.class);
    target.interactDot = Utils.findRequiredViewAsType(source, R.id.message_rl_interact_dot, "field 'interactDot'", ImageView.class);
    target.mine_rl = Utils.findRequiredViewAsType(source, R.id.fragment_mine_rl, "field 'mine_rl'", RelativeLayout.class);
    target.scoreLayout = Utils.findRequiredViewAsType(source, R.id.mine_ll_score, "field 'scoreLayout'", LinearLayout.class);
    // These two fields have the same widget class but separate ids, so each holds a distinct view.
    target.personalImageView = Utils.findRequiredViewAsType(source, R.id.mine_iv_personal_data, "field 'personalImageView'", RoundImageView.class);
    target.personalImageViewNo = Utils.findRequiredViewAsType(source, R.id.mine_iv_personal_data_nologin, "field 'personalImageViewNo'", RoundImageView.class);
    target.mineSet = Utils.findRequiredViewAsType(source, R.id.mine_iv_set, "field 'mineSet'", ImageView.class);
    target.infoImage = Utils.findRequiredViewAsType(source, R.id.mine_iv1, "field 'infoImage'", ImageView.class);
    target.interactImage = Utils.findRequiredViewAsType(source, R.id.mine_iv2, "field 'interactImage'", ImageView.class);
    target.mineDaka = Utils.findRequiredViewAsType(source, R.id.mine_tv_daka, "field 'mineDaka'", TextView.class);
    target.mineRecord = Utils.findRequiredViewAsType(source, R.id.mine_ll_record, "field 'mineRecord'", LinearLayout.class);
    target.mineNickName = Utils.findRequiredViewAsType(source, R.id.mine_tv_nickname, "field 'mineNickName'", TextView.class);
    target.mineWeibo = Utils.findRequiredViewAsType(source, R.id.mine_weibo, "field 'mineWeibo'", LinearLayout.class);
    target.mineHudong = Utils.findRequiredViewAsType(source, R.id.mine_hudong, "field 'mineHudong'", LinearLayout.class);
    target.mineSignIn = Utils.findRequiredViewAsType(source, R.id.mine_ll_sign_in, "field 'mineSignIn'", RelativeLayout.class);
    target.mineErrors = Utils.findRequiredViewAsType(source, R.id.mine_errors, "field 'mineErrors'", LinearLayout.class);
    target.mineCollect = Utils.findRequiredViewAsType(source, R.id.mine_collect, "field 'mineCollect'", LinearLayout.class);
    target.mineMessage = Utils.findRequiredViewAsType(source, R.id.mine_message, "field 'mineMessage'", LinearLayout.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.mine_tv_score, "field 'tvScore'", TextView.class);
  }

  /**
   * Subclasses overriding this must call super so these fields still get cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Fails on a repeat call instead of silently nulling fields of a fragment that may have been
    // bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field assigned in the constructor is nulled here so the fragment holds no view
    // references after unbinding; adding a lookup above means adding its clearing line here.
    target.scrollView = null;
    target.messageDot = null;
    target.interactDot = null;
    target.mine_rl = null;
    target.scoreLayout = null;
    target.personalImageView = null;
    target.personalImageViewNo = null;
    target.mineSet = null;
    target.infoImage = null;
    target.interactImage = null;
    target.mineDaka = null;
    target.mineRecord = null;
    target.mineNickName = null;
    target.mineWeibo = null;
    target.mineHudong = null;
    target.mineSignIn = null;
    target.mineErrors = null;
    target.mineCollect = null;
    target.mineMessage = null;
    target.tvScore = null;

    // Done last, after the fields, because those are reached through the local copy taken from
    // this field.
    this.target = null;
  }
}
