/*
 * Binds a list item layout with a ConstraintLayout root that holds a date TextView and a title
 * TextView. The root is also exposed as container. inflate creates the item and passes the root to
 * bind, which finds the two TextViews in order and throws on the first one missing.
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

public final class ItemBkglInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView dateView;

    /**
     * container is the same object as rootView, exposed publicly so callers can use the item's
     * root directly.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView titleView;

    private ItemBkglInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dateView,
            @NonNull ConstraintLayout container, @NonNull TextView titleView) {
        this.rootView = rootView;
        this.dateView = dateView;
        this.container = container;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBkglInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBkglInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attachToRoot false makes the inflater return the item root. That root is what
        // bind must receive; the parent only contributes layout params.
        View root = inflater.inflate(R.layout.item_bkgl_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBkglInfoBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing ID is reported.
        int id;
        missingId: {
            // The date view is checked first. If both TextViews are missing, bkgl_info_date is the
            // name in the message.
            id = R.id.bkgl_info_date;
            TextView dateView = ViewBindings.findChildViewById(rootView, id);
            if (dateView == null) {
                break missingId;
            }

            // No lookup is needed for container, because it is the root cast to ConstraintLayout.
            // The cast runs after the date lookup, so a missing date view is reported before a
            // wrong root type would throw.
            ConstraintLayout container = (ConstraintLayout) rootView;

            // Once the date view is found, id moves to the title so that a failure here is
            // reported by the title's own ID.
            id = R.id.bkgl_info_title;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            return new ItemBkglInfoBinding((ConstraintLayout) rootView, dateView, container, titleView);
        }
        // Only the two TextView lookups can lead here; the container cast throws
        // ClassCastException instead of breaking.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
