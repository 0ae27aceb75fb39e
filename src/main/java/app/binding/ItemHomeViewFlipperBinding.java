/*
 * Binds the item_home_view_flipper layout to typed fields: inflate builds the view tree, and bind
 * then looks up two required children by id and stores them with the root in a holder whose fields
 * are all final. If a child is absent, bind throws a NullPointerException that names the first id
 * it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.library.widgets.FontTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHomeViewFlipperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView tvCountDownNum;

  @NonNull
  public final TextView tvCountDownText;

  /**
   * Private, so the only way to get an instance is through bind, after both lookups have returned
   * non-null views.
   */
  private ItemHomeViewFlipperBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView tvCountDownNum, @NonNull TextView tvCountDownText) {
    this.rootView = rootView;
    this.tvCountDownNum = tvCountDownNum;
    this.tvCountDownText = tvCountDownText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeViewFlipperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeViewFlipperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without attaching the view; attaching is then done by hand, so calling with attachToParent
    // true and a null parent fails.
    View root = inflater.inflate(R.layout.item_home_view_flipper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeViewFlipperBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the missing view: with
    // tv_count_down_num present and tv_count_down_text absent, the error names tv_count_down_text.
    int id = R.id.tv_count_down_num;
    missingId: {
      FontTextView tvCountDownNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownNum == null) {
        break missingId;
      }

      id = R.id.tv_count_down_text;
      TextView tvCountDownText = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownText == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed, so a root that is not a LinearLayout passes
      // the id checks and then fails with ClassCastException.
      return new ItemHomeViewFlipperBinding((LinearLayout) rootView, tvCountDownNum, tvCountDownText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
