/*
 * Binds the activity_sign_in layout: inflate builds it from a LayoutInflater, and bind takes an
 * existing root and resolves ten descendants by id, among them two nested LinearLayouts, a
 * SignInCalendar, three FontTextView counters, two arrow images and two TextViews. Lookups run in
 * a fixed order and the first missing one ends the method with a NullPointerException naming that
 * id; when all are found, the root is cast to LinearLayout and every view is passed to the private
 * constructor, so each public field is set once and holds a non-null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.widget.SignInCalendar;
import com.pelrolio.library.widgets.FontTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SignInBinding implements ViewBinding {
  /**
   * The outer LinearLayout passed to bind and returned by getRoot; rootLayout below is a separate
   * descendant found by R.id.ll_root, since lookups never match the root itself.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout scoreRootLayout;

  @NonNull
  public final SignInCalendar signInCalendar;

  @NonNull
  public final FontTextView continuityCountText;

  @NonNull
  public final ImageView leftArrow;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final FontTextView punchTodayCountText;

  @NonNull
  public final FontTextView totalCountText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView useTimeTipText;

  private SignInBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout,
      @NonNull LinearLayout scoreRootLayout, @NonNull SignInCalendar signInCalendar,
      @NonNull FontTextView continuityCountText, @NonNull ImageView leftArrow,
      @NonNull ImageView rightArrow, @NonNull FontTextView punchTodayCountText,
      @NonNull FontTextView totalCountText, @NonNull TextView dateText,
      @NonNull TextView useTimeTipText) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.scoreRootLayout = scoreRootLayout;
    this.signInCalendar = signInCalendar;
    this.continuityCountText = continuityCountText;
    this.leftArrow = leftArrow;
    this.rightArrow = rightArrow;
    this.punchTodayCountText = punchTodayCountText;
    this.totalCountText = totalCountText;
    this.dateText = dateText;
    this.useTimeTipText = useTimeTipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false keeps the layout root as the return value; when attachToParent
    // is true it is added to parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignInBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_root;
      // If the ll_root view is absent, no later view is searched and the error names ll_root.
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.ll_score_second_root;
      LinearLayout scoreRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoreRootLayout == null) {
        break missingId;
      }

      id = R.id.sign_in_calendar;
      // The cast to SignInCalendar happens on assignment, so a view of another class with this id
      // throws ClassCastException rather than the missing-view error.
      SignInCalendar signInCalendar = ViewBindings.findChildViewById(rootView, id);
      if (signInCalendar == null) {
        break missingId;
      }

      id = R.id.sign_in_continuityCount;
      FontTextView continuityCountText = ViewBindings.findChildViewById(rootView, id);
      if (continuityCountText == null) {
        break missingId;
      }

      id = R.id.sign_in_iv_left;
      ImageView leftArrow = ViewBindings.findChildViewById(rootView, id);
      if (leftArrow == null) {
        break missingId;
      }

      id = R.id.sign_in_iv_right;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.sign_in_punchTodayCount;
      FontTextView punchTodayCountText = ViewBindings.findChildViewById(rootView, id);
      if (punchTodayCountText == null) {
        break missingId;
      }

      id = R.id.sign_in_totalCount;
      FontTextView totalCountText = ViewBindings.findChildViewById(rootView, id);
      if (totalCountText == null) {
        break missingId;
      }

      id = R.id.sign_in_tv_date;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tv_use_time_tip;
      TextView useTimeTipText = ViewBindings.findChildViewById(rootView, id);
      if (useTimeTipText == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; several share a type, such as the
      // three FontTextView counters, so a swap would still compile.
      return new SignInBinding((LinearLayout) rootView, rootLayout, scoreRootLayout,
          signInCalendar, continuityCountText, leftArrow, rightArrow, punchTodayCountText,
          totalCountText, dateText, useTimeTipText);
    }
    // id still holds the lookup that failed; e.g. if the date text is missing, id is
    // R.id.sign_in_tv_date and the message ends with a name of the form
    // package:id/sign_in_tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
