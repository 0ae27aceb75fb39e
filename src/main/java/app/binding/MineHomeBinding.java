/*
 * Binds the fragment_mine_home layout, whose root is a ScrollView, to 32 typed child views grouped
 * into containers, image views, text views and FrameLayout entries. inflate builds the tree and
 * hands the root to bind. bind looks up each child by id in one fixed sequence and stops at the
 * first null, reporting that id. It constructs the holder only after every lookup has succeeded,
 * so each public field is non-null once an instance exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.library.widgets.RoundImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MineHomeBinding implements ViewBinding {
  /**
   * Held as ScrollView because bind casts the inflated root to that type, and getRoot returns it
   * typed that way, so callers need no cast of their own.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * llLoginParent and llNotLoginParent are two separate containers that are both required; nothing
   * in this class changes the visibility of either one.
   */
  @NonNull
  public final LinearLayout llLoginParent;

  @NonNull
  public final LinearLayout llNotLoginParent;

  @NonNull
  public final LinearLayout llTag;

  /**
   * The field takes its name from the mixed-case id main_new_vipService, so the layout must keep
   * that exact spelling or the lookup returns null and bind throws.
   */
  @NonNull
  public final ConstraintLayout mainNewVipService;

  /**
   * The image and text pairs under the _img1/_img2 and _text1/_text2 ids are checked right after
   * their container, but the search covers the whole tree under the root, not just that container.
   */
  @NonNull
  public final ImageView mainNewVipServiceImg1;

  @NonNull
  public final ImageView mainNewVipServiceImg2;

  @NonNull
  public final TextView mainNewVipServiceText1;

  @NonNull
  public final TextView mainNewVipServiceText2;

  /**
   * For each FrameLayout field (about, direction, feedback, invite, logout, myVip, Order, reply,
   * safeAndUser, trail), the view in the layout must be a FrameLayout or a subclass, because the
   * generic lookup result is cast to the declared type when it is assigned.
   */
  @NonNull
  public final FrameLayout mineNewAbout;

  /**
   * The TextView entries (analysis, clock, collection, error_book, note, plan) are typed only as
   * TextView, so any subclass placed under these ids is accepted.
   */
  @NonNull
  public final TextView mineNewAnalysis;

  @NonNull
  public final TextView mineNewClock;

  @NonNull
  public final TextView mineNewCollection;

  @NonNull
  public final FrameLayout mineNewDirection;

  @NonNull
  public final TextView mineNewErrorBook;

  @NonNull
  public final FrameLayout mineNewFeedback;

  @NonNull
  public final ImageView mineNewGradle;

  /**
   * Declared with the library's RoundImageView type, so the layout must use that class or a
   * subclass for mine_new_head_image.
   */
  @NonNull
  public final RoundImageView mineNewHeadImage;

  @NonNull
  public final TextView mineNewIntegral;

  @NonNull
  public final FrameLayout mineNewInvite;

  @NonNull
  public final TextView mineNewLogin;

  @NonNull
  public final FrameLayout mineNewLogout;

  @NonNull
  public final FrameLayout mineNewMyVip;

  @NonNull
  public final TextView mineNewNote;

  @NonNull
  public final ImageView mineNewNotification;

  @NonNull
  public final FrameLayout mineNewOrder;

  /**
   * mineNewParent is a LinearLayout that sits inside the ScrollView root, not the root itself.
   */
  @NonNull
  public final LinearLayout mineNewParent;

  @NonNull
  public final TextView mineNewPlan;

  @NonNull
  public final FrameLayout mineNewReply;

  @NonNull
  public final FrameLayout mineNewSafeAndUser;

  @NonNull
  public final FrameLayout mineNewTrail;

  @NonNull
  public final TextView mineNewUserName;

  /**
   * Typed as plain View, so top_tag may be any view class, and only View methods are available
   * without a cast.
   */
  @NonNull
  public final View topTag;

  /**
   * The parameters arrive in the same order that bind passes its arguments; many of them share the
   * TextView or FrameLayout type, so swapping two of them still compiles but binds the wrong views
   * to the fields.
   */
  private MineHomeBinding(@NonNull ScrollView rootView, @NonNull LinearLayout llLoginParent,
      @NonNull LinearLayout llNotLoginParent, @NonNull LinearLayout llTag,
      @NonNull ConstraintLayout mainNewVipService, @NonNull ImageView mainNewVipServiceImg1,
      @NonNull ImageView mainNewVipServiceImg2, @NonNull TextView mainNewVipServiceText1,
      @NonNull TextView mainNewVipServiceText2, @NonNull FrameLayout mineNewAbout,
      @NonNull TextView mineNewAnalysis, @NonNull TextView mineNewClock,
      @NonNull TextView mineNewCollection, @NonNull FrameLayout mineNewDirection,
      @NonNull TextView mineNewErrorBook, @NonNull FrameLayout mineNewFeedback,
      @NonNull ImageView mineNewGradle, @NonNull RoundImageView mineNewHeadImage,
      @NonNull TextView mineNewIntegral, @NonNull FrameLayout mineNewInvite,
      @NonNull TextView mineNewLogin, @NonNull FrameLayout mineNewLogout,
      @NonNull FrameLayout mineNewMyVip, @NonNull TextView mineNewNote,
      @NonNull ImageView mineNewNotification, @NonNull FrameLayout mineNewOrder,
      @NonNull LinearLayout mineNewParent, @NonNull TextView mineNewPlan,
      @NonNull FrameLayout mineNewReply, @NonNull FrameLayout mineNewSafeAndUser,
      @NonNull FrameLayout mineNewTrail, @NonNull TextView mineNewUserName,
      @NonNull View topTag) {
    this.rootView = rootView;
    this.llLoginParent = llLoginParent;
    this.llNotLoginParent = llNotLoginParent;
    this.llTag = llTag;
    this.mainNewVipService = mainNewVipService;
    this.mainNewVipServiceImg1 = mainNewVipServiceImg1;
    this.mainNewVipServiceImg2 = mainNewVipServiceImg2;
    this.mainNewVipServiceText1 = mainNewVipServiceText1;
    this.mainNewVipServiceText2 = mainNewVipServiceText2;
    this.mineNewAbout = mineNewAbout;
    this.mineNewAnalysis = mineNewAnalysis;
    this.mineNewClock = mineNewClock;
    this.mineNewCollection = mineNewCollection;
    this.mineNewDirection = mineNewDirection;
    this.mineNewErrorBook = mineNewErrorBook;
    this.mineNewFeedback = mineNewFeedback;
    this.mineNewGradle = mineNewGradle;
    this.mineNewHeadImage = mineNewHeadImage;
    this.mineNewIntegral = mineNewIntegral;
    this.mineNewInvite = mineNewInvite;
    this.mineNewLogin = mineNewLogin;
    this.mineNewLogout = mineNewLogout;
    this.mineNewMyVip = mineNewMyVip;
    this.mineNewNote = mineNewNote;
    this.mineNewNotification = mineNewNotification;
    this.mineNewOrder = mineNewOrder;
    this.mineNewParent = mineNewParent;
    this.mineNewPlan = mineNewPlan;
    this.mineNewReply = mineNewReply;
    this.mineNewSafeAndUser = mineNewSafeAndUser;
    this.mineNewTrail = mineNewTrail;
    this.mineNewUserName = mineNewUserName;
    this.topTag = topTag;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MineHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until someone
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent but never attached by the inflater; attaching happens
    // only in the step below.
    View root = inflater.inflate(R.layout.fragment_mine_home, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must not be null or addView fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineHomeBinding bind(@NonNull View rootView) {
      // id is declared without a value, but every break comes after an assignment to it, which
      // lets the compiler accept the read of id after the block.
      int id;
      missingId: {
          // The lookups run in the same order as the fields, and the first null ends the search,
          // so the error reports only one missing id even when several are absent.
          id = R.id.ll_login_parent;
          // Each call walks the root's children with findViewById, so each of the 32 lookups is a
          // separate search of the tree, and the root's own id is never matched.
          LinearLayout llLoginParent = ViewBindings.findChildViewById(rootView, id);
          if (llLoginParent == null) break missingId;

          id = R.id.ll_not_login_parent;
          LinearLayout llNotLoginParent = ViewBindings.findChildViewById(rootView, id);
          if (llNotLoginParent == null) break missingId;

          id = R.id.ll_tag;
          LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
          if (llTag == null) break missingId;

          id = R.id.main_new_vipService;
          // If a view is found under this id but belongs to another class, the implied cast throws
          // ClassCastException here instead of producing the missing-view error.
          ConstraintLayout mainNewVipService = ViewBindings.findChildViewById(rootView, id);
          if (mainNewVipService == null) break missingId;

          id = R.id.main_new_vipService_img1;
          ImageView mainNewVipServiceImg1 = ViewBindings.findChildViewById(rootView, id);
          if (mainNewVipServiceImg1 == null) break missingId;

          id = R.id.main_new_vipService_img2;
          ImageView mainNewVipServiceImg2 = ViewBindings.findChildViewById(rootView, id);
          if (mainNewVipServiceImg2 == null) break missingId;

          id = R.id.main_new_vipService_text1;
          TextView mainNewVipServiceText1 = ViewBindings.findChildViewById(rootView, id);
          if (mainNewVipServiceText1 == null) break missingId;

          id = R.id.main_new_vipService_text2;
          TextView mainNewVipServiceText2 = ViewBindings.findChildViewById(rootView, id);
          if (mainNewVipServiceText2 == null) break missingId;

          id = R.id.mine_new_about;
          FrameLayout mineNewAbout = ViewBindings.findChildViewById(rootView, id);
          if (mineNewAbout == null) break missingId;

          id = R.id.mine_new_analysis;
          TextView mineNewAnalysis = ViewBindings.findChildViewById(rootView, id);
          if (mineNewAnalysis == null) break missingId;

          id = R.id.mine_new_clock;
          TextView mineNewClock = ViewBindings.findChildViewById(rootView, id);
          if (mineNewClock == null) break missingId;

          id = R.id.mine_new_collection;
          TextView mineNewCollection = ViewBindings.findChildViewById(rootView, id);
          if (mineNewCollection == null) break missingId;

          id = R.id.mine_new_direction;
          FrameLayout mineNewDirection = ViewBindings.findChildViewById(rootView, id);
          if (mineNewDirection == null) break missingId;

          id = R.id.mine_new_error_book;
          TextView mineNewErrorBook = ViewBindings.findChildViewById(rootView, id);
          if (mineNewErrorBook == null) break missingId;

          id = R.id.mine_new_feedback;
          FrameLayout mineNewFeedback = ViewBindings.findChildViewById(rootView, id);
          if (mineNewFeedback == null) break missingId;

          id = R.id.mine_new_gradle;
          ImageView mineNewGradle = ViewBindings.findChildViewById(rootView, id);
          if (mineNewGradle == null) break missingId;

          id = R.id.mine_new_head_image;
          RoundImageView mineNewHeadImage = ViewBindings.findChildViewById(rootView, id);
          if (mineNewHeadImage == null) break missingId;

          id = R.id.mine_new_integral;
          TextView mineNewIntegral = ViewBindings.findChildViewById(rootView, id);
          if (mineNewIntegral == null) break missingId;

          id = R.id.mine_new_invite;
          FrameLayout mineNewInvite = ViewBindings.findChildViewById(rootView, id);
          if (mineNewInvite == null) break missingId;

          id = R.id.mine_new_login;
          TextView mineNewLogin = ViewBindings.findChildViewById(rootView, id);
          if (mineNewLogin == null) break missingId;

          id = R.id.mine_new_logout;
          FrameLayout mineNewLogout = ViewBindings.findChildViewById(rootView, id);
          if (mineNewLogout == null) break missingId;

          id = R.id.mine_new_myVip;
          FrameLayout mineNewMyVip = ViewBindings.findChildViewById(rootView, id);
          if (mineNewMyVip == null) break missingId;

          id = R.id.mine_new_note;
          TextView mineNewNote = ViewBindings.findChildViewById(rootView, id);
          if (mineNewNote == null) break missingId;

          id = R.id.mine_new_notification;
          ImageView mineNewNotification = ViewBindings.findChildViewById(rootView, id);
          if (mineNewNotification == null) break missingId;

          // The id is spelled with a capital O, and bind finds the view only if the layout uses
          // exactly that spelling.
          id = R.id.mine_new_Order;
          FrameLayout mineNewOrder = ViewBindings.findChildViewById(rootView, id);
          if (mineNewOrder == null) break missingId;

          id = R.id.mine_new_parent;
          LinearLayout mineNewParent = ViewBindings.findChildViewById(rootView, id);
          if (mineNewParent == null) break missingId;

          id = R.id.mine_new_plan;
          TextView mineNewPlan = ViewBindings.findChildViewById(rootView, id);
          if (mineNewPlan == null) break missingId;

          id = R.id.mine_new_reply;
          FrameLayout mineNewReply = ViewBindings.findChildViewById(rootView, id);
          if (mineNewReply == null) break missingId;

          id = R.id.mine_new_safeAndUser;
          FrameLayout mineNewSafeAndUser = ViewBindings.findChildViewById(rootView, id);
          if (mineNewSafeAndUser == null) break missingId;

          id = R.id.mine_new_trail;
          FrameLayout mineNewTrail = ViewBindings.findChildViewById(rootView, id);
          if (mineNewTrail == null) break missingId;

          id = R.id.mine_new_user_name;
          TextView mineNewUserName = ViewBindings.findChildViewById(rootView, id);
          if (mineNewUserName == null) break missingId;

          id = R.id.top_tag;
          View topTag = ViewBindings.findChildViewById(rootView, id);
          // The cast to ScrollView happens only after this final check, so a root of another type
          // passes every id check before it fails with ClassCastException.
          if (topTag == null) break missingId;

          // All views are present; build the binding object
          return new MineHomeBinding(
                  (ScrollView) rootView,
                  llLoginParent,
                  llNotLoginParent,
                  llTag,
                  mainNewVipService,
                  mainNewVipServiceImg1,
                  mainNewVipServiceImg2,
                  mainNewVipServiceText1,
                  mainNewVipServiceText2,
                  mineNewAbout,
                  mineNewAnalysis,
                  mineNewClock,
                  mineNewCollection,
                  mineNewDirection,
                  mineNewErrorBook,
                  mineNewFeedback,
                  mineNewGradle,
                  mineNewHeadImage,
                  mineNewIntegral,
                  mineNewInvite,
                  mineNewLogin,
                  mineNewLogout,
                  mineNewMyVip,
                  mineNewNote,
                  mineNewNotification,
                  mineNewOrder,
                  mineNewParent,
                  mineNewPlan,
                  mineNewReply,
                  mineNewSafeAndUser,
                  mineNewTrail,
                  mineNewUserName,
                  topTag
          );
      }
      // getResourceName gives the full "package:type/entry" form. If top_tag were absent, this
      // would read "com.pelrolio.judicature.exam:id/top_tag".
      String name = rootView.getResources().getResourceName(id);
      // The message is the fixed prefix plus the full resource name of the first id whose lookup
      // returned null.
      throw new NullPointerException("Missing required view with ID: " + name);
  }
}
