/*
 * Binds an objective-option row: a ConstraintLayout root with a TextView for the option content
 * and a FontTextView for its label. The inflate overloads load the row layout and hand it to bind.
 * bind requires both children and throws a NullPointerException naming the first missing one
 * before any instance exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.library.widgets.FontTextView;

public final class ObjectiveOptionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final FontTextView optionLabel;

    private ObjectiveOptionBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView contentText, @NonNull FontTextView optionLabel) {
        this.rootView = rootView;
        this.contentText = contentText;
        this.optionLabel = optionLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ObjectiveOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ObjectiveOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The row is inflated detached. A caller passing attachToParent true must also pass a
        // non-null parent, since addView is called on it.
        View root = inflater.inflate(R.layout.item_objective_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ObjectiveOptionBinding bind(@NonNull View rootView) {
        // On a missing view, id names the first one that was not found.
        int id;
        // Content is looked up before the label, so if both are missing the error names
        // R.id.ioo_option_content.
        missingId: {
            id = R.id.ioo_option_content;
            TextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.ioo_option_xx;
            FontTextView optionLabel = ViewBindings.findChildViewById(rootView, id);
            if (optionLabel == null) {
                break missingId;
            }

            // The root cast throws ClassCastException when the row's top element is not a
            // ConstraintLayout.
            return new ObjectiveOptionBinding((ConstraintLayout) rootView, contentText,
                    optionLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
