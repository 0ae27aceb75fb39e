package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.pelrolio.judicature.exam.R;

import a.i0_2;
import a.j0_2;
import o0.c_2;
import o0.d_2;

/**
 * Holds the views of R.layout.activity_personal_password: three password EditTexts, a *_clean
 * image view for each, and the bt_password view.
 */
public final class PersonalPasswordBinding implements c_2 {
    @i0_2
    private final LinearLayout root;

    @i0_2
    public final AppCompatImageView againPasswordClean;

    @i0_2
    public final AppCompatImageView newPasswordClean;

    @i0_2
    public final AppCompatImageView oldPasswordClean;

    @i0_2
    public final TextView passwordButton;

    @i0_2
    public final EditText againPasswordEdit;

    @i0_2
    public final EditText newPasswordEdit;

    @i0_2
    public final EditText oldPasswordEdit;

    @i0_2
    public final LinearLayout rootLayout;

    /**
     * The three AppCompatImageView and three EditText arguments share types and are matched by
     * position. bind must pass them in the again, new, old order listed here, or fields get
     * crossed with no compile error.
     */
    private PersonalPasswordBinding(@i0_2 LinearLayout root, @i0_2 LinearLayout rootLayout,
                                    @i0_2 AppCompatImageView againPasswordClean, @i0_2 AppCompatImageView newPasswordClean,
                                    @i0_2 AppCompatImageView oldPasswordClean, @i0_2 TextView passwordButton,
                                    @i0_2 EditText againPasswordEdit, @i0_2 EditText newPasswordEdit,
                                    @i0_2 EditText oldPasswordEdit) {
        this.root = root;
        this.rootLayout = rootLayout;
        this.againPasswordClean = againPasswordClean;
        this.newPasswordClean = newPasswordClean;
        this.oldPasswordClean = oldPasswordClean;
        this.passwordButton = passwordButton;
        this.againPasswordEdit = againPasswordEdit;
        this.newPasswordEdit = newPasswordEdit;
        this.oldPasswordEdit = oldPasswordEdit;
    }

    @Override
    @i0_2
    public LinearLayout c() {
        return root;
    }

    @i0_2
    public static PersonalPasswordBinding inflate(@i0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, or addView throws
     * NullPointerException.
     */
    @i0_2
    public static PersonalPasswordBinding inflate(@i0_2 LayoutInflater inflater,
                                                  @j0_2 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_personal_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout; the cast fails before any lookup otherwise.
     */
    @i0_2
    public static PersonalPasswordBinding bind(@i0_2 View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its resource name.
        LinearLayout rootView_ = (LinearLayout) rootView;
        // After a break, id holds the first ID whose lookup returned null, and that ID is the one
        // reported.
        int id;
        missingId: {
            id = R.id.app_again_password_clean;
            AppCompatImageView appAgainPasswordClean = (AppCompatImageView) d_2.a(rootView, id);
            if (appAgainPasswordClean == null) {
                break missingId;
            }

            id = R.id.app_new_password_clean;
            AppCompatImageView appNewPasswordClean = (AppCompatImageView) d_2.a(rootView, id);
            if (appNewPasswordClean == null) {
                break missingId;
            }

            id = R.id.app_old_password_clean;
            AppCompatImageView appOldPasswordClean = (AppCompatImageView) d_2.a(rootView, id);
            if (appOldPasswordClean == null) {
                break missingId;
            }

            id = R.id.bt_password;
            TextView btPassword = (TextView) d_2.a(rootView, id);
            if (btPassword == null) {
                break missingId;
            }

            id = R.id.et_again_password;
            EditText etAgainPassword = (EditText) d_2.a(rootView, id);
            if (etAgainPassword == null) {
                break missingId;
            }

            id = R.id.et_new_password;
            EditText etNewPassword = (EditText) d_2.a(rootView, id);
            if (etNewPassword == null) {
                break missingId;
            }

            id = R.id.et_old_password;
            EditText etOldPassword = (EditText) d_2.a(rootView, id);
            if (etOldPassword == null) {
                break missingId;
            }

            // The same rootView fills both root and rootLayout.
            return new PersonalPasswordBinding((LinearLayout) rootView, rootView_, appAgainPasswordClean,
                    appNewPasswordClean, appOldPasswordClean, btPassword, etAgainPassword, etNewPassword,
                    etOldPassword);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
