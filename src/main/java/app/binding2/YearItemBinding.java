/*
 * Binds the item_dialog_select_year_rv layout, a LinearLayout root with one required TextView for
 * the year. inflate builds the tree and hands its root to bind, which looks up textview_year and
 * either returns the binding or throws naming that id.
 */
package app.binding2;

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

public final class YearItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView yearText;

  private YearItemBinding(@NonNull LinearLayout rootView, @NonNull TextView yearText) {
    this.rootView = rootView;
    this.yearText = yearText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YearItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YearItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dialog_select_year_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YearItemBinding bind(@NonNull View rootView) {
    // With only one required view, bind checks it directly and needs no labelled block to track
    // which lookup failed.
    int id = R.id.textview_year;
    TextView yearText = ViewBindings.findChildViewById(rootView, id);
    if (yearText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a LinearLayout, matching getRoot's return type; any other root type raises
    // ClassCastException here.
    return new YearItemBinding((LinearLayout) rootView, yearText);
  }
}
