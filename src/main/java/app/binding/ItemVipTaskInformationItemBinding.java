/*
 * Binds a list item with a ConstraintLayout root and a single TextView for a sub-name, found once
 * in bind and kept as a field.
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

public final class ItemVipTaskInformationItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This field is set only after a successful lookup, so a binding that exists always has its
     * TextView.
     */
    @NonNull
    public final TextView subNameText;

    private ItemVipTaskInformationItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView subNameText) {
        this.rootView = rootView;
        this.subNameText = subNameText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVipTaskInformationItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the row gets no layout params from a container and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVipTaskInformationItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the inflater returns the row root. The optional addView
        // below does the attaching without changing what bind gets.
        View root = inflater.inflate(R.layout.item_vip_task_information_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVipTaskInformationItemBinding bind(@NonNull View rootView) {
        // The single required child is looked up; if missing, its ID is reported.
        int id;
        missingId: {
            id = R.id.ivti_item_subName;
            // If the row has no ivti_item_subName child, the break skips the constructor and the
            // throw names that ID.
            TextView subNameText = ViewBindings.findChildViewById(rootView, id);
            if (subNameText == null) {
                break missingId;
            }

            // Beyond finding the TextView, construction requires the root to be a
            // ConstraintLayout; otherwise this cast throws ClassCastException.
            return new ItemVipTaskInformationItemBinding((ConstraintLayout) rootView, subNameText);
        }
        // Only one lookup exists, so id can only be R.id.ivti_item_subName when this is reached.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
