/*
 * Holds typed references to the five child views of a list-item layout rooted in a
 * ConstraintLayout: a date text and icon, two plain TextViews and a title of the FontTextView
 * type. bind resolves them in a fixed order: date, date icon, into, msg, then title. It builds the
 * binding only after all five resolve; otherwise it throws, naming the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.library.widgets.FontTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MkListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final AppCompatImageView dateIcon;

  @NonNull
  public final TextView intoText;

  @NonNull
  public final TextView msgText;

  @NonNull
  public final FontTextView titleText;

  private MkListItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dateText,
      @NonNull AppCompatImageView dateIcon, @NonNull TextView intoText, @NonNull TextView msgText,
      @NonNull FontTextView titleText) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.dateIcon = dateIcon;
    this.intoText = intoText;
    this.msgText = msgText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MkListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MkListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params to the inflater. Attaching happens
    // through addView, and only when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_mk_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MkListItemBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the view that was not found.
    int id;
    // Each lookup sets id before searching, so a break reports the right view. For example, if
    // item_mk_date and item_mk_date_icon resolve but item_mk_into does not, the exception names
    // item_mk_into and the msg and title lookups are skipped.
    missingId: {
      id = R.id.item_mk_date;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.item_mk_date_icon;
      AppCompatImageView dateIcon = ViewBindings.findChildViewById(rootView, id);
      if (dateIcon == null) {
        break missingId;
      }

      id = R.id.item_mk_into;
      TextView intoText = ViewBindings.findChildViewById(rootView, id);
      if (intoText == null) {
        break missingId;
      }

      id = R.id.item_mk_msg;
      TextView msgText = ViewBindings.findChildViewById(rootView, id);
      if (msgText == null) {
        break missingId;
      }

      id = R.id.item_mk_title;
      // The result is assigned to FontTextView, so a view with this id of another class fails with
      // ClassCastException rather than returning null.
      FontTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout requires the layout's top element to be of that type.
      return new MkListItemBinding((ConstraintLayout) rootView, dateText, dateIcon, intoText,
          msgText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
