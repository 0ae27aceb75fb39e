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

import a.i0_2;
import a.j0_2;
import o0.c_2;
import o0.d_2;

/**
 * Holds the views of the bind-phone layout, all resolved once in bind. Every field is final and
 * non-null, because bind throws rather than build a partial binding.
 */
public final class BindPhoneBinding implements c_2 {
    @i0_2
    private final RelativeLayout rootView;

    @i0_2
    public final ImageView back;

    @i0_2
    public final KeyboardLayout keyboardLayout;

    @i0_2
    public final Button toRegisterButton;

    @i0_2
    public final EditText codeInput;

    @i0_2
    public final TextView codeText;

    @i0_2
    public final EditText telInput;

    @i0_2
    public final TextView telText;

    @i0_2
    public final ConstraintLayout registerLayout;

    @i0_2
    public final TextView codeLabel;

    /**
     * The same object as rootView, because bind casts the root instead of looking up a child.
     */
    @i0_2
    public final RelativeLayout container;

    @i0_2
    public final ScrollView scrollView;

    @i0_2
    public final FontTextView welcomeText;

    private BindPhoneBinding(@i0_2 RelativeLayout rootView, @i0_2 ImageView back,
            @i0_2 KeyboardLayout keyboardLayout, @i0_2 Button toRegisterButton,
            @i0_2 EditText codeInput, @i0_2 TextView codeText, @i0_2 EditText telInput,
            @i0_2 TextView telText, @i0_2 ConstraintLayout registerLayout,
            @i0_2 TextView codeLabel, @i0_2 RelativeLayout container,
            @i0_2 ScrollView scrollView, @i0_2 FontTextView welcomeText) {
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

    /**
     * Returns the root given to bind; callers add this view to the screen, not any child field.
     */
    @Override
    @i0_2
    public RelativeLayout c() {
        return rootView;
    }

    @i0_2
    public static BindPhoneBinding inflate(@i0_2 LayoutInflater inflater) {
        // With no parent, the root's layout_* attributes have nothing to be resolved against, and
        // the view is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @i0_2
    public static BindPhoneBinding inflate(@i0_2 LayoutInflater inflater,
            @j0_2 ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets parent supply layout parameters, and the
        // inflated root (not parent) is returned. The view is attached by hand below. When
        // attachToParent is true, parent must be non-null, or addView fails.
        View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @i0_2
    public static BindPhoneBinding bind(@i0_2 View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by name.
        int id;
        // Any failed lookup breaks out of this block to the error below, with id still holding the
        // ID that was not found. Each id must be assigned before its lookup, or the message names
        // the previous view.
        missingId: {
            id = R.id.back;
            // A view that has this ID but another type fails the cast with ClassCastException, not
            // the missing-view message.
            ImageView back = (ImageView) d_2.a(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.keyboardLayout;
            KeyboardLayout keyboardLayout = (KeyboardLayout) d_2.a(rootView, id);
            if (keyboardLayout == null) {
                break missingId;
            }

            id = R.id.register_bt_toregister;
            Button toRegisterButton = (Button) d_2.a(rootView, id);
            if (toRegisterButton == null) {
                break missingId;
            }

            id = R.id.register_et_code;
            EditText codeInput = (EditText) d_2.a(rootView, id);
            if (codeInput == null) {
                break missingId;
            }

            id = R.id.register_et_code_text;
            TextView codeText = (TextView) d_2.a(rootView, id);
            if (codeText == null) {
                break missingId;
            }

            id = R.id.register_et_tel;
            EditText telInput = (EditText) d_2.a(rootView, id);
            if (telInput == null) {
                break missingId;
            }

            id = R.id.register_et_tel_text;
            TextView telText = (TextView) d_2.a(rootView, id);
            if (telText == null) {
                break missingId;
            }

            id = R.id.register_ll;
            ConstraintLayout registerLayout = (ConstraintLayout) d_2.a(rootView, id);
            if (registerLayout == null) {
                break missingId;
            }

            id = R.id.register_tv_code;
            TextView codeLabel = (TextView) d_2.a(rootView, id);
            if (codeLabel == null) {
                break missingId;
            }

            // No lookup is done here, so id keeps the previous value. A root that is not a
            // RelativeLayout fails this cast.
            RelativeLayout container = (RelativeLayout) rootView;

            id = R.id.scrollview_register;
            ScrollView scrollView = (ScrollView) d_2.a(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.welcome;
            FontTextView welcomeText = (FontTextView) d_2.a(rootView, id);
            if (welcomeText == null) {
                break missingId;
            }

            return new BindPhoneBinding((RelativeLayout) rootView, back, keyboardLayout,
                    toRegisterButton, codeInput, codeText, telInput, telText, registerLayout,
                    codeLabel, container, scrollView, welcomeText);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
