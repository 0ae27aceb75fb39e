package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import a.i0_2;
import a.j0_2;
import app.R2;
import o0.c_2;
import o0.d_2;

/**
 * Binds R2.layout.dialog. The container field and rootView hold the same LinearLayout, so
 * container and c() return one object.
 */
public final class DialogBinding implements c_2 {
  @i0_2
  private final LinearLayout rootView;

  @i0_2
  public final TextView cancelText;

  @i0_2
  public final TextView confirmText;

  @i0_2
  public final TextView divider;

  @i0_2
  public final TextView dividerSecond;

  @i0_2
  public final LinearLayout container;

  @i0_2
  public final TextView okText;

  @i0_2
  public final TextView pointText;

  @i0_2
  public final TextView toastText;

  private DialogBinding(@i0_2 LinearLayout rootView, @i0_2 TextView cancelText,
      @i0_2 TextView confirmText, @i0_2 TextView divider, @i0_2 TextView dividerSecond,
      @i0_2 LinearLayout container, @i0_2 TextView okText, @i0_2 TextView pointText,
      @i0_2 TextView toastText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.divider = divider;
    this.dividerSecond = dividerSecond;
    this.container = container;
    this.okText = okText;
    this.pointText = pointText;
    this.toastText = toastText;
  }

  @Override
  @i0_2
  public LinearLayout c() {
    return rootView;
  }

  @i0_2
  public static DialogBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static DialogBinding inflate(@i0_2 LayoutInflater inflater, @j0_2 ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R2.layout.dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static DialogBinding bind(@i0_2 View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out to the exception below.
    int id;
    // id keeps the id just tried, so the message names the first missing view in this order:
    // cancel, confirm, divider, divider1, ok, point, toast.
    missingId: {
      id = R2.id.cancel;
      TextView cancelText = d_2.a(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R2.id.confirm;
      TextView confirmText = d_2.a(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R2.id.divider;
      TextView divider = d_2.a(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R2.id.divider1;
      TextView dividerSecond = d_2.a(rootView, id);
      if (dividerSecond == null) {
        break missingId;
      }

      // container is the root itself, not looked up, so it can never be reported missing. A root
      // that is not a LinearLayout throws ClassCastException here, before ok, point and toast are
      // checked.
      LinearLayout container = (LinearLayout) rootView;

      id = R2.id.ok;
      TextView okText = d_2.a(rootView, id);
      if (okText == null) {
        break missingId;
      }

      id = R2.id.point;
      TextView pointText = d_2.a(rootView, id);
      if (pointText == null) {
        break missingId;
      }

      id = R2.id.toast;
      TextView toastText = d_2.a(rootView, id);
      if (toastText == null) {
        break missingId;
      }

      return new DialogBinding((LinearLayout) rootView, cancelText, confirmText, divider,
          dividerSecond, container, okText, pointText, toastText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
