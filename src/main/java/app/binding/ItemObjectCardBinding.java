/*
 * Binds a small card item whose ConstraintLayout root holds a mark image and a number label.
 * inflate builds the card and hands its root to bind, which looks up both children by id and
 * returns a binding only when both exist, otherwise throwing with the missing id's name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelrolio.judicature.exam.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for {@code R.layout.item_object_card}.
 */
public final class ItemObjectCardBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final AppCompatImageView iocMark;
    @NonNull public final TextView iocNum;

    private ItemObjectCardBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView iocMark,
            @NonNull TextView iocNum) {
        this.rootView = rootView;
        this.iocMark = iocMark;
        this.iocNum = iocNum;
    }

    @Override
    @NonNull public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemObjectCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached so the root, not the parent, is returned; a true attachToParent with a
     * null parent fails at addView.
     */
    @NonNull
    public static ItemObjectCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_object_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemObjectCardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
        // ioc_mark is checked first, so if both children are missing the message names ioc_mark.
        id = R.id.ioc_mark;
        AppCompatImageView iocMark = ViewBindings.findChildViewById(rootView, id);
        if (iocMark == null) {
            break missingId;
        }

        id = R.id.ioc_num;
        TextView iocNum = ViewBindings.findChildViewById(rootView, id);
        if (iocNum == null) {
            break missingId;
        }

        // The root is cast to ConstraintLayout after both lookups, so a root of another type fails
        // here with ClassCastException.
        return new ItemObjectCardBinding((ConstraintLayout) rootView, iocMark, iocNum);
        }
        // Reached only through a break, with id set to the child that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
