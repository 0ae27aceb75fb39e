/*
 * Inflates or binds the dialog_caution_text layout and exposes its divider, cancel button, phone
 * icon and three text views as typed final fields. The inflate overloads lead into bind, which
 * searches the root's children by id in a fixed order and stops at the first one that is absent.
 * Only a complete set reaches the private constructor, and getRoot hands back the LinearLayout
 * that was passed to bind.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.pelrolio.judicature.exam.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds R.layout.dialog_caution_text. All six children are required, so every field is non-null
 * once bind returns.
 */
public final class CautionTextDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView divider;

  @NonNull
  public final ImageButton cancelButton;

  @NonNull
  public final ImageView phoneIcon;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  private CautionTextDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView divider,
      @NonNull ImageButton cancelButton, @NonNull ImageView phoneIcon,
      @NonNull TextView textFirst, @NonNull TextView textSecond, @NonNull TextView textThird) {
    this.rootView = rootView;
    this.divider = divider;
    this.cancelButton = cancelButton;
    this.phoneIcon = phoneIcon;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CautionTextDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the inflater has no parent to resolve the
    // root's layout_ attributes against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CautionTextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the layout root that bind needs; with true the
    // inflater would return parent instead.
    View root = inflater.inflate(R.layout.dialog_caution_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CautionTextDialogBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out to the exception below.
    int id;
    // The order of lookups decides which id is reported when several are missing: with both
    // iv_phone and tv_text_third absent, only iv_phone is named.
    missingId: {
      id = R.id.divider;
      TextView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // ChoicePaperDialogBinding also binds R.id.divider and R.id.ib_cancle, so renaming either
      // id affects both bindings.
      id = R.id.ib_cancle;
      ImageButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView phoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (phoneIcon == null) {
        break missingId;
      }

      id = R.id.tv_text_first;
      TextView textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.tv_text_second;
      TextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      id = R.id.tv_text_third;
      TextView textThird = ViewBindings.findChildViewById(rootView, id);
      if (textThird == null) {
        break missingId;
      }

      // The cast throws ClassCastException, not the missing-view error, if every child exists but
      // the root is not a LinearLayout.
      return new CautionTextDialogBinding((LinearLayout) rootView, divider, cancelButton, phoneIcon,
          textFirst, textSecond, textThird);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
