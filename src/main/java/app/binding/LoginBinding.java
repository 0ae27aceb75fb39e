/*
 * Gives typed access to the 24 child views of a login screen layout plus its RelativeLayout root.
 * inflate creates the tree and passes the root to bind, which looks up each child by ID beneath
 * the root in a fixed sequence and stops at the first one absent. Only when every lookup succeeds
 * does bind call the private constructor, which copies the views into final fields; root and
 * rootLayout end up holding the same view. Field names differ from the layout IDs, and the link
 * between them exists only through the argument order of that constructor call.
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

public final class LoginBinding implements ViewBinding {
    /**
     * Same object as rootLayout; bind passes the single root view for both.
     */
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final ImageView badSignIcon;

    @NonNull
    public final KeyboardLayout keyboardLayout;

    @NonNull
    public final Button loginButton;

    @NonNull
    public final ConstraintLayout loginCenterRoot;

    @NonNull
    public final EditText passwordInput;

    @NonNull
    public final EditText telInput;

    /**
     * Declared as TextView and filled from the login_iv_edit_getTelNum ID, so the view there must
     * be a TextView or subclass or bind throws ClassCastException.
     */
    @NonNull
    public final TextView getTelNumLabel;

    @NonNull
    public final ImageView editPasswordIcon;

    /**
     * line1 to line4 are typed as plain View, so any view class under their IDs is accepted.
     */
    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    @NonNull
    public final View line3;

    @NonNull
    public final View line4;

    @NonNull
    public final TextView privacyAgreement;

    @NonNull
    public final TextView userAgreement;

    @NonNull
    public final CheckBox privacyCheckBox;

    @NonNull
    public final LinearLayout privacyParent;

    @NonNull
    public final FontTextView switchLeft;

    @NonNull
    public final FontTextView switchRight;

    @NonNull
    public final TextView toRegister;

    @NonNull
    public final ImageView wxIcon;

    @NonNull
    public final TextView losePassword;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView wechatLoginText;

    @NonNull
    public final FontTextView welcome;

    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Arguments are positional and many share a type (two EditTexts, four Views, several TextViews
     * and FontTextViews), so a swapped pair still compiles and puts the wrong view in a field;
     * keep this order in step with the call at the end of bind.
     */
    private LoginBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout rootLayout, @NonNull ImageView badSignIcon,
                         @NonNull KeyboardLayout keyboardLayout, @NonNull Button loginButton, @NonNull ConstraintLayout loginCenterRoot,
                         @NonNull EditText passwordInput, @NonNull EditText telInput, @NonNull TextView getTelNumLabel,
                         @NonNull ImageView editPasswordIcon, @NonNull View line1, @NonNull View line2,
                         @NonNull View line3, @NonNull View line4, @NonNull TextView privacyAgreement,
                         @NonNull TextView userAgreement, @NonNull CheckBox privacyCheckBox, @NonNull LinearLayout privacyParent,
                         @NonNull FontTextView switchLeft, @NonNull FontTextView switchRight, @NonNull TextView toRegister,
                         @NonNull ImageView wxIcon, @NonNull TextView losePassword, @NonNull ScrollView scrollView, @NonNull TextView wechatLoginText,
                         @NonNull FontTextView welcome) {
        this.root = root;
        this.rootLayout = rootLayout;
        this.badSignIcon = badSignIcon;
        this.keyboardLayout = keyboardLayout;
        this.loginButton = loginButton;
        this.loginCenterRoot = loginCenterRoot;
        this.passwordInput = passwordInput;
        this.telInput = telInput;
        this.getTelNumLabel = getTelNumLabel;
        this.editPasswordIcon = editPasswordIcon;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
        this.privacyAgreement = privacyAgreement;
        this.userAgreement = userAgreement;
        this.privacyCheckBox = privacyCheckBox;
        this.privacyParent = privacyParent;
        this.switchLeft = switchLeft;
        this.switchRight = switchRight;
        this.toRegister = toRegister;
        this.wxIcon = wxIcon;
        this.losePassword = losePassword;
        this.scrollView = scrollView;
        this.wechatLoginText = wechatLoginText;
        this.welcome = welcome;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here makes inflate return the layout root, not the parent; attaching is
        // done by addView below, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its resource name.
        RelativeLayout rootView_ = (RelativeLayout) rootView;
        // The root cast above happens before any lookup, so a root that is not a RelativeLayout
        // fails with ClassCastException before any missing-ID check.
        int id;
        missingId: {
            id = R.id.badsign;
            // findChildViewById looks only among descendants of rootView; its generic result is
            // cast on assignment, so a view of the wrong class throws ClassCastException rather
            // than taking the break.
            ImageView badsign = ViewBindings.findChildViewById(rootView, id);
            if (badsign == null) {
                break missingId;
            }

            id = R.id.keyboardLayou;
            KeyboardLayout keyboardLayou = ViewBindings.findChildViewById(rootView, id);
            if (keyboardLayou == null) {
                break missingId;
            }

            id = R.id.login_bt1;
            Button loginBt1 = ViewBindings.findChildViewById(rootView, id);
            if (loginBt1 == null) {
                break missingId;
            }

            id = R.id.login_center_root;
            ConstraintLayout loginCenterRoot = ViewBindings.findChildViewById(rootView, id);
            if (loginCenterRoot == null) {
                break missingId;
            }

            // login_et_password feeds passwordInput and login_et_tel feeds telInput; both are
            // EditText, so only their positions in the constructor call keep them apart.
            id = R.id.login_et_password;
            EditText loginEtPassword = ViewBindings.findChildViewById(rootView, id);
            if (loginEtPassword == null) {
                break missingId;
            }

            id = R.id.login_et_tel;
            EditText loginEtTel = ViewBindings.findChildViewById(rootView, id);
            if (loginEtTel == null) {
                break missingId;
            }

            id = R.id.login_iv_edit_getTelNum;
            TextView loginIvEditGetTelNum = ViewBindings.findChildViewById(rootView, id);
            if (loginIvEditGetTelNum == null) {
                break missingId;
            }

            id = R.id.login_iv_edit_password;
            ImageView loginIvEditPassword = ViewBindings.findChildViewById(rootView, id);
            if (loginIvEditPassword == null) {
                break missingId;
            }

            // The order of these lookups only decides which ID is reported when several are
            // absent: the first absent one in this sequence is named and later ones are never
            // checked.
            id = R.id.login_lines_1;
            View loginLines1 = ViewBindings.findChildViewById(rootView, id);
            if (loginLines1 == null) {
                break missingId;
            }

            id = R.id.login_lines_2;
            View loginLines2 = ViewBindings.findChildViewById(rootView, id);
            if (loginLines2 == null) {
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

            id = R.id.login_privater_agreement;
            TextView loginPrivaterAgreement = ViewBindings.findChildViewById(rootView, id);
            if (loginPrivaterAgreement == null) {
                break missingId;
            }

            id = R.id.login_privater_agreement_user;
            TextView loginPrivaterAgreementUser = ViewBindings.findChildViewById(rootView, id);
            if (loginPrivaterAgreementUser == null) {
                break missingId;
            }

            id = R.id.login_privater_checkbox;
            CheckBox loginPrivaterCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (loginPrivaterCheckbox == null) {
                break missingId;
            }

            id = R.id.login_privater_parent;
            LinearLayout loginPrivaterParent = ViewBindings.findChildViewById(rootView, id);
            if (loginPrivaterParent == null) {
                break missingId;
            }

            id = R.id.login_switch_left;
            FontTextView loginSwitchLeft = ViewBindings.findChildViewById(rootView, id);
            if (loginSwitchLeft == null) {
                break missingId;
            }

            id = R.id.login_switch_right;
            FontTextView loginSwitchRight = ViewBindings.findChildViewById(rootView, id);
            if (loginSwitchRight == null) {
                break missingId;
            }

            id = R.id.login_toRegister;
            TextView loginToRegister = ViewBindings.findChildViewById(rootView, id);
            if (loginToRegister == null) {
                break missingId;
            }

            id = R.id.login_WX;
            ImageView loginWX = ViewBindings.findChildViewById(rootView, id);
            if (loginWX == null) {
                break missingId;
            }

            id = R.id.losePassword;
            TextView losePassword = ViewBindings.findChildViewById(rootView, id);
            if (losePassword == null) {
                break missingId;
            }

            id = R.id.scrollview;
            ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
            if (scrollview == null) {
                break missingId;
            }

            id = R.id.tv_wechat_login;
            TextView tvWechatLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvWechatLogin == null) {
                break missingId;
            }

            id = R.id.welcome;
            FontTextView welcome = ViewBindings.findChildViewById(rootView, id);
            if (welcome == null) {
                break missingId;
            }

            // rootView is given twice, once cast here and once as the earlier rootView_, which is
            // why root and rootLayout hold the same view.
            return new LoginBinding((RelativeLayout) rootView, rootView_, badsign, keyboardLayou, loginBt1,
                    loginCenterRoot, loginEtPassword, loginEtTel, loginIvEditGetTelNum, loginIvEditPassword,
                    loginLines1, loginLines2, loginLines3, loginLines4, loginPrivaterAgreement,
                    loginPrivaterAgreementUser, loginPrivaterCheckbox, loginPrivaterParent, loginSwitchLeft,
                    loginSwitchRight, loginToRegister, loginWX, losePassword, scrollview, tvWechatLogin,
                    welcome);
        }
        // Example: if every view up to login_WX exists but losePassword does not, id was last set
        // to the losePassword ID and the exception names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
