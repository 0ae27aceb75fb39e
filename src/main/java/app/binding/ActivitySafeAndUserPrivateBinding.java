/*
 * Binds a layout with a LinearLayout root and two TextViews, named agreement and policy text.
 * Callers use either inflate overload, which inflates the layout and hands the root to bind, or
 * call bind directly on an existing root. bind checks each TextView in a fixed order and throws on
 * the first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrolio.judicature.exam.R;

public final class ActivitySafeAndUserPrivateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Both TextView fields are set only by the private constructor, after bind has found them, so
     * neither is ever null.
     */
    @NonNull
    public final TextView agreementText;

    @NonNull
    public final TextView policyText;

    private ActivitySafeAndUserPrivateBinding(@NonNull LinearLayout rootView,
            @NonNull TextView agreementText, @NonNull TextView policyText) {
        this.rootView = rootView;
        this.agreementText = agreementText;
        this.policyText = policyText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySafeAndUserPrivateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySafeAndUserPrivateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. Attachment is a separate addView step, so the
        // view passed to bind is the inflated root itself.
        View root = inflater.inflate(R.layout.activity_safe_and_user_private, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySafeAndUserPrivateBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing ID is reported.
        int id;
        missingId: {
            // tv_agreement is checked first, so if both TextViews are missing, the error names
            // tv_agreement.
            id = R.id.tv_agreement;
            TextView agreementText = ViewBindings.findChildViewById(rootView, id);
            if (agreementText == null) {
                break missingId;
            }

            // A missing tv_policy is reported only when tv_agreement was found, since the first
            // break skips this lookup.
            id = R.id.tv_policy;
            TextView policyText = ViewBindings.findChildViewById(rootView, id);
            if (policyText == null) {
                break missingId;
            }

            // The root is cast to LinearLayout. A root of another type fails here even when both
            // TextViews exist.
            return new ActivitySafeAndUserPrivateBinding((LinearLayout) rootView, agreementText, policyText);
        }
        // id holds whichever lookup failed last, and its full resource name is put into the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
