/*
 * Holds typed references to the views of the activity_community_post_details layout: layouts, an
 * edit text, three text views and a LoadMoreListView. inflate builds the tree and hands its root
 * to bind. bind casts the root first, then looks up nine required views by id in a fixed order. It
 * returns a binding only if every view is found, and otherwise throws a NullPointerException
 * naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.library.widgets.LoadMoreListView;

public final class PostDetailsBinding implements ViewBinding {

  @NonNull

  private final LinearLayout rootView;

  /**
   * Same object as the root view; bind fills it with a cast, not an id lookup.
   */
  @NonNull

  public final LinearLayout contentLayout;

  @NonNull

  public final FrameLayout frameLayout;

  @NonNull

  public final RelativeLayout replyLayout;

  @NonNull

  public final EditText detailsEditText;

  @NonNull

  public final LinearLayout detailsLayout;

  @NonNull

  public final TextView cancelText;

  @NonNull

  public final TextView planText;

  @NonNull

  public final TextView sendText;

  /**
   * Filled by a lookup whose assignment casts to LoadMoreListView, so another view type under
   * R.id.post_listview throws ClassCastException.
   */
  @NonNull

  public final LoadMoreListView postListView;

  @NonNull

  public final RelativeLayout postLayout;

  @NonNull

  public final RelativeLayout postRlLayout;

  private PostDetailsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull FrameLayout frameLayout, @NonNull RelativeLayout replyLayout,
      @NonNull EditText detailsEditText, @NonNull LinearLayout detailsLayout,
      @NonNull TextView cancelText, @NonNull TextView planText, @NonNull TextView sendText,
      @NonNull LoadMoreListView postListView, @NonNull RelativeLayout postLayout,
      @NonNull RelativeLayout postRlLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.frameLayout = frameLayout;
    this.replyLayout = replyLayout;
    this.detailsEditText = detailsEditText;
    this.detailsLayout = detailsLayout;
    this.cancelText = cancelText;
    this.planText = planText;
    this.sendText = sendText;
    this.postListView = postListView;
    this.postLayout = postLayout;
    this.postRlLayout = postRlLayout;
  }

  @Override

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params for the root; attaching happens below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_community_post_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostDetailsBinding bind(@NonNull View rootView) {
    // Set before each of the nine lookups so that, after a break, it names the failing id; e.g. if
    // post_details_et is missing, the five ids after it are never checked.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even if every id is present.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, R.id.frameLayout);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.post_detail_rl_reply;
      RelativeLayout replyLayout = ViewBindings.findChildViewById(rootView, R.id.post_detail_rl_reply);
      if (replyLayout == null) {
        break missingId;
      }

      id = R.id.post_details_et;
      EditText detailsEditText = ViewBindings.findChildViewById(rootView, R.id.post_details_et);
      if (detailsEditText == null) {
        break missingId;
      }

      id = R.id.post_details_ll;
      LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, R.id.post_details_ll);
      if (detailsLayout == null) {
        break missingId;
      }

      // The id name is used exactly as it appears in the layout; renaming it there changes the
      // generated R field this line depends on.
      id = R.id.post_details_sl_tv_cancle;
      TextView cancelText = ViewBindings.findChildViewById(rootView, R.id.post_details_sl_tv_cancle);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.post_details_sl_tv_plan;
      TextView planText = ViewBindings.findChildViewById(rootView, R.id.post_details_sl_tv_plan);
      if (planText == null) {
        break missingId;
      }

      id = R.id.post_details_sl_tv_send;
      TextView sendText = ViewBindings.findChildViewById(rootView, R.id.post_details_sl_tv_send);
      if (sendText == null) {
        break missingId;
      }

      id = R.id.post_listview;
      LoadMoreListView postListView = ViewBindings.findChildViewById(rootView, R.id.post_listview);
      if (postListView == null) {
        break missingId;
      }

      id = R.id.post_rl;
      RelativeLayout postLayout = ViewBindings.findChildViewById(rootView, R.id.post_rl);
      if (postLayout == null) {
        break missingId;
      }

      id = R.id.post_rl_rl;
      RelativeLayout postRlLayout = ViewBindings.findChildViewById(rootView, R.id.post_rl_rl);
      if (postRlLayout == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeeded; contentLayout and the first argument are
      // the same view.
      return new PostDetailsBinding((LinearLayout) rootView, contentLayout, frameLayout,
          replyLayout, detailsEditText, detailsLayout, cancelText, planText, sendText,
          postListView, postLayout, postRlLayout);
    }
    // Reached only by a break; the resource name, e.g. one ending in "id/post_rl", completes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
