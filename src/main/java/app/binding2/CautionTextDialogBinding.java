package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import a.i0_2;
import a.j0_2;
import app.R2;
import o0.c_2;
import o0.d_2;

/**
 * Binds R2.layout.dialog_caution_text. All six children are required, so every field is non-null
 * once bind returns.
 */
public final class CautionTextDialogBinding implements c_2 {
  @i0_2
  private final LinearLayout rootView;

  @i0_2
  public final TextView divider;

  @i0_2
  public final ImageButton cancelButton;

  @i0_2
  public final ImageView phoneIcon;

  @i0_2
  public final TextView textFirst;

  @i0_2
  public final TextView textSecond;

  @i0_2
  public final TextView textThird;

  private CautionTextDialogBinding(@i0_2 LinearLayout rootView, @i0_2 TextView divider,
      @i0_2 ImageButton cancelButton, @i0_2 ImageView phoneIcon,
      @i0_2 TextView textFirst, @i0_2 TextView textSecond, @i0_2 TextView textThird) {
    this.rootView = rootView;
    this.divider = divider;
    this.cancelButton = cancelButton;
    this.phoneIcon = phoneIcon;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
  }

  @Override
  @i0_2
  public LinearLayout c() {
    return rootView;
  }

  @i0_2
  public static CautionTextDialogBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static CautionTextDialogBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attaching is done separately and needs a
    // non-null parent.
    View root = inflater.inflate(R2.layout.dialog_caution_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static CautionTextDialogBinding bind(@i0_2 View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out to the exception below.
    int id;
    // id keeps the last id tried. With several views absent, the message names the earliest in
    // this order: divider, ib_cancle, iv_phone, then the three texts.
    missingId: {
      id = R2.id.divider;
      TextView divider = d_2.a(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // ChoicePaperDialogBinding also binds R2.id.divider and R2.id.ib_cancle, so renaming either
      // id affects both bindings.
      id = R2.id.ib_cancle;
      ImageButton cancelButton = d_2.a(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R2.id.iv_phone;
      ImageView phoneIcon = d_2.a(rootView, id);
      if (phoneIcon == null) {
        break missingId;
      }

      id = R2.id.tv_text_first;
      TextView textFirst = d_2.a(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = R2.id.tv_text_second;
      TextView textSecond = d_2.a(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      id = R2.id.tv_text_third;
      TextView textThird = d_2.a(rootView, id);
      if (textThird == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new CautionTextDialogBinding((LinearLayout) rootView, divider, cancelButton, phoneIcon,
          textFirst, textSecond, textThird);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
