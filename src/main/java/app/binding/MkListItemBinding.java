package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.library.widgets.FontTextView;

import a.i0_2;
import a.j0_2;

import o0.c_2;
import o0.d_2;

/**
 * Binding for R.layout.item_mk_list_item; all five children are required, and item_mk_title is
 * held as a FontTextView.
 */
public final class MkListItemBinding implements c_2 {
  @i0_2
  private final ConstraintLayout rootView;

  @i0_2
  public final TextView dateText;

  @i0_2
  public final AppCompatImageView dateIcon;

  @i0_2
  public final TextView intoText;

  @i0_2
  public final TextView msgText;

  @i0_2
  public final FontTextView titleText;

  private MkListItemBinding(@i0_2 ConstraintLayout rootView, @i0_2 TextView dateText,
      @i0_2 AppCompatImageView dateIcon, @i0_2 TextView intoText, @i0_2 TextView msgText,
      @i0_2 FontTextView titleText) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.dateIcon = dateIcon;
    this.intoText = intoText;
    this.msgText = msgText;
    this.titleText = titleText;
  }

  @Override
  @i0_2
  public ConstraintLayout c() {
    return rootView;
  }

  @i0_2
  public static MkListItemBinding inflate(@i0_2 LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root ConstraintLayout are not applied to the
    // returned view.
    return inflate(inflater, null, false);
  }

  @i0_2
  public static MkListItemBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // Passing the container as parent with attachToParent false gives the root its layout params
    // without adding it to the container.
    View root = inflater.inflate(R.layout.item_mk_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static MkListItemBinding bind(@i0_2 View rootView) {
    // When a child view is missing, id holds the view that was not found.
    int id;
    missingId: {
      id = R.id.item_mk_date;
      // Lookups stop at the first null; for example, a missing item_mk_into leaves id on it, and
      // msg and title are not looked up.
      TextView dateText = d_2.a(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.item_mk_date_icon;
      AppCompatImageView dateIcon = d_2.a(rootView, id);
      if (dateIcon == null) {
        break missingId;
      }

      id = R.id.item_mk_into;
      TextView intoText = d_2.a(rootView, id);
      if (intoText == null) {
        break missingId;
      }

      id = R.id.item_mk_msg;
      TextView msgText = d_2.a(rootView, id);
      if (msgText == null) {
        break missingId;
      }

      id = R.id.item_mk_title;
      FontTextView titleText = d_2.a(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new MkListItemBinding((ConstraintLayout) rootView, dateText, dateIcon, intoText,
          msgText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
