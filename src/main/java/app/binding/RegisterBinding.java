/*
 * Binds the views of layout R.layout.activity_register (input fields, their labels, buttons,
 * checkbox, agreement texts and containers) to non-null fields. Callers use inflate, which
 * inflates the layout and hands its root to bind, or call bind directly on an inflated tree. bind
 * first takes the root as the content layout. It then looks up each required child by ID in a
 * fixed order and constructs the instance only when all twenty-three are found. The first absent
 * ID ends binding with a NullPointerException that names it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.widget.loginstyle.KeyboardLayout;
import com.pelrolio.library.widgets.FontTextView;

public final class RegisterBinding implements ViewBinding {
  /**
   * The root view passed to bind; contentLayout references this same object.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * Not looked up: bind assigns the cast root itself, so this is identical to what getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView badSignImage;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final KeyboardLayout keyboardLayout;

  /**
   * Both line views are plain View, so a view of any class at these IDs passes the lookup.
   */
  @NonNull
  public final View loginLines3;

  @NonNull
  public final View loginLines4;

  /**
   * Bound from R.id.login_privater_parent; the field name differs from the ID spelling, so search
   * the layout by the ID.
   */
  @NonNull
  public final LinearLayout privateParent;

  @NonNull
  public final ImageView wxLoginImage;

  @NonNull
  public final Button registerButton;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final TextView passwordText;

  @NonNull
  public final EditText telEdit;

  @NonNull
  public final TextView telText;

  @NonNull
  public final ImageView editPasswordImage;

  @NonNull
  public final ConstraintLayout registerLayout;

  @NonNull
  public final TextView sendCodeText;

  /**
   * The field type, not the ID, decides the required class: the view at R.id.register_tv_toLogin
   * must be a LinearLayout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout toLoginLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final TextView agreementUserText;

  @NonNull
  public final TextView wechatLoginText;

  @NonNull
  public final FontTextView welcomeText;

  /**
   * Private and without checks; bind passes every argument already non-null and in declaration
   * order.
   */
  private RegisterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull ImageView badSignImage, @NonNull CheckBox checkBox,
      @NonNull KeyboardLayout keyboardLayout, @NonNull View loginLines3,
      @NonNull View loginLines4, @NonNull LinearLayout privateParent,
      @NonNull ImageView wxLoginImage, @NonNull Button registerButton,
      @NonNull EditText codeEdit, @NonNull TextView codeText, @NonNull EditText passwordEdit,
      @NonNull TextView passwordText, @NonNull EditText telEdit, @NonNull TextView telText,
      @NonNull ImageView editPasswordImage, @NonNull ConstraintLayout registerLayout,
      @NonNull TextView sendCodeText, @NonNull LinearLayout toLoginLayout,
      @NonNull ScrollView scrollView, @NonNull TextView agreementText,
      @NonNull TextView agreementUserText, @NonNull TextView wechatLoginText,
      @NonNull FontTextView welcomeText) {
    this.root = rootView;
    this.contentLayout = contentLayout;
    this.badSignImage = badSignImage;
    this.checkBox = checkBox;
    this.keyboardLayout = keyboardLayout;
    this.loginLines3 = loginLines3;
    this.loginLines4 = loginLines4;
    this.privateParent = privateParent;
    this.wxLoginImage = wxLoginImage;
    this.registerButton = registerButton;
    this.codeEdit = codeEdit;
    this.codeText = codeText;
    this.passwordEdit = passwordEdit;
    this.passwordText = passwordText;
    this.telEdit = telEdit;
    this.telText = telText;
    this.editPasswordImage = editPasswordImage;
    this.registerLayout = registerLayout;
    this.sendCodeText = sendCodeText;
    this.toLoginLayout = toLoginLayout;
    this.scrollView = scrollView;
    this.agreementText = agreementText;
    this.agreementUserText = agreementUserText;
    this.wechatLoginText = wechatLoginText;
    this.welcomeText = welcomeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, which is also contentLayout.
    return root;
  }

  @NonNull
  public static RegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root rather than parent.
    // Attaching happens afterwards with addView, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by name.
    int id;
    // After a break, id is the ID whose lookup returned null. Example: if badsign through
    // register_et_tel are found but register_et_tel_text is not, id is R.id.register_et_tel_text
    // and the message ends with its resource name.
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout throws ClassCastException
      // before missing children are checked; this cast makes contentLayout and root the same
      // object.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.badsign;
      // The lookup searches below rootView, and the generic result is cast to ImageView on
      // assignment, so a view of another class at this ID throws ClassCastException.
      ImageView badSignImage = ViewBindings.findChildViewById(rootView, id);
      if (badSignImage == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.keyboardLayout;
      KeyboardLayout keyboardLayout = ViewBindings.findChildViewById(rootView, id);
      if (keyboardLayout == null) {
        break missingId;
      }

      id = R.id.login_lines_3;
      View loginLines3 = ViewBindings.findChildViewById(rootView, id);
      if (loginLines3 == null) {
        break missingId;
      }

      id = R.id.login_lines_4;
      View loginLines4 = ViewBindings.findChildViewById(rootView, id);
      if (loginLines4 == null) {
        break missingId;
      }

      id = R.id.login_privater_parent;
      LinearLayout privateParent = ViewBindings.findChildViewById(rootView, id);
      if (privateParent == null) {
        break missingId;
      }

      id = R.id.login_WX;
      ImageView wxLoginImage = ViewBindings.findChildViewById(rootView, id);
      if (wxLoginImage == null) {
        break missingId;
      }

      id = R.id.register_bt_toregister;
      Button registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.register_et_code;
      EditText codeEdit = ViewBindings.findChildViewById(rootView, id);
      if (codeEdit == null) {
        break missingId;
      }

      id = R.id.register_et_code_text;
      TextView codeText = ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.register_et_password;
      EditText passwordEdit = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.register_et_password_text;
      TextView passwordText = ViewBindings.findChildViewById(rootView, id);
      if (passwordText == null) {
        break missingId;
      }

      id = R.id.register_et_tel;
      EditText telEdit = ViewBindings.findChildViewById(rootView, id);
      if (telEdit == null) {
        break missingId;
      }

      id = R.id.register_et_tel_text;
      TextView telText = ViewBindings.findChildViewById(rootView, id);
      if (telText == null) {
        break missingId;
      }

      id = R.id.register_iv_edit_password;
      ImageView editPasswordImage = ViewBindings.findChildViewById(rootView, id);
      if (editPasswordImage == null) {
        break missingId;
      }

      id = R.id.register_ll;
      ConstraintLayout registerLayout = ViewBindings.findChildViewById(rootView, id);
      if (registerLayout == null) {
        break missingId;
      }

      id = R.id.register_tv_code;
      TextView sendCodeText = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeText == null) {
        break missingId;
      }

      id = R.id.register_tv_toLogin;
      LinearLayout toLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (toLoginLayout == null) {
        break missingId;
      }

      id = R.id.scrollview_register;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.tv_agreement_user;
      TextView agreementUserText = ViewBindings.findChildViewById(rootView, id);
      if (agreementUserText == null) {
        break missingId;
      }

      id = R.id.tv_wechat_login;
      TextView wechatLoginText = ViewBindings.findChildViewById(rootView, id);
      if (wechatLoginText == null) {
        break missingId;
      }

      id = R.id.welcome;
      FontTextView welcomeText = ViewBindings.findChildViewById(rootView, id);
      if (welcomeText == null) {
        break missingId;
      }

      // Only reached when every lookup returned non-null; the same rootView is passed both as root
      // and as contentLayout.
      return new RegisterBinding((LinearLayout) rootView, contentLayout, badSignImage, checkBox,
          keyboardLayout, loginLines3, loginLines4, privateParent, wxLoginImage, registerButton,
          codeEdit, codeText, passwordEdit, passwordText, telEdit, telText, editPasswordImage,
          registerLayout, sendCodeText, toLoginLayout, scrollView, agreementText, agreementUserText,
          wechatLoginText, welcomeText);
    }
    // getResourceName turns the numeric ID into its package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
