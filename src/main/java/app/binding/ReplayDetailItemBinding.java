/*
 * Holds typed references to the views of the item_my_replay_detail_rv_type1 layout: a
 * RoundImageView and four text views under a LinearLayout root. inflate builds the tree and passes
 * its root to bind. bind checks five ids in order and returns a binding only when all are found.
 * The first missing id is named in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.library.widgets.RoundImageView;

public final class ReplayDetailItemBinding implements ViewBinding {

  @NonNull

  private final LinearLayout rootView;

  /**
   * Bound from R.id.iv_icon; the assignment casts to RoundImageView, so another view type there
   * throws ClassCastException.
   */
  @NonNull

  public final RoundImageView iconImage;

  @NonNull

  public final TextView askContentText;

  @NonNull

  public final TextView chapterText;

  @NonNull

  public final TextView contentText;

  @NonNull

  public final TextView timeText;

  private ReplayDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView iconImage, @NonNull TextView askContentText,
      @NonNull TextView chapterText, @NonNull TextView contentText,
      @NonNull TextView timeText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.askContentText = askContentText;
    this.chapterText = chapterText;
    this.contentText = contentText;
    this.timeText = timeText;
  }

  @Override

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReplayDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReplayDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; when attachToParent is true the root is added below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_replay_detail_rv_type1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReplayDetailItemBinding bind(@NonNull View rootView) {
    // Set only inside a failing branch, just before its break, so it always names the view that
    // was missing when the throw runs.
    int id;
    missingId: {
      RoundImageView iconImage = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
      if (iconImage == null) {
        id = R.id.iv_icon;
        break missingId;
      }

      TextView askContentText = ViewBindings.findChildViewById(rootView, R.id.tv_ask_content);
      if (askContentText == null) {
        id = R.id.tv_ask_content;
        break missingId;
      }

      TextView chapterText = ViewBindings.findChildViewById(rootView, R.id.tv_chapter);
      if (chapterText == null) {
        id = R.id.tv_chapter;
        break missingId;
      }

      TextView contentText = ViewBindings.findChildViewById(rootView, R.id.tv_content);
      if (contentText == null) {
        id = R.id.tv_content;
        break missingId;
      }

      TextView timeText = ViewBindings.findChildViewById(rootView, R.id.tv_time);
      if (timeText == null) {
        id = R.id.tv_time;
        break missingId;
      }

      // Reached only after all five lookups succeeded; the root cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ReplayDetailItemBinding((LinearLayout) rootView, iconImage, askContentText,
          chapterText, contentText, timeText);
    }
    // For example, if tv_chapter is absent, the lookups stop there and the message names
    // tv_chapter's resource name; tv_content and tv_time are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
