/*
 * Wraps one row of the item_past_subjective_history layout: three TextViews found below a
 * RelativeLayout root, with the root itself stored a second time as itemRelative. inflate builds
 * the tree and hands it to bind. bind creates the object only after each lookup succeeds and
 * otherwise throws a NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrolio.judicature.exam.R;

public final class ItemPastSubjectiveHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemPastSubjectiveHistoryTime;

  @NonNull
  public final TextView itemPastSubjectiveHistoryTitle;

  @NonNull
  public final TextView itemPastSubjectiveHistoryUsetime;

  @NonNull
  public final RelativeLayout itemRelative;

  private ItemPastSubjectiveHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemPastSubjectiveHistoryTime,
      @NonNull TextView itemPastSubjectiveHistoryTitle,
      @NonNull TextView itemPastSubjectiveHistoryUsetime,
      @NonNull RelativeLayout itemRelative) {
    this.rootView = rootView;
    this.itemPastSubjectiveHistoryTime = itemPastSubjectiveHistoryTime;
    this.itemPastSubjectiveHistoryTitle = itemPastSubjectiveHistoryTitle;
    this.itemPastSubjectiveHistoryUsetime = itemPastSubjectiveHistoryUsetime;
    this.itemRelative = itemRelative;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPastSubjectiveHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row's root layout attributes are not applied as layout params
    // when inflating.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPastSubjectiveHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the returned root is the row itself, which bind requires;
    // attaching, if asked, happens next.
    View root = inflater.inflate(R.layout.item_past_subjective_history, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPastSubjectiveHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labelled block by break skips the return and falls through to the throw with id
    // still set.
    missingId: {
      // The three ids are checked in this order; if time and title are both absent, only the time
      // view's id is reported.
      id = R.id.item_past_subjective_history_time;
      TextView itemPastSubjectiveHistoryTime = ViewBindings.findChildViewById(rootView, id);
      if (itemPastSubjectiveHistoryTime == null) {
        break missingId;
      }

      id = R.id.item_past_subjective_history_title;
      TextView itemPastSubjectiveHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemPastSubjectiveHistoryTitle == null) {
        break missingId;
      }

      id = R.id.item_past_subjective_history_usetime;
      TextView itemPastSubjectiveHistoryUsetime = ViewBindings.findChildViewById(rootView, id);
      if (itemPastSubjectiveHistoryUsetime == null) {
        break missingId;
      }

      // This is the same object as rootView, so itemRelative and getRoot() return one view. A root of
      // another type passes the lookups above and fails here with a ClassCastException.
      RelativeLayout itemRelative = (RelativeLayout) rootView;

      return new ItemPastSubjectiveHistoryBinding((RelativeLayout) rootView,
          itemPastSubjectiveHistoryTime, itemPastSubjectiveHistoryTitle,
          itemPastSubjectiveHistoryUsetime, itemRelative);
    }
    // The numeric id is turned into its resource name so the message identifies the view in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
