/*
 * Connects MinefragmentNew to the views inside a given layout root and sends their clicks back to
 * it. The constructor looks up each view by id and stores it in a field of the fragment.
 * Twenty-one of the views also get a click listener, and each of those listeners calls the same
 * target.onViewClicked(v). This class keeps its own copy of every clickable view, so unbind() can
 * later remove the listeners and clear the fragment's fields. Each instance is meant to be built
 * once and unbound once; a second unbind() throws.
 */
package com.pelrolio.judicature.exam.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.library.widgets.RoundImageView;

/**
 * Unbinder lets the owner hold this object only through its interface and call unbind() when the
 * layout is torn down.
 */
public class MinefragmentNew_ViewBinding implements Unbinder {
  /**
   * Set to the fragment at construction and set to null by unbind(). unbind() checks it to detect
   * a second call.
   */
  private MinefragmentNew target;

  /**
   * Each of these View fields keeps a clickable view that also got a listener. unbind() uses them
   * to clear those listeners after it has already nulled the fragment's own fields.
   */
  private View notificationView;

  private View headImageView;

  private View integralView;

  private View clockView;

  private View loginView;

  private View planView;

  private View analysisView;

  private View trailView;

  private View noteView;

  private View errorBookView;

  private View collectionView;

  private View inviteView;

  private View replyView;

  private View orderView;

  private View feedbackView;

  private View myVipView;

  private View directionView;

  private View safeAndUserView;

  private View logoutView;

  private View vipServiceView;

  private View aboutView;

  /**
   * This must run on the main thread. Every lookup here is required, so the first id missing from
   * source, or a view of the wrong class, stops construction with an exception. Fields assigned
   * before that point stay set on the fragment.
   */
  @UiThread
  public MinefragmentNew_ViewBinding(final MinefragmentNew target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message that ButterKnife raises when
    // the id is absent from source. It names both the field and the handler that depend on the
    // view.
    view = Utils.findRequiredView(source, R.id.mine_new_notification, "field 'mineNewNotification' and method 'onViewClicked'");
    // castView checks the found view against ImageView and fails with a message that names the
    // field. Otherwise a wrong layout would only show up later as a ClassCastException.
    target.mineNewNotification = Utils.castView(view, R.id.mine_new_notification, "field 'mineNewNotification'", ImageView.class);
    notificationView = view;
    // Each listener captures the constructor's final target parameter, not this.target, so nulling
    // this.target does not stop it. Removing the listener in unbind() is what cuts the link.
    // DebouncingOnClickListener uses one enabled flag shared by all its instances, so a second
    // click on any bound view is dropped until the first click's re-enable has been posted and has
    // run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All twenty-one clickable views call this same handler, so onViewClicked has to tell them
        // apart by v's id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_new_head_image, "field 'mineNewHeadImage' and method 'onViewClicked'");
    target.mineNewHeadImage = Utils.castView(view, R.id.mine_new_head_image, "field 'mineNewHeadImage'", RoundImageView.class);
    headImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views that have no click handler use findRequiredViewAsType, which does the lookup and the
    // type check in one call. No separate reference is kept for them, because unbind() has no
    // listener to remove.
    target.mineNewUserName = Utils.findRequiredViewAsType(source, R.id.mine_new_user_name, "field 'mineNewUserName'", TextView.class);
    target.mineNewGradle = Utils.findRequiredViewAsType(source, R.id.mine_new_gradle, "field 'mineNewGradle'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mine_new_integral, "field 'mineNewIntegral' and method 'onViewClicked'");
    target.mineNewIntegral = Utils.castView(view, R.id.mine_new_integral, "field 'mineNewIntegral'", TextView.class);
    integralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_new_clock, "field 'mineNewClock' and method 'onViewClicked'");
    target.mineNewClock = Utils.castView(view, R.id.mine_new_clock, "field 'mineNewClock'", TextView.class);
    clockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The logged-in and logged-out containers are bound together, and only the login text inside
    // this one is clickable.
    target.llLoginParent = Utils.findRequiredViewAsType(source, R.id.ll_login_parent, "field 'llLoginParent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mine_new_login, "field 'mineNewLogin' and method 'onViewClicked'");
    target.mineNewLogin = Utils.castView(view, R.id.mine_new_login, "field 'mineNewLogin'", TextView.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llNotLoginParent = Utils.findRequiredViewAsType(source, R.id.ll_not_login_parent, "field 'llNotLoginParent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mine_new_plan, "field 'mineNewPlan' and method 'onViewClicked'");
    target.mineNewPlan = Utils.castView(view, R.id.mine_new_plan, "field 'mineNewPlan'", TextView.class);
    planView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_new_analysis, "field 'mineNewAnalysis' and method 'onViewClicked'");
    target.mineNewAnalysis = Utils.castView(view, R.id.mine_new_analysis, "field 'mineNewAnalysis'", TextView.class);
    analysisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_new_trail, "field 'mineNewTrail' and method 'onViewClicked'");
    target.mineNewTrail = Utils.castView(view, R.id.mine_new_trail, "field 'mineNewTrail'", FrameLayout.class);
    trailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_new_note, "field 'mineNewNote' and method 'onViewClicked'");
    target.mineNewNote = Utils.castView(view, R.id.mine_new_note, "field 'mineNewNote'", TextView.class);
    noteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_new_error_book, "field 'mineNewErrorBook' and method 'onViewClicked'");
    target.mineNewErrorBook = Utils.castView(view, R.id.mine_new_error_book, "field 'mineNewErrorBook'", TextView.class);
    errorBookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_new_collection, "field 'mineNewCollection' and method 'onViewClicked'");
    target.mineNewCollection = Utils.castView(view, R.id.mine_new_collection, "field 'mineNewCollection'", TextView.class);
    collectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_new_invite, "field 'mineNewInvite' and method 'onViewClicked'");
    target.mineNewInvite = Utils.castView(view, R.id.mine_new_invite, "field 'mineNewInvite'", FrameLayout.class);
    inviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_new_reply, "field 'mineNewReply' and method 'onViewClicked'");
    target.mineNewReply = Utils.castView(view, R.id.mine_new_reply, "field 'mineNewReply'", FrameLayout.class);
    replyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The id constant mine_new_Order is spelled with a capital O, and its view is stored in
    // target.order rather than under a mineNew name.
    view = Utils.findRequiredView(source, R.id.mine_new_Order, "field 'order' and method 'onViewClicked'");
    target.order = Utils.castView(view, R.id.mine_new_Order, "field 'order'", FrameLayout.class);
    orderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_new_feedback, "field 'mineNewFeedback' and method 'onViewClicked'");
    target.mineNewFeedback = Utils.castView(view, R.id.mine_new_feedback, "field 'mineNewFeedback'", FrameLayout.class);
    feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The view with id mine_new_myVip is stored in target.mineNewAbout, while the view with id
    // mine_new_about further down goes to target.flAbout. Code that looks at either field or
    // handles these clicks should go by the id, not the field name.
    view = Utils.findRequiredView(source, R.id.mine_new_myVip, "field 'mineNewAbout' and method 'onViewClicked'");
    target.mineNewAbout = Utils.castView(view, R.id.mine_new_myVip, "field 'mineNewAbout'", FrameLayout.class);
    myVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_new_direction, "field 'direction' and method 'onViewClicked'");
    target.direction = Utils.castView(view, R.id.mine_new_direction, "field 'direction'", FrameLayout.class);
    directionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_new_safeAndUser, "field 'mineNewSafeAndUser' and method 'onViewClicked'");
    target.mineNewSafeAndUser = Utils.castView(view, R.id.mine_new_safeAndUser, "field 'mineNewSafeAndUser'", FrameLayout.class);
    safeAndUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_new_logout, "field 'mineNewLogout' and method 'onViewClicked'");
    target.mineNewLogout = Utils.castView(view, R.id.mine_new_logout, "field 'mineNewLogout'", FrameLayout.class);
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // mineNewParent is only stored and gets no listener, so unbind() clears it along with the
    // other plain fields.
    target.mineNewParent = Utils.findRequiredViewAsType(source, R.id.mine_new_parent, "field 'mineNewParent'", LinearLayout.class);
    // This id uses the main_new_ prefix, unlike the mine_new_ ids around it, and its view is a
    // ConstraintLayout.
    view = Utils.findRequiredView(source, R.id.main_new_vipService, "field 'vipService' and method 'onViewClicked'");
    target.vipService = Utils.castView(view, R.id.main_new_vipService, "field 'vipService'", ConstraintLayout.class);
    vipServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_new_about, "field 'flAbout' and method 'onViewClicked'");
    target.flAbout = Utils.castView(view, R.id.mine_new_about, "field 'flAbout'", FrameLayout.class);
    aboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MinefragmentNew target = this.target;
    // A second unbind() throws IllegalStateException rather than doing nothing, because
    // this.target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // this.target is cleared before anything else so that a repeated call hits the check above.
    // The local copy is still used to null the fragment's fields.
    this.target = null;

    // Nulling every bound field means the fragment no longer holds its view tree, so the views can
    // be released even if the fragment object outlives them. The fragment must not touch these
    // fields after unbind().
    target.mineNewNotification = null;
    target.mineNewHeadImage = null;
    target.mineNewUserName = null;
    target.mineNewGradle = null;
    target.mineNewIntegral = null;
    target.mineNewClock = null;
    target.llLoginParent = null;
    target.mineNewLogin = null;
    target.llNotLoginParent = null;
    target.mineNewPlan = null;
    target.mineNewAnalysis = null;
    target.mineNewTrail = null;
    target.mineNewNote = null;
    target.mineNewErrorBook = null;
    target.mineNewCollection = null;
    target.mineNewInvite = null;
    target.mineNewReply = null;
    target.order = null;
    target.mineNewFeedback = null;
    target.mineNewAbout = null;
    target.direction = null;
    target.mineNewSafeAndUser = null;
    target.mineNewLogout = null;
    target.mineNewParent = null;
    target.vipService = null;
    target.flAbout = null;

    // Each listener is removed before its reference is dropped. Otherwise a view still attached
    // elsewhere would keep its anonymous listener, which holds the fragment and could call
    // onViewClicked after unbinding. These calls rely on the constructor having finished, since
    // every saved view field must be non-null here.
    notificationView.setOnClickListener(null);
    notificationView = null;
    headImageView.setOnClickListener(null);
    headImageView = null;
    integralView.setOnClickListener(null);
    integralView = null;
    clockView.setOnClickListener(null);
    clockView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    planView.setOnClickListener(null);
    planView = null;
    analysisView.setOnClickListener(null);
    analysisView = null;
    trailView.setOnClickListener(null);
    trailView = null;
    noteView.setOnClickListener(null);
    noteView = null;
    errorBookView.setOnClickListener(null);
    errorBookView = null;
    collectionView.setOnClickListener(null);
    collectionView = null;
    inviteView.setOnClickListener(null);
    inviteView = null;
    replyView.setOnClickListener(null);
    replyView = null;
    orderView.setOnClickListener(null);
    orderView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    myVipView.setOnClickListener(null);
    myVipView = null;
    directionView.setOnClickListener(null);
    directionView = null;
    safeAndUserView.setOnClickListener(null);
    safeAndUserView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
    vipServiceView.setOnClickListener(null);
    vipServiceView = null;
    // aboutView is the last of the twenty-one saved views. Any new clickable binding added in the
    // constructor needs a matching pair of lines here.
    aboutView.setOnClickListener(null);
    aboutView = null;
  }
}
