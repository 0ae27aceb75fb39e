/*
 * Binds the activity_personal_email layout and exposes ten children: a button, two text inputs,
 * two container layouts, four text views and a plain divider view. inflate inflates without
 * attaching, optionally adds the root to a parent itself, then hands off to bind. bind resolves
 * the ten children in a fixed order before building the binding. The first unresolved ID ends the
 * lookups at once and raises a NullPointerException carrying that resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.library.widgets.ClearEditText;

public final class ActivityPersonalEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Button emailBtBind;

  /**
   * The generic lookup result is assigned to this library type, so a view of another class under
   * email_et makes bind throw ClassCastException at that assignment.
   */
  @NonNull
  public final ClearEditText emailEt;

  @NonNull
  public final EditText emailEtCode;

  @NonNull
  public final LinearLayout emailLlNoBind;

  @NonNull
  public final RelativeLayout emailRlYesBind;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView emailTvCode;

  @NonNull
  public final TextView emailTvVerify;

  @NonNull
  public final TextView emailTvYesBind;

  /**
   * Looked up with R.id.view, so the field name does not match its layout ID.
   */
  @NonNull
  public final View divider;

  private ActivityPersonalEmailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull Button emailBtBind,
      @NonNull ClearEditText emailEt, @NonNull EditText emailEtCode,
      @NonNull LinearLayout emailLlNoBind, @NonNull RelativeLayout emailRlYesBind,
      @NonNull TextView emailText, @NonNull TextView emailTvCode, @NonNull TextView emailTvVerify,
      @NonNull TextView emailTvYesBind, @NonNull View divider) {
    this.rootView = rootView;
    this.container = container;
    this.emailBtBind = emailBtBind;
    this.emailEt = emailEt;
    this.emailEtCode = emailEtCode;
    this.emailLlNoBind = emailLlNoBind;
    this.emailRlYesBind = emailRlYesBind;
    this.emailText = emailText;
    this.emailTvCode = emailTvCode;
    this.emailTvVerify = emailTvVerify;
    this.emailTvYesBind = emailTvYesBind;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the parent only provides layout parameters. Passing
    // attachToParent true with a null parent makes the addView below throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_personal_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalEmailBinding bind(@NonNull View rootView) {
    // This cast comes before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException before any missing child could be reported.
    LinearLayout container = (LinearLayout) rootView;

    // Each lookup first stores its ID, so the error below can name the missing view.
    int id;
    // Each null result breaks to the throw with id still set. For example, if email_bt_bind is
    // found but email_et is not, the message names email_et, and none of the eight later IDs are
    // checked.
    missingId: {
      id = R.id.email_bt_bind;
      Button emailBtBind = ViewBindings.findChildViewById(rootView, id);
      if (emailBtBind == null) {
        break missingId;
      }

      id = R.id.email_et;
      ClearEditText emailEt = ViewBindings.findChildViewById(rootView, id);
      if (emailEt == null) {
        break missingId;
      }

      id = R.id.email_et_code;
      EditText emailEtCode = ViewBindings.findChildViewById(rootView, id);
      if (emailEtCode == null) {
        break missingId;
      }

      id = R.id.email_ll_no_bind;
      LinearLayout emailLlNoBind = ViewBindings.findChildViewById(rootView, id);
      if (emailLlNoBind == null) {
        break missingId;
      }

      id = R.id.email_rl_yes_bind;
      RelativeLayout emailRlYesBind = ViewBindings.findChildViewById(rootView, id);
      if (emailRlYesBind == null) {
        break missingId;
      }

      id = R.id.email_text;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.email_tv_code;
      TextView emailTvCode = ViewBindings.findChildViewById(rootView, id);
      if (emailTvCode == null) {
        break missingId;
      }

      id = R.id.email_tv_verify;
      TextView emailTvVerify = ViewBindings.findChildViewById(rootView, id);
      if (emailTvVerify == null) {
        break missingId;
      }

      id = R.id.email_tv_yes_bind;
      TextView emailTvYesBind = ViewBindings.findChildViewById(rootView, id);
      if (emailTvYesBind == null) {
        break missingId;
      }

      // Last of the ten lookups; reaching the return below means every required child was found.
      id = R.id.view;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly; the root and container
      // receive the same view.
      return new ActivityPersonalEmailBinding((LinearLayout) rootView, container, emailBtBind,
          emailEt, emailEtCode, emailLlNoBind, emailRlYesBind, emailText, emailTvCode, emailTvVerify,
          emailTvYesBind, divider);
    }
    // Computed only on failure; getResourceName returns a name of the form package:type/entry for
    // the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
