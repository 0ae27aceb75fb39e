/*
 * Wraps an inflated forgot-password screen so callers reach its sixteen named child views through
 * final fields instead of repeated id lookups. Either inflate overload builds the view tree and
 * hands the root to bind, which looks up each required child by id in a fixed order. If any lookup
 * fails, bind stops and throws with that view's resource name, so a returned binding always has
 * every field filled. The root RelativeLayout is held twice: privately for getRoot and publicly as
 * rootLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.widget.loginstyle.KeyboardLayout;
import com.pelrolio.library.widgets.FontTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for {@code R.layout.activity_forget_password}.
 */
public final class ActivityForgetPasswordBinding implements ViewBinding {
    /**
     * Returned by getRoot; the same object as rootLayout, since bind passes the cast root for both
     * parameters.
     */
    @NonNull private final RelativeLayout rootView;
    @NonNull public final RelativeLayout rootLayout;
    @NonNull public final ImageView badsign;
    @NonNull public final EditText forgetEtCode;
    @NonNull public final EditText forgetEtPassword;
    @NonNull public final EditText forgetEtTel;
    @NonNull public final ImageView forgetIvEditPassword;
    @NonNull public final ConstraintLayout forgetLl;
    @NonNull public final Button forgetPasswordConfirm;
    @NonNull public final TextView forgetTvCode;
    @NonNull public final KeyboardLayout keyboardLayout;
    @NonNull public final TextView registerEtCodeText;
    @NonNull public final TextView registerEtPasswordText;
    @NonNull public final TextView registerEtTelText;
    @NonNull public final LinearLayout registerTvToLogin;
    @NonNull public final ScrollView scrollview;
    @NonNull public final FontTextView welcome;

    /**
     * Private so that instances come only from bind, which has already checked that each argument
     * was found.
     */
    private ActivityForgetPasswordBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout rootLayout, @NonNull ImageView badsign,
            @NonNull EditText forgetEtCode, @NonNull EditText forgetEtPassword,
            @NonNull EditText forgetEtTel, @NonNull ImageView forgetIvEditPassword,
            @NonNull ConstraintLayout forgetLl, @NonNull Button forgetPasswordConfirm,
            @NonNull TextView forgetTvCode, @NonNull KeyboardLayout keyboardLayout,
            @NonNull TextView registerEtCodeText, @NonNull TextView registerEtPasswordText,
            @NonNull TextView registerEtTelText, @NonNull LinearLayout registerTvToLogin,
            @NonNull ScrollView scrollview, @NonNull FontTextView welcome) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.badsign = badsign;
        this.forgetEtCode = forgetEtCode;
        this.forgetEtPassword = forgetEtPassword;
        this.forgetEtTel = forgetEtTel;
        this.forgetIvEditPassword = forgetIvEditPassword;
        this.forgetLl = forgetLl;
        this.forgetPasswordConfirm = forgetPasswordConfirm;
        this.forgetTvCode = forgetTvCode;
        this.keyboardLayout = keyboardLayout;
        this.registerEtCodeText = registerEtCodeText;
        this.registerEtPasswordText = registerEtPasswordText;
        this.registerEtTelText = registerEtTelText;
        this.registerTvToLogin = registerTvToLogin;
        this.scrollview = scrollview;
        this.welcome = welcome;
    }

    /**
     * Narrows the ViewBinding return type to RelativeLayout, so callers such as setContentView get
     * the concrete root without a cast.
     */
    @Override
    @NonNull public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container until it is
     * attached elsewhere.
     */
    @NonNull
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout root rather than the parent, which
        // bind needs; the parent, when given, only supplies layout params. If attachToParent is
        // true, parent must be non-null or addView below throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root that is not a RelativeLayout fails with
        // ClassCastException before any id is checked.
        RelativeLayout rootLayout = (RelativeLayout) rootView;
        int id;
        // Each failed lookup breaks out of this labeled block past the return to the throw below,
        // and id still holds the id that was being tried. For example, if badsign, forget_et_code
        // and forget_et_password are found but forget_et_tel is not, id is R.id.forget_et_tel when
        // the throw runs.
        missingId: {
        // Lookups run in this fixed order, and only the first missing view is reported; later ones
        // are never tried.
        id = R.id.badsign;
        ImageView badsign = ViewBindings.findChildViewById(rootView, id);
        if (badsign == null) {
            break missingId;
        }

        id = R.id.forget_et_code;
        EditText forgetEtCode = ViewBindings.findChildViewById(rootView, id);
        if (forgetEtCode == null) {
            break missingId;
        }

        id = R.id.forget_et_password;
        EditText forgetEtPassword = ViewBindings.findChildViewById(rootView, id);
        if (forgetEtPassword == null) {
            break missingId;
        }

        id = R.id.forget_et_tel;
        EditText forgetEtTel = ViewBindings.findChildViewById(rootView, id);
        if (forgetEtTel == null) {
            break missingId;
        }

        id = R.id.forget_iv_edit_password;
        ImageView forgetIvEditPassword = ViewBindings.findChildViewById(rootView, id);
        if (forgetIvEditPassword == null) {
            break missingId;
        }

        id = R.id.forget_ll;
        ConstraintLayout forgetLl = ViewBindings.findChildViewById(rootView, id);
        if (forgetLl == null) {
            break missingId;
        }

        id = R.id.forget_password_confirm;
        Button forgetPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
        if (forgetPasswordConfirm == null) {
            break missingId;
        }

        id = R.id.forget_tv_code;
        TextView forgetTvCode = ViewBindings.findChildViewById(rootView, id);
        if (forgetTvCode == null) {
            break missingId;
        }

        // The typed assignment is an unchecked cast, so a view with this id that is not a
        // KeyboardLayout fails with ClassCastException, not the missing-view exception.
        id = R.id.keyboardLayout;
        KeyboardLayout keyboardLayout = ViewBindings.findChildViewById(rootView, id);
        if (keyboardLayout == null) {
            break missingId;
        }

        id = R.id.register_et_code_text;
        TextView registerEtCodeText = ViewBindings.findChildViewById(rootView, id);
        if (registerEtCodeText == null) {
            break missingId;
        }

        id = R.id.register_et_password_text;
        TextView registerEtPasswordText = ViewBindings.findChildViewById(rootView, id);
        if (registerEtPasswordText == null) {
            break missingId;
        }

        id = R.id.register_et_tel_text;
        TextView registerEtTelText = ViewBindings.findChildViewById(rootView, id);
        if (registerEtTelText == null) {
            break missingId;
        }

        id = R.id.register_tv_toLogin;
        LinearLayout registerTvToLogin = ViewBindings.findChildViewById(rootView, id);
        if (registerTvToLogin == null) {
            break missingId;
        }

        id = R.id.scrollview;
        ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
        if (scrollview == null) {
            break missingId;
        }

        id = R.id.welcome;
        FontTextView welcome = ViewBindings.findChildViewById(rootView, id);
        if (welcome == null) {
            break missingId;
        }

        // Reached only when all fifteen lookups returned non-null, so every @NonNull field of the
        // new binding holds a view.
        return new ActivityForgetPasswordBinding(rootLayout, rootLayout, badsign, forgetEtCode, forgetEtPassword, forgetEtTel, forgetIvEditPassword, forgetLl, forgetPasswordConfirm, forgetTvCode, keyboardLayout, registerEtCodeText, registerEtPasswordText, registerEtTelText, registerTvToLogin, scrollview, welcome);
        }
        // getResourceName turns the failed int id into its package:type/entry name for the
        // message, for example one ending in id/forget_et_tel.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
