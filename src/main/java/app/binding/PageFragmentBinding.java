/*
 * Binds the fragment_page layout, whose only required view is a ListView under a LinearLayout
 * root. inflate builds the tree and passes it to bind, which returns the binding or throws a
 * NullPointerException when the list is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrolio.judicature.exam.R;

public final class PageFragmentBinding implements ViewBinding {

  @NonNull

  private final LinearLayout rootView;

  @NonNull

  public final ListView listView;

  private PageFragmentBinding(@NonNull LinearLayout rootView, @NonNull ListView listView) {
    this.rootView = rootView;
    this.listView = listView;
  }

  @Override

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the parent must be non-null because the root is added to it
    // below.
    View root = inflater.inflate(R.layout.fragment_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageFragmentBinding bind(@NonNull View rootView) {
    // Looks up the platform id android.R.id.list, not an app id, so an error message names it as
    // "android:id/list".
    ListView listView = ViewBindings.findChildViewById(rootView, android.R.id.list);
    if (listView == null) {
      String missingId = rootView.getResources().getResourceName(android.R.id.list);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // A root that is not a LinearLayout throws ClassCastException here.
    return new PageFragmentBinding((LinearLayout) rootView, listView);
  }
}
