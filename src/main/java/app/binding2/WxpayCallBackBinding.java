/*
 * Binds the activity_wxpay_call_back layout, a LinearLayout root with one TextView, backText,
 * which bind finds by id before building the holder. Both inflate overloads lead into bind, which
 * either returns the binding or throws a NullPointerException naming the missing id.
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

public final class WxpayCallBackBinding implements ViewBinding {

  @NonNull
  public final TextView backText;

  @NonNull
  private final LinearLayout rootView;

  private WxpayCallBackBinding(@NonNull LinearLayout rootView, @NonNull TextView backText) {
    this.rootView = rootView;
    this.backText = backText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WxpayCallBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxpayCallBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false and added by hand, so bind always receives the
    // LinearLayout root; if attachToParent is true and parent is null, addView fails.
    View root = inflater.inflate(R.layout.activity_wxpay_call_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WxpayCallBackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.wxpay_back_text;
      // If the view with this id is not a TextView, this throws a ClassCastException here instead
      // of reaching the missing-id path.
      TextView backText = ViewBindings.findChildViewById(rootView, id);
      if (backText == null) {
        break missingId;
      }

      return new WxpayCallBackBinding((LinearLayout) rootView, backText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
