/*
 * Binds the layout fragment_mine, whose root is a FrameLayout, and exposes thirty child views plus
 * a second reference to the root as final fields. Either inflate overload builds the tree and
 * passes it to bind, which looks up each child by id in turn. Any miss ends bind with an exception
 * naming that id, so a caller either gets every field filled or no binding at all. Because bind
 * runs one search per required id, it is best called once per inflated tree and the result kept.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.widget.ScrollListenerScrollView;
import com.pelrolio.library.widgets.FontTextView;
import com.pelrolio.library.widgets.RoundImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MineFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object is also stored in frameRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Filled from the root cast in bind rather than from an id lookup, so it is the very view
   * getRoot returns.
   */
  @NonNull
  public final FrameLayout frameRoot;

  @NonNull
  public final LinearLayout llBar;

  @NonNull
  public final LinearLayout llLogin;

  /**
   * Declared as RoundImageView, so the view under mine_iv_head must be of that class; a plain
   * ImageView there makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final RoundImageView mineIvHead;

  @NonNull
  public final ImageView mineIvMessage;

  @NonNull
  public final RelativeLayout mineRlClock;

  @NonNull
  public final TextView mineTvAnalysis;

  @NonNull
  public final TextView mineTvBlack;

  @NonNull
  public final TextView mineTvClear;

  @NonNull
  public final TextView mineTvClock;

  @NonNull
  public final TextView mineTvCollect;

  @NonNull
  public final TextView mineTvContact;

  @NonNull
  public final TextView mineTvError;

  @NonNull
  public final TextView mineTvExplain;

  @NonNull
  public final TextView mineTvFeedBack;

  @NonNull
  public final TextView mineTvIntegral;

  @NonNull
  public final TextView mineTvInvite;

  /**
   * Declared as FontTextView, so the view under mine_tv_logout must be that class or a subclass,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final FontTextView mineTvLogout;

  @NonNull
  public final TextView mineTvMyAnswer;

  @NonNull
  public final TextView mineTvMyOrder;

  @NonNull
  public final TextView mineTvMyVip;

  /**
   * Like mineTvLogout, the view under mine_tv_nickname must be a FontTextView for bind to succeed.
   */
  @NonNull
  public final FontTextView mineTvNickname;

  @NonNull
  public final TextView mineTvNote;

  @NonNull
  public final TextView mineTvPlan;

  @NonNull
  public final TextView mineTvRemember;

  @NonNull
  public final TextView mineTvSafe;

  @NonNull
  public final TextView mineTvVipService;

  @NonNull
  public final RelativeLayout rlUserRoot;

  /**
   * Must be a ScrollListenerScrollView in the layout; a ScrollView of another class under sl_root
   * fails the typed assignment in bind.
   */
  @NonNull
  public final ScrollListenerScrollView slRoot;

  /**
   * Typed as plain View, so any view class with the top_tag id satisfies the lookup.
   */
  @NonNull
  public final View topTag;

  @NonNull
  public final View topTag2;

  /**
   * Private and positional: bind passes the views in this exact order. Most parameters share the
   * TextView type, so swapping two arguments still compiles but binds each field to the wrong
   * view; keep the call in bind in step with this list.
   */
  private MineFragmentBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameRoot,
      @NonNull LinearLayout llBar, @NonNull LinearLayout llLogin, @NonNull RoundImageView mineIvHead,
      @NonNull ImageView mineIvMessage, @NonNull RelativeLayout mineRlClock,
      @NonNull TextView mineTvAnalysis, @NonNull TextView mineTvBlack, @NonNull TextView mineTvClear,
      @NonNull TextView mineTvClock, @NonNull TextView mineTvCollect,
      @NonNull TextView mineTvContact, @NonNull TextView mineTvError,
      @NonNull TextView mineTvExplain, @NonNull TextView mineTvFeedBack,
      @NonNull TextView mineTvIntegral, @NonNull TextView mineTvInvite,
      @NonNull FontTextView mineTvLogout, @NonNull TextView mineTvMyAnswer,
      @NonNull TextView mineTvMyOrder, @NonNull TextView mineTvMyVip,
      @NonNull FontTextView mineTvNickname, @NonNull TextView mineTvNote,
      @NonNull TextView mineTvPlan, @NonNull TextView mineTvRemember, @NonNull TextView mineTvSafe,
      @NonNull TextView mineTvVipService, @NonNull RelativeLayout rlUserRoot,
      @NonNull ScrollListenerScrollView slRoot, @NonNull View topTag, @NonNull View topTag2) {
    this.rootView = rootView;
    this.frameRoot = frameRoot;
    this.llBar = llBar;
    this.llLogin = llLogin;
    this.mineIvHead = mineIvHead;
    this.mineIvMessage = mineIvMessage;
    this.mineRlClock = mineRlClock;
    this.mineTvAnalysis = mineTvAnalysis;
    this.mineTvBlack = mineTvBlack;
    this.mineTvClear = mineTvClear;
    this.mineTvClock = mineTvClock;
    this.mineTvCollect = mineTvCollect;
    this.mineTvContact = mineTvContact;
    this.mineTvError = mineTvError;
    this.mineTvExplain = mineTvExplain;
    this.mineTvFeedBack = mineTvFeedBack;
    this.mineTvIntegral = mineTvIntegral;
    this.mineTvInvite = mineTvInvite;
    this.mineTvLogout = mineTvLogout;
    this.mineTvMyAnswer = mineTvMyAnswer;
    this.mineTvMyOrder = mineTvMyOrder;
    this.mineTvMyVip = mineTvMyVip;
    this.mineTvNickname = mineTvNickname;
    this.mineTvNote = mineTvNote;
    this.mineTvPlan = mineTvPlan;
    this.mineTvRemember = mineTvRemember;
    this.mineTvSafe = mineTvSafe;
    this.mineTvVipService = mineTvVipService;
    this.rlUserRoot = rlUserRoot;
    this.slRoot = slRoot;
    this.topTag = topTag;
    this.topTag2 = topTag2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater use parent only for the root's layout params; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, otherwise addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      // The one step with no id: it cannot break out and fails only with ClassCastException if the
      // root is not a FrameLayout.
      FrameLayout frameRoot = (FrameLayout) rootView;

      // The thirty lookups follow the alphabetical order of their id names, and the first miss
      // ends the block. For example, with mine_tv_clock and top_tag both absent, the message names
      // mine_tv_clock and top_tag is never searched.
      id = R.id.ll_bar;
      LinearLayout llBar = ViewBindings.findChildViewById(rootView, id);
      if (llBar == null) {
        break missingId;
      }

      id = R.id.ll_login;
      LinearLayout llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.mine_iv_head;
      // findChildViewById returns its result unchecked, so a view with this id but of another
      // class raises ClassCastException at this assignment rather than the missing-view exception.
      RoundImageView mineIvHead = ViewBindings.findChildViewById(rootView, id);
      if (mineIvHead == null) {
        break missingId;
      }

      id = R.id.mine_iv_message;
      ImageView mineIvMessage = ViewBindings.findChildViewById(rootView, id);
      if (mineIvMessage == null) {
        break missingId;
      }

      id = R.id.mine_rl_clock;
      RelativeLayout mineRlClock = ViewBindings.findChildViewById(rootView, id);
      if (mineRlClock == null) {
        break missingId;
      }

      id = R.id.mine_tv_analysis;
      TextView mineTvAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (mineTvAnalysis == null) {
        break missingId;
      }

      id = R.id.mine_tv_black;
      TextView mineTvBlack = ViewBindings.findChildViewById(rootView, id);
      if (mineTvBlack == null) {
        break missingId;
      }

      id = R.id.mine_tv_clear;
      TextView mineTvClear = ViewBindings.findChildViewById(rootView, id);
      if (mineTvClear == null) {
        break missingId;
      }

      id = R.id.mine_tv_clock;
      TextView mineTvClock = ViewBindings.findChildViewById(rootView, id);
      if (mineTvClock == null) {
        break missingId;
      }

      id = R.id.mine_tv_collect;
      TextView mineTvCollect = ViewBindings.findChildViewById(rootView, id);
      if (mineTvCollect == null) {
        break missingId;
      }

      id = R.id.mine_tv_contact;
      TextView mineTvContact = ViewBindings.findChildViewById(rootView, id);
      if (mineTvContact == null) {
        break missingId;
      }

      id = R.id.mine_tv_error;
      TextView mineTvError = ViewBindings.findChildViewById(rootView, id);
      if (mineTvError == null) {
        break missingId;
      }

      id = R.id.mine_tv_explain;
      TextView mineTvExplain = ViewBindings.findChildViewById(rootView, id);
      if (mineTvExplain == null) {
        break missingId;
      }

      id = R.id.mine_tv_feed_back;
      TextView mineTvFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (mineTvFeedBack == null) {
        break missingId;
      }

      id = R.id.mine_tv_integral;
      TextView mineTvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (mineTvIntegral == null) {
        break missingId;
      }

      id = R.id.mine_tv_invite;
      TextView mineTvInvite = ViewBindings.findChildViewById(rootView, id);
      if (mineTvInvite == null) {
        break missingId;
      }

      id = R.id.mine_tv_logout;
      FontTextView mineTvLogout = ViewBindings.findChildViewById(rootView, id);
      if (mineTvLogout == null) {
        break missingId;
      }

      id = R.id.mine_tv_my_answer;
      TextView mineTvMyAnswer = ViewBindings.findChildViewById(rootView, id);
      if (mineTvMyAnswer == null) {
        break missingId;
      }

      id = R.id.mine_tv_my_order;
      TextView mineTvMyOrder = ViewBindings.findChildViewById(rootView, id);
      if (mineTvMyOrder == null) {
        break missingId;
      }

      id = R.id.mine_tv_my_vip;
      TextView mineTvMyVip = ViewBindings.findChildViewById(rootView, id);
      if (mineTvMyVip == null) {
        break missingId;
      }

      id = R.id.mine_tv_nickname;
      FontTextView mineTvNickname = ViewBindings.findChildViewById(rootView, id);
      if (mineTvNickname == null) {
        break missingId;
      }

      id = R.id.mine_tv_note;
      TextView mineTvNote = ViewBindings.findChildViewById(rootView, id);
      if (mineTvNote == null) {
        break missingId;
      }

      id = R.id.mine_tv_plan;
      TextView mineTvPlan = ViewBindings.findChildViewById(rootView, id);
      if (mineTvPlan == null) {
        break missingId;
      }

      id = R.id.mine_tv_remember;
      TextView mineTvRemember = ViewBindings.findChildViewById(rootView, id);
      if (mineTvRemember == null) {
        break missingId;
      }

      id = R.id.mine_tv_safe;
      TextView mineTvSafe = ViewBindings.findChildViewById(rootView, id);
      if (mineTvSafe == null) {
        break missingId;
      }

      id = R.id.mine_tv_vip_service;
      TextView mineTvVipService = ViewBindings.findChildViewById(rootView, id);
      if (mineTvVipService == null) {
        break missingId;
      }

      id = R.id.rl_user_root;
      RelativeLayout rlUserRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlUserRoot == null) {
        break missingId;
      }

      id = R.id.sl_root;
      // Same rule as the other typed lookups: the id must lead to a ScrollListenerScrollView or a
      // subclass.
      ScrollListenerScrollView slRoot = ViewBindings.findChildViewById(rootView, id);
      if (slRoot == null) {
        break missingId;
      }

      id = R.id.top_tag;
      // Any view class under top_tag passes, since the local is plain View; only absence breaks
      // out.
      View topTag = ViewBindings.findChildViewById(rootView, id);
      if (topTag == null) {
        break missingId;
      }

      id = R.id.top_tag2;
      // Last lookup; reaching the constructor below means all thirty ids were found.
      View topTag2 = ViewBindings.findChildViewById(rootView, id);
      if (topTag2 == null) {
        break missingId;
      }

      // rootView and frameRoot go in as the same object, once cast for the root and once kept from
      // the cast in the first step.
      return new MineFragmentBinding((FrameLayout) rootView, frameRoot, llBar, llLogin, mineIvHead,
          mineIvMessage, mineRlClock, mineTvAnalysis, mineTvBlack, mineTvClear, mineTvClock,
          mineTvCollect, mineTvContact, mineTvError, mineTvExplain, mineTvFeedBack, mineTvIntegral,
          mineTvInvite, mineTvLogout, mineTvMyAnswer, mineTvMyOrder, mineTvMyVip, mineTvNickname,
          mineTvNote, mineTvPlan, mineTvRemember, mineTvSafe, mineTvVipService, rlUserRoot, slRoot,
          topTag, topTag2);
    }
    // getResourceName turns the id of the failed lookup into package:id/name, so the exception
    // message points at the layout id and not at a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
