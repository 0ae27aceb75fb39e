/*
 * Binds one answer option row, whose root FrameLayout holds a checked text, a letter text and a
 * checked title text. The frame field is the root itself, assigned without a lookup. bind checks
 * the three children in order and throws on the first missing one. The inflate overloads inflate
 * item_option and pass the result to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrolio.judicature.exam.R;

public final class OptionItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * This is the same object as rootView; both names refer to the root FrameLayout.
     */
    @NonNull
    public final FrameLayout frame;

    /**
     * Bound from the app's R.id.text1, not the platform's android.R.id.text1, so the layout must
     * declare it under the app's own IDs.
     */
    @NonNull
    public final CheckedTextView text;

    @NonNull
    public final TextView letter;

    @NonNull
    public final CheckedTextView title;

    private OptionItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frame,
            @NonNull CheckedTextView text, @NonNull TextView letter, @NonNull CheckedTextView title) {
        this.rootView = rootView;
        this.frame = frame;
        this.text = text;
        this.letter = letter;
        this.title = title;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OptionItemBinding bind(@NonNull View rootView) {
        // The root is used as frame because the child lookups do not match the root view. The cast
        // comes before any lookup, so a non-FrameLayout root fails immediately.
        FrameLayout frame = (FrameLayout) rootView;

        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.text1;
            CheckedTextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            id = R.id.tv_option_letter;
            TextView letter = ViewBindings.findChildViewById(rootView, id);
            if (letter == null) {
                break missingId;
            }

            id = R.id.tv_option_title;
            // The option title must be a CheckedTextView, like text. A plain TextView under
            // tv_option_title throws ClassCastException at this assignment.
            CheckedTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as frame.
            return new OptionItemBinding((FrameLayout) rootView, frame, text, letter, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static OptionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent here only shapes the root's layout params, since nothing is attached
        // during inflation.
        View root = inflater.inflate(R.layout.item_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OptionItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached row with default layout params.
        return inflate(inflater, null, false);
    }
}
