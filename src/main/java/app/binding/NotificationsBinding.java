package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrolio.judicature.exam.R;

import o0.c_2;
import o0.d_2;

/**
 * Holds the views of activity_notifications: five required children under a LinearLayout root.
 */
public final class NotificationsBinding implements c_2 {
    @a.i0_2
    private final LinearLayout rootView;

    @a.i0_2
    public final FrameLayout frameRoot;

    @a.i0_2
    public final LinearLayout deleteRoot;

    @a.i0_2
    public final RecyclerView recyclerView;

    @a.i0_2
    public final TextView checkAll;

    @a.i0_2
    public final TextView deleteButton;

    private NotificationsBinding(@a.i0_2 LinearLayout rootView, @a.i0_2 FrameLayout frameRoot,
            @a.i0_2 LinearLayout deleteRoot, @a.i0_2 RecyclerView recyclerView,
            @a.i0_2 TextView checkAll, @a.i0_2 TextView deleteButton) {
        this.rootView = rootView;
        this.frameRoot = frameRoot;
        this.deleteRoot = deleteRoot;
        this.recyclerView = recyclerView;
        this.checkAll = checkAll;
        this.deleteButton = deleteButton;
    }

    @Override
    @a.i0_2
    public LinearLayout c() {
        return rootView;
    }

    @a.i0_2
    public static NotificationsBinding inflate(@a.i0_2 LayoutInflater inflater) {
        // No parent and no attach, so the caller owns adding the returned root to a hierarchy.
        return inflate(inflater, null, false);
    }

    @a.i0_2
    public static NotificationsBinding inflate(@a.i0_2 LayoutInflater inflater,
            @a.j0_2 ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the layout's own root rather than the parent.
        // Attaching is done by hand below so bind always receives that root.
        final View root = inflater.inflate(R.layout.activity_notifications, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @a.i0_2
    public static NotificationsBinding bind(@a.i0_2 View rootView) {
        // Each lookup first stores its id here, so the exception names exactly the view that was
        // absent. Only the first absent one is reported.
        int id;
        missingId: {
            id = R.id.fl_root;
            FrameLayout frameRoot = (FrameLayout) d_2.a(rootView, id);
            if (frameRoot == null) {
                break missingId;
            }

            id = R.id.ll_delete_root;
            LinearLayout deleteRoot = (LinearLayout) d_2.a(rootView, id);
            if (deleteRoot == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) d_2.a(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_check_all;
            TextView checkAll = (TextView) d_2.a(rootView, id);
            if (checkAll == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            TextView deleteButton = (TextView) d_2.a(rootView, id);
            if (deleteButton == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException even though
            // every child was found.
            return new NotificationsBinding((LinearLayout) rootView, frameRoot, deleteRoot,
                    recyclerView, checkAll, deleteButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
