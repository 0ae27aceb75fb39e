package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import a.i0_2;
import a.j0_2;
import app.R2;
import o0.c_2;
import o0.d_2;

/**
 * Binds R2.layout.dialog_call_tel. All four children are required; a missing one surfaces as a
 * NullPointerException from bind, never as a null field.
 */
public final class CallTelDialogBinding implements c_2 {
  @i0_2
  private final LinearLayout rootView;

  @i0_2
  public final TextView callTelTitle;

  @i0_2
  public final ImageView callTelClose;

  @i0_2
  public final TextView callTelCopy;

  @i0_2
  public final TextView callTelNum;

  private CallTelDialogBinding(@i0_2 LinearLayout rootView, @i0_2 TextView callTelTitle,
      @i0_2 ImageView callTelClose, @i0_2 TextView callTelCopy,
      @i0_2 TextView callTelNum) {
    this.rootView = rootView;
    this.callTelTitle = callTelTitle;
    this.callTelClose = callTelClose;
    this.callTelCopy = callTelCopy;
    this.callTelNum = callTelNum;
  }

  @Override
  @i0_2
  public LinearLayout c() {
    return rootView;
  }

  @i0_2
  public static CallTelDialogBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static CallTelDialogBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching is done below and needs a non-null
    // parent.
    View root = inflater.inflate(R2.layout.dialog_call_tel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i0_2
  public static CallTelDialogBinding bind(@i0_2 View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out to the exception below.
    int id;
    missingId: {
      // callTelTitle is bound to dialog_call_tel_call, so the field name and the id name differ;
      // keep this pairing when editing the layout.
      id = R2.id.dialog_call_tel_call;
      TextView callTelTitle = d_2.a(rootView, id);
      if (callTelTitle == null) {
        break missingId;
      }

      id = R2.id.dialog_call_tel_close;
      ImageView callTelClose = d_2.a(rootView, id);
      if (callTelClose == null) {
        break missingId;
      }

      id = R2.id.dialog_call_tel_copy;
      TextView callTelCopy = d_2.a(rootView, id);
      if (callTelCopy == null) {
        break missingId;
      }

      id = R2.id.dialog_call_tel_num;
      TextView callTelNum = d_2.a(rootView, id);
      if (callTelNum == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new CallTelDialogBinding((LinearLayout) rootView, callTelTitle, callTelClose,
          callTelCopy, callTelNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
