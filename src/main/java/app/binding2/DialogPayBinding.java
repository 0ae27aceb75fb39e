/*
 * Binds a LinearLayout-rooted dialog view and exposes seven of its children: two CheckBoxes, two
 * RelativeLayout panels, a FontTextView price and two TextViews. The inflate overloads create the
 * tree and pass it to bind, which looks up each child by ID and throws on the first one missing,
 * so a constructed object always holds every view. The instance only holds references; it keeps no
 * state of its own about which box is checked.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrolio.judicature.exam.R;

import com.pelrolio.library.widgets.FontTextView;

public final class DialogPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox aliCheck;

  @NonNull
  public final RelativeLayout aliPayPanel;

  @NonNull
  public final TextView goPay;

  @NonNull
  public final FontTextView price;

  @NonNull
  public final TextView title;

  @NonNull
  public final CheckBox wechatCheck;

  @NonNull
  public final RelativeLayout wechatPayPanel;

  private DialogPayBinding(@NonNull LinearLayout rootView, @NonNull CheckBox aliCheck,
      @NonNull RelativeLayout aliPayPanel, @NonNull TextView goPay, @NonNull FontTextView price,
      @NonNull TextView title, @NonNull CheckBox wechatCheck,
      @NonNull RelativeLayout wechatPayPanel) {
    this.rootView = rootView;
    this.aliCheck = aliCheck;
    this.aliPayPanel = aliPayPanel;
    this.goPay = goPay;
    this.price = price;
    this.title = title;
    this.wechatCheck = wechatCheck;
    this.wechatPayPanel = wechatPayPanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the tree is attached by addView when attachToParent is
    // true, and that path requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Seven lookups run in field-name order: ali_check, ali_pay_p, go_pay, tv_price, tv_title,
    // wechat_check, wechat_pay_p. With tv_price and wechat_check both absent, the break happens at
    // tv_price and only that ID is reported.
    missingId: {
      id = R.id.ali_check;
      CheckBox aliCheck = ViewBindings.findChildViewById(rootView, id);
      if (aliCheck == null) {
        break missingId;
      }

      id = R.id.ali_pay_p;
      RelativeLayout aliPayPanel = ViewBindings.findChildViewById(rootView, id);
      if (aliPayPanel == null) {
        break missingId;
      }

      id = R.id.go_pay;
      TextView goPay = ViewBindings.findChildViewById(rootView, id);
      if (goPay == null) {
        break missingId;
      }

      id = R.id.tv_price;
      FontTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.wechat_check;
      CheckBox wechatCheck = ViewBindings.findChildViewById(rootView, id);
      if (wechatCheck == null) {
        break missingId;
      }

      id = R.id.wechat_pay_p;
      RelativeLayout wechatPayPanel = ViewBindings.findChildViewById(rootView, id);
      if (wechatPayPanel == null) {
        break missingId;
      }

      // Every child was found; the LinearLayout cast is the last step that can fail.
      return new DialogPayBinding((LinearLayout) rootView, aliCheck, aliPayPanel, goPay, price,
          title, wechatCheck, wechatPayPanel);
    }
    // id holds the ID whose lookup returned null, resolved to package:id/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
