package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import a.i0_2;
import a.j0_2;
import app.R;
import o0.c_2;
import o0.d_2;

/**
 * Bindings for dialog_currency. layout is the root RelativeLayout itself, not a child looked up by
 * id, so both fields hold the same object.
 */
public final class CurrencyDialogBinding implements c_2 {
  @i0_2
  private final RelativeLayout root;

  @i0_2
  public final RelativeLayout layout;

  @i0_2
  public final TextView tvCancel;

  @i0_2
  public final TextView tvContent;

  @i0_2
  public final TextView tvOk;

  private CurrencyDialogBinding(@i0_2 RelativeLayout root, @i0_2 RelativeLayout layout,
      @i0_2 TextView tvCancel, @i0_2 TextView tvContent, @i0_2 TextView tvOk) {
    this.root = root;
    this.layout = layout;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
  }

  @Override
  @i0_2
  public RelativeLayout c() {
    return root;
  }

  @i0_2
  public static CurrencyDialogBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static CurrencyDialogBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. With attachToParent true, a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.dialog_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static CurrencyDialogBinding bind(@i0_2 View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type throws ClassCastException, not
      // the missing-view exception.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) d_2.a(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) d_2.a(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = (TextView) d_2.a(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      return new CurrencyDialogBinding((RelativeLayout) rootView, layout, tvCancel, tvContent, tvOk);
    }
    // id is the last one assigned before the break, checked in the order tv_cancel, tv_content,
    // tv_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
