/*
 * Wraps a view tree rooted in a ConstraintLayout and exposes five of its children as typed,
 * non-null fields. Both inflate overloads end in bind, which finds each child by ID and throws on
 * the first missing one before the private constructor runs, so an instance exists only when all
 * five views were found.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrolio.judicature.exam.R;

import com.pelrolio.library.widgets.FontTextView;

public final class DialogMockNotStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView close;

  @NonNull
  public final FontTextView date;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView tips;

  @NonNull
  public final FontTextView title;

  private DialogMockNotStartBinding(@NonNull ConstraintLayout rootView, @NonNull TextView close,
      @NonNull FontTextView date, @NonNull AppCompatImageView icon, @NonNull TextView tips,
      @NonNull FontTextView title) {
    this.rootView = rootView;
    this.close = close;
    this.date = date;
    this.icon = icon;
    this.tips = tips;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMockNotStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root is detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMockNotStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent
    // without attaching it; attaching is then done by addView only when asked, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_mock_not_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMockNotStartBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block with id still holding the ID that was not found.
    // Lookups run in field-name order, so if both date and tips are absent the message names
    // dmns_date.
    missingId: {
      id = R.id.dmns_close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.dmns_date;
      FontTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.dmns_icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.dmns_tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.dmns_title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a ConstraintLayout, even if all
      // five children were found.
      return new DialogMockNotStartBinding((ConstraintLayout) rootView, close, date, icon, tips, title);
    }
    // getResourceName gives a package:id/name string such as one ending in id/dmns_close. The
    // label and this String share the name missingId without clashing, because Java keeps labels
    // in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
