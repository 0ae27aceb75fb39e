/*
 * Binds the R.layout.item_fragment_test view tree to fields: a RelativeLayout, a LinearLayout and
 * three TextViews, all reached from a FrameLayout root. Both inflate overloads end in bind, and
 * bind can also be called directly on a view that was inflated elsewhere. It finds each of the
 * five children by ID in a fixed order and constructs the binding only if all of them are present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.pelrolio.judicature.exam.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFragmentTestBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(), which returns it typed as FrameLayout rather
   * than as a plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView lawText;

  @NonNull
  public final LinearLayout testLayout;

  @NonNull
  public final TextView sectionText;

  @NonNull
  public final TextView topicText;

  private ItemFragmentTestBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout itemLayout, @NonNull TextView lawText,
      @NonNull LinearLayout testLayout, @NonNull TextView sectionText,
      @NonNull TextView topicText) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.lawText = lawText;
    this.testLayout = testLayout;
    this.sectionText = sectionText;
    this.topicText = topicText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. If attachToParent is true the root is added with addView,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_fragment_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentTestBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by its ID.
    int id;
    // Labeled block: each failed lookup breaks out with id set to the view that was not found,
    // which skips the return and falls through to the throw below.
    missingId: {
      id = R.id.item_fragment_rl;
      RelativeLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.item_fragment_test_law;
      TextView lawText = ViewBindings.findChildViewById(rootView, id);
      if (lawText == null) {
        break missingId;
      }

      id = R.id.item_fragment_test_ll;
      LinearLayout testLayout = ViewBindings.findChildViewById(rootView, id);
      if (testLayout == null) {
        break missingId;
      }

      id = R.id.item_fragment_test_section;
      TextView sectionText = ViewBindings.findChildViewById(rootView, id);
      if (sectionText == null) {
        break missingId;
      }

      id = R.id.item_fragment_test_topic;
      TextView topicText = ViewBindings.findChildViewById(rootView, id);
      if (topicText == null) {
        break missingId;
      }

      // A root that is not a FrameLayout causes a ClassCastException here, after all five lookups
      // have passed.
      return new ItemFragmentTestBinding((FrameLayout) rootView, itemLayout, lawText, testLayout,
          sectionText, topicText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
