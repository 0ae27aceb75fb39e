/*
 * Binds R.layout.item_particular_year, a LinearLayout root holding one CheckedTextView with id
 * ctv_yesr. inflate inflates the layout detached, optionally adds it to parent, and passes the
 * root to bind. bind finds the one child or throws a NullPointerException naming the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import com.pelrolio.judicature.exam.R;

public final class ParticularYearItemBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  /**
   * Named after its id ctv_yesr, with the spelling exactly as the id has it.
   */
  @androidx.annotation.NonNull
  public final CheckedTextView ctvYesr;

  private ParticularYearItemBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull CheckedTextView ctvYesr) {
    this.rootView = rootView;
    this.ctvYesr = ctvYesr;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ParticularYearItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ParticularYearItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout parameters from parent while
    // still returning the root itself, which bind needs. Attaching is done afterwards through
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_particular_year, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ParticularYearItemBinding bind(@androidx.annotation.NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.ctv_yesr;
      // The search covers only the children of rootView, so this CheckedTextView cannot be the
      // root itself.
      CheckedTextView ctvYesr = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ctvYesr == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after the lookup, so a root of the wrong class that holds
      // the child throws a ClassCastException here.
      return new ParticularYearItemBinding((LinearLayout) rootView, ctvYesr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of ctv_yesr, the only id that can be missing
    // here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
