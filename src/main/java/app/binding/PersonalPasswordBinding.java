/*
 * Gives typed access to a form layout with three EditTexts, three AppCompatImageViews and a
 * TextView under bt_password, all beneath a LinearLayout root. inflate creates the view tree and
 * passes its root to bind. bind collects the seven children in a fixed sequence and constructs the
 * binding only when all are present. root and rootLayout then hold the same view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.pelrolio.judicature.exam.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PersonalPasswordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final AppCompatImageView againPasswordClean;

    @NonNull
    public final AppCompatImageView newPasswordClean;

    @NonNull
    public final AppCompatImageView oldPasswordClean;

    @NonNull
    public final TextView passwordButton;

    @NonNull
    public final EditText againPasswordEdit;

    @NonNull
    public final EditText newPasswordEdit;

    @NonNull
    public final EditText oldPasswordEdit;

    /**
     * Same view as root, since bind passes the one root view for both parameters.
     */
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Arguments are positional with three AppCompatImageViews and three EditTexts in a row, so
     * swapping two of a kind compiles and silently binds the wrong view; keep the order in step
     * with the call in bind.
     */
    private PersonalPasswordBinding(@NonNull LinearLayout root, @NonNull LinearLayout rootLayout,
                                    @NonNull AppCompatImageView againPasswordClean, @NonNull AppCompatImageView newPasswordClean,
                                    @NonNull AppCompatImageView oldPasswordClean, @NonNull TextView passwordButton,
                                    @NonNull EditText againPasswordEdit, @NonNull EditText newPasswordEdit,
                                    @NonNull EditText oldPasswordEdit) {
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
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static PersonalPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PersonalPasswordBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the returned view is the layout root; addView below does the
        // attaching and requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_personal_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PersonalPasswordBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its resource name.
        LinearLayout rootView_ = (LinearLayout) rootView;
        // The cast above runs before any lookup, so a root that is not a LinearLayout fails with
        // ClassCastException first.
        int id;
        missingId: {
            id = R.id.app_again_password_clean;
            // findChildViewById searches only beneath rootView; the generic result is cast on
            // assignment, so a view of another class under this ID throws ClassCastException
            // instead of breaking out.
            AppCompatImageView appAgainPasswordClean = ViewBindings.findChildViewById(rootView, id);
            if (appAgainPasswordClean == null) {
                break missingId;
            }

            id = R.id.app_new_password_clean;
            AppCompatImageView appNewPasswordClean = ViewBindings.findChildViewById(rootView, id);
            if (appNewPasswordClean == null) {
                break missingId;
            }

            id = R.id.app_old_password_clean;
            AppCompatImageView appOldPasswordClean = ViewBindings.findChildViewById(rootView, id);
            if (appOldPasswordClean == null) {
                break missingId;
            }

            id = R.id.bt_password;
            TextView btPassword = ViewBindings.findChildViewById(rootView, id);
            if (btPassword == null) {
                break missingId;
            }

            // The three EditText IDs map in order: et_again_password to againPasswordEdit,
            // et_new_password to newPasswordEdit, et_old_password to oldPasswordEdit, matching the
            // order of the image views above.
            id = R.id.et_again_password;
            EditText etAgainPassword = ViewBindings.findChildViewById(rootView, id);
            if (etAgainPassword == null) {
                break missingId;
            }

            id = R.id.et_new_password;
            EditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
            if (etNewPassword == null) {
                break missingId;
            }

            id = R.id.et_old_password;
            EditText etOldPassword = ViewBindings.findChildViewById(rootView, id);
            if (etOldPassword == null) {
                break missingId;
            }

            return new PersonalPasswordBinding((LinearLayout) rootView, rootView_, appAgainPasswordClean,
                    appNewPasswordClean, appOldPasswordClean, btPassword, etAgainPassword, etNewPassword,
                    etOldPassword);
        }
        // Example: if the three image views and bt_password are found but et_again_password is
        // not, id holds that ID and the exception names it; the remaining EditTexts are not looked
        // up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
