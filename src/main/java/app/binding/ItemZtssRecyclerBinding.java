/*
 * Binds the item_ztss_recycler layout to typed fields: an ImageView, a SimpleRatingBar, a divider
 * View, two TextViews and a FontTextView under a RelativeLayout root. The inflate methods build
 * the tree and pass it to bind. bind looks up the six children by ID, casts the top view partway
 * through, and throws naming the first missing ID. getRoot and the itemRoot field return the same
 * top view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.library.widgets.FontTextView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemZtssRecyclerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final SimpleRatingBar ratingBar;

  /**
   * The same object as rootView, taken by casting rather than by ID lookup.
   */
  @NonNull
  public final RelativeLayout itemRoot;

  @NonNull
  public final View splitView;

  @NonNull
  public final TextView continueText;

  @NonNull
  public final TextView num;

  @NonNull
  public final FontTextView title;

  private ItemZtssRecyclerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull SimpleRatingBar ratingBar, @NonNull RelativeLayout itemRoot,
      @NonNull View splitView, @NonNull TextView continueText, @NonNull TextView num,
      @NonNull FontTextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.ratingBar = ratingBar;
    this.itemRoot = itemRoot;
    this.splitView = splitView;
    this.continueText = continueText;
    this.num = num;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZtssRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZtssRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent is required when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.item_ztss_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZtssRecyclerBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Order of checks: iv_icon, rating_bar, then the top view cast, then spilt_view,
      // tv_continue, tv_num and tv_title.
      id = R.id.iv_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      SimpleRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // The cast sits between lookups, so a missing iv_icon or rating_bar is reported first, but a
      // wrong top view type throws ClassCastException before any later ID is checked.
      RelativeLayout itemRoot = (RelativeLayout) rootView;

      id = R.id.spilt_view;
      // Looked up by spilt_view as written in the layout, while the field is named splitView.
      View splitView = ViewBindings.findChildViewById(rootView, id);
      if (splitView == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView continueText = ViewBindings.findChildViewById(rootView, id);
      if (continueText == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The top view is cast a second time and passed in alongside itemRoot, so both fields hold
      // one view.
      return new ItemZtssRecyclerBinding((RelativeLayout) rootView, icon, ratingBar, itemRoot,
          splitView, continueText, num, title);
    }
    // For example, if tv_num is missing, the message ends in ":id/tv_num", and tv_title is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
