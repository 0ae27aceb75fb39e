/*
 * Wraps the dialog_call_tel layout in typed view references. inflate creates the layout and hands
 * its root to bind, which looks up each child id under that root and builds the binding only when
 * every one is found. Fields are final and set once in the private constructor, so a binding
 * either exists complete or not at all.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.pelrolio.judicature.exam.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds R.layout.dialog_call_tel. All four children are required; a missing one surfaces as a
 * NullPointerException from bind, never as a null field.
 */
public final class CallTelDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView callTelTitle;

  @NonNull
  public final ImageView callTelClose;

  @NonNull
  public final TextView callTelCopy;

  @NonNull
  public final TextView callTelNum;

  private CallTelDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView callTelTitle,
      @NonNull ImageView callTelClose, @NonNull TextView callTelCopy,
      @NonNull TextView callTelNum) {
    this.rootView = rootView;
    this.callTelTitle = callTelTitle;
    this.callTelClose = callTelClose;
    this.callTelCopy = callTelCopy;
    this.callTelNum = callTelNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallTelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallTelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it. attachToRoot
    // stays false so inflate returns the inflated root rather than parent, and attaching is done
    // by addView below. Passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_call_tel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallTelDialogBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out to the exception below.
    int id;
    // id always holds the last id tried, so after a break it names the child that was not found.
    missingId: {
      id = R.id.dialog_call_tel_call;
      TextView callTelTitle = ViewBindings.findChildViewById(rootView, id);
      if (callTelTitle == null) {
        break missingId;
      }

      id = R.id.dialog_call_tel_close;
      ImageView callTelClose = ViewBindings.findChildViewById(rootView, id);
      if (callTelClose == null) {
        break missingId;
      }

      id = R.id.dialog_call_tel_copy;
      TextView callTelCopy = ViewBindings.findChildViewById(rootView, id);
      if (callTelCopy == null) {
        break missingId;
      }

      id = R.id.dialog_call_tel_num;
      TextView callTelNum = ViewBindings.findChildViewById(rootView, id);
      if (callTelNum == null) {
        break missingId;
      }

      return new CallTelDialogBinding((LinearLayout) rootView, callTelTitle, callTelClose,
          callTelCopy, callTelNum);
    }
    // getResourceName gives the package:type/entry form, so a missing close button yields a
    // message ending in id/dialog_call_tel_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
