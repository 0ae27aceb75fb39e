/*
 * Wraps the activity_login_user_info layout, whose root is a ScrollView. It exposes a title bar
 * from an included layout, a nickname field, a round image, a finish button, two option groups
 * named man and woman with their icons and texts, two texts, two inner layouts and a divider.
 * inflate builds the tree and hands it to bind, which resolves every child in a fixed order and
 * fills the final fields through the private constructor. The included layout is wrapped in its
 * own TitleBarBinding and kept as a nested binding, not as loose views. A missing id stops binding
 * at once and throws with that id's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding2.TitleBarBinding;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.library.widgets.ClearEditText;
import com.pelrolio.library.widgets.RoundImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * activity_login_user_info.xml - ScrollView (完善个人信息的视图绑定包装类)
 */
public final class ActivityLoginUserInfoBinding implements ViewBinding {
  @NonNull
  private final ScrollView root;

  /**
   * Public alias of the root ScrollView; bind does not look it up by id.
   */
  @NonNull
  public final ScrollView scroll;

  /**
   * include -> R.id.include
   */
  @NonNull
  public final TitleBarBinding includedBinding;

  @NonNull
  public final ClearEditText nicknameEdit;

  @NonNull
  public final Button finishButton;

  @NonNull
  public final RoundImageView icon;

  @NonNull
  public final ImageView manIcon;

  @NonNull
  public final ImageView womanIcon;

  @NonNull
  public final LinearLayout infoLayout2;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final LinearLayout manLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView manText;

  @NonNull
  public final TextView womanText;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout womanLayout;

  /**
   * Only bind calls this, and only once all lookups have returned non-null views, so every field
   * is set and non-null.
   */
  private ActivityLoginUserInfoBinding(@NonNull ScrollView root, @NonNull ScrollView scroll,
      @NonNull TitleBarBinding includedBinding, @NonNull ClearEditText nicknameEdit,
      @NonNull Button finishButton, @NonNull RoundImageView icon, @NonNull ImageView manIcon,
      @NonNull ImageView womanIcon, @NonNull LinearLayout infoLayout2,
      @NonNull LinearLayout infoLayout, @NonNull LinearLayout manLayout, @NonNull TextView title,
      @NonNull TextView subtitle, @NonNull TextView manText, @NonNull TextView womanText,
      @NonNull View divider, @NonNull LinearLayout womanLayout) {
    this.root = root;
    this.scroll = scroll;
    this.includedBinding = includedBinding;
    this.nicknameEdit = nicknameEdit;
    this.finishButton = finishButton;
    this.icon = icon;
    this.manIcon = manIcon;
    this.womanIcon = womanIcon;
    this.infoLayout2 = infoLayout2;
    this.infoLayout = infoLayout;
    this.manLayout = manLayout;
    this.title = title;
    this.subtitle = subtitle;
    this.manText = manText;
    this.womanText = womanText;
    this.divider = divider;
    this.womanLayout = womanLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  @NonNull
  public static ActivityLoginUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. Attaching happens in the next step,
    // so attachToParent set to true needs a non-null parent, and the view is appended as that
    // parent's last child.
    View root = inflater.inflate(R.layout.activity_login_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginUserInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rootView is itself the ScrollView, so it is cast rather than searched for. This cast runs
      // before any lookup, so a root of another type fails with ClassCastException before any
      // child is checked.
      ScrollView scroll = (ScrollView) rootView;

      // id is assigned before each lookup, so a break leaves it holding the first id that was not
      // found. If the include is absent, for instance, the error names R.id.include.
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The found view becomes the root of a nested TitleBarBinding before the remaining lookups
      // run, so anything this call throws ends binding here.
      TitleBarBinding includedBinding = TitleBarBinding.bind(include);

      id = R.id.login_userinfo_et_nickname;
      ClearEditText nicknameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nicknameEdit == null) {
        break missingId;
      }

      id = R.id.login_userinfo_finish;
      Button finishButton = ViewBindings.findChildViewById(rootView, id);
      if (finishButton == null) {
        break missingId;
      }

      id = R.id.login_userinfo_icon;
      RoundImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.login_userinfo_iv_man;
      ImageView manIcon = ViewBindings.findChildViewById(rootView, id);
      if (manIcon == null) {
        break missingId;
      }

      id = R.id.login_userinfo_iv_woman;
      ImageView womanIcon = ViewBindings.findChildViewById(rootView, id);
      if (womanIcon == null) {
        break missingId;
      }

      id = R.id.login_userinfo_l2;
      // infoLayout2 and infoLayout are separate views under different ids (login_userinfo_l2 and
      // login_userinfo_ll); the fields follow the id order.
      LinearLayout infoLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout2 == null) {
        break missingId;
      }

      id = R.id.login_userinfo_ll;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.login_userinfo_man;
      LinearLayout manLayout = ViewBindings.findChildViewById(rootView, id);
      if (manLayout == null) {
        break missingId;
      }

      id = R.id.login_userinfo_tv1;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.login_userinfo_tv2;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.login_userinfo_tv_man;
      TextView manText = ViewBindings.findChildViewById(rootView, id);
      if (manText == null) {
        break missingId;
      }

      id = R.id.login_userinfo_tv_woman;
      TextView womanText = ViewBindings.findChildViewById(rootView, id);
      if (womanText == null) {
        break missingId;
      }

      id = R.id.login_userinfo_view;
      // Bound as a plain View, so only its presence is checked, not its type.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.login_userinfo_woman;
      LinearLayout womanLayout = ViewBindings.findChildViewById(rootView, id);
      if (womanLayout == null) {
        break missingId;
      }

      // root and scroll receive the same rootView object. This second cast cannot fail once the
      // first one at the top has succeeded.
      return new ActivityLoginUserInfoBinding((ScrollView) rootView, scroll, includedBinding,
          nicknameEdit, finishButton, icon, manIcon, womanIcon, infoLayout2, infoLayout, manLayout,
          title, subtitle, manText, womanText, divider, womanLayout);
    }
    // Reached only by a break out of the labeled block. getResourceName turns the stored int into
    // a package:id/name string; a missing nickname field, for example, gives a name ending in
    // id/login_userinfo_et_nickname.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
