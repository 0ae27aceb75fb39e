/*
 * Wraps the view tree of the activity_bind_phone layout in one object whose public final fields
 * give typed access to its children: a back image, telInput and codeInput edit texts with their
 * text views, a register button, a ConstraintLayout, a ScrollView, a KeyboardLayout and a
 * FontTextView. Instances come only from the static inflate and bind methods. inflate builds the
 * tree and passes its root to bind, which resolves each child by ID and then calls the private
 * constructor. A finished instance has every field non-null, and because the fields are final they
 * never change afterwards.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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

public final class BindPhoneBinding implements ViewBinding {
    /**
     * Kept private so callers reach the root only through getRoot, which returns it as a
     * RelativeLayout so callers need no cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final KeyboardLayout keyboardLayout;

    @NonNull
    public final Button toRegisterButton;

    @NonNull
    public final EditText codeInput;

    @NonNull
    public final TextView codeText;

    @NonNull
    public final EditText telInput;

    @NonNull
    public final TextView telText;

    @NonNull
    public final ConstraintLayout registerLayout;

    @NonNull
    public final TextView codeLabel;

    /**
     * Holds the same object as rootView. bind fills it by casting the root instead of looking up
     * an ID, so this field can never cause a missing-ID error.
     */
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final FontTextView welcomeText;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so it stores the arguments
     * without further checks.
     */
    private BindPhoneBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
            @NonNull KeyboardLayout keyboardLayout, @NonNull Button toRegisterButton,
            @NonNull EditText codeInput, @NonNull TextView codeText, @NonNull EditText telInput,
            @NonNull TextView telText, @NonNull ConstraintLayout registerLayout,
            @NonNull TextView codeLabel, @NonNull RelativeLayout container,
            @NonNull ScrollView scrollView, @NonNull FontTextView welcomeText) {
        this.rootView = rootView;
        this.back = back;
        this.keyboardLayout = keyboardLayout;
        this.toRegisterButton = toRegisterButton;
        this.codeInput = codeInput;
        this.codeText = codeText;
        this.telInput = telInput;
        this.telText = telText;
        this.registerLayout = registerLayout;
        this.codeLabel = codeLabel;
        this.container = container;
        this.scrollView = scrollView;
        this.welcomeText = welcomeText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root has no container to build its layout params against and is not
     * attached anywhere.
     */
    @NonNull
    public static BindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is given to the inflater only so the root's layout params suit it. Attaching is
     * done by addView below, so the tree is added at most once. attachToParent set to true needs a
     * non-null parent, because addView is called on it.
     */
    @NonNull
    public static BindPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BindPhoneBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by name.
        int id;
        // The labelled block lets every failed lookup jump to one shared error path. id is set
        // just before each lookup, so after a break it still holds the ID that failed. For
        // example, if back is found but keyboardLayout is not, the block exits at the second check
        // and the message names keyboardLayout's ID.
        missingId: {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.keyboardLayout;
            KeyboardLayout keyboardLayout = ViewBindings.findChildViewById(rootView, id);
            if (keyboardLayout == null) {
                break missingId;
            }

            id = R.id.register_bt_toregister;
            Button toRegisterButton = ViewBindings.findChildViewById(rootView, id);
            if (toRegisterButton == null) {
                break missingId;
            }

            id = R.id.register_et_code;
            EditText codeInput = ViewBindings.findChildViewById(rootView, id);
            if (codeInput == null) {
                break missingId;
            }

            id = R.id.register_et_code_text;
            TextView codeText = ViewBindings.findChildViewById(rootView, id);
            if (codeText == null) {
                break missingId;
            }

            id = R.id.register_et_tel;
            EditText telInput = ViewBindings.findChildViewById(rootView, id);
            if (telInput == null) {
                break missingId;
            }

            id = R.id.register_et_tel_text;
            TextView telText = ViewBindings.findChildViewById(rootView, id);
            if (telText == null) {
                break missingId;
            }

            id = R.id.register_ll;
            ConstraintLayout registerLayout = ViewBindings.findChildViewById(rootView, id);
            if (registerLayout == null) {
                break missingId;
            }

            id = R.id.register_tv_code;
            TextView codeLabel = ViewBindings.findChildViewById(rootView, id);
            if (codeLabel == null) {
                break missingId;
            }

            // The cast happens before the scrollView and welcome lookups. A root that is not a
            // RelativeLayout therefore fails here with a ClassCastException, even if those later
            // children are also missing.
            RelativeLayout container = (RelativeLayout) rootView;

            id = R.id.scrollview_register;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.welcome;
            FontTextView welcomeText = ViewBindings.findChildViewById(rootView, id);
            if (welcomeText == null) {
                break missingId;
            }

            return new BindPhoneBinding((RelativeLayout) rootView, back, keyboardLayout,
                    toRegisterButton, codeInput, codeText, telInput, telText, registerLayout,
                    codeLabel, container, scrollView, welcomeText);
        }
        // getResourceName turns the int into a package-qualified name of the form package:id/back,
        // which makes the message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
