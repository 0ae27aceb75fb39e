/*
 * Inflates the activity_interact_details layout and gathers its views into one immutable holder,
 * so callers reach each widget through a public final field instead of repeated ID lookups. Both
 * inflate overloads end in bind, which checks ten child IDs in a fixed order. Only when all ten
 * are present does it call the private constructor. The root view fills two slots, getRoot and
 * contentRoot. Any missing view stops construction with a NullPointerException naming the first
 * absent ID, so a caller never gets a partly filled instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrolio.judicature.exam.R;

public final class ActivityInteractDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the other fields, this is not found by ID: bind passes in the root view cast to
   * LinearLayout, so contentRoot and getRoot() return the same object.
   */
  @NonNull
  public final LinearLayout contentRoot;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RelativeLayout postDetailRlReply;

  @NonNull
  public final EditText postDetailsEt;

  @NonNull
  public final LinearLayout postDetailsLl;

  @NonNull
  public final TextView postDetailsSlTvCancle;

  @NonNull
  public final TextView postDetailsSlTvPlan;

  @NonNull
  public final TextView postDetailsSlTvSend;

  @NonNull
  public final ListView postListview;

  @NonNull
  public final RelativeLayout postRl;

  @NonNull
  public final RelativeLayout postRlRl;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private ActivityInteractDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentRoot, @NonNull FrameLayout frameLayout,
      @NonNull RelativeLayout postDetailRlReply, @NonNull EditText postDetailsEt,
      @NonNull LinearLayout postDetailsLl, @NonNull TextView postDetailsSlTvCancle,
      @NonNull TextView postDetailsSlTvPlan, @NonNull TextView postDetailsSlTvSend,
      @NonNull ListView postListview, @NonNull RelativeLayout postRl,
      @NonNull RelativeLayout postRlRl) {
    this.rootView = rootView;
    this.contentRoot = contentRoot;
    this.frameLayout = frameLayout;
    this.postDetailRlReply = postDetailRlReply;
    this.postDetailsEt = postDetailsEt;
    this.postDetailsLl = postDetailsLl;
    this.postDetailsSlTvCancle = postDetailsSlTvCancle;
    this.postDetailsSlTvPlan = postDetailsSlTvPlan;
    this.postDetailsSlTvSend = postDetailsSlTvSend;
    this.postListview = postListview;
    this.postRl = postRl;
    this.postRlRl = postRlRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInteractDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so layout_
    // attributes on the layout's root element are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInteractDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always refused here and done by the addView below, but the parent is still
    // passed so the inflater can derive the root's layout params from it. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_interact_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInteractDetailsBinding bind(@NonNull View rootView) {
    // The ID of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // rather than with the missing-view error.
      LinearLayout contentRoot = (LinearLayout) rootView;
      id = R.id.frameLayout;
      // findChildViewById searches only the views below the given root, never the root itself. It
      // yields null when nothing matches, which sends control to the error path.
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.post_detail_rl_reply;
      RelativeLayout postDetailRlReply = ViewBindings.findChildViewById(rootView, id);
      if (postDetailRlReply == null) {
        break missingId;
      }

      id = R.id.post_details_et;
      EditText postDetailsEt = ViewBindings.findChildViewById(rootView, id);
      if (postDetailsEt == null) {
        break missingId;
      }

      id = R.id.post_details_ll;
      LinearLayout postDetailsLl = ViewBindings.findChildViewById(rootView, id);
      if (postDetailsLl == null) {
        break missingId;
      }

      id = R.id.post_details_sl_tv_cancle;
      TextView postDetailsSlTvCancle = ViewBindings.findChildViewById(rootView, id);
      if (postDetailsSlTvCancle == null) {
        break missingId;
      }

      id = R.id.post_details_sl_tv_plan;
      TextView postDetailsSlTvPlan = ViewBindings.findChildViewById(rootView, id);
      if (postDetailsSlTvPlan == null) {
        break missingId;
      }

      id = R.id.post_details_sl_tv_send;
      TextView postDetailsSlTvSend = ViewBindings.findChildViewById(rootView, id);
      if (postDetailsSlTvSend == null) {
        break missingId;
      }

      id = R.id.post_listview;
      ListView postListview = ViewBindings.findChildViewById(rootView, id);
      if (postListview == null) {
        break missingId;
      }

      id = R.id.post_rl;
      RelativeLayout postRl = ViewBindings.findChildViewById(rootView, id);
      if (postRl == null) {
        break missingId;
      }

      id = R.id.post_rl_rl;
      RelativeLayout postRlRl = ViewBindings.findChildViewById(rootView, id);
      if (postRlRl == null) {
        break missingId;
      }

      // Reached only after all ten lookups have returned non-null views.
      return new ActivityInteractDetailsBinding((LinearLayout) rootView, contentRoot, frameLayout,
          postDetailRlReply, postDetailsEt, postDetailsLl, postDetailsSlTvCancle,
          postDetailsSlTvPlan, postDetailsSlTvSend, postListview, postRl, postRlRl);
    }
    // Example: if the layout lacks post_details_et, id still holds R.id.post_details_et when the
    // block exits, and the message ends in that resource's name in package:id/post_details_et
    // form. The lookups after it are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
