/*
 * Holds the views of the activity_notifications layout: two containers, a RecyclerView and two
 * text views. Inflate builds the tree and hands its root to bind. Bind checks the five child ids
 * in order and either builds the holder or throws for the first one that is absent. All fields are
 * assigned once in the private constructor, and getRoot exposes the top LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrolio.judicature.exam.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NotificationsBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final FrameLayout frameRoot;

    /**
     * A LinearLayout found under ll_delete_root, separate from frameRoot and from the root.
     */
    @androidx.annotation.NonNull
    public final LinearLayout deleteRoot;

    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    @androidx.annotation.NonNull
    public final TextView checkAll;

    @androidx.annotation.NonNull
    public final TextView deleteButton;

    /**
     * Only bind calls this. Argument order must follow the parameter order, because the two
     * TextView arguments could be swapped without a compile error.
     */
    private NotificationsBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull FrameLayout frameRoot,
            @androidx.annotation.NonNull LinearLayout deleteRoot, @androidx.annotation.NonNull RecyclerView recyclerView,
            @androidx.annotation.NonNull TextView checkAll, @androidx.annotation.NonNull TextView deleteButton) {
        this.rootView = rootView;
        this.frameRoot = frameRoot;
        this.deleteRoot = deleteRoot;
        this.recyclerView = recyclerView;
        this.checkAll = checkAll;
        this.deleteButton = deleteButton;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static NotificationsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static NotificationsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root, which bind casts to
        // LinearLayout. A null parent combined with attachToParent true throws at addView.
        final View root = inflater.inflate(R.layout.activity_notifications, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static NotificationsBinding bind(@androidx.annotation.NonNull View rootView) {
        // Updated before every lookup, so a break leaves it on the failing id. For example, a
        // missing tv_check_all yields a message naming tv_check_all even though the first three
        // views were found.
        int id;
        missingId: {
            id = R.id.fl_root;
            // First lookup. If fl_root is absent, none of the other ids are checked.
            FrameLayout frameRoot = ViewBindings.findChildViewById(rootView, id);
            if (frameRoot == null) {
                break missingId;
            }

            id = R.id.ll_delete_root;
            LinearLayout deleteRoot = ViewBindings.findChildViewById(rootView, id);
            if (deleteRoot == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_check_all;
            TextView checkAll = ViewBindings.findChildViewById(rootView, id);
            if (checkAll == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            TextView deleteButton = ViewBindings.findChildViewById(rootView, id);
            if (deleteButton == null) {
                break missingId;
            }

            // The root cast happens only after all five children were found, and throws
            // ClassCastException if the root is not a LinearLayout.
            return new NotificationsBinding((LinearLayout) rootView, frameRoot, deleteRoot,
                    recyclerView, checkAll, deleteButton);
        }
        // Converts the failing int id into its resource name for the thrown NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
