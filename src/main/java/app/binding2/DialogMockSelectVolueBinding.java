/*
 * Binds a LinearLayout-rooted dialog view holding a title and three option TextViews, rb1 to rb3.
 * Instances come only from bind, reached directly or through the inflate overloads, and bind
 * returns one only after all four children are found by ID.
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

public final class DialogMockSelectVolueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rb1;

  @NonNull
  public final TextView rb2;

  @NonNull
  public final TextView rb3;

  @NonNull
  public final TextView title;

  private DialogMockSelectVolueBinding(@NonNull LinearLayout rootView, @NonNull TextView rb1,
      @NonNull TextView rb2, @NonNull TextView rb3, @NonNull TextView title) {
    this.rootView = rootView;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMockSelectVolueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a free-standing tree with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMockSelectVolueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-based layout params;
    // addView then attaches it only if attachToParent is set, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_mock_select_volue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMockSelectVolueBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // The three options are looked up before title, each by its own dmsv_rg_rb_ ID, so a layout
    // missing rb2 and title reports dmsv_rg_rb_2.
    missingId: {
      id = R.id.dmsv_rg_rb_1;
      TextView rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.dmsv_rg_rb_2;
      TextView rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.dmsv_rg_rb_3;
      TextView rb3 = ViewBindings.findChildViewById(rootView, id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.dmsv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All four children exist at this point; only the root cast can still fail.
      return new DialogMockSelectVolueBinding((LinearLayout) rootView, rb1, rb2, rb3, title);
    }
    // id still holds the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
