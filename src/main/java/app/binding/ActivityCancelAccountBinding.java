/*
 * Wraps the activity_cancel_account layout so callers reach its views as typed final fields: an
 * agree button, a check box with its text, a tips text, and a warning icon and text, all under a
 * LinearLayout root. Both inflate overloads build the view tree and pass it to bind. bind finds
 * each child by id in a fixed order and creates the instance only after every lookup succeeds.
 * Otherwise it throws, naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.library.widgets.FontTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * activity_cancel_account.xml - LinearLayout (账号注销提示页面的视图绑定包装类)
 */
public final class ActivityCancelAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView agreeButton;

  @NonNull
  public final CheckBox readCheckBox;

  @NonNull
  public final TextView readText;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final ImageView warnIcon;

  @NonNull
  public final FontTextView warnText;

  private ActivityCancelAccountBinding(@NonNull LinearLayout root, @NonNull TextView agreeButton,
      @NonNull CheckBox readCheckBox, @NonNull TextView readText, @NonNull TextView tipsText,
      @NonNull ImageView warnIcon, @NonNull FontTextView warnText) {
    this.root = root;
    this.agreeButton = agreeButton;
    this.readCheckBox = readCheckBox;
    this.readText = readText;
    this.tipsText = tipsText;
    this.warnIcon = warnIcon;
    this.warnText = warnText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets parent supply layout params. Attaching is done
    // by hand below, so passing true requires a non-null parent, and the view becomes that
    // parent's last child.
    View root = inflater.inflate(R.layout.activity_cancel_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step stores the id before its lookup, so a break leaves id at the view that was
      // missing. For example, an absent check box leaves R.id.cancel_account_isRead in id.
      id = R.id.cancel_account_agreeButton;
      TextView agreeButton = ViewBindings.findChildViewById(rootView, id);
      if (agreeButton == null) {
        break missingId;
      }

      id = R.id.cancel_account_isRead;
      CheckBox readCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (readCheckBox == null) {
        break missingId;
      }

      id = R.id.cancel_account_readText;
      TextView readText = ViewBindings.findChildViewById(rootView, id);
      if (readText == null) {
        break missingId;
      }

      id = R.id.cancel_account_tips;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      id = R.id.cancel_account_warnImg;
      ImageView warnIcon = ViewBindings.findChildViewById(rootView, id);
      if (warnIcon == null) {
        break missingId;
      }

      id = R.id.cancel_account_warnText;
      FontTextView warnText = ViewBindings.findChildViewById(rootView, id);
      if (warnText == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a root that is not a LinearLayout
      // fails with ClassCastException instead of the missing-view error.
      return new ActivityCancelAccountBinding((LinearLayout) rootView, agreeButton, readCheckBox,
          readText, tipsText, warnIcon, warnText);
    }
    // Reached only by a break. getResourceName turns the stored int into a package:id/name string,
    // so the message ends in id/cancel_account_isRead in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
